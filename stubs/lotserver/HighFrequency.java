// Stand-in for the app's lottery server: the issue schedule of the high-frequency lotteries
// (command QueryLot, type highFrequency), computed from the clock and the seed table; the number
// lotteries' current issue comes from Draws.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each lottery sells issues of {@code minutes} length back to back, issue 1 opening at
 * {@code firstIssue} and {@code issuesPerDay} issues a day; an issue closes and is drawn at its end.
 * Outside the day's sales the current issue is the next day's issue 1, open since the last draw.
 */
final class HighFrequency {

	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

	/** One lottery's schedule. */
	static final class Schedule {
		final String lotno;
		final int minutes;
		final LocalTime firstIssue;
		final int issuesPerDay;

		Schedule(String lotno, int minutes, LocalTime firstIssue, int issuesPerDay) {
			if (minutes <= 0 || issuesPerDay <= 0 || (long) minutes * issuesPerDay > 24 * 60) {
				throw new IllegalArgumentException("lotserver seed: bad schedule for " + lotno);
			}
			this.lotno = lotno;
			this.minutes = minutes;
			this.firstIssue = firstIssue;
			this.issuesPerDay = issuesPerDay;
		}

		LocalDateTime dayStart(LocalDate day) {
			return day.atTime(firstIssue);
		}

		LocalDateTime dayEnd(LocalDate day) {
			return dayStart(day).plusMinutes((long) minutes * issuesPerDay);
		}
	}

	/** One issue: its code and times. */
	static final class Issue {
		final String batchcode;
		final LocalDateTime start;
		final LocalDateTime end;

		Issue(String batchcode, LocalDateTime start, LocalDateTime end) {
			this.batchcode = batchcode;
			this.start = start;
			this.end = end;
		}
	}

	private final LotServer server;
	private final Map<String, Schedule> schedules = new LinkedHashMap<>();

	HighFrequency(LotServer server, JSONArray seed) {
		this.server = server;
		for (int i = 0; i < seed.size(); i++) {
			JSONObject s = seed.getJSONObject(i);
			String lotno = s.getString("lotno");
			schedules.put(lotno, new Schedule(lotno, s.getIntValue("minutes"),
					LocalTime.parse(s.getString("firstIssue")), s.getIntValue("issuesPerDay")));
		}
	}

	Schedule schedule(String lotno) {
		return schedules.get(lotno);
	}

	/** The issue on sale at {@code now}. */
	static Issue issueAt(Schedule s, LocalDateTime now) {
		for (LocalDate day = now.toLocalDate().minusDays(1);; day = day.plusDays(1)) {
			LocalDateTime first = s.dayStart(day);
			if (now.isBefore(first)) {
				// Between two days' sales: issue 1 of this day, on sale since the previous day's last draw.
				return issue(s, day, 1, s.dayEnd(day.minusDays(1)));
			}
			if (now.isBefore(s.dayEnd(day))) {
				int n = (int) (Duration.between(first, now).getSeconds() / (s.minutes * 60L)) + 1;
				return issue(s, day, n, null);
			}
		}
	}

	static Issue issue(Schedule s, LocalDate day, int n, LocalDateTime startOverride) {
		LocalDateTime start = s.dayStart(day).plusMinutes((long) s.minutes * (n - 1));
		LocalDateTime end = start.plusMinutes(s.minutes);
		String number = String.format(s.issuesPerDay >= 100 ? "%03d" : "%02d", n);
		return new Issue(day.format(DAY) + number, startOverride != null ? startOverride : start, end);
	}

	/** command QueryLot, type highFrequency, lotno. */
	JSONObject currentIssue(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		Schedule s = schedules.get(lotno);
		LocalDateTime now = LocalDateTime.now(server.clock);
		Issue issue = s != null ? issueAt(s, now) : server.draws.issueAt(lotno, now);
		if (issue == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该彩种的期号信息：" + lotno);
		}
		long millisLeft = Duration.between(now, issue.end).toMillis();
		long secondsLeft = Math.max(1, (millisLeft + 999) / 1000);

		JSONObject r = LotServer.ok("查询成功");
		r.put("batchcode", issue.batchcode);
		r.put("starttime", issue.start.format(TIME));
		r.put("endtime", issue.end.format(TIME));
		r.put("syscurrenttime", now.format(TIME));
		r.put("opentime", issue.end.format(TIME));
		r.put("lotNo", lotno);
		r.put("time_remaining", String.valueOf(secondsLeft));
		return r;
	}
}
