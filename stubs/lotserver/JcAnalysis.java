// Stand-in for the app's lottery server: the JC football match analysis (command dataAnalysisJcz),
// computed from the stand-in's match model (JcMatches) and the bets it has recorded.
package lotserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Locale;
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

	/** The match that the request's event ("1_day_weekId_teamId") names, or null. */
	private JcMatches.Match match(JSONObject req) {
		String[] f = LotServer.str(req, "event").split("_");
		return f.length == 4 ? server.jcMatches.find(f[1], f[2], f[3]) : null;
	}

	/**
	 * requestType clasliAnalysis, the list's panel: the league places of the teams, their last
	 * meetings (drawn from the goal model with a generator seeded by the pair), the bets recorded on
	 * the match in 胜平负 and 让球胜平负 with the share that picks the home win, and the Asian handicap.
	 */
	JSONObject clasliAnalysis(JSONObject req) {
		JcMatches.Match m = match(req);
		if (m == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "没有该场比赛");
		}
		JSONObject a = new JSONObject(true);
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
		putBets(a, "spf", JcMatches.SPF, m);
		putBets(a, "rfspf", JcMatches.RQSPF, m);
		// Half-goal lines: the home team gives the line and wins the bet by scoring more than it.
		double line = Math.floor(m.homeGoals - m.guestGoals) + 0.5;
		double[][] full = new JcMatches.Odds(m).full;
		double p = 0;
		for (int h = 0; h < full.length; h++) {
			for (int g = 0; g < full.length; g++) {
				p += h - g > line ? full[h][g] : 0;
			}
		}
		JSONObject letGoal = new JSONObject(true);
		letGoal.put("upOdds", String.format(Locale.ROOT, "%.2f", HANDICAP_RATE / p - 1));
		letGoal.put("goalName", (line > 0 ? "让" : "受让") + Math.abs(line) + "球");
		letGoal.put("downOdds", String.format(Locale.ROOT, "%.2f", HANDICAP_RATE / (1 - p) - 1));
		a.put("letGoal", letGoal);
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", a);
		return reply;
	}

	/** The count of recorded bets of the play on the match, and the share of them on the home win. */
	private void putBets(JSONObject a, String prefix, String lotno, JcMatches.Match m) {
		int bets = 0;
		int home = 0;
		for (JSONObject bet : server.bets.all()) {
			if (!lotno.equals(bet.getString("lotno"))) {
				continue;
			}
			for (String pick : bet.getString("betcode").split("[@^]")) {
				if (pick.startsWith(m.key() + "|")) {
					bets++;
					home += pick.substring(m.key().length() + 1).contains("3") ? 1 : 0;
				}
			}
		}
		a.put(prefix + "BetNum", String.valueOf(bets));
		a.put(prefix + "BetRatio", (bets == 0 ? 0 : 100 * home / bets) + "%");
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
