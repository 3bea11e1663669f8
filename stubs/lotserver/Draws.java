// Part of the lottery-server stand-in (stubs/lotserver): the number lotteries' issues and draws.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * SSQ (F47104), DLT (T01001) and 3D (F47103) draw on the seed's weekdays at the seed's time. An
 * issue is the year and the 3-digit count of that year's draws up to its own; it is on sale from
 * the previous draw until its draw. A drawn issue's numbers come from a generator seeded with lotno
 * and issue, so an issue always has the same draw.
 */
final class Draws {

	static final String SSQ = "F47104";
	static final String DLT = "T01001";
	static final String FC3D = "F47103";

	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	/** Most draws one page may ask for. */
	private static final int MAX_PAGE = 200;
	/** Draws looked back at for an omission; a ball not seen in them gets this count. */
	private static final int MISS_DEPTH = 1000;
	/** Draws that the number analysis counts. */
	private static final int ANALYSIS_DEPTH = 30;

	/** One lottery's draw days and time. */
	private static final class Schedule {
		final Set<DayOfWeek> days;
		final LocalTime time;

		Schedule(Set<DayOfWeek> days, LocalTime time) {
			this.days = days;
			this.time = time;
		}
	}

	/** One drawn issue. */
	private static final class Draw {
		final String lotno;
		final String batchcode;
		final LocalDate day;
		final int[][] areas;
		final long pool;

		Draw(String lotno, String batchcode, LocalDate day) {
			this.lotno = lotno;
			this.batchcode = batchcode;
			this.day = day;
			Random r = new Random((lotno + batchcode).hashCode());
			if (SSQ.equals(lotno)) {
				areas = new int[][] { pick(r, 6, 33), pick(r, 1, 16) };
			} else if (DLT.equals(lotno)) {
				areas = new int[][] { pick(r, 5, 35), pick(r, 2, 12) };
			} else {
				areas = new int[][] { { r.nextInt(10), r.nextInt(10), r.nextInt(10) } };
			}
			pool = FC3D.equals(lotno) ? 0 : (500_000_000L + r.nextInt(1_000_000_000)) * 100;
		}

		/** SSQ "01020304050607", DLT "01 05 12 20 33 04 11", 3D "1,2,3". */
		String winCode() {
			StringBuilder code = new StringBuilder();
			String separator = SSQ.equals(lotno) ? "" : DLT.equals(lotno) ? " " : ",";
			String format = FC3D.equals(lotno) ? "%d" : "%02d";
			for (int[] area : areas) {
				for (int ball : area) {
					if (code.length() > 0) {
						code.append(separator);
					}
					code.append(String.format(format, ball));
				}
			}
			return code.toString();
		}
	}

	/** Sales areas whose omission the app asks for: sellway → reply keys, one per area. */
	private static final Map<String, String[]> MISS_KEYS = Map.of(
			DLT + "MV_X", new String[] { "qian", "hou" },
			SSQ + "MV_X", new String[] { "red", "blue" });

	private final LotServer server;
	private final Map<String, Schedule> schedules = new LinkedHashMap<>();

	Draws(LotServer server, JSONArray seed) {
		this.server = server;
		for (int i = 0; i < seed.size(); i++) {
			JSONObject s = seed.getJSONObject(i);
			Set<DayOfWeek> days = EnumSet.noneOf(DayOfWeek.class);
			for (Object day : s.getJSONArray("days")) {
				days.add(DayOfWeek.valueOf(day.toString()));
			}
			schedules.put(s.getString("lotno"), new Schedule(days, LocalTime.parse(s.getString("time"))));
		}
	}

	/** The issue on sale at {@code now}, or null for a lottery without a draw schedule. */
	HighFrequency.Issue issueAt(String lotno, LocalDateTime now) {
		Schedule s = schedules.get(lotno);
		if (s == null) {
			return null;
		}
		LocalDate day = now.toLocalDate();
		while (!isDrawDay(s, day) || !now.isBefore(day.atTime(s.time))) {
			day = day.plusDays(1);
		}
		return new HighFrequency.Issue(batchcode(s, day), previousDay(s, day).atTime(s.time), day.atTime(s.time));
	}

	/**
	 * command QueryLot, type winInfoList: lotno, pageindex (from 1), maxresult. Newest draw first;
	 * the high-frequency lotteries' rows come from HighFrequencyDraws.
	 */
	JSONObject winInfoList(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		boolean highFrequency = server.highFrequencyDraws.has(lotno);
		if (!highFrequency && !schedules.containsKey(lotno)) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该彩种的开奖信息：" + lotno);
		}
		int page;
		int size;
		try {
			page = Integer.parseInt(LotServer.str(req, "pageindex"));
			size = Integer.parseInt(LotServer.str(req, "maxresult"));
		} catch (NumberFormatException e) {
			page = size = 0;
		}
		if (page < 1 || size < 1 || size > MAX_PAGE) {
			return LotServer.fail(LotServer.BAD_REQUEST, "分页参数错误");
		}
		int skip = (page - 1) * size;
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", highFrequency ? server.highFrequencyDraws.rows(lotno, skip, size) : rows(lotno, skip, size));
		return r;
	}

	/** winInfoList rows of the drawn issues, newest first, after skipping {@code skip} of them. */
	private JSONArray rows(String lotno, int skip, int count) {
		JSONArray rows = new JSONArray();
		for (Draw draw : past(lotno, skip, count)) {
			JSONObject row = new JSONObject(true);
			row.put("batchCode", draw.batchcode);
			row.put("winCode", draw.winCode());
			row.put("openTime", draw.day.format(DAY));
			row.put("prizePoolAmount", String.valueOf(draw.pool));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * command QueryLot, type missValue: lotno, sellway. Each area's array gives, for balls 1 up, the
	 * number of draws since the ball last came up. High-frequency lotteries: HighFrequencyDraws.
	 */
	JSONObject missValue(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		if (server.highFrequencyDraws.has(lotno)) {
			return server.highFrequencyDraws.missValue(req);
		}
		String sellway = LotServer.str(req, "sellway");
		String[] keys = MISS_KEYS.get(sellway);
		if (keys == null || !sellway.startsWith(lotno)) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该遗漏值：" + lotno + " " + sellway);
		}
		int[] sizes = SSQ.equals(lotno) ? new int[] { 33, 16 } : new int[] { 35, 12 };
		JSONObject result = new JSONObject(true);
		List<Draw> history = past(lotno, 0, MISS_DEPTH);
		for (int a = 0; a < keys.length; a++) {
			int[] miss = new int[sizes[a]];
			Arrays.fill(miss, -1);
			for (int i = 0; i < history.size(); i++) {
				for (int ball : history.get(i).areas[a]) {
					if (miss[ball - 1] < 0) {
						miss[ball - 1] = i;
					}
				}
			}
			JSONArray values = new JSONArray();
			for (int m : miss) {
				values.add(m < 0 ? history.size() : m);
			}
			result.put(keys[a], values);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	/**
	 * command analysis, requestType number: lotno. From the last ANALYSIS_DEPTH draws, the balls
	 * drawn most often (winInfoCountMax), least often (winInfoCountMin), and half of each
	 * (winInfoCountMix), as a ticket of the lottery: SSQ "r,r,r,r,r,r|b", DLT "r,r,r,r,r|b,b", 3D
	 * "d,d,d" (a digit for each place).
	 */
	JSONObject analysis(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		if (!schedules.containsKey(lotno)) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该彩种的号码分析：" + lotno);
		}
		List<Draw> history = past(lotno, 0, ANALYSIS_DEPTH);
		int[] sizes = SSQ.equals(lotno) ? new int[] { 33, 16 } : DLT.equals(lotno) ? new int[] { 35, 12 } : new int[] { 10, 10, 10 };
		int[] picks = SSQ.equals(lotno) ? new int[] { 6, 1 } : DLT.equals(lotno) ? new int[] { 5, 2 } : new int[] { 1, 1, 1 };
		String[] tickets = { "", "", "" };
		for (int a = 0; a < sizes.length; a++) {
			int first = FC3D.equals(lotno) ? 0 : 1;
			Integer[] balls = new Integer[sizes[a]];
			int[] count = new int[sizes[a]];
			for (int i = 0; i < balls.length; i++) {
				balls[i] = i + first;
			}
			for (Draw draw : history) {
				for (int ball : FC3D.equals(lotno) ? new int[] { draw.areas[0][a] } : draw.areas[a]) {
					count[ball - first]++;
				}
			}
			Arrays.sort(balls, (x, y) -> count[y - first] != count[x - first] ? count[y - first] - count[x - first] : x - y);
			int n = picks[a];
			List<Integer> most = Arrays.asList(balls).subList(0, n);
			List<Integer> least = Arrays.asList(balls).subList(balls.length - n, balls.length);
			List<Integer> mix = new ArrayList<>(most.subList(0, (n + 1) / 2));
			mix.addAll(least.subList(0, n / 2));
			String separator = a == 0 ? "" : FC3D.equals(lotno) ? "," : "|";
			tickets[0] += separator + join(most);
			tickets[1] += separator + join(least);
			tickets[2] += separator + join(mix);
		}
		JSONObject result = new JSONObject(true);
		result.put("winInfoCountMax", tickets[0]);
		result.put("winInfoCountMin", tickets[1]);
		result.put("winInfoCountMix", tickets[2]);
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	private static String join(List<Integer> balls) {
		List<Integer> sorted = new ArrayList<>(balls);
		sorted.sort(null);
		StringBuilder text = new StringBuilder();
		for (int ball : sorted) {
			text.append(text.length() > 0 ? "," : "").append(ball);
		}
		return text.toString();
	}

	/** The drawn issues, newest first, after skipping {@code skip} of them. */
	private List<Draw> past(String lotno, int skip, int count) {
		Schedule s = schedules.get(lotno);
		LocalDateTime now = LocalDateTime.now(server.clock);
		LocalDate day = now.toLocalDate();
		if (!isDrawDay(s, day) || now.isBefore(day.atTime(s.time))) {
			day = previousDay(s, day);
		}
		for (int i = 0; i < skip; i++) {
			day = previousDay(s, day);
		}
		List<Draw> draws = new ArrayList<>();
		for (int i = 0; i < count; i++, day = previousDay(s, day)) {
			draws.add(new Draw(lotno, batchcode(s, day), day));
		}
		return draws;
	}

	private static boolean isDrawDay(Schedule s, LocalDate day) {
		return s.days.contains(day.getDayOfWeek());
	}

	/** The last draw day before {@code day}. */
	private static LocalDate previousDay(Schedule s, LocalDate day) {
		do {
			day = day.minusDays(1);
		} while (!isDrawDay(s, day));
		return day;
	}

	/** The year and the count of the year's draw days up to {@code day}: "2024075". */
	private static String batchcode(Schedule s, LocalDate day) {
		int n = 0;
		for (LocalDate d = day.withDayOfYear(1); !d.isAfter(day); d = d.plusDays(1)) {
			if (isDrawDay(s, d)) {
				n++;
			}
		}
		return day.getYear() + String.format("%03d", n);
	}

	/** {@code count} different balls of 1 … {@code max}, in ascending order. */
	private static int[] pick(Random r, int count, int max) {
		List<Integer> balls = new ArrayList<>();
		for (int i = 1; i <= max; i++) {
			balls.add(i);
		}
		int[] picked = new int[count];
		for (int i = 0; i < count; i++) {
			picked[i] = balls.remove(r.nextInt(balls.size()));
		}
		Arrays.sort(picked);
		return picked;
	}
}
