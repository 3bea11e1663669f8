// Part of the lottery-server stand-in (stubs/lotserver): the high-frequency lotteries' prize tables (奖金对照表).
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The seed's "prizes" gives, per lotno or per high-frequency kind (a lotno's own table first), the
 * fixed prizes in yuan of a 2-yuan bet: rows {plays, level, prize}, plays being the app's play
 * codes (without "PT_"/"DT_") that the row's prize applies to.
 */
final class Prizes {

	private final LotServer server;
	private final JSONObject tables;

	Prizes(LotServer server, JSONObject seed) {
		this.server = server;
		this.tables = seed;
		for (String key : seed.keySet()) {
			JSONArray rows = seed.getJSONArray(key);
			for (int i = 0; i < rows.size(); i++) {
				JSONObject row = rows.getJSONObject(i);
				if (row.getJSONArray("plays") == null || row.getString("level") == null
						|| !row.getString("prize").matches("\\d+(\\.\\d+)?")) {
					throw new IllegalArgumentException("lotserver seed: bad prize row " + row + " of " + key);
				}
			}
		}
	}

	/**
	 * command QueryLot, type prizeContrast: lotno, sellway (a play code such as "Q1", "WZ", "DXJO",
	 * "PT_R5", optionally after the lotno; empty for the whole table), batchcode. result is the
	 * play's rows {level, prize}; batchcode is echoed, with winCode its draw once the issue has
	 * ended.
	 */
	JSONObject prizeContrast(JSONObject req) {
		String lotno = LotServer.str(req, "lotno");
		String sellway = LotServer.str(req, "sellway");
		String batchcode = LotServer.str(req, "batchcode");
		String kind = server.highFrequencyDraws.kind(lotno);
		JSONArray table = tables.getJSONArray(lotno) != null ? tables.getJSONArray(lotno)
				: kind != null ? tables.getJSONArray(kind) : null;
		if (table == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该彩种的奖金对照表：" + lotno);
		}
		String play = sellway.startsWith(lotno) ? sellway.substring(lotno.length()) : sellway;
		play = play.replaceFirst("^_", "").replaceFirst("^(PT|DT)_", "");
		JSONArray result = new JSONArray();
		for (int i = 0; i < table.size(); i++) {
			JSONObject row = table.getJSONObject(i);
			if (play.isEmpty() || row.getJSONArray("plays").contains(play)) {
				JSONObject prize = new JSONObject(true);
				prize.put("level", row.getString("level"));
				prize.put("prize", row.getString("prize"));
				result.add(prize);
			}
		}
		if (result.isEmpty()) {
			return LotServer.fail(LotServer.BAD_REQUEST, "暂无该玩法的奖金对照表：" + lotno + " " + sellway);
		}
		HighFrequency.Issue issue = batchcode.isEmpty() ? null : server.highFrequencyDraws.issue(lotno, batchcode);
		if (!batchcode.isEmpty() && issue == null) {
			return LotServer.fail(LotServer.BAD_REQUEST, "期号错误：" + batchcode);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		if (issue != null) {
			r.put("batchcode", issue.batchcode);
			String winCode = server.highFrequencyDraws.winCode(lotno, issue);
			if (winCode != null) {
				r.put("winCode", winCode);
			}
		}
		return r;
	}
}
