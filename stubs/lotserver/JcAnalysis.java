// Stand-in for the app's lottery server: the JC football match analysis (command dataAnalysisJcz),
// computed from the stand-in's match model (JcMatches), the bets it has recorded and the support
// counts of QuickBet.
package lotserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class JcAnalysis {

	/** Meetings of the two teams counted in the head-to-head record. */
	private static final int CLASHES = 6;
	/** Payout rate of the Asian handicap. */
	private static final double HANDICAP_RATE = 0.95;

	private final LotServer server;

	JcAnalysis(LotServer server) {
		this.server = server;
	}

	/**
	 * requestType clasliAnalysis, event "1_day_weekId_teamId" (JCAnalysisBean): the teams (their names
	 * are their ids), their league places and support counts, their last meetings (drawn from the goal
	 * model with a generator seeded by the pair), the options picked on the match in the recorded
	 * 胜平负 (J00001) and 让球胜平负 (J00013) bets with each option's share, and the Asian handicap;
	 * "0047" for no such match.
	 */
	JSONObject clasliAnalysis(JSONObject req) {
		JcMatches.Match m = match(LotServer.str(req, "event"));
		if (m == null) {
			return LotServer.fail("0047", "暂无该场比赛的数据");
		}
		Map<String, long[]> counts = new HashMap<>();
		counts.put(JcMatches.SPF, new long[3]);
		counts.put(JcMatches.RQSPF, new long[3]);
		for (JSONObject bet : server.bets.all()) {
			count(bet, m.key(), counts);
		}
		JSONObject a = new JSONObject(true);
		a.put("homeTeamId", m.home);
		a.put("guestTeamId", m.guest);
		a.put("homeTeamSupport", String.valueOf(server.quickBet.support(m.home)));
		a.put("guestTeamSupport", String.valueOf(server.quickBet.support(m.guest)));
		a.put("spfBetNum", joined(counts.get(JcMatches.SPF), false));
		a.put("spfBetRatio", joined(counts.get(JcMatches.SPF), true));
		a.put("rfspfBetNum", joined(counts.get(JcMatches.RQSPF), false));
		a.put("rfspfBetRatio", joined(counts.get(JcMatches.RQSPF), true));
		a.put("homeRanking", String.valueOf(server.jcMatches.rank(m.league, m.home)));
		a.put("guestRanking", String.valueOf(server.jcMatches.rank(m.league, m.guest)));
		int[] clash = new int[3];
		Random r = new Random((m.home + "|" + m.guest).hashCode());
		for (int i = 0; i < CLASHES; i++) {
			int diff = goals(r, m.homeGoals) - goals(r, m.guestGoals);
			clash[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
		}
		a.put("clashMatchCount", String.valueOf(CLASHES));
		a.put("homeClashWinCount", String.valueOf(clash[0]));
		a.put("homeClashStandoffCount", String.valueOf(clash[1]));
		a.put("homeClashLoseCount", String.valueOf(clash[2]));
		// Half-goal lines: the home team gives the line and wins the bet by scoring more than it.
		double line = Math.floor(m.homeGoals - m.guestGoals) + 0.5;
		String[] odds = JcMatches.winLose(m, -line, HANDICAP_RATE);
		JSONObject letGoal = new JSONObject(true);
		letGoal.put("upOdds", odds[0]);
		letGoal.put("goalName", (line > 0 ? "让" : "受让") + Math.abs(line) + "球");
		letGoal.put("downOdds", odds[1]);
		a.put("letGoal", letGoal);
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", a);
		return reply;
	}

	/** Adds the options a recorded bet picks on the match (key day|weekId|teamId) to the counts per play. */
	private static void count(JSONObject bet, String key, Map<String, long[]> counts) {
		String code = bet.getString("betcode");
		if (code == null || !bet.getString("lotno").startsWith("J")) {
			return;
		}
		// Every record of a bet holds the same matches; the first one is read.
		code = code.split("!")[0];
		code = code.substring(code.indexOf('@') + 1, code.indexOf('_') < 0 ? code.length() : code.indexOf('_'));
		for (String entry : code.split("[\\^$]")) {
			String[] f = entry.split("\\|");
			String play = f.length == 5 ? f[3] : bet.getString("lotno");
			if (f.length >= 4 && key.equals(f[0] + "|" + f[1] + "|" + f[2]) && counts.containsKey(play)) {
				for (char c : f[f.length - 1].toCharArray()) {
					int i = JcMatches.SPF_CODES.indexOf(String.valueOf(c));
					if (i >= 0) {
						counts.get(play)[i]++;
					}
				}
			}
		}
	}

	/** "3:n;1:n;0:n", the counts or (ratio) their shares. */
	private static String joined(long[] n, boolean ratio) {
		long total = n[0] + n[1] + n[2];
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 3; i++) {
			s.append(i == 0 ? "" : ";").append(JcMatches.SPF_CODES.get(i)).append(':');
			s.append(ratio ? String.format(Locale.ROOT, "%.2f", total == 0 ? 0.0 : (double) n[i] / total) : String.valueOf(n[i]));
		}
		return s.toString();
	}

	/** The match of an event "1_day_weekId_teamId" still listed today or later, or null. */
	private JcMatches.Match match(String event) {
		String[] f = event.split("_");
		return f.length == 4 ? server.jcMatches.find(f[1], f[2], f[3]) : null;
	}

	/** A Poisson count with the mean. */
	private static int goals(Random r, double mean) {
		int k = 0;
		for (double p = r.nextDouble(); p > Math.exp(-mean); p *= r.nextDouble()) {
			k++;
		}
		return k;
	}
}
