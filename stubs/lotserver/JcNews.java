// Stand-in for the app's lottery server: JC football news (command jingCaiInfo: newsList,
// newsContent), a preview of each match on sale written from the stand-in's match data.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each match of the days on sale gets a preview, published 30 hours before kickoff and listed
 * until kickoff, the latest first; its id is the match's event. A request with an event lists that
 * match's preview only.
 */
final class JcNews {

	private static final int PUBLISH_HOURS = 30;

	private final LotServer server;

	JcNews(LotServer server) {
		this.server = server;
	}

	/** The previews listed now, the latest first. */
	private List<JcMatches.Match> listed(LocalDateTime now) {
		List<JcMatches.Match> list = new ArrayList<>();
		for (int d = server.jcMatches.days() - 1; d >= 0; d--) {
			List<JcMatches.Match> day = server.jcMatches.matchesOn(now.toLocalDate().plusDays(d));
			for (int i = day.size() - 1; i >= 0; i--) {
				JcMatches.Match m = day.get(i);
				if (now.isBefore(m.kickoff) && !now.isBefore(m.kickoff.minusHours(PUBLISH_HOURS))) {
					list.add(m);
				}
			}
		}
		return list;
	}

	/** newsList: page pageindex (from 0) of maxresult previews, with totalPage; "0047" when none is listed. */
	JSONObject newsList(JSONObject req) {
		LocalDateTime now = LocalDateTime.now(server.clock);
		String event = LotServer.str(req, "event");
		List<JcMatches.Match> list = new ArrayList<>();
		for (JcMatches.Match m : listed(now)) {
			if (event.isEmpty() || event.equals(JcLive.event(m))) {
				list.add(m);
			}
		}
		int max = Math.max(1, req.getIntValue("maxresult"));
		int page = Math.max(0, req.getIntValue("pageindex"));
		if (list.isEmpty() || page * max >= list.size()) {
			return LotServer.fail("0047", "暂无资讯");
		}
		JSONArray result = new JSONArray();
		for (int i = page * max; i < Math.min(list.size(), (page + 1) * max); i++) {
			JSONObject n = news(list.get(i), now);
			n.remove("content");
			result.add(n);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("totalPage", String.valueOf((list.size() + max - 1) / max));
		r.put("result", result);
		return r;
	}

	/** newsContent: the preview with the id. */
	JSONObject newsContent(JSONObject req) {
		LocalDateTime now = LocalDateTime.now(server.clock);
		JcMatches.Match m = server.jcMatches.event(LotServer.str(req, "id"));
		if (m == null || !listed(now).stream().anyMatch(l -> l.key().equals(m.key()))) {
			return LotServer.fail("0047", "该资讯不存在");
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", news(m, now));
		return r;
	}

	/** The preview: the teams' league places, the goals the model expects and the 胜平负 odds. */
	private JSONObject news(JcMatches.Match m, LocalDateTime now) {
		JSONObject odds = server.jcMatches.row(m, now);
		JSONObject n = new JSONObject(true);
		n.put("id", JcLive.event(m));
		n.put("title", m.league + "：" + m.home + "VS" + m.guest + " 赛前前瞻");
		n.put("publishTime", m.kickoff.minusHours(PUBLISH_HOURS).format(HighFrequency.TIME));
		n.put("content", String.format(Locale.ROOT,
				"%s主场迎战%s。%s目前联赛排名第%d，%s排名第%d。预计进球%.1f比%.1f，胜平负赔率%s/%s/%s，让球(%s)赔率%s/%s/%s。",
				m.home, m.guest, m.home, server.jcMatches.rank(m.league, m.home), m.guest,
				server.jcMatches.rank(m.league, m.guest), m.homeGoals, m.guestGoals, odds.getString("v3"),
				odds.getString("v1"), odds.getString("v0"), m.letPointText(), odds.getString("letVs_v3"),
				odds.getString("letVs_v1"), odds.getString("letVs_v0")));
		return n;
	}
}
