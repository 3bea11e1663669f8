// Part of the lottery-server stand-in (stubs/lotserver): the high-frequency lotteries' draws, their omissions and cold/hot counts.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

/**
 * Every issue of a high-frequency lottery that has ended (see {@link HighFrequency}) has a draw,
 * from a generator seeded with lotno and batchcode, of the seed entry's kind: "ssc" five digits
 * 0–9, "11x5" five different balls of 01–11 in draw order, "racing" the twelve cars 01–12 in
 * finishing order (冠军, 亚军, 季军 …).
 */
final class HighFrequencyDraws {

	static final String SSC = "ssc";
	static final String ELEVEN_FIVE = "11x5";
	static final String RACING = "racing";
	/** Balls of 11-select-5, cars of lucky racing. */
	private static final int BALLS = 11;
	private static final int CARS = 12;
	/** Draws looked back at for an omission; a number not seen in them gets this count. */
	private static final int MISS_DEPTH = 1000;
	/**
	 * Draws looked back at for a combination omission: longer than MISS_DEPTH, since one of the 462
	 * five-number combinations hits about once in 462 draws; one not seen gets this count.
	 */
	private static final int COMBO_DEPTH = 5000;
	/** Combinations a combination omission lists, longest missing first. */
	private static final int COMBOS_SHOWN = 10;
	/** Draws that the cold/hot counts cover. */
	private static final int HOT_COLD_DEPTH = 100;
	/** The SSC places, first digit first. */
	private static final String[] PLACES = { "wan", "qian", "bai", "shi", "ge" };
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

	/** One area of an omission: the values (0 …) that a draw shows in it. */
	private static final class Area {
		final int size;
		final Function<int[], int[]> shown;

		Area(int size, Function<int[], int[]> shown) {
			this.size = size;
			this.shown = shown;
		}
	}

	/** The car or ball at a place (0 = first drawn, 冠军), as its value 0 …. */
	private static Area place(int size, int p) {
		return new Area(size, d -> new int[] { d[p] - 1 });
	}

	/** The cars or balls at the first {@code n} places. */
	private static Area first(int size, int n) {
		return new Area(size, d -> {
			int[] v = new int[n];
			for (int i = 0; i < n; i++) {
				v[i] = d[i] - 1;
			}
			return v;
		});
	}

	/** Lucky racing's sellways (after "T01018MV_") → areas, one array per area in the reply. */
	private static final Map<String, Area[]> RACING_AREAS = Map.of(
			"Q1", new Area[] { place(CARS, 0) },
			"Q2", new Area[] { place(CARS, 0), place(CARS, 1) },
			"Q3", new Area[] { place(CARS, 0), place(CARS, 1), place(CARS, 2) },
			"Z2", new Area[] { first(CARS, 2) },
			"Z3", new Area[] { first(CARS, 3) },
			// 位置: a car picked wins when it finishes among the first three.
			"PC", new Area[] { first(CARS, 3) },
			// 大小奇偶 of the champion: 大 (07–12), 小 (01–06), 奇, 偶.
			"DD", new Area[] { new Area(4, d -> new int[] { d[0] >= 7 ? 0 : 1, d[0] % 2 == 1 ? 2 : 3 }) });

	/** 11-select-5's sellways (after lotno + "MV_") → areas. */
	private static final Map<String, Area[]> ELEVEN_FIVE_AREAS = Map.of(
			"RX", new Area[] { first(BALLS, 5) },
			"Q3", new Area[] { place(BALLS, 0), place(BALLS, 1), place(BALLS, 2) },
			"Q2Z", new Area[] { first(BALLS, 2) },
			"Q3Z", new Area[] { first(BALLS, 3) });

	/**
	 * 11-select-5's combination sellways (after lotno + "MV_") → {combination size, drawn balls that
	 * must all be in it}: 任选五, 任选七, 任选八 (all five drawn), 前三组选 (the first three).
	 */
	private static final Map<String, int[]> ELEVEN_FIVE_COMBOS = Map.of(
			"R5ZH", new int[] { 5, 5 },
			"R7ZH", new int[] { 7, 5 },
			"R8ZH", new int[] { 8, 5 },
			"Q3ZH", new int[] { 3, 3 });

	private final LotServer server;
	private final Map<String, String> kinds = new HashMap<>();

	HighFrequencyDraws(LotServer server, JSONArray seed) {
		this.server = server;
		for (int i = 0; i < seed.size(); i++) {
			JSONObject s = seed.getJSONObject(i);
			String kind = s.getString("kind");
			if (!Arrays.asList(SSC, ELEVEN_FIVE, RACING).contains(kind)) {
				throw new IllegalArgumentException("lotserver seed: bad kind for " + s.getString("lotno"));
			}
			kinds.put(s.getString("lotno"), kind);
		}
	}

	boolean has(String lotno) {
		return kinds.containsKey(lotno);
	}

	/** The seed kind of a high-frequency lottery, null for another lotno. */
	String kind(String lotno) {
		return kinds.get(lotno);
	}

	/** winInfoList rows of the ended issues, newest first, after skipping {@code skip} of them. */
	JSONArray rows(String lotno, int skip, int count) {
		JSONArray rows = new JSONArray();
		for (HighFrequency.Issue issue : past(lotno, skip, count)) {
			JSONObject row = new JSONObject(true);
			row.put("batchCode", issue.batchcode);
			row.put("winCode", winCode(lotno, numbers(lotno, issue.batchcode)));
			row.put("openTime", issue.end.format(HighFrequency.TIME));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * The issue {@code batchcode} of the lottery (day yyyyMMdd and the day's issue number, as
	 * {@link HighFrequency#issue} writes it), or null when the lottery has no such issue.
	 */
	HighFrequency.Issue issue(String lotno, String batchcode) {
		HighFrequency.Schedule s = server.highFrequency.schedule(lotno);
		if (s == null || batchcode.length() < 10 || !batchcode.chars().allMatch(Character::isDigit)) {
			return null;
		}
		try {
			LocalDate day = LocalDate.parse(batchcode.substring(0, 8), DAY);
			int n = Integer.parseInt(batchcode.substring(8));
			if (n < 1 || n > s.issuesPerDay) {
				return null;
			}
			HighFrequency.Issue issue = HighFrequency.issue(s, day, n, null);
			return issue.batchcode.equals(batchcode) ? issue : null;
		} catch (DateTimeParseException | NumberFormatException e) {
			return null;
		}
	}

	/** The draw of an issue as winInfoList gives it, or null while the issue has not ended. */
	String winCode(String lotno, HighFrequency.Issue issue) {
		return LocalDateTime.now(server.clock).isBefore(issue.end) ? null : winCode(lotno, numbers(lotno, issue.batchcode));
	}

	/** SSC "12345"; 11x5 and racing "03,07,01,…" (two digits each). */
	private String winCode(String lotno, int[] numbers) {
		boolean ssc = SSC.equals(kinds.get(lotno));
		StringBuilder code = new StringBuilder();
		for (int n : numbers) {
			code.append(ssc ? String.valueOf(n) : (code.length() > 0 ? "," : "") + String.format("%02d", n));
		}
		return code.toString();
	}

	/**
	 * command QueryLot, type missValue: lotno, sellway. SSC: lotno + "MV_" + 5X|Z36|2ZX|DD, see
	 * {@link #tally}. 11-select-5: lotno + "MV_" + RX|Q3|Q2Z|Q3Z and lucky racing: lotno + "MV_" +
	 * Q1|Q2|Q3|Z2|Z3|PC|DD give result.miss, one array per area of each value's draws since a draw
	 * last showed it; 11-select-5's R5ZH|R7ZH|R8ZH|Q3ZH give result.combos, see {@link #combos}.
	 */
	JSONObject missValue(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		String sellway = LotServer.str(req, "sellway");
		String way = sellway.startsWith(lotno + "MV_") ? sellway.substring((lotno + "MV_").length()) : "";
		String kind = kinds.get(lotno);
		JSONObject values = null;
		if (SSC.equals(kind)) {
			values = tally(req, "MV_", MISS_DEPTH);
		} else if (ELEVEN_FIVE.equals(kind) && ELEVEN_FIVE_COMBOS.containsKey(way)) {
			values = combos(lotno, ELEVEN_FIVE_COMBOS.get(way));
		} else if (ELEVEN_FIVE.equals(kind) || RACING.equals(kind)) {
			Area[] areas = (RACING.equals(kind) ? RACING_AREAS : ELEVEN_FIVE_AREAS).get(way);
			if (areas != null) {
				List<int[]> history = history(lotno, MISS_DEPTH);
				JSONArray miss = new JSONArray();
				for (Area area : areas) {
					miss.add(strings(count(history, area.size, area.shown, true)));
				}
				values = new JSONObject(true);
				values.put("miss", miss);
			}
		}
		if (values == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该遗漏值：" + lotno + " " + sellway);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", values);
		return r;
	}

	/**
	 * The COMBOS_SHOWN combinations of {@code way[0]} of the balls 01–11 missing longest over the last
	 * COMBO_DEPTH draws (ties in ball order), as {code "01,02,03", miss}; a combination hits when the
	 * first {@code way[1]} balls drawn are all in it.
	 */
	private JSONObject combos(String lotno, int[] way) {
		List<Integer> combos = new ArrayList<>(); // bit b-1 set for ball b, in ball order
		enumerate(0, 1, way[0], combos);
		int[] masks = combos.stream().mapToInt(Integer::intValue).toArray();
		int[] miss = count(history(lotno, COMBO_DEPTH), masks.length, d -> {
			int drawn = 0;
			for (int i = 0; i < way[1]; i++) {
				drawn |= 1 << (d[i] - 1);
			}
			List<Integer> hit = new ArrayList<>();
			for (int c = 0; c < masks.length; c++) {
				if ((drawn & ~masks[c]) == 0) {
					hit.add(c);
				}
			}
			return hit.stream().mapToInt(Integer::intValue).toArray();
		}, true);
		Integer[] order = new Integer[masks.length];
		for (int c = 0; c < order.length; c++) {
			order[c] = c;
		}
		Arrays.sort(order, (x, y) -> miss[x] != miss[y] ? miss[y] - miss[x] : x - y);
		JSONArray list = new JSONArray();
		for (int k = 0; k < Math.min(COMBOS_SHOWN, order.length); k++) {
			StringBuilder code = new StringBuilder();
			for (int b = 0; b < BALLS; b++) {
				if ((masks[order[k]] & 1 << b) != 0) {
					code.append(code.length() > 0 ? "," : "").append(String.format("%02d", b + 1));
				}
			}
			JSONObject combo = new JSONObject(true);
			combo.put("code", code.toString());
			combo.put("miss", String.valueOf(miss[order[k]]));
			list.add(combo);
		}
		JSONObject result = new JSONObject(true);
		result.put("combos", list);
		return result;
	}

	/** Adds to {@code out} every set of {@code left} more balls from {@code from}…11 joined to {@code mask}, in ball order. */
	private static void enumerate(int mask, int from, int left, List<Integer> out) {
		if (left == 0) {
			out.add(mask);
			return;
		}
		for (int b = from; b <= BALLS - left + 1; b++) {
			enumerate(mask | 1 << (b - 1), b + 1, left - 1, out);
		}
	}

	/**
	 * command analysis, requestType hotCold: lotno, sellway lotno + "HC_" + 5X|Z36|2ZX|DD. Per number,
	 * the number of the last HOT_COLD_DEPTH draws in which it came up; the reply's result is an
	 * array of that one object.
	 */
	JSONObject hotCold(JSONObject req) {
		JSONObject values = tally(req, "HC_", HOT_COLD_DEPTH);
		if (values == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该冷热号：" + LotServer.str(req, "lotno") + " " + LotServer.str(req, "sellway"));
		}
		JSONArray result = new JSONArray();
		result.add(values);
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	/**
	 * The arrays of an SSC sellway over the last {@code depth} draws: 5X wan…ge, digits 0–9 of each
	 * place; Z36 and 2ZX miss, digits 0–9 among the last three or two places; DD shiDX and geDX, the
	 * classes 大 (5–9), 小, 单, 双 of the tens and units. MV_ gives draws since last seen, HC_ the
	 * count of draws. Null for a sellway this does not know.
	 */
	private JSONObject tally(JSONObject req, String tag, int depth) {
		String lotno = LotServer.str(req, "lotno");
		String sellway = LotServer.str(req, "sellway");
		String way = sellway.startsWith(lotno + tag) ? sellway.substring((lotno + tag).length()) : "";
		String[] keys = way.equals("5X") ? PLACES : way.equals("Z36") || way.equals("2ZX") ? new String[] { "miss" }
				: way.equals("DD") ? new String[] { "shiDX", "geDX" } : null;
		if (!SSC.equals(kinds.get(lotno)) || keys == null) {
			return null;
		}
		List<int[]> history = history(lotno, depth);
		JSONObject result = new JSONObject(true);
		for (int k = 0; k < keys.length; k++) {
			int p = k;
			Function<int[], int[]> shown = way.equals("5X") ? d -> new int[] { d[p] }
					: way.equals("Z36") ? d -> new int[] { d[2], d[3], d[4] }
					: way.equals("2ZX") ? d -> new int[] { d[3], d[4] }
					: d -> new int[] { d[3 + p] >= 5 ? 0 : 1, d[3 + p] % 2 == 1 ? 2 : 3 };
			JSONArray array = new JSONArray();
			for (int v : count(history, way.equals("DD") ? 4 : 10, shown, tag.equals("MV_"))) {
				array.add(v);
			}
			result.put(keys[k], array);
		}
		return result;
	}

	/**
	 * The omission routine: per value 0 … size-1, over the draws of {@code history} (newest first)
	 * and the values each shows, with {@code miss} the draws since one last showed it (history's
	 * size when none did), else the number of draws that showed it.
	 */
	private static int[] count(List<int[]> history, int size, Function<int[], int[]> shown, boolean miss) {
		int[] values = new int[size];
		int[] lastDraw = new int[size];
		Arrays.fill(values, miss ? -1 : 0);
		Arrays.fill(lastDraw, -1);
		for (int i = 0; i < history.size(); i++) {
			for (int v : shown.apply(history.get(i))) {
				if (lastDraw[v] != i) { // a value shown twice in one draw counts once
					lastDraw[v] = i;
					values[v] = miss ? (values[v] < 0 ? i : values[v]) : values[v] + 1;
				}
			}
		}
		for (int v = 0; miss && v < size; v++) {
			values[v] = values[v] < 0 ? history.size() : values[v];
		}
		return values;
	}

	private static JSONArray strings(int[] values) {
		JSONArray array = new JSONArray();
		for (int v : values) {
			array.add(String.valueOf(v));
		}
		return array;
	}

	/** The draws of the last {@code depth} ended issues, newest first. */
	private List<int[]> history(String lotno, int depth) {
		List<int[]> history = new ArrayList<>();
		for (HighFrequency.Issue issue : past(lotno, 0, depth)) {
			history.add(numbers(lotno, issue.batchcode));
		}
		return history;
	}

	/** The ended issues, newest first, after skipping {@code skip} of them. */
	private List<HighFrequency.Issue> past(String lotno, int skip, int count) {
		HighFrequency.Schedule s = server.highFrequency.schedule(lotno);
		LocalDateTime now = LocalDateTime.now(server.clock);
		LocalDate day = now.toLocalDate();
		long ended; // issues of {@code day} ended by now
		while ((ended = Math.min(s.issuesPerDay, Math.max(0, Duration.between(s.dayStart(day), now).toMinutes() / s.minutes))) == 0) {
			day = day.minusDays(1);
		}
		List<HighFrequency.Issue> issues = new ArrayList<>();
		for (long i = ended - 1 - skip; issues.size() < count; i--) { // i counts issues from day's issue 1 (0)
			LocalDate d = day.plusDays(Math.floorDiv(i, s.issuesPerDay));
			issues.add(HighFrequency.issue(s, d, Math.floorMod(i, s.issuesPerDay) + 1, null));
		}
		return issues;
	}

	/** The draw of an issue: SSC digits, 11x5 balls or racing cars, in draw order. */
	private int[] numbers(String lotno, String batchcode) {
		Random r = new Random((lotno + batchcode).hashCode());
		String kind = kinds.get(lotno);
		int[] numbers = new int[RACING.equals(kind) ? CARS : 5];
		List<Integer> balls = new ArrayList<>();
		for (int i = 1; i <= (RACING.equals(kind) ? CARS : BALLS); i++) {
			balls.add(i);
		}
		Collections.shuffle(balls, r);
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = SSC.equals(kind) ? r.nextInt(10) : balls.get(i);
		}
		return numbers;
	}
}
