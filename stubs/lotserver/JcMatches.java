// Stand-in for the app's lottery server: the JC football (竞彩足球) match list with the odds of
// every play (command jingCai, requestType againstData), computed from the seed leagues and the clock.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

/**
 * Each day has one match at each seed kickoff time; the slot's league rotates through the seed
 * leagues with the day, and its two teams are drawn from that league by a generator seeded with the
 * day and slot (a team plays at most once a day). Sales close {@code closeMinutes} before kickoff.
 * A match is named by day (yyyyMMdd), weekId (1 = Monday … 7 = Sunday) and teamId (001 … by kickoff).
 *
 * <p>The odds come from a goal model: home and guest goals are independent Poisson counts whose
 * means follow the teams' seed order (strongest first), a home advantage and a jitter seeded with
 * the match; a half holds 45% of the goals. Each option's odds are the play's payout rate divided
 * by the option's probability.
 */
final class JcMatches {

	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

	/** Plays (lotno) and their option codes as the bet codes write them, in the app's option order. */
	static final String SPF = "J00001";
	static final String RQSPF = "J00013";
	static final String BF = "J00002";
	static final String JQS = "J00003";
	static final String BQC = "J00004";
	static final String HUN = "J00011";
	static final List<String> SPF_CODES = List.of("3", "1", "0");
	static final List<String> JQS_CODES = List.of("0", "1", "2", "3", "4", "5", "6", "7");
	static final List<String> BQC_CODES = List.of("33", "31", "30", "13", "11", "10", "03", "01", "00");
	/** 13 home wins (90 = 胜其他), 5 draws (99 = 平其他), 13 guest wins (09 = 负其他). */
	static final List<String> BF_CODES = List.of(
			"10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90",
			"00", "11", "22", "33", "99",
			"01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09");

	/** Payout rates (share of the stake paid back over all options) of each play. */
	private static final double SPF_RATE = 0.89;
	private static final double JQS_RATE = 0.82;
	private static final double BQC_RATE = 0.80;
	private static final double BF_RATE = 0.78;
	/** Goals counted per half; beyond it the probability is negligible. */
	private static final int MAX_HALF_GOALS = 9;

	/** One match. */
	static final class Match {
		final LocalDate date;
		final String day;
		final int weekId;
		final String teamId;
		final String league;
		final String home;
		final String guest;
		final LocalDateTime kickoff;
		final LocalDateTime close;
		/** Mean goals of home and guest over the match. */
		final double homeGoals;
		final double guestGoals;
		/** The handicap given to the home team (−1: home gives a goal). */
		final int letPoint;
		/** Plays not sold: "lotno_0" single (单关), "lotno_1" parlay (过关). */
		final Set<String> unsupport;

		Match(LocalDate date, String teamId, String league, String home, String guest, LocalDateTime kickoff,
				LocalDateTime close, double homeGoals, double guestGoals, Set<String> unsupport) {
			this.date = date;
			this.day = date.format(DAY);
			this.weekId = date.getDayOfWeek().getValue();
			this.teamId = teamId;
			this.league = league;
			this.home = home;
			this.guest = guest;
			this.kickoff = kickoff;
			this.close = close;
			this.homeGoals = homeGoals;
			this.guestGoals = guestGoals;
			double edge = homeGoals - guestGoals;
			this.letPoint = edge > 1.5 ? -2 : edge >= 0 ? -1 : edge < -1.5 ? 2 : 1;
			this.unsupport = unsupport;
		}

		/** "day|weekId|teamId", the way the bet codes name the match. */
		String key() {
			return day + "|" + weekId + "|" + teamId;
		}

		String letPointText() {
			return (letPoint > 0 ? "+" : "") + letPoint;
		}

		boolean sells(String play, boolean single) {
			return !unsupport.contains(play + (single ? "_0" : "_1"));
		}
	}

	private static final class League {
		final String name;
		final List<String> teams;

		League(String name, List<String> teams) {
			this.name = name;
			this.teams = teams;
		}
	}

	private final LotServer server;
	private final int days;
	private final int closeMinutes;
	private final List<LocalTime> kickoffs = new ArrayList<>();
	private final List<League> leagues = new ArrayList<>();

	JcMatches(LotServer server, JSONObject seed) {
		this.server = server;
		days = seed.getIntValue("days");
		closeMinutes = seed.getIntValue("closeMinutes");
		JSONArray k = seed.getJSONArray("kickoffs");
		for (int i = 0; i < k.size(); i++) {
			kickoffs.add(LocalTime.parse(k.getString(i)));
		}
		JSONArray l = seed.getJSONArray("leagues");
		for (int i = 0; i < l.size(); i++) {
			JSONObject s = l.getJSONObject(i);
			List<String> teams = s.getJSONArray("teams").toJavaList(String.class);
			// A team plays at most once a day, and a league has (slots / leagues, rounded up) matches a day.
			if (teams.size() < 2 * ((kickoffs.size() + l.size() - 1) / l.size())) {
				throw new IllegalArgumentException("lotserver seed: too few teams in " + s.getString("name"));
			}
			leagues.add(new League(s.getString("name"), teams));
		}
		if (days <= 0 || kickoffs.isEmpty() || leagues.isEmpty()) {
			throw new IllegalArgumentException("lotserver seed: bad jc section");
		}
	}

	// Schedule ----------------------------------------------------------------------------------------

	/** The day's matches, by kickoff. */
	List<Match> matchesOn(LocalDate date) {
		List<Match> matches = new ArrayList<>();
		String day = date.format(DAY);
		Set<String> playing = new LinkedHashSet<>();
		for (int slot = 0; slot < kickoffs.size(); slot++) {
			League league = leagues.get((int) Math.floorMod(date.toEpochDay() + slot, (long) leagues.size()));
			Random r = new Random(("JC" + day + "|" + slot).hashCode());
			String home;
			String guest;
			do {
				home = league.teams.get(r.nextInt(league.teams.size()));
			} while (playing.contains(home));
			playing.add(home);
			do {
				guest = league.teams.get(r.nextInt(league.teams.size()));
			} while (playing.contains(guest));
			playing.add(guest);
			double homeRating = rating(league, home);
			double guestRating = rating(league, guest);
			double homeGoals = 1.30 * Math.exp(0.55 * (homeRating - guestRating) + 0.10) * (0.9 + 0.2 * r.nextDouble());
			double guestGoals = 1.15 * Math.exp(0.55 * (guestRating - homeRating) - 0.05) * (0.9 + 0.2 * r.nextDouble());
			Set<String> unsupport = new LinkedHashSet<>();
			if (slot % 2 == 1) {
				unsupport.add(SPF + "_0");
			}
			if (slot % 3 == 2) {
				unsupport.add(RQSPF + "_0");
			}
			LocalDateTime kickoff = date.atTime(kickoffs.get(slot));
			matches.add(new Match(date, String.format("%03d", slot + 1), league.name, home, guest, kickoff,
					kickoff.minusMinutes(closeMinutes), homeGoals, guestGoals, unsupport));
		}
		return matches;
	}

	/** 1 for a league's strongest team (listed first) … 0 for its weakest. */
	private static double rating(League league, String team) {
		return 1.0 - (double) league.teams.indexOf(team) / (league.teams.size() - 1);
	}

	/** The team's place in its league's seed order (1 = strongest), 0 if it isn't there. */
	int rank(String league, String team) {
		for (League l : leagues) {
			if (l.name.equals(league)) {
				return l.teams.indexOf(team) + 1;
			}
		}
		return 0;
	}

	/** Days of matches on sale, today first. */
	int days() {
		return days;
	}

	/** The seed leagues' names, in seed order. */
	List<String> leagueNames() {
		List<String> names = new ArrayList<>();
		for (League l : leagues) {
			names.add(l.name);
		}
		return names;
	}

	/** The league's teams, strongest first; empty if there is no such league. */
	List<String> teams(String league) {
		for (League l : leagues) {
			if (l.name.equals(league)) {
				return l.teams;
			}
		}
		return List.of();
	}

	/** The match that an event ("1_day_weekId_teamId", as the app names matches) names, or null. */
	Match event(String event) {
		String[] f = event.split("_");
		return f.length == 4 ? find(f[1], f[2], f[3]) : null;
	}

	/** The match named by day (yyyyMMdd), weekId and teamId; null if there is none. */
	Match find(String day, String weekId, String teamId) {
		LocalDate date;
		try {
			date = LocalDate.parse(day, DAY);
		} catch (DateTimeParseException e) {
			return null;
		}
		for (Match m : matchesOn(date)) {
			if (m.teamId.equals(teamId) && String.valueOf(m.weekId).equals(weekId)) {
				return m;
			}
		}
		return null;
	}

	// command jingCai, requestType againstData ----------------------------------------------------------

	/**
	 * type "1" (football), pointsType (the app sends "1"; every play's odds are in each match). The
	 * reply's result is one array per day of the matches still on sale, leagues the ";"-joined
	 * leagues in it; "0047" when there is none.
	 */
	JSONObject againstData(JSONObject req) {
		if (!"1".equals(LotServer.str(req, "type"))) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂不支持该赛事类型");
		}
		LocalDateTime now = LocalDateTime.now(server.clock);
		JSONArray result = new JSONArray();
		Set<String> leagueNames = new LinkedHashSet<>();
		for (int d = 0; d < days; d++) {
			JSONArray group = new JSONArray();
			for (Match m : matchesOn(now.toLocalDate().plusDays(d))) {
				if (now.isBefore(m.close)) {
					group.add(row(m, now));
					leagueNames.add(m.league);
				}
			}
			if (!group.isEmpty()) {
				result.add(group);
			}
		}
		if (result.isEmpty()) {
			return LotServer.fail("0047", "暂无可投注的比赛");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("leagues", String.join(";", leagueNames));
		r.put("result", result);
		return r;
	}

	/**
	 * One match as the app's JCAgainstDataBean reads it (fastjson, by field name): the score odds
	 * are three arrays in the order of BF_CODES (13 home wins, 5 draws, 13 guest wins).
	 */
	JSONObject row(Match m, LocalDateTime now) {
		JSONObject o = new JSONObject(true);
		o.put("day", m.day);
		o.put("weekId", String.valueOf(m.weekId));
		o.put("teamId", m.teamId);
		o.put("league", m.league);
		o.put("team", m.home + ":" + m.guest);
		o.put("homeTeam", m.home);
		o.put("guestTeam", m.guest);
		o.put("matchTime", m.kickoff.format(HighFrequency.TIME));
		o.put("endTime", m.close.format(HighFrequency.TIME));
		o.put("time_remaining", String.valueOf(Math.max(0, Duration.between(now, m.close).getSeconds())));
		o.put("unsupport", String.join(",", m.unsupport));
		Odds odds = new Odds(m);
		putOdds(o, "v", SPF_CODES, odds.spf(0));
		o.put("letVs_letPoint", m.letPointText());
		putOdds(o, "letVs_v", SPF_CODES, odds.spf(m.letPoint));
		putOdds(o, "goal_v", JQS_CODES, odds.goals());
		putOdds(o, "half_v", BQC_CODES, odds.halfFull());
		String[] bf = odds.scores();
		o.put("bfWinOdds", Arrays.copyOfRange(bf, 0, 13));
		o.put("bfLevelOdds", Arrays.copyOfRange(bf, 13, 18));
		o.put("bfFailOdds", Arrays.copyOfRange(bf, 18, 31));
		return o;
	}

	private static void putOdds(JSONObject o, String prefix, List<String> codes, String[] odds) {
		for (int i = 0; i < codes.size(); i++) {
			o.put(prefix + codes.get(i), odds[i]);
		}
	}

	// Odds ------------------------------------------------------------------------------------------

	/** The chances of 胜, 平 and 负 of the home team given {@code let} goals. */
	static double[] chances(Match m, double let) {
		double[][] full = new Odds(m).full;
		double[] p = new double[3];
		for (int h = 0; h < full.length; h++) {
			for (int g = 0; g < full.length; g++) {
				p[h + let > g ? 0 : h + let == g ? 1 : 2] += full[h][g];
			}
		}
		return p;
	}

	/** Odds of home win and guest win when the home team is given {@code let} goals (a half goal: no draw). */
	static String[] winLose(Match m, double let, double rate) {
		double[][] full = new Odds(m).full;
		double[] p = new double[2];
		for (int h = 0; h < full.length; h++) {
			for (int g = 0; g < full.length; g++) {
				p[h + let > g ? 0 : 1] += full[h][g];
			}
		}
		return Odds.odds(p, rate);
	}

	/** The goal model of one match: probabilities of (home, guest) goals per half. */
	private static final class Odds {
		/** Probability of k goals (index k) of home and guest in the first and in the second half. */
		private final double[] home1;
		private final double[] guest1;
		private final double[] home2;
		private final double[] guest2;
		/** Full-time probability of [home goals][guest goals]. */
		private final double[][] full;

		Odds(Match m) {
			home1 = poisson(0.45 * m.homeGoals);
			guest1 = poisson(0.45 * m.guestGoals);
			home2 = poisson(0.55 * m.homeGoals);
			guest2 = poisson(0.55 * m.guestGoals);
			int n = 2 * MAX_HALF_GOALS + 1;
			full = new double[n][n];
			for (int h1 = 0; h1 <= MAX_HALF_GOALS; h1++) {
				for (int g1 = 0; g1 <= MAX_HALF_GOALS; g1++) {
					for (int h2 = 0; h2 <= MAX_HALF_GOALS; h2++) {
						for (int g2 = 0; g2 <= MAX_HALF_GOALS; g2++) {
							full[h1 + h2][g1 + g2] += home1[h1] * guest1[g1] * home2[h2] * guest2[g2];
						}
					}
				}
			}
		}

		/** 胜/平/负 of the home team given {@code let} goals (0 = plain). */
		String[] spf(int let) {
			double[] p = new double[3];
			for (int h = 0; h < full.length; h++) {
				for (int g = 0; g < full.length; g++) {
					p[result(h + let, g)] += full[h][g];
				}
			}
			return odds(p, SPF_RATE);
		}

		/** Total goals 0 … 6 and 7+. */
		String[] goals() {
			double[] p = new double[8];
			for (int h = 0; h < full.length; h++) {
				for (int g = 0; g < full.length; g++) {
					p[Math.min(7, h + g)] += full[h][g];
				}
			}
			return odds(p, JQS_RATE);
		}

		/** Half-time then full-time result, in BQC_CODES order. */
		String[] halfFull() {
			double[] p = new double[9];
			for (int h1 = 0; h1 <= MAX_HALF_GOALS; h1++) {
				for (int g1 = 0; g1 <= MAX_HALF_GOALS; g1++) {
					int half = result(h1, g1);
					for (int h2 = 0; h2 <= MAX_HALF_GOALS; h2++) {
						for (int g2 = 0; g2 <= MAX_HALF_GOALS; g2++) {
							p[3 * half + result(h1 + h2, g1 + g2)] += home1[h1] * guest1[g1] * home2[h2] * guest2[g2];
						}
					}
				}
			}
			return odds(p, BQC_RATE);
		}

		/** Scores in BF_CODES order; 胜其他/平其他/负其他 take what the listed scores leave. */
		String[] scores() {
			double[] p = new double[BF_CODES.size()];
			for (int h = 0; h < full.length; h++) {
				for (int g = 0; g < full.length; g++) {
					int i = BF_CODES.indexOf("" + h + g);
					if (h > 9 || g > 9 || i < 0 || BF_CODES.get(i).equals("90") || BF_CODES.get(i).equals("99")
							|| BF_CODES.get(i).equals("09")) {
						i = BF_CODES.indexOf(h > g ? "90" : h == g ? "99" : "09");
					}
					p[i] += full[h][g];
				}
			}
			return odds(p, BF_RATE);
		}

		/** 0 = 胜 (code 3), 1 = 平 (1), 2 = 负 (0): the index in SPF_CODES. */
		private static int result(int home, int guest) {
			return home > guest ? 0 : home == guest ? 1 : 2;
		}

		private static double[] poisson(double mean) {
			double[] p = new double[MAX_HALF_GOALS + 1];
			double term = Math.exp(-mean);
			for (int k = 0; k <= MAX_HALF_GOALS; k++) {
				p[k] = term;
				term = term * mean / (k + 1);
			}
			return p;
		}

		private static String[] odds(double[] p, double rate) {
			String[] o = new String[p.length];
			for (int i = 0; i < p.length; i++) {
				double v = p[i] <= 0 ? 999.99 : Math.min(999.99, Math.max(1.01, rate / p[i]));
				o[i] = String.format(Locale.ROOT, "%.2f", v);
			}
			return o;
		}
	}
}
