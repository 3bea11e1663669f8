// Part of the lottery-server stand-in (stubs/lotserver): the high-frequency lotteries' draws, and the SSC omissions and cold/hot counts.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Every issue of a high-frequency lottery that has ended (see {@link HighFrequency}) has a draw,
 * from a generator seeded with lotno and batchcode, of the seed entry's kind: "ssc" five digits
 * 0–9, "11x5" five different balls of 01–11 in draw order, "racing" the cars 01–10 in finishing order.
 */
final class HighFrequencyDraws {

	private static final String SSC = "ssc";
	private static final String ELEVEN_FIVE = "11x5";
	private static final String RACING = "racing";
	/** Draws looked back at for an omission; a number not seen in them gets this count. */
	private static final int MISS_DEPTH = 1000;
	/** Draws that the cold/hot counts cover. */
	private static final int HOT_COLD_DEPTH = 100;
	/** The SSC places, first digit first. */
	private static final String[] PLACES = { "wan", "qian", "bai", "shi", "ge" };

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

	/** winInfoList rows of the ended issues, newest first, after skipping {@code skip} of them. */
	JSONArray rows(String lotno, int skip, int count) {
		JSONArray rows = new JSONArray();
		for (HighFrequency.Issue issue : past(lotno, skip, count)) {
			int[] numbers = numbers(lotno, issue.batchcode);
			StringBuilder code = new StringBuilder();
			for (int n : numbers) {
				code.append(SSC.equals(kinds.get(lotno)) ? String.valueOf(n)
						: (code.length() > 0 ? "," : "") + String.format("%02d", n));
			}
			JSONObject row = new JSONObject(true);
			row.put("batchCode", issue.batchcode);
			row.put("winCode", code.toString());
			row.put("openTime", issue.end.format(HighFrequency.TIME));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * command QueryLot, type missValue: lotno, sellway lotno + "MV_" + 5X|Z36|2ZX|DD. Per number,
	 * the draws since it last came up (see {@link #tally}).
	 */
	JSONObject missValue(JSONObject req) {
		JSONObject values = tally(req, "MV_", MISS_DEPTH);
		if (values == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该遗漏值：" + LotServer.str(req, "lotno") + " " + LotServer.str(req, "sellway"));
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", values);
		return r;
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
		boolean miss = tag.equals("MV_");
		List<int[]> history = new ArrayList<>();
		for (HighFrequency.Issue issue : past(lotno, 0, depth)) {
			history.add(numbers(lotno, issue.batchcode));
		}
		JSONObject result = new JSONObject(true);
		for (int k = 0; k < keys.length; k++) {
			int[] values = new int[way.equals("DD") ? 4 : 10];
			Arrays.fill(values, miss ? history.size() : 0);
			for (int i = history.size() - 1; i >= 0; i--) { // oldest first, so a miss ends at the newest
				int[] d = history.get(i);
				int[] shown = way.equals("5X") ? new int[] { d[k] } : way.equals("Z36") ? new int[] { d[2], d[3], d[4] }
						: way.equals("2ZX") ? new int[] { d[3], d[4] }
						: new int[] { d[3 + k] >= 5 ? 0 : 1, d[3 + k] % 2 == 1 ? 2 : 3 };
				boolean[] seen = new boolean[values.length];
				for (int n : shown) {
					seen[n] = true;
				}
				for (int n = 0; n < values.length; n++) {
					if (seen[n]) {
						values[n] = miss ? i : values[n] + 1;
					}
				}
			}
			JSONArray array = new JSONArray();
			for (int v : values) {
				array.add(v);
			}
			result.put(keys[k], array);
		}
		return result;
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
			issues.add(HighFrequency.issue(s, d, (int) Math.floorMod(i, s.issuesPerDay) + 1, null));
		}
		return issues;
	}

	/** The draw of an issue: SSC digits, 11x5 balls or racing cars, in draw order. */
	private int[] numbers(String lotno, String batchcode) {
		Random r = new Random((lotno + batchcode).hashCode());
		String kind = kinds.get(lotno);
		int[] numbers = new int[RACING.equals(kind) ? 10 : 5];
		List<Integer> balls = new ArrayList<>();
		for (int i = 1; i <= (RACING.equals(kind) ? 10 : 11); i++) {
			balls.add(i);
		}
		Collections.shuffle(balls, r);
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = SSC.equals(kind) ? r.nextInt(10) : balls.get(i);
		}
		return numbers;
	}
}
