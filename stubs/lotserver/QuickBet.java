// Stand-in for the app's lottery server: what the JC quick bet (竞足快投) reads besides the match
// list: the team icons of the matches on sale (command dataAnalysisJcz, requestType
// clasliSchedules) and the icon images themselves, a match's support counts and bets
// (requestType clasliAnalysis), and a tap of support for a team (command football, requestType
// supportTeam).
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
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A match is named by its event "1_day_weekId_teamId"; a team by its name, which is also its id.
 * Support counts start at 0 and grow by one a tap. A match's bets are counted from the JC bets the
 * server recorded: each bet on the match counts once for every 胜平负 (J00001) or 让球胜平负
 * (J00013) option it picks, and a ratio is an option's share of its play's count.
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

	/** event: the match's support counts, team ids and bets (JCAnalysisBean); "0047" for no such match. */
	JSONObject analysis(JSONObject req) {
		JcMatches.Match m = match(LotServer.str(req, "event"));
		if (m == null) {
			return LotServer.fail("0047", "暂无该场比赛的数据");
		}
		Map<String, long[]> counts = new HashMap<>();
		counts.put(JcMatches.SPF, new long[3]);
		counts.put(JcMatches.RQSPF, new long[3]);
		for (JSONObject bet : server.bets.all()) {
			count(bet, m.key(), counts);
		}
		JSONObject o = new JSONObject(true);
		o.put("homeTeamId", m.home);
		o.put("guestTeamId", m.guest);
		o.put("homeTeamSupport", String.valueOf(support.getOrDefault(m.home, 0L)));
		o.put("guestTeamSupport", String.valueOf(support.getOrDefault(m.guest, 0L)));
		o.put("spfBetNum", joined(counts.get(JcMatches.SPF), false));
		o.put("spfBetRatio", joined(counts.get(JcMatches.SPF), true));
		o.put("rfspfBetNum", joined(counts.get(JcMatches.RQSPF), false));
		o.put("rfspfBetRatio", joined(counts.get(JcMatches.RQSPF), true));
		JSONObject r = LotServer.ok("查询成功");
		r.put("result", o);
		return r;
	}

	/** Adds the options a recorded bet picks on the match (key day|weekId|teamId) to the counts per play. */
	private static void count(JSONObject bet, String key, Map<String, long[]> counts) {
		String code = bet.getString("betcode");
		if (code == null || !bet.getString("lotno").startsWith("J")) {
			return;
		}
		// Every record of a bet holds the same matches; the first one is read.
		code = code.split("!")[0];
		code = code.substring(code.indexOf('@') + 1, code.indexOf('_') < 0 ? code.length() : code.indexOf('_'));
		for (String entry : code.split("[\\^$]")) {
			String[] f = entry.split("\\|");
			String play = f.length == 5 ? f[3] : bet.getString("lotno");
			if (f.length >= 4 && key.equals(f[0] + "|" + f[1] + "|" + f[2]) && counts.containsKey(play)) {
				for (char c : f[f.length - 1].toCharArray()) {
					int i = JcMatches.SPF_CODES.indexOf(String.valueOf(c));
					if (i >= 0) {
						counts.get(play)[i]++;
					}
				}
			}
		}
	}

	/** "3:n;1:n;0:n", the counts or (ratio) their shares. */
	private static String joined(long[] n, boolean ratio) {
		long total = n[0] + n[1] + n[2];
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 3; i++) {
			s.append(i == 0 ? "" : ";").append(JcMatches.SPF_CODES.get(i)).append(':');
			s.append(ratio ? String.format(Locale.ROOT, "%.2f", total == 0 ? 0.0 : (double) n[i] / total) : String.valueOf(n[i]));
		}
		return s.toString();
	}

	/** The match of an event "1_day_weekId_teamId" still listed today or later, or null. */
	private JcMatches.Match match(String event) {
		String[] f = event.split("_");
		return f.length == 4 ? server.jcMatches.find(f[1], f[2], f[3]) : null;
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
