/*
 * Drives the football betting screens in Robolectric against a LotServer on the loopback address
 * and checks what they show against the server's own replies. Each test reaches its screen through
 * the hall with jc, live, tabScreen or explain, and waits with idleUntil for asynchronous loads.
 * It then compares views with JSON that ask fetches by posting the same request the app sends. Tab
 * screens are built from the tab host's intents, so the test holds each activity directly. The
 * server is shared by all tests, so tearDown returns its clock to TestServer.TIME and a test that
 * moves the clock leaves no trace.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.jc.explain.zq.JcNewsDetailsActivity;
import com.lorlavia.activity.buy.jc.explain.zq.ZqExplainActivity;
import com.lorlavia.activity.buy.jc.zq.ZqAttentionActivity;
import com.lorlavia.activity.buy.jc.zq.ZqGYJMainActivity;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.buy.jc.zq.ZqScoreActivity;
import com.lorlavia.activity.buy.jc.zq.ZqScoreDetailActivity;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.component.view.PullToRefreshView;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCCurrentScoreDataBean;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class JcLiveTest {

	/**
	 * The shared server from TestServer.get(); tests reach its recorded bets and its clock through
	 * it.
	 */
	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	@After
	public void tearDown() {
		// emptyScoreListShowsItsMessage sets the clock to 10:00; without this reset, every later
		// test would run at that hour.
		server.clockAt(TestServer.TIME);
	}

	/** The stand-in's reply to a request, asked directly. */
	private JSONObject ask(String request) throws Exception {
		// Proxy.NO_PROXY connects straight to the loopback port, so a proxy set through system
		// properties, as NumberLotteryTest's offline test does, cannot divert these requests.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/").openConnection(Proxy.NO_PROXY);
		// With output enabled, HttpURLConnection sends the body as a POST, which is how the
		// request JSON reaches the server.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(request.getBytes(StandardCharsets.UTF_8));
		}
		// The whole reply is parsed as one JSON object; a non-2xx status makes getInputStream
		// throw an IOException, which fails the test.
		return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	private static ZqMainActivity jc() {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// The hall entry is found by its visible label and must start a ZqMainActivity.
		return TestServer.open(hall, "竞彩足球", ZqMainActivity.class);
	}

	/**
	 * Opens the live page: the tab host starts its first tab's screen, which then gets the
	 * not-started list that the page asks for. The score screens share one service and each takes
	 * its last reply, so the list is in before another score screen listens.
	 */
	private static ZqScoreActivity live(ZqMainActivity jc) throws InterruptedException {
		ZqScoreActivity scores = tabScreen(jc, 0, ZqScoreActivity.class);
		// The 直播 label is clicked only after the first tab's screen exists, so the list it asks
		// for lands on that screen.
		find(jc.getWindow().getDecorView(), "直播").performClick();
		ExpandableListView list = scores.findViewById(R.id.buy_zq_score_list);
		// Blocks until at least one group is shown; callers start further score tabs only after
		// this returns.
		idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);
		return scores;
	}

	/** The screen of the live page's tab, started as the tab host starts it, then the tab selected. */
	private static <T extends Activity> T tabScreen(ZqMainActivity jc, int tab, Class<T> type) {
		TabHost host = jc.findViewById(R.id.zQTabHost);
		// Tabs are addressed by index 0 to 3, mapped to the host's tags; an index above 3 throws
		// ArrayIndexOutOfBoundsException.
		String tag = new String[] {"first", "second", "third", "fourth"}[tab];
		// setup() takes the activity built from the spec's content intent through create, start
		// and resume, giving the test a direct handle on the tab's screen.
		T screen = Robolectric.buildActivity(type, shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent()).setup().get();
		// The tab is selected only after its screen is built, so the screen is already listening
		// when the page asks for its data.
		host.setCurrentTab(tab);
		return screen;
	}

	private static String text(Activity screen, int id) {
		// Throws ClassCastException if the view is not a TextView, and NullPointerException if the
		// screen lacks the id.
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The view showing the text. */
	private static View find(View view, String text) {
		// Depth-first, checking a parent before its children, so the first match in tree order
		// wins; buttons match too, since Button extends TextView.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		// The instanceof test in the loop condition makes plain views skip the loop and return
		// null.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		// null when nothing in the subtree shows exactly that text.
		return null;
	}

	@Test
	public void followedMatchComesAndGoes() throws Exception {
		ZqMainActivity jc = jc();
		ZqScoreActivity scores = live(jc);
		ExpandableListView list = scores.findViewById(R.id.buy_zq_score_list);
		// The first match of the first group, kept so the followed list can be compared with it by
		// event.
		JCCurrentScoreDataBean match = (JCCurrentScoreDataBean) list.getExpandableListAdapter().getChild(0, 0);
		// getChildView with a null convertView builds a fresh row, and clicking that row's follow
		// layout follows the match even though the row is not on screen.
		list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.guanZhuLayout).performClick();
		// The followed screen is the fourth tab (index 3), built only after the follow so that its
		// load includes the match.
		ZqAttentionActivity followed = tabScreen(jc, 3, ZqAttentionActivity.class);
		ListView followedList = followed.findViewById(R.id.correntScoreGuanZhuListview);
		// Exactly one followed match is expected, so a repeated follow or a leftover from an
		// earlier test would fail here.
		idleUntil(() -> followedList.getAdapter().getCount() == 1);
		View row = followedList.getAdapter().getView(0, null, followedList);
		assertEquals(match.getEvent(), ((JCCurrentScoreDataBean) followedList.getAdapter().getItem(0)).getEvent());
		row.findViewById(R.id.zqGuanZhuBtn).performClick();
		// Checked without waiting: unfollowing is expected to empty the list at once.
		assertEquals(0, followedList.getAdapter().getCount());
		assertEquals("无关注，不球迷", text(followed, R.id.noDataMessageShow));
	}

	@Test
	public void pullOnNoFollowedMatchEnds() throws Exception {
		ZqAttentionActivity followed = tabScreen(jc(), 3, ZqAttentionActivity.class);
		PullToRefreshView pull = followed.findViewById(R.id.pullToRefreshView);
		// Starts a refresh the way a pull gesture would, on a page with nothing followed.
		pull.headerRefreshing();
		// The header returns to its 下拉刷新 label once the refresh is over, and this wait treats that
		// as the end of the refresh.
		idleUntil(() -> find(pull, "下拉刷新") != null);
		assertEquals("无关注，不球迷", text(followed, R.id.noDataMessageShow));
	}

	@Test
	public void matchDetailShowsTheMatchEvents() throws Exception {
		ZqMainActivity jc = jc();
		live(jc);
		// Tab 2 is built after live(), so its request is the latest one; per live's Javadoc, each
		// score screen takes the last reply.
		ZqScoreActivity finished = tabScreen(jc, 2, ZqScoreActivity.class);
		ExpandableListView list = finished.findViewById(R.id.buy_zq_score_list);
		// The list may first show rows meant for another tab, so the wait also needs the first
		// match to be in state 完场.
		idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0
				&& "完场".equals(((JCCurrentScoreDataBean) list.getExpandableListAdapter().getChild(0, 0)).getMatchStateMemo()));
		JCCurrentScoreDataBean match = (JCCurrentScoreDataBean) list.getExpandableListAdapter().getChild(0, 0);
		// Clicking a fresh child row opens the score detail, and next returns the activity that
		// the click started.
		list.getExpandableListAdapter().getChildView(0, 0, false, null, list).performClick();
		ZqScoreDetailActivity detail = next(finished, ZqScoreDetailActivity.class);
		// An empty home score means the detail has not loaded yet.
		idleUntil(() -> text(detail, R.id.homeScore).length() > 0);
		assertEquals(match.getHomeScore(), text(detail, R.id.homeScore));
		assertEquals(match.getGuestScore(), text(detail, R.id.guestScore));
		// The same detail request the screen makes is sent directly, to get the event list to
		// compare against.
		JSONObject reply = ask("{\"command\":\"football\",\"requestType\":\"immediateScoreDetail\",\"event\":\"" + match.getEvent() + "\"}");
		JSONArray events = reply.getJSONArray("detailResults");
		assertTrue(events.length() > 0);
		int yellow = 0;
		for (int i = 0; i < events.length(); i++) {
			// Each player named in an event must appear on the detail screen; the name is the
			// failure message.
			assertNotNull(events.getJSONObject(i).getString("playerName"),
					find(detail.getWindow().getDecorView(), events.getJSONObject(i).getString("playerName")));
			// Events with kind "3" and teamID "1" add one each to the expected home count; for
			// example, two such events and one with teamID "2" give 2.
			yellow += events.getJSONObject(i).getString("kind").equals("3") && events.getJSONObject(i).getString("teamID").equals("1") ? 1 : 0;
		}
		// The statistics tab: shots as the stand-in counts them, yellow cards from the events.
		find(detail.getWindow().getDecorView(), "统计").performClick();
		String yellows = String.valueOf(yellow);
		// The statistics tab loads after its click, so the wait is for the home yellow count to
		// equal the events' total, as text.
		idleUntil(() -> text(detail, R.id.homeHuangPai).equals(yellows));
		String shots = ask("{\"command\":\"football\",\"requestType\":\"immediateScoreCount\",\"event\":\"" + match.getEvent() + "\"}")
				.getJSONObject("result").getString("shootCount");
		// shootCount holds home and guest shots joined by a comma, e.g. "7,4", so the two views
		// are joined the same way.
		assertEquals(shots, text(detail, R.id.homeSheMen) + "," + text(detail, R.id.guestSheMen));
	}

	@Test
	public void emptyScoreListShowsItsMessage() throws Exception {
		// No match is in play at ten in the morning.
		server.clockAt(LocalTime.of(10, 0));
		// Set before any screen opens, so the in-play request is made at 10:00.
		ZqMainActivity jc = jc();
		live(jc);
		// Tab 1 is the in-play list; live() runs first so that the not-started list is in before
		// this tab listens.
		ZqScoreActivity inPlay = tabScreen(jc, 1, ZqScoreActivity.class);
		idleUntil(() -> "目前暂无直播中赛事".equals(text(inPlay, R.id.noDataMessageShow)));
		// The empty layout itself must be visible, not only the message text set.
		assertEquals(View.VISIBLE, inPlay.findViewById(R.id.noCurrentScoreDataLayout).getVisibility());
	}

	@Test
	public void championListsTheServersTeams() throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// The list is checked without a wait, so its rows are expected to be in place as soon as
		// the screen opens.
		ZqGYJMainActivity gyj = TestServer.open(hall, "竞彩冠亚军", ZqGYJMainActivity.class);
		JSONArray teams = ask("{\"command\":\"jingCai\",\"requestType\":\"championData\",\"type\":\"1\",\"playType\":\"1\"}")
				.getJSONObject("result").getJSONArray("teams");
		ListView list = gyj.findViewById(R.id.buy_jc_main_listview);
		// One row per team, in the server's order, each showing the team's name and award as text.
		assertEquals(teams.length(), list.getAdapter().getCount());
		for (int i = 0; i < teams.length(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(teams.getJSONObject(i).getString("teamName"), ((TextView) row.findViewById(R.id.buy_jc_gyj_team_name)).getText().toString());
			assertEquals(teams.getJSONObject(i).getString("award"), ((TextView) row.findViewById(R.id.buy_jc_gyj_team_award)).getText().toString());
		}
	}

	/** The analysis screen of the list's first match that sells single 胜平负, opened from its analysis panel. */
	private static ZqExplainActivity explain(ZqMainActivity jc) throws Exception {
		ExpandableListView list = jc.findViewById(R.id.buy_ruyi_guess_group_list);
		// Waits until the adapter exists and group 0 has children.
		idleUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) > 0);
		int g = 0;
		int c = 0;
		// Walks the children in order, skipping matches whose unsupport contains "J00001_0"; it
		// relies on a qualifying match existing somewhere in the list.
		while (((JCAgainstDataBean) list.getExpandableListAdapter().getChild(g, c)).getUnsupport().contains("J00001_0")) {
			// last is true when c has just passed the group's last child; g then moves on and c
			// restarts at 0. In a group of 3, c goes 1, 2, then 3, which becomes 0 in group g+1.
			boolean last = ++c == list.getExpandableListAdapter().getChildrenCount(g);
			g += last ? 1 : 0;
			c = last ? 0 : c;
		}
		View row = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
		// Expanding the panel starts its load; filled ranking text marks the load as done, and
		// only then is the detail link clicked.
		row.findViewById(R.id.buy_jc_expand_analysis_layout).performClick();
		TextView ranking = row.findViewById(R.id.buy_jc_analysis_ranking);
		idleUntil(() -> ranking.getText().length() > 0);
		row.findViewById(R.id.buy_jc_analysis_detail).performClick();
		return next(jc, ZqExplainActivity.class);
	}

	@Test
	public void analysisTabsAndSupport() throws Exception {
		ZqExplainActivity explain = explain(jc());
		// The event id and the match bean are read from the screen's intent rather than from the
		// list.
		String event = explain.getIntent().getStringExtra("event");
		JCAgainstDataBean match = (JCAgainstDataBean) explain.getIntent().getSerializableExtra("jcAgainstDataBean");
		String analysis = "{\"command\":\"dataAnalysisJcz\",\"requestType\":\"analysis\",\"event\":\"" + event + "\"}";
		// The reply before any support tap, kept as the baseline.
		JSONObject before = ask(analysis).getJSONObject("result");
		ExpandableListView table = explain.findViewById(R.id.zq_explain_list);
		ListView europe = explain.findViewById(R.id.zq_europe_list);
		ListView asia = explain.findViewById(R.id.zq_asia_list);
		// Group 1 of the table holds the rankings and group 4 the previous meetings; both odds
		// lists must have more than two rows.
		idleUntil(() -> table.getExpandableListAdapter().getChildrenCount(1) > 0 && europe.getAdapter().getCount() > 2
				&& asia.getAdapter().getCount() > 2);
		assertEquals(match.getHomeTeam(), text(explain, R.id.zq_explain_team_left_name));
		assertEquals(before.getJSONArray("rankings").length(), table.getExpandableListAdapter().getChildrenCount(1));
		assertEquals(before.getJSONArray("preClashSchedules").length(), table.getExpandableListAdapter().getChildrenCount(4));
		// replace turns "requestType":"analysis", into "requestType":"standards",; no other spot
		// has analysis followed by a quote and a comma, since the command's value ends in Jcz.
		JSONArray companies = ask(analysis.replace("analysis\",", "standards\",")).getJSONArray("result");
		// The first row after the headers must show the first company's homeWin.
		assertNotNull(find(europe.getAdapter().getView(europe.getHeaderViewsCount(), null, europe), companies.getJSONObject(0).getString("homeWin")));
		explain.findViewById(R.id.zq_explain_team_left_state).performClick();
		// Both sides are tapped, yet only the home count is expected to rise, by one, while the
		// guest count stays as before.
		explain.findViewById(R.id.zq_explain_team_right_state).performClick();
		int home = before.getJSONObject("schedule").getInt("homeTeamSupport");
		// The server is polled until home support equals the baseline plus one.
		idleUntil(() -> {
			try {
				return ask(analysis).getJSONObject("result").getJSONObject("schedule").getInt("homeTeamSupport") == home + 1;
			} catch (Exception e) {
				// ask throws checked exceptions, which the lambda cannot pass on, so they fail the
				// wait as an AssertionError.
				throw new AssertionError(e);
			}
		});
		assertEquals(before.getJSONObject("schedule").getInt("guestTeamSupport"),
				ask(analysis).getJSONObject("result").getJSONObject("schedule").getInt("guestTeamSupport"));
		// The label shows the new count in brackets, e.g. "(13)" for a baseline of 12.
		assertEquals("(" + (home + 1) + ")", text(explain, R.id.zq_explain_team_left_state));
	}

	@Test
	public void matchNewsQuickBetReachesTheServer() throws Exception {
		ZqMainActivity jc = jc();
		jc.findViewById(R.id.buy_jczq_title_layout).performClick();
		// The title opens a popup, and the shengpingfudanguan entry is clicked in the
		// application's latest popup before the list is read.
		shadowOf(jc.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shengpingfudanguan).performClick();
		ZqExplainActivity explain = explain(jc);
		JCAgainstDataBean match = (JCAgainstDataBean) explain.getIntent().getSerializableExtra("jcAgainstDataBean");
		ListView news = explain.findViewById(R.id.jc_zq_recomment_list);
		// More rows than the header and footer views means at least one news item has loaded.
		idleUntil(() -> news.getAdapter().getCount() > news.getHeaderViewsCount() + news.getFooterViewsCount());
		// performItemClick takes list positions, so the header count is the position of the first
		// news item.
		shadowOf(news).performItemClick(news.getHeaderViewsCount());
		JcNewsDetailsActivity detail = next(explain, JcNewsDetailsActivity.class);
		// The news detail counts as loaded once its text contains the match's getV3() value.
		idleUntil(() -> text(detail, R.id.jc_news_content).contains(match.getV3()));
		// The last bet recorded under "00000006" before betting; Objects.equals below copes if it
		// is null.
		String before = server.lastBet("00000006");
		detail.findViewById(R.id.jc_news_mainWin).performClick();
		// This tap happens logged out; after the login, the second tap is the one expected to
		// place the bet.
		detail.findViewById(R.id.jc_news_spf_bet).performClick();
		TestServer.login(detail, "13500000666", "666888");
		detail.findViewById(R.id.jc_news_spf_bet).performClick();
		// Waits for the recorded bet to differ from the baseline, not for any state of the screen.
		idleUntil(() -> !Objects.equals(before, server.lastBet("00000006")));
		JSONObject bet = new JSONObject(server.lastBet("00000006"));
		// The betcode ties the bet to this match through getDay, getWeekId and getTeamId, for the
		// pick made with jc_news_mainWin.
		assertEquals("500@" + match.getDay() + "|" + match.getWeekId() + "|" + match.getTeamId() + "|3^_01_200_200!", bet.getString("betcode"));
		assertEquals(200, bet.getInt("amount"));
		// The recommend page's news open without a quick bet.
		find(jc.getWindow().getDecorView(), "推荐").performClick();
		// The recommend page's list, found on the main page rather than on the analysis screen.
		ListView recommend = jc.findViewById(R.id.jc_zq_recomment_list);
		idleUntil(() -> recommend.getAdapter().getCount() > recommend.getHeaderViewsCount() + recommend.getFooterViewsCount());
		shadowOf(recommend).performItemClick(recommend.getHeaderViewsCount());
		JcNewsDetailsActivity preview = next(jc, JcNewsDetailsActivity.class);
		idleUntil(() -> text(preview, R.id.jc_news_content).contains("主场迎战"));
		// On this path the quick bet block is GONE, not merely invisible.
		assertEquals(View.GONE, preview.findViewById(R.id.jc_news_spf).getVisibility());
	}
}
