// Stand-in for the app's lottery server: the users' letters (站内信, command letter).
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Letters from the seed: each to one user (userno) or, with userno "", to every user. */
final class Letters {

	private final LotServer server;
	private final List<JSONObject> letters = new ArrayList<>();

	Letters(LotServer server, JSONArray seed) {
		this.server = server;
		for (int i = 0; i < seed.size(); i++) {
			JSONObject letter = seed.getJSONObject(i);
			letter.put("id", String.valueOf(i + 1));
			letters.add(letter);
		}
	}

	/** requestType list: userno, maxresult, pageindex (from 0); the user's letters, newest first, as result, and totalPage. */
	JSONObject list(JSONObject req) {
		String userno = LotServer.str(req, "userno");
		if (server.accounts.byUserno(userno) == null) {
			return LotServer.fail(LotServer.REFUSED, "请先登录");
		}
		List<JSONObject> mine = new ArrayList<>();
		for (JSONObject letter : letters) {
			if (LotServer.str(letter, "userno").isEmpty() || userno.equals(letter.getString("userno"))) {
				mine.add(letter);
			}
		}
		mine.sort(Comparator.comparing((JSONObject l) -> l.getString("createTime")).reversed());
		int size = Math.max(1, req.getIntValue("maxresult"));
		int page = Math.max(0, req.getIntValue("pageindex"));
		JSONArray result = new JSONArray();
		for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
			JSONObject row = new JSONObject(true);
			for (String key : new String[] { "id", "title", "content", "createTime" }) {
				row.put(key, mine.get(i).getString(key));
			}
			result.add(row);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("totalPage", String.valueOf((mine.size() + size - 1) / size));
		r.put("result", result);
		return r;
	}
}
