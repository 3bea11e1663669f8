// Stand-in for the app's lottery server (the LotteryServlet/Servlet behind www.lottery.example and
// lottery.example). The app reaches it through the JVM's HTTP proxy (http.proxyHost/http.proxyPort).
package lotserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * A small HTTP server that takes the app's JSON requests (POST body, UTF-8) on any path, dispatches
 * on {@code command} and then {@code requestType} or {@code type}, and answers a JSON object
 * computed from the request and the state it keeps in memory.
 */
public final class LotServer {

	/** Success. */
	public static final String OK = "0000";
	/** Refused: wrong password, unknown user, phone already registered, wrong code … */
	public static final String REFUSED = "070002";
	/** Request the server cannot serve: unknown command, missing field, unknown lottery … */
	public static final String BAD_REQUEST = "9999";

	private final HttpServer http;
	private final ExecutorService pool;
	private TlsTunnel tls;
	private final Map<String, Function<JSONObject, JSONObject>> routes = new HashMap<>();

	final Accounts accounts;
	final HighFrequency highFrequency;
	final HighFrequencyDraws highFrequencyDraws;
	final Draws draws;
	final Recharge recharge;
	final Bets bets;
	final Prizes prizes;
	final JcMatches jcMatches;
	final JcBets jcBets;
	final JcAnalysis jcAnalysis;
	final Letters letters;
	final Beidan beidan;
	final QuickBet quickBet;
	final Guess guess;
	final JcLive jcLive;
	final JcNews jcNews;
	volatile Clock clock;

	private LotServer(int port) throws IOException {
		JSONObject seed = readSeed();
		clock = Clock.system(ZoneId.of(seed.getString("zone")));
		accounts = new Accounts(this, seed.getJSONArray("accounts"));
		highFrequency = new HighFrequency(this, seed.getJSONArray("highFrequency"));
		highFrequencyDraws = new HighFrequencyDraws(this, seed.getJSONArray("highFrequency"));
		draws = new Draws(this, seed.getJSONArray("draws"));
		recharge = new Recharge(this, seed);
		bets = new Bets(this);
		prizes = new Prizes(this, seed.getJSONObject("prizes"));
		jcMatches = new JcMatches(this, seed.getJSONObject("jc"));
		jcBets = new JcBets(this, seed.getJSONArray("joinPlans"));
		jcAnalysis = new JcAnalysis(this);
		letters = new Letters(this, seed.getJSONArray("letters"));
		beidan = new Beidan(this, seed.getJSONObject("beidan"));
		quickBet = new QuickBet(this);
		guess = new Guess(this, seed.getJSONObject("guess"));
		jcLive = new JcLive(this);
		jcNews = new JcNews(this);

		route("QueryLot", "highFrequency", highFrequency::currentIssue);
		route("QueryLot", "winInfoList", draws::winInfoList);
		route("QueryLot", "missValue", draws::missValue);
		route("QueryLot", "prizeContrast", prizes::prizeContrast);
		route("login", "", accounts::login);
		route("login", "unionLogin", accounts::unionLogin);
		route("register", "", accounts::register);
		route("register", "quickRegister", accounts::quickRegister);
		route("updateUserInfo", "sendIdentifyCode", accounts::sendIdentifyCode);
		route("updateUserInfo", "validIdentifyCode", accounts::validIdentifyCode);
		route("updateUserInfo", "resetPassword", accounts::resetPassword);
		route("updateUserInfo", "updateSecurityCode", accounts::updateSecurityCode);
		route("updateUserInfo", "validUpdateIdentify", accounts::validUpdateIdentify);
		route("updateUserInfo", "updateUserIdentity", accounts::updateUserIdentity);
		route("updateUserInfo", "bindUserInfo", accounts::bindUserInfo);
		route("updateUserInfo", "userCenter", accounts::userCenter);
		route("updateUserInfo", "setOrderEmail", accounts::setOrderEmail);
		route("information", "", recharge::text);
		route("lianlianCharge", "getBindBankCard", recharge::bankCards);
		route("lianlianCharge", "charge", recharge::lianlianCharge);
		route("lianlianCharge", "unbindBankCard", recharge::unbind);
		route("recharge", "", recharge::recharge);
		route("", "", recharge::paid);
		route("activity", "chargeActivity", recharge::chargeActivity);
		route("betLot", "", bets::bet);
		route("analysis", "number", draws::analysis);
		route("analysis", "hotCold", highFrequencyDraws::hotCold);
		route("jingCai", "againstData", jcMatches::againstData);
		route("QueryLot", "joinInfo", jcBets::joinInfo);
		route("dataAnalysisJcz", "clasliAnalysis", jcAnalysis::clasliAnalysis);
		route("letter", "list", letters::list);
		route("beiDan", "againstData", beidan::againstData);
		route("dataAnalysisJcz", "clasliSchedules", quickBet::teamIcons);
		route("football", "supportTeam", quickBet::supportTeam);
		route("groupQuiz", "list", guess::list);
		route("groupQuiz", "join", guess::join);
		route("groupQuiz", "quitGroup", guess::quit);
		route("groupQuiz", "memberList", guess::members);
		route("groupQuiz", "quizList", guess::subjects);
		route("groupQuiz", "addQuiz", guess::guess);
		route("groupQuiz", "partakeQuizList", guess::myGuesses);
		route("quiz", "partakeQuizList", guess::myGuesses);
		route("score", "chargeScore", guess::chargeScore);
		route("information", "activityTitle", guess::titleAd);
		route("football", "immediateScore", jcLive::immediateScore);
		route("football", "immediateScoreGuanZhu", jcLive::immediateScoreGuanZhu);
		route("football", "immediateScoreDetail", jcLive::immediateScoreDetail);
		route("football", "immediateScoreCount", jcLive::immediateScoreCount);
		route("jingCai", "championData", jcLive::championData);
		route("jingCaiInfo", "newsList", jcNews::newsList);
		route("jingCaiInfo", "newsContent", jcNews::newsContent);
		route("dataAnalysisJcz", "analysis", jcAnalysis::analysis);
		route("dataAnalysisJcz", "standards", jcAnalysis::standards);
		route("dataAnalysisJcz", "letgoals", jcAnalysis::letgoals);

		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "lotserver");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::exchange);
		http.createContext(QuickBet.ICONS, quickBet::icon);
		http.createContext("/html/", guess::page);
		http.createContext("/img/", guess::page);
	}

	/** Starts a server on 127.0.0.1; port 0 takes any free port (see {@link #port()}). */
	public static LotServer start(int port) {
		try {
			LotServer server = new LotServer(port);
			server.http.start();
			server.tls = TlsTunnel.start(server);
			return server;
		} catch (IOException e) {
			throw new IllegalStateException("lotserver: cannot listen on port " + port, e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** The HTTPS proxy port (https.proxyHost=127.0.0.1, https.proxyPort=this); see {@link TlsTunnel}. */
	public int tlsPort() {
		return tls.port();
	}

	public void stop() {
		tls.stop();
		http.stop(0);
		pool.shutdownNow();
	}

	/** The last SMS code sent to this phone number, as the SMS gateway shows it; null if none. */
	public synchronized String lastCode(String phone) {
		return accounts.lastCode(phone);
	}

	/** Sets the text kept under key (command information), e.g. the quick-register switch "quickRegisterOnOff". */
	public synchronized void setText(String key, String content) {
		recharge.texts.put(key, content);
	}

	/** The lotteries whose plans the server e-mails to the user (方案存档). */
	public synchronized String orderEmails(String userno) {
		return accounts.byUserno(userno).orderEmails.toString();
	}

	/** Stops the clock at the time of day given, today in its zone (for tests); null lets it run again. */
	public synchronized void clockAt(LocalTime time) {
		ZoneId zone = clock.getZone();
		clock = time == null ? Clock.system(zone) : Clock.fixed(LocalDate.now(clock).atTime(time).atZone(zone).toInstant(), zone);
	}

	/** The user's last bet as the server recorded it (JSON), or null. */
	public synchronized String lastBet(String userno) {
		JSONObject bet = bets.last(userno);
		return bet == null ? null : bet.toJSONString();
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		LotServer server = start(port);
		System.out.println("lotserver listening on 127.0.0.1:" + server.port()
				+ " (use it as the HTTP proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port() + ")");
		System.out.println("https proxy on 127.0.0.1:" + server.tlsPort() + " (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort="
				+ server.tlsPort() + " -Djavax.net.ssl.trustStore=" + TlsTunnel.KEYSTORE + " -Djavax.net.ssl.trustStorePassword="
				+ TlsTunnel.PASSWORD + " -Djavax.net.ssl.trustStoreType=PKCS12)");
	}

	// ---------------------------------------------------------------------------------------------

	private void route(String command, String subType, Function<JSONObject, JSONObject> handler) {
		routes.put(command + "/" + subType, handler);
	}

	/** command/requestType, then command/type, then command/newsType; the bare command only when the request names no type. */
	private Function<JSONObject, JSONObject> findRoute(JSONObject req) {
		String command = str(req, "command");
		String requestType = str(req, "requestType");
		String type = str(req, "type");
		Function<JSONObject, JSONObject> h = null;
		if (!requestType.isEmpty()) {
			h = routes.get(command + "/" + requestType);
		}
		if (h == null && !type.isEmpty()) {
			h = routes.get(command + "/" + type);
		}
		if (h == null && !str(req, "newsType").isEmpty()) {
			h = routes.get(command + "/" + str(req, "newsType"));
		}
		if (h == null && requestType.isEmpty() && type.isEmpty()) {
			h = routes.get(command + "/");
		}
		return h;
	}

	JSONObject handle(String body) {
		JSONObject req;
		try {
			req = JSON.parseObject(body);
		} catch (RuntimeException e) {
			req = null;
		}
		if (req == null) {
			return fail(BAD_REQUEST, "请求格式错误");
		}
		Function<JSONObject, JSONObject> h = findRoute(req);
		if (h == null) {
			return fail(BAD_REQUEST, "不支持的请求：" + str(req, "command") + " "
					+ str(req, "requestType") + str(req, "type"));
		}
		try {
			synchronized (this) {
				return h.apply(req);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			return fail(BAD_REQUEST, "服务器处理失败");
		}
	}

	private void exchange(HttpExchange ex) throws IOException {
		try (ex) {
			String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
			byte[] reply = JSON.toJSONString(handle(body)).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			ex.sendResponseHeaders(200, reply.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(reply);
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}

	private static JSONObject readSeed() throws IOException {
		try (InputStream in = LotServer.class.getResourceAsStream("seed.json")) {
			if (in == null) {
				throw new IOException("lotserver/seed.json is not on the classpath");
			}
			return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
		}
	}

	// Reply helpers shared by the handlers ---------------------------------------------------------

	/** A field as a trimmed string, "" when absent. */
	static String str(JSONObject req, String key) {
		String v = req.getString(key);
		return v == null ? "" : v.trim();
	}

	static JSONObject ok(String message) {
		JSONObject r = new JSONObject(true);
		r.put("error_code", OK);
		r.put("message", message);
		return r;
	}

	static JSONObject fail(String code, String message) {
		JSONObject r = new JSONObject(true);
		r.put("error_code", code);
		r.put("message", message);
		return r;
	}
}
