// Stand-in for the app's lottery server: guessing (如意竞猜). Groups (扎堆) and their members, guess
// subjects with options, the users' guesses and points (score), points bought with the balance, the
// hall's title ad, and the H5 pages and images that the app's web views and the ad show.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class Guess {

	/** Points for one fen of balance: 500 points a yuan. */
	static final long POINTS_PER_FEN = 5;

	private final LotServer server;
	/** id, title, detail, options [{id, option}]. */
	private final JSONArray subjects;
	/** id, name, memo, pwd, createrUserNo, createTime, subjects [ids], members [usernos]. */
	private final JSONArray groups;
	/** userno, groupId ("" outside a group), subjectId, optionId, score, time. */
	private final List<JSONObject> guesses = new ArrayList<>();
	private final JSONObject titleAd;
	/** path → HTML text. */
	private final JSONObject pages;

	Guess(LotServer server, JSONObject seed) {
		this.server = server;
		subjects = seed.getJSONArray("subjects");
		groups = seed.getJSONArray("groups");
		titleAd = seed.getJSONObject("titleAd");
		pages = seed.getJSONObject("pages");
		JSONObject scores = seed.getJSONObject("scores");
		for (String userno : scores.keySet()) {
			server.accounts.byUserno(userno).score = scores.getLongValue(userno);
		}
		for (Object g : seed.getJSONArray("guesses")) {
			guesses.add((JSONObject) g);
		}
	}

	/** command groupQuiz, requestType list: the groups whose name holds name (all without), a page of them. */
	JSONObject list(JSONObject req) {
		String userno = LotServer.str(req, "userno");
		String name = LotServer.str(req, "name");
		List<JSONObject> found = new ArrayList<>();
		for (int i = 0; i < groups.size(); i++) {
			JSONObject g = groups.getJSONObject(i);
			if (g.getString("name").contains(name)) {
				found.add(groupBean(g, userno));
			}
		}
		return page(req, found, "没有找到扎堆");
	}

	/** command groupQuiz, requestType join: userno, id and the group's password when it has one. */
	JSONObject join(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		JSONObject g = group(LotServer.str(req, "id"));
		if (a == null || g == null) {
			return LotServer.fail(LotServer.REFUSED, "扎堆不存在");
		}
		if (!g.getString("pwd").equals(LotServer.str(req, "password"))) {
			return LotServer.fail(LotServer.REFUSED, "密码错误");
		}
		if (!g.getJSONArray("members").contains(a.userno)) {
			g.getJSONArray("members").add(a.userno);
		}
		return LotServer.ok("加入成功");
	}

	/** command groupQuiz, requestType quitGroup: userno leaves group id. */
	JSONObject quit(JSONObject req) {
		JSONObject g = group(LotServer.str(req, "id"));
		if (g == null || !g.getJSONArray("members").remove(LotServer.str(req, "userno"))) {
			return LotServer.fail(LotServer.REFUSED, "您不在该扎堆中");
		}
		return LotServer.ok("退出成功");
	}

	/** command groupQuiz, requestType memberList: the members of group id and the points each staked there. */
	JSONObject members(JSONObject req) {
		JSONObject g = group(LotServer.str(req, "id"));
		if (g == null) {
			return LotServer.fail(LotServer.REFUSED, "扎堆不存在");
		}
		JSONArray result = new JSONArray();
		for (Object userno : g.getJSONArray("members")) {
			Account a = server.accounts.byUserno((String) userno);
			JSONObject m = new JSONObject(true);
			m.put("userno", a.userno);
			m.put("nickName", a.nickname.isEmpty() ? a.userName : a.nickname);
			m.put("payScore", String.valueOf(staked(x -> x.getString("userno").equals(a.userno)
					&& x.getString("groupId").equals(g.getString("id")))));
			result.add(m);
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	/** command groupQuiz, requestType quizList: group id's subjects with their options, as userno sees them. */
	JSONObject subjects(JSONObject req) {
		String userno = LotServer.str(req, "userno");
		JSONObject g = group(LotServer.str(req, "id"));
		if (g == null) {
			return LotServer.fail(LotServer.REFUSED, "扎堆不存在");
		}
		List<JSONObject> found = new ArrayList<>();
		for (Object id : g.getJSONArray("subjects")) {
			JSONObject s = subject((String) id);
			JSONObject bean = new JSONObject(true);
			bean.put("id", s.getString("id"));
			bean.put("title", s.getString("title"));
			bean.put("detail", s.getString("detail"));
			bean.put("isEnd", "0");
			JSONArray options = new JSONArray();
			boolean mine = false;
			int participants = 0;
			for (Object o : s.getJSONArray("options")) {
				JSONObject option = (JSONObject) o;
				Predicate<JSONObject> on = x -> x.getString("groupId").equals(g.getString("id"))
						&& x.getString("optionId").equals(option.getString("id"));
				boolean chosen = guesses.stream().anyMatch(on.and(x -> x.getString("userno").equals(userno)));
				int count = (int) guesses.stream().filter(on).count();
				JSONObject bo = new JSONObject(true);
				bo.put("id", option.getString("id"));
				bo.put("option", option.getString("option"));
				bo.put("isSelected", chosen ? "1" : "0");
				bo.put("participants", String.valueOf(count));
				bo.put("payScore", String.valueOf(staked(on)));
				options.add(bo);
				mine |= chosen;
				participants += count;
			}
			bean.put("options", options);
			bean.put("participants", String.valueOf(participants));
			bean.put("isParticipate", mine ? "1" : "0");
			found.add(bean);
		}
		return page(req, found, "该扎堆还没有竞猜");
	}

	/** command groupQuiz, requestType addQuiz: userno stakes score points on optionId of subject quizId in group id. */
	JSONObject guess(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		JSONObject g = group(LotServer.str(req, "id"));
		String subjectId = LotServer.str(req, "quizId");
		String optionId = LotServer.str(req, "optionId");
		if (a == null || g == null || !g.getJSONArray("members").contains(a.userno)) {
			return LotServer.fail(LotServer.REFUSED, "请先加入该扎堆");
		}
		JSONObject s = g.getJSONArray("subjects").contains(subjectId) ? subject(subjectId) : null;
		if (s == null || s.getJSONArray("options").stream().noneMatch(o -> optionId.equals(((JSONObject) o).getString("id")))) {
			return LotServer.fail(LotServer.REFUSED, "竞猜选项不存在");
		}
		long score;
		try {
			score = Long.parseLong(LotServer.str(req, "score"));
		} catch (NumberFormatException e) {
			score = 0;
		}
		if (score <= 0) {
			return LotServer.fail(LotServer.REFUSED, "请输入投入积分");
		}
		if (score > a.score) {
			return LotServer.fail(LotServer.REFUSED, "积分不足");
		}
		if (guesses.stream().anyMatch(x -> x.getString("userno").equals(a.userno)
				&& x.getString("groupId").equals(g.getString("id")) && x.getString("subjectId").equals(subjectId))) {
			return LotServer.fail(LotServer.REFUSED, "您已参与该竞猜");
		}
		a.score -= score;
		JSONObject x = new JSONObject(true);
		x.put("userno", a.userno);
		x.put("groupId", g.getString("id"));
		x.put("subjectId", subjectId);
		x.put("optionId", optionId);
		x.put("score", String.valueOf(score));
		x.put("time", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(server.clock.instant().atZone(server.clock.getZone())));
		guesses.add(x);
		return LotServer.ok("竞猜成功");
	}

	/** requestType partakeQuizList: userno's guesses, in groups (command groupQuiz) or outside them (quiz). */
	JSONObject myGuesses(JSONObject req) {
		String userno = LotServer.str(req, "userno");
		boolean inGroups = LotServer.str(req, "command").equals("groupQuiz");
		List<JSONObject> found = new ArrayList<>();
		for (JSONObject x : guesses) {
			if (x.getString("userno").equals(userno) && x.getString("groupId").isEmpty() != inGroups) {
				JSONObject s = subject(x.getString("subjectId"));
				JSONObject item = new JSONObject(true);
				item.put("id", s.getString("id"));
				item.put("groupId", x.getString("groupId"));
				item.put("title", s.getString("title"));
				item.put("detail", s.getString("detail"));
				item.put("option", s.getJSONArray("options").stream().map(o -> (JSONObject) o)
						.filter(o -> o.getString("id").equals(x.getString("optionId"))).findFirst().get().getString("option"));
				item.put("payScore", x.getString("score"));
				item.put("participants", String.valueOf(guesses.stream().filter(y -> y.getString("subjectId").equals(s.getString("id"))
						&& y.getString("groupId").equals(x.getString("groupId"))).count()));
				item.put("time", x.getString("time"));
				found.add(item);
			}
		}
		return page(req, found, "您还没有参与竞猜");
	}

	/** command score, requestType chargeScore: userno buys points with amount fen of the balance. */
	JSONObject chargeScore(JSONObject req) {
		Account a = server.accounts.byUserno(LotServer.str(req, "userno"));
		long fen;
		try {
			fen = Long.parseLong(LotServer.str(req, "amount"));
		} catch (NumberFormatException e) {
			fen = 0;
		}
		if (a == null || fen <= 0) {
			return LotServer.fail(LotServer.REFUSED, "请输入正确的金额");
		}
		if (fen > a.balance) {
			return LotServer.fail(LotServer.REFUSED, "您的余额不足，请先充值");
		}
		a.balance -= fen;
		a.score += fen * POINTS_PER_FEN;
		return LotServer.ok("积分购买成功");
	}

	/** command information, newsType activityTitle: the title ad (url of its image, pushpage, pushvalue, activityType). */
	JSONObject titleAd(JSONObject req) {
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", titleAd);
		return r;
	}

	/** GET of an H5 page (the seed's pages by path) or of an image (a PNG whose colour comes from its name). */
	void page(HttpExchange ex) throws IOException {
		try (ex) {
			String path = ex.getRequestURI().getPath();
			String html = pages.getString(path);
			byte[] body;
			String type;
			if (html != null) {
				body = html.getBytes(StandardCharsets.UTF_8);
				type = "text/html; charset=UTF-8";
			} else if (path.endsWith(".png")) {
				BufferedImage image = new BufferedImage(320, 80, BufferedImage.TYPE_INT_RGB);
				java.awt.Graphics g = image.getGraphics();
				g.setColor(new Color(path.hashCode() | 0x404040));
				g.fillRect(0, 0, 320, 80);
				ByteArrayOutputStream png = new ByteArrayOutputStream();
				ImageIO.write(image, "png", png);
				body = png.toByteArray();
				type = "image/png";
			} else {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
	}

	// helpers ---------------------------------------------------------------------------------------

	private JSONObject group(String id) {
		for (int i = 0; i < groups.size(); i++) {
			if (groups.getJSONObject(i).getString("id").equals(id)) {
				return groups.getJSONObject(i);
			}
		}
		return null;
	}

	private JSONObject subject(String id) {
		for (int i = 0; i < subjects.size(); i++) {
			if (subjects.getJSONObject(i).getString("id").equals(id)) {
				return subjects.getJSONObject(i);
			}
		}
		return null;
	}

	private long staked(Predicate<JSONObject> which) {
		return guesses.stream().filter(which).mapToLong(x -> Long.parseLong(x.getString("score"))).sum();
	}

	/** The group as the app's GroupBean reads it, seen by userno. */
	private JSONObject groupBean(JSONObject g, String userno) {
		Account creator = server.accounts.byUserno(g.getString("createrUserNo"));
		JSONObject b = new JSONObject(true);
		for (String key : new String[] { "id", "name", "memo", "createTime", "createrUserNo" }) {
			b.put(key, g.getString(key));
		}
		b.put("pwd", g.getString("pwd").isEmpty() ? "" : "******");
		b.put("createrName", creator.nickname.isEmpty() ? creator.userName : creator.nickname);
		b.put("participantCount", String.valueOf(g.getJSONArray("members").size()));
		b.put("isParticipate", g.getJSONArray("members").contains(userno) ? "1" : "0");
		b.put("totalPayScore", String.valueOf(staked(x -> x.getString("groupId").equals(g.getString("id")))));
		return b;
	}

	/** Page pageindex (0 first) of maxresult rows, with totalPage; "0047" with the message when there are none. */
	private static JSONObject page(JSONObject req, List<JSONObject> rows, String none) {
		if (rows.isEmpty()) {
			return LotServer.fail("0047", none);
		}
		int max = Math.max(1, req.getIntValue("maxresult"));
		int index = Math.max(0, req.getIntValue("pageindex"));
		JSONObject r = LotServer.ok("查询成功");
		r.put("totalPage", String.valueOf((rows.size() + max - 1) / max));
		r.put("result", rows.subList(Math.min(rows.size(), index * max), Math.min(rows.size(), (index + 1) * max)));
		return r;
	}
}
