// Stand-in for the app's lottery server: what the JC quick bet (竞足快投) reads besides the match
// list: the team icons of the matches on sale (command dataAnalysisJcz, requestType
// clasliSchedules) and the icon images themselves, and a tap of support for a team (command football,
// requestType supportTeam); JcAnalysis reads the support counts.
package lotserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A match is named by its event "1_day_weekId_teamId"; a team by its name, which is also its id.
 * Support counts start at 0 and grow by one a tap.
 */
final class QuickBet {

	/** The path the icon images are served under, the team's name (URL-encoded) + ".png" after it. */
	static final String ICONS = "/lotserver/teamicon/";

	private final LotServer server;
	private final Map<String, Long> support = new HashMap<>();

	QuickBet(LotServer server) {
		this.server = server;
	}

	/** The icons of the teams of every JC match on sale: result = [{event, homeTeamIco, guestTeamIco}]. */
	JSONObject teamIcons(JSONObject req) {
		JSONArray result = new JSONArray();
		JSONArray days = server.jcMatches.againstData(new JSONObject(Map.of("type", "1"))).getJSONArray("result");
		for (Object day : days == null ? new JSONArray() : days) {
			for (Object o : (JSONArray) day) {
				JSONObject match = (JSONObject) o;
				JSONObject row = new JSONObject(true);
				row.put("event", "1_" + match.getString("day") + "_" + match.getString("weekId") + "_" + match.getString("teamId"));
				row.put("homeTeamIco", iconUrl(match.getString("homeTeam")));
				row.put("guestTeamIco", iconUrl(match.getString("guestTeam")));
				result.add(row);
			}
		}
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", result);
		return r;
	}

	private static String iconUrl(String team) {
		return "http://www.lottery.example" + ICONS + URLEncoder.encode(team, StandardCharsets.UTF_8) + ".png";
	}

	/** The team's support count. */
	long support(String team) {
		return support.getOrDefault(team, 0L);
	}

	/** userno (may be empty) and id (a team): one more supporter of the team. */
	JSONObject supportTeam(JSONObject req) {
		String team = LotServer.str(req, "id");
		if (team.isEmpty()) {
			return LotServer.fail(LotServer.BAD_REQUEST, "缺少球队");
		}
		support.merge(team, 1L, Long::sum);
		JSONObject r = LotServer.ok("支持成功");
		r.put("support", String.valueOf(support.get(team)));
		return r;
	}

	/** Serves a team's icon: a disc in a colour of its own. */
	void icon(HttpExchange ex) throws IOException {
		try (ex) {
			String path = ex.getRequestURI().getPath();
			String team = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1).replace(".png", ""), StandardCharsets.UTF_8);
			BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.getHSBColor((team.hashCode() & 0xff) / 255f, 0.7f, 0.8f));
			g.fillOval(0, 0, 48, 48);
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			ex.getResponseHeaders().set("Content-Type", "image/png");
			ex.sendResponseHeaders(200, png.size());
			try (OutputStream out = ex.getResponseBody()) {
				png.writeTo(out);
			}
		}
	}
}
