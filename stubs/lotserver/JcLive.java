// Stand-in for the app's lottery server: JC football live scores (command football: immediateScore,
// immediateScoreGuanZhu, immediateScoreDetail with QuickBet's support counts, immediateScoreCount) and
// the champion issue (jingCai championData), computed from the match schedule of JcMatches and the clock.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * A match runs from its kickoff: the first half for 47 minutes (45 and stoppage), a 15-minute
 * break, the second half until 109 minutes after kickoff. Its events (goals, cards, substitutions)
 * are drawn once from the goal model by a generator seeded with the match, and each shows from its
 * minute on, so the score is the count of the goals shown.
 */
final class JcLive {

	private static final int HALF_END = 47;
	private static final int SECOND_HALF = 62;
	private static final int FULL_END = 109;

	/** Event kinds as the app draws them. */
	static final String GOAL = "1";
	static final String PENALTY = "7";
	static final String OWN_GOAL = "8";
	static final String RED = "2";
	static final String YELLOW = "3";
	static final String SUB = "4";

	/** One event: its minute, side, kind and player. */
	static final class Event {
		final int minute;
		final boolean home;
		final String kind;
		final String player;

		Event(int minute, boolean home, String kind, String player) {
			this.minute = minute;
			this.home = home;
			this.kind = kind;
			this.player = player;
		}

		boolean goal() {
			return GOAL.equals(kind) || PENALTY.equals(kind) || OWN_GOAL.equals(kind);
		}
	}

	private final LotServer server;

	JcLive(LotServer server) {
		this.server = server;
	}

	// The match model ---------------------------------------------------------------------------------

	/** Every event of the match, by minute; a goal is listed under the side it counts for. */
	static List<Event> events(JcMatches.Match m) {
		Random r = new Random(("LIVE" + m.key()).hashCode());
		List<Event> events = new ArrayList<>();
		for (int side = 0; side < 2; side++) {
			boolean home = side == 0;
			String team = home ? m.home : m.guest;
			for (int i = JcAnalysis.goals(r, home ? m.homeGoals : m.guestGoals); i > 0; i--) {
				double k = r.nextDouble();
				events.add(new Event(1 + r.nextInt(90), home, k < 0.1 ? PENALTY : k < 0.15 ? OWN_GOAL : GOAL,
						(k < 0.15 && k >= 0.1 ? (home ? m.guest : m.home) : team) + " " + (2 + r.nextInt(10)) + "号"));
			}
			for (int i = JcAnalysis.goals(r, 1.6); i > 0; i--) {
				events.add(new Event(1 + r.nextInt(90), home, r.nextDouble() < 0.08 ? RED : YELLOW,
						team + " " + (2 + r.nextInt(20)) + "号"));
			}
			for (int i = 0; i < 3; i++) {
				events.add(new Event(46 + r.nextInt(43), home, SUB, team + " " + (12 + r.nextInt(12)) + "号"));
			}
		}
		events.sort(Comparator.comparingInt(e -> e.minute));
		return events;
	}

	/** Minutes since kickoff; negative before it. */
	private static long elapsed(JcMatches.Match m, LocalDateTime now) {
		return Duration.between(m.kickoff, now).toMinutes() - (now.isBefore(m.kickoff) ? 1 : 0);
	}

	/** The match minute shown (0 before kickoff, 45 at the break, 90 once over). */
	static int minute(JcMatches.Match m, LocalDateTime now) {
		long t = elapsed(m, now);
		if (t < 0) {
			return 0;
		}
		if (t < HALF_END) {
			return (int) Math.min(45, t + 1);
		}
		return t < SECOND_HALF ? 45 : (int) Math.min(90, 46 + t - SECOND_HALF);
	}

	/** 0 not started, 1 first half, 2 break, 3 second half, -1 over. */
	static int state(JcMatches.Match m, LocalDateTime now) {
		long t = elapsed(m, now);
		return t < 0 ? 0 : t < HALF_END ? 1 : t < SECOND_HALF ? 2 : t < FULL_END ? 3 : -1;
	}

	/** The events shown by now. */
	static List<Event> shown(JcMatches.Match m, LocalDateTime now) {
		List<Event> shown = new ArrayList<>();
		int minute = state(m, now) == 0 ? 0 : minute(m, now);
		for (Event e : events(m)) {
			if (e.minute <= minute) {
				shown.add(e);
			}
		}
		return shown;
	}

	/** Goals of home and guest among the events up to the minute. */
	static int[] score(List<Event> events, int upTo) {
		int[] s = new int[2];
		for (Event e : events) {
			if (e.goal() && e.minute <= upTo) {
				s[e.home ? 0 : 1]++;
			}
		}
		return s;
	}

	// command football -------------------------------------------------------------------------------

	/**
	 * immediateScore, type "1" not started (the days on sale), "2" in play, "3" over (the last days,
	 * the latest first): one array per day; "0047" when the list is empty.
	 */
	JSONObject immediateScore(JSONObject req) {
		String type = LotServer.str(req, "type");
		LocalDateTime now = LocalDateTime.now(server.clock);
		LocalDate today = now.toLocalDate();
		int days = server.jcMatches.days();
		JSONArray result = new JSONArray();
		for (int d = 0; d < days; d++) {
			LocalDate date = "1".equals(type) ? today.plusDays(d) : today.minusDays(d);
			JSONArray group = new JSONArray();
			for (JcMatches.Match m : server.jcMatches.matchesOn(date)) {
				int state = state(m, now);
				if ("1".equals(type) ? state == 0 : "2".equals(type) ? state > 0 : "3".equals(type) && state < 0) {
					group.add(row(m, now));
				}
			}
			if (!group.isEmpty()) {
				result.add(group);
			}
		}
		if (result.isEmpty()) {
			return LotServer.fail("0047", "没有比赛");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	/** immediateScoreGuanZhu: the followed matches named in event (comma list); "9999" when none is. */
	JSONObject immediateScoreGuanZhu(JSONObject req) {
		LocalDateTime now = LocalDateTime.now(server.clock);
		JSONArray result = new JSONArray();
		for (String event : LotServer.str(req, "event").split(",")) {
			JcMatches.Match m = server.jcMatches.event(event);
			if (m != null) {
				result.add(row(m, now));
			}
		}
		if (result.isEmpty()) {
			return LotServer.fail(LotServer.BAD_REQUEST, "您还没有添加关注信息");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	/** A list row as the app's JCCurrentScoreDataBean reads it. */
	private static JSONObject row(JcMatches.Match m, LocalDateTime now) {
		int state = state(m, now);
		List<Event> shown = shown(m, now);
		int[] full = score(shown, 90);
		int[] half = score(shown, 45);
		JSONObject o = new JSONObject(true);
		o.put("event", event(m));
		o.put("sclassName", m.league);
		o.put("homeTeam", m.home);
		o.put("guestTeam", m.guest);
		o.put("matchTime", m.kickoff.format(HighFrequency.TIME));
		o.put("matchState", String.valueOf(state));
		o.put("matchStateMemo", state == 0 ? "未开" : state == 1 ? "上半场" : state == 2 ? "中场" : state == 3 ? "下半场" : "完场");
		o.put("progressedTime", String.valueOf(minute(m, now)));
		o.put("homeScore", String.valueOf(full[0]));
		o.put("guestScore", String.valueOf(full[1]));
		o.put("homeHalfScore", String.valueOf(half[0]));
		o.put("guestHalfScore", String.valueOf(half[1]));
		return o;
	}

	static String event(JcMatches.Match m) {
		return "1_" + m.day + "_" + m.weekId + "_" + m.teamId;
	}

	/**
	 * immediateScoreDetail: the match with its events so far (teamID "1" home, "2" guest) and the
	 * support counts, at the top level of the reply.
	 */
	JSONObject immediateScoreDetail(JSONObject req) {
		JcMatches.Match m = server.jcMatches.event(LotServer.str(req, "event"));
		if (m == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "没有该场比赛");
		}
		LocalDateTime now = LocalDateTime.now(server.clock);
		int state = state(m, now);
		List<Event> shown = shown(m, now);
		int[] full = score(shown, 90);
		JSONObject r = LotServer.ok("查询成功");
		r.put("sclassName", m.league);
		r.put("homeTeam", m.home);
		r.put("guestTeam", m.guest);
		r.put("homeTeamId", m.home);
		r.put("guestTeamId", m.guest);
		r.put("stateMemo", state == 0 ? "未开赛" : state < 0 ? "完场" : "进行中");
		r.put("matchTime", m.kickoff.format(HighFrequency.TIME));
		r.put("homeScore", String.valueOf(full[0]));
		r.put("guestScore", String.valueOf(full[1]));
		r.put("progressedTime", String.valueOf(minute(m, now)));
		JSONArray details = new JSONArray();
		for (Event e : shown) {
			JSONObject d = new JSONObject(true);
			d.put("kind", e.kind);
			d.put("teamID", e.home ? "1" : "2");
			d.put("happenTime", String.valueOf(e.minute));
			d.put("playerName", e.player);
			details.add(d);
		}
		r.put("detailResults", details);
		r.put("homeTeamSupport", server.quickBet.support(m.home));
		r.put("guestTeamSupport", server.quickBet.support(m.guest));
		return r;
	}

	/**
	 * immediateScoreCount: the statistics so far, each "home,guest": possession from the teams'
	 * strength, shots, corners, offsides and fouls at rates drawn for the match, cards from the events.
	 */
	JSONObject immediateScoreCount(JSONObject req) {
		JcMatches.Match m = server.jcMatches.event(LotServer.str(req, "event"));
		LocalDateTime now = LocalDateTime.now(server.clock);
		if (m == null || state(m, now) == 0) {
			return LotServer.fail("0047", "暂无统计");
		}
		double part = minute(m, now) / 90.0;
		List<Event> shown = shown(m, now);
		int[] goals = score(shown, 90);
		int[][] counts = new int[5][2];
		Random r = new Random(("COUNT" + m.key()).hashCode());
		for (int side = 0; side < 2; side++) {
			double attack = side == 0 ? m.homeGoals : m.guestGoals;
			int shots = (int) Math.round((6 + 5 * attack + 3 * r.nextDouble()) * part) + goals[side];
			counts[0][side] = shots;
			counts[1][side] = Math.max(goals[side], (int) Math.round(shots * (0.3 + 0.15 * r.nextDouble())));
			counts[2][side] = (int) Math.round((1 + 2 * r.nextDouble()) * part);
			counts[3][side] = (int) Math.round((3 + 3 * attack + 2 * r.nextDouble()) * part);
			counts[4][side] = (int) Math.round((9 + 6 * r.nextDouble()) * part);
		}
		int[] yellow = new int[2];
		int[] red = new int[2];
		for (Event e : shown) {
			if (YELLOW.equals(e.kind)) {
				yellow[e.home ? 0 : 1]++;
			} else if (RED.equals(e.kind)) {
				red[e.home ? 0 : 1]++;
			}
		}
		int possession = (int) Math.round(100 * m.homeGoals / (m.homeGoals + m.guestGoals));
		possession = Math.max(30, Math.min(70, possession));
		JSONObject c = new JSONObject(true);
		c.put("trapTime", possession + "%," + (100 - possession) + "%");
		c.put("shootCount", pair(counts[0]));
		c.put("hitCount", pair(counts[1]));
		c.put("offsideCount", pair(counts[2]));
		c.put("cornerkickCount", pair(counts[3]));
		c.put("foulCount", pair(counts[4]));
		c.put("yellowcardCount", pair(yellow));
		c.put("redcardCount", pair(red));
		JSONObject reply = LotServer.ok("查询成功");
		reply.put("result", c);
		return reply;
	}

	private static String pair(int[] v) {
		return v[0] + "," + v[1];
	}

	// command jingCai, requestType championData ------------------------------------------------------

	/**
	 * The champion (冠军, playType "1") issue of the season: the title of the seed league that the
	 * year picks, issue number the year, each team's chance growing with its seed strength and its
	 * odds the payout rate over that chance. Other plays have no issue on sale ("0047").
	 */
	JSONObject championData(JSONObject req) {
		if (!"1".equals(LotServer.str(req, "type")) || !"1".equals(LotServer.str(req, "playType"))) {
			return LotServer.fail("0047", "暂无在售的冠亚军赛事");
		}
		int year = LocalDate.now(server.clock).getYear();
		List<String> leagues = server.jcMatches.leagueNames();
		String league = leagues.get(year % leagues.size());
		List<String> teams = server.jcMatches.teams(league);
		double[] strength = new double[teams.size()];
		double sum = 0;
		for (int i = 0; i < teams.size(); i++) {
			strength[i] = Math.exp(-0.6 * i);
			sum += strength[i];
		}
		JSONArray list = new JSONArray();
		for (int i = 0; i < teams.size(); i++) {
			double p = strength[i] / sum;
			JSONObject t = new JSONObject(true);
			t.put("teamId", String.format("%02d", i + 1));
			t.put("teamName", teams.get(i));
			t.put("award", String.format(Locale.ROOT, "%.2f", 0.7 / p));
			t.put("probability", String.format(Locale.ROOT, "%.1f%%", 100 * p));
			list.add(t);
		}
		JSONObject result = new JSONObject(true);
		result.put("batchCode", String.valueOf(year));
		result.put("title", year + "赛季" + league + "冠军");
		result.put("teams", list);
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}
}
