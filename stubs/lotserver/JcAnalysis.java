// Stand-in for the app's lottery server: the JC football match analysis (command dataAnalysisJcz),
// computed from the stand-in's match model (JcMatches), its schedule and results (JcLive), the bets
// it has recorded and the support counts of QuickBet.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
		Map<String, long[]> counts = counts(m);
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
		for (int[] meeting : clashes(m)) {
			int diff = meeting[0] - meeting[1];
			clash[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
		}
		a.put("clashMatchCount", String.valueOf(CLASHES));
		a.put("homeClashWinCount", String.valueOf(clash[0]));
		a.put("homeClashStandoffCount", String.valueOf(clash[1]));
		a.put("homeClashLoseCount", String.valueOf(clash[2]));
		double line = line(m);
		String[] odds = JcMatches.winLose(m, -line, HANDICAP_RATE);
		JSONObject letGoal = new JSONObject(true);
		letGoal.put("upOdds", odds[0]);
		letGoal.put("goalName", goalName(line));
		letGoal.put("downOdds", odds[1]);
		a.put("letGoal", letGoal);
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", a);
		return reply;
	}

	/** The options picked on the match in the recorded 胜平负 and 让球胜平负 bets, per play. */
	private Map<String, long[]> counts(JcMatches.Match m) {
		Map<String, long[]> counts = new HashMap<>();
		counts.put(JcMatches.SPF, new long[3]);
		counts.put(JcMatches.RQSPF, new long[3]);
		for (JSONObject bet : server.bets.all()) {
			count(bet, m.key(), counts);
		}
		return counts;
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
	static int goals(Random r, double mean) {
		int k = 0;
		for (double p = r.nextDouble(); p > Math.exp(-mean); p *= r.nextDouble()) {
			k++;
		}
		return k;
	}

	/** The last meetings of the two teams, the home team at home: goals of home and guest, then at half time. */
	private static List<int[]> clashes(JcMatches.Match m) {
		Random r = new Random((m.home + "|" + m.guest).hashCode());
		List<int[]> meetings = new ArrayList<>();
		for (int i = 0; i < CLASHES; i++) {
			meetings.add(new int[] {goals(r, m.homeGoals), goals(r, m.guestGoals), 0, 0});
		}
		for (int[] meeting : meetings) {
			meeting[2] = r.nextInt(meeting[0] + 1);
			meeting[3] = r.nextInt(meeting[1] + 1);
		}
		return meetings;
	}

	/** Half-goal lines: the home team gives the line and wins the bet by scoring more than it. */
	private static double line(JcMatches.Match m) {
		return Math.floor(m.homeGoals - m.guestGoals) + 0.5;
	}

	private static String goalName(double line) {
		return (line > 0 ? "让" : "受让") + Math.abs(line) + "球";
	}

	// requestType analysis, standards, letgoals: the match's analysis screen ----------------------------

	/** Bookmakers of the odds lists and their payout rates. */
	private static final String[] COMPANIES = {"威廉希尔", "立博", "Bet365", "澳门", "易胜博"};
	private static final double[] COMPANY_RATES = {0.93, 0.92, 0.94, 0.90, 0.95};
	/** Matches shown of a team's last and next ones, and the days searched for them. */
	private static final int SCHEDULES = 5;
	private static final int SEARCH_DAYS = 120;

	/**
	 * analysis: the league places and table, each team's last matches in the stand-in's schedule
	 * with their results and its next ones, the last meetings (those the panel counts), the match
	 * with its support counts, and the shares of the recorded 胜平负 and 让球胜平负 picks.
	 */
	JSONObject analysis(JSONObject req) {
		JcMatches.Match m = match(LotServer.str(req, "event"));
		if (m == null) {
			return LotServer.fail("0047", "暂无该场比赛的数据");
		}
		JcMatches jc = server.jcMatches;
		JSONObject a = new JSONObject(true);
		a.put("homeRanking", String.valueOf(jc.rank(m.league, m.home)));
		a.put("guestRanking", String.valueOf(jc.rank(m.league, m.guest)));
		JSONArray homePre = pre(m, m.home, a, "home");
		JSONArray guestPre = pre(m, m.guest, a, "guest");
		JSONObject schedule = new JSONObject(true);
		schedule.put("sclassName", m.league);
		schedule.put("homeTeam", m.home);
		schedule.put("guestTeam", m.guest);
		schedule.put("matchTime", m.kickoff.format(HighFrequency.TIME));
		schedule.put("homeTeamId", m.home);
		schedule.put("guestTeamId", m.guest);
		schedule.put("homeTeamSupport", server.quickBet.support(m.home));
		schedule.put("guestTeamSupport", server.quickBet.support(m.guest));
		a.put("schedule", schedule);
		JSONObject betRatio = new JSONObject(true);
		Map<String, long[]> counts = counts(m);
		betRatio.put("spf", joined(counts.get(JcMatches.SPF), true));
		betRatio.put("rfspf", joined(counts.get(JcMatches.RQSPF), true));
		a.put("betRatio", betRatio);
		a.put("rankings", table(m.league));
		a.put("homePreSchedules", homePre);
		a.put("guestPreSchedules", guestPre);
		a.put("homeAfterSchedules", after(m, m.home));
		a.put("guestAfterSchedules", after(m, m.guest));
		JSONArray clash = new JSONArray();
		int back = 0;
		for (int[] meeting : clashes(m)) {
			back += 120;
			JSONObject c = new JSONObject(true);
			c.put("sclassName", m.league);
			c.put("matchTime", m.kickoff.minusDays(back).toLocalDate().toString());
			c.put("homeTeam", m.home);
			c.put("score", meeting[0] + ":" + meeting[1]);
			c.put("guestTeam", m.guest);
			c.put("halfResult", meeting[2] + ":" + meeting[3]);
			clash.add(c);
		}
		a.put("preClashSchedules", clash);
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", a);
		return reply;
	}

	/** The team's last finished matches before this one, the latest first; their record goes into a. */
	private JSONArray pre(JcMatches.Match m, String team, JSONObject a, String prefix) {
		LocalDateTime now = LocalDateTime.now(server.clock);
		JSONArray list = new JSONArray();
		int[] record = new int[3];
		for (int d = 0; d <= SEARCH_DAYS && list.size() < SCHEDULES; d++) {
			List<JcMatches.Match> day = server.jcMatches.matchesOn(m.date.minusDays(d));
			for (int i = day.size() - 1; i >= 0 && list.size() < SCHEDULES; i--) {
				JcMatches.Match p = day.get(i);
				if ((p.home.equals(team) || p.guest.equals(team)) && JcLive.state(p, now) < 0) {
					List<JcLive.Event> events = JcLive.events(p);
					int[] full = JcLive.score(events, 90);
					int[] half = JcLive.score(events, 45);
					int diff = p.home.equals(team) ? full[0] - full[1] : full[1] - full[0];
					record[diff > 0 ? 0 : diff == 0 ? 1 : 2]++;
					JSONObject o = row(p);
					o.put("score", full[0] + ":" + full[1]);
					o.put("halfResult", half[0] + ":" + half[1]);
					list.add(o);
				}
			}
		}
		a.put(prefix + "PreMatchCount", String.valueOf(list.size()));
		a.put(prefix + "PreWinCount", String.valueOf(record[0]));
		a.put(prefix + "PreStandoffCount", String.valueOf(record[1]));
		a.put(prefix + "PreLoseCount", String.valueOf(record[2]));
		return list;
	}

	/** The team's next matches after this one, with the days between. */
	private JSONArray after(JcMatches.Match m, String team) {
		JSONArray list = new JSONArray();
		for (int d = 0; d <= SEARCH_DAYS && list.size() < SCHEDULES; d++) {
			for (JcMatches.Match n : server.jcMatches.matchesOn(m.date.plusDays(d))) {
				if ((n.home.equals(team) || n.guest.equals(team)) && n.kickoff.isAfter(m.kickoff) && list.size() < SCHEDULES) {
					JSONObject o = row(n);
					o.put("spaceDays", d + "天");
					list.add(o);
				}
			}
		}
		return list;
	}

	private static JSONObject row(JcMatches.Match m) {
		JSONObject o = new JSONObject(true);
		o.put("sclassName", m.league);
		o.put("matchTime", m.date.toString());
		o.put("homeTeam", m.home);
		o.put("guestTeam", m.guest);
		return o;
	}

	/**
	 * The league table of a double round robin in the seed order of strength: a team beats those
	 * more than one place below it by the gap in places, and draws with its neighbours.
	 */
	private JSONArray table(String league) {
		List<String> teams = server.jcMatches.teams(league);
		JSONArray table = new JSONArray();
		for (int i = 0; i < teams.size(); i++) {
			int win = 0;
			int draw = 0;
			int goals = 0;
			for (int j = 0; j < teams.size(); j++) {
				if (Math.abs(i - j) == 1) {
					draw += 2;
				} else if (j > i + 1) {
					win += 2;
				}
				goals += j == i ? 0 : 2 * (j - i);
			}
			int played = 2 * (teams.size() - 1);
			JSONObject o = new JSONObject(true);
			o.put("ranking", String.valueOf(i + 1));
			o.put("teamName", teams.get(i));
			o.put("matchCount", String.valueOf(played));
			o.put("win", String.valueOf(win));
			o.put("standoff", String.valueOf(draw));
			o.put("lose", String.valueOf(played - win - draw));
			o.put("goalDifference", String.valueOf(goals));
			o.put("integral", String.valueOf(3 * win + draw));
			table.add(o);
		}
		return table;
	}

	/** Chances of 胜/平/负 from the goal model; opening ones moved by a jitter seeded with the company and match. */
	private static double[] chances(JcMatches.Match m, int company, boolean opening) {
		double[] p = JcMatches.chances(m, 0);
		if (opening) {
			Random r = new Random((COMPANIES[company] + m.key()).hashCode());
			double sum = 0;
			for (int i = 0; i < 3; i++) {
				p[i] *= 0.92 + 0.16 * r.nextDouble();
				sum += p[i];
			}
			for (int i = 0; i < 3; i++) {
				p[i] /= sum;
			}
		}
		return p;
	}

	private static String odds(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}

	/**
	 * standards (欧指): each bookmaker's opening and current 胜平负 odds (its payout rate over the
	 * chances), the Kelly indexes (its odds now times its opening chances) and the return rate.
	 */
	JSONObject standards(JSONObject req) {
		JcMatches.Match m = match(LotServer.str(req, "event"));
		if (m == null) {
			return LotServer.fail("0047", "暂无该场比赛的数据");
		}
		JSONArray list = new JSONArray();
		for (int c = 0; c < COMPANIES.length; c++) {
			double rate = COMPANY_RATES[c];
			double[] first = chances(m, c, true);
			double[] now = chances(m, c, false);
			JSONObject o = new JSONObject(true);
			o.put("companyName", COMPANIES[c]);
			o.put("firstHomeWin", odds(rate / first[0]));
			o.put("firstStandoff", odds(rate / first[1]));
			o.put("firstGuestWin", odds(rate / first[2]));
			o.put("homeWin", odds(rate / now[0]));
			o.put("standoff", odds(rate / now[1]));
			o.put("guestWin", odds(rate / now[2]));
			o.put("k_h", odds(rate / now[0] * first[0]));
			o.put("k_s", odds(rate / now[1] * first[1]));
			o.put("k_g", odds(rate / now[2] * first[2]));
			o.put("fanHuanLu", String.format(Locale.ROOT, "%.1f", 100 * rate));
			list.add(o);
		}
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", list);
		return reply;
	}

	/**
	 * letgoals (亚盘): each bookmaker's opening and current Asian handicap on the panel's line, the
	 * opening one from the jittered chances.
	 */
	JSONObject letgoals(JSONObject req) {
		JcMatches.Match m = match(LotServer.str(req, "event"));
		if (m == null) {
			return LotServer.fail("0047", "暂无该场比赛的数据");
		}
		double line = line(m);
		double p = JcMatches.chances(m, -line)[0];
		JSONArray list = new JSONArray();
		for (int c = 0; c < COMPANIES.length; c++) {
			double rate = COMPANY_RATES[c] + HANDICAP_RATE - COMPANY_RATES[0];
			double first = Math.min(0.95, Math.max(0.05, p * chances(m, c, true)[0] / chances(m, c, false)[0]));
			String[] now = JcMatches.winLose(m, -line, rate);
			JSONObject o = new JSONObject(true);
			o.put("companyName", COMPANIES[c]);
			o.put("firstUpodds", odds(rate / first));
			o.put("firstGoalName", goalName(line));
			o.put("firstDownodds", odds(rate / (1 - first)));
			o.put("upOdds", now[0]);
			o.put("goalName", goalName(line));
			o.put("downOdds", now[1]);
			list.add(o);
		}
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", list);
		return reply;
	}
}
