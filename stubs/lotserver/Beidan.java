// Stand-in for the app's lottery server: the Beidan (北京单场) 胜负过关 match list (command beiDan,
// requestType againstData), computed from the seed's Beidan leagues and the clock. Its bets are
// checked and recorded by JcBets.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The matches are made like the JC ones (see {@link JcMatches}) from the seed's "beidan" section.
 * A match's number (teamId) runs on from day to day (001 … 999, then again from 001), so the
 * numbers of the matches on sale never clash and a bet names its matches by number alone. The
 * home team gets a half-goal handicap (sf_letPoint, e.g. "-0.5"), and the odds sf_v3 (home wins)
 * and sf_v0 (guest wins) are the payout rate divided by each side's chance.
 */
final class Beidan {

	static final String LOTNO = "B00006";
	/** 胜 (home wins) and 负 (guest wins) as the bet codes write them. */
	static final List<String> CODES = List.of("3", "0");
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

	private final LotServer server;
	private final JcMatches schedule;
	private final int days;
	private final int slots;
	private final double rate;

	Beidan(LotServer server, JSONObject seed) {
		this.server = server;
		schedule = new JcMatches(server, seed);
		days = seed.getIntValue("days");
		slots = seed.getJSONArray("kickoffs").size();
		rate = seed.getDoubleValue("rate");
	}

	/** The match's number: its slot counted on from the epoch, 001 … 999. */
	private String number(JcMatches.Match m) {
		long n = m.date.toEpochDay() * slots + Integer.parseInt(m.teamId) - 1;
		return String.format("%03d", Math.floorMod(n, 999L) + 1);
	}

	/** The matches of today and the next days, by kickoff (closed ones too). */
	private List<JcMatches.Match> matches() {
		List<JcMatches.Match> list = new ArrayList<>();
		LocalDate today = LocalDateTime.now(server.clock).toLocalDate();
		for (int d = 0; d < days; d++) {
			list.addAll(schedule.matchesOn(today.plusDays(d)));
		}
		return list;
	}

	/** The match with this number, or null. */
	JcMatches.Match find(String number) {
		for (JcMatches.Match m : matches()) {
			if (number(m).equals(number)) {
				return m;
			}
		}
		return null;
	}

	private static double let(JcMatches.Match m) {
		return m.letPoint - Math.signum(m.letPoint) * 0.5;
	}

	/**
	 * lotno (B00006) and batchcode ("" for the issue on sale). The reply's result is one array per
	 * day of the matches still on sale, leagues the ";"-joined leagues; "0047" when there is none.
	 */
	JSONObject againstData(JSONObject req) {
		if (!LOTNO.equals(LotServer.str(req, "lotno"))) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂不支持该玩法");
		}
		LocalDateTime now = LocalDateTime.now(server.clock);
		JSONArray result = new JSONArray();
		List<String> leagues = new ArrayList<>();
		JSONArray day = null;
		LocalDate date = null;
		for (JcMatches.Match m : matches()) {
			if (!now.isBefore(m.close)) {
				continue;
			}
			if (!m.date.equals(date)) {
				date = m.date;
				day = new JSONArray();
				result.add(day);
			}
			String[] odds = JcMatches.winLose(m, let(m), rate);
			JSONObject o = new JSONObject(true);
			o.put("teamId", number(m));
			o.put("dayForamt", m.date.format(DATE));
			o.put("homeTeam", m.home);
			o.put("guestTeam", m.guest);
			o.put("league", m.league);
			o.put("endTime", m.close.format(HighFrequency.TIME));
			o.put("sf_letPoint", (let(m) > 0 ? "+" : "") + let(m));
			o.put("sf_v3", odds[0]);
			o.put("sf_v0", odds[1]);
			day.add(o);
			if (!leagues.contains(m.league)) {
				leagues.add(m.league);
			}
		}
		if (result.isEmpty()) {
			return LotServer.fail("0047", "暂无可投注的比赛");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("leagues", String.join(";", leagues));
		r.put("result", result);
		return r;
	}
}
