/*
 * Robolectric tests that drive betting screens against the lottery test server: a Beijing-single
 * bet on three matches, a quick bet with a multiple and a liked team, and the quick-bet list's
 * filtering and no-network overlay. Before each test, setUp calls TestServer.get(), so the proxies
 * point at this class's server. Each test opens its screen from the hall tab, taps views, and
 * waits with idleUntil for the app's background threads. It then checks both the screen and the
 * bet the server recorded. post sends a request through the app's own network code, so a test can
 * read the server's data directly.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.beijing.BeiJingSingleGameActivity;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultActivity;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultBettingActivity;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultDetailActivity;
import com.lorlavia.activity.buy.quickbet.QuickBetDetailsActivity;
import com.lorlavia.activity.buy.quickbet.QuickBetMainActivity;
import com.lorlavia.activity.common.BetSuccessActivity;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class BeidanQuickBetTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	private static HallActivity hall() {
		// TestServer.tab waits for the hall's ad dialog, so the dialog can't appear in the middle
		// of a test.
		return TestServer.tab("hall", HallActivity.class);
	}

	/** The views of the type under the view, in layout order. */
	private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
		// Pre-order walk: a parent is added before its children, and the caller's list is filled
		// in place and returned.
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			all(((ViewGroup) view).getChildAt(i), type, found);
		}
		return found;
	}

	@Test
	public void beidanBetOnThreeMatches() throws Exception {
		// The Beijing-single entry opens a result screen, which first starts a loading screen that
		// finishes once its data has arrived.
		BeiJingSingleGameActivity loading = next(TestServer.open(hall(), "北京单场", BeijingSingleResultActivity.class),
				BeiJingSingleGameActivity.class);
		idleUntil(() -> loading.isFinishing());
		BeijingSingleResultDetailActivity pages = next(loading, BeijingSingleResultDetailActivity.class);
		View sure = pages.findViewById(R.id.btn_sure);
		// The pager holds the page before and after the current one: three different matches.
		List<CheckBox> homes = new ArrayList<>();
		// Only the boxes with the id cb_left are kept, one per match on the pages the pager holds.
		for (CheckBox box : all(pages.findViewById(R.id.viewpager), CheckBox.class, new ArrayList<>())) {
			if (box.getId() == R.id.cb_left) {
				homes.add(box);
			}
		}
		homes.get(0).performClick();
		homes.get(1).performClick();
		// After two picks the sure button stays hidden; the third pick makes it visible.
		assertEquals("您已预测2场比赛", ((TextView) pages.findViewById(R.id.txt_prompt)).getText().toString());
		assertEquals(View.GONE, sure.getVisibility());
		homes.get(2).performClick();
		assertEquals(View.VISIBLE, sure.getVisibility());
		sure.performClick();
		BeijingSingleResultBettingActivity order = next(pages, BeijingSingleResultBettingActivity.class);
		// No user is logged in yet, so the first tap opens the login screen, and the tap is made
		// again after login.
		order.findViewById(R.id.buy_jc_older_ok_btn).performClick();
		TestServer.login(order, "13500000666", "666888");
		order.findViewById(R.id.buy_jc_older_ok_btn).performClick();
		// The bet is sent off the main thread, so the test waits until the success screen has been
		// started.
		idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		BetSuccessActivity success = next(order, BetSuccessActivity.class);
		JSONObject bet = new JSONObject(server.lastBet("00000006"));
		assertEquals("B00006", bet.getString("lotno"));
		// Three picks, each a three-digit number with result 3, then _01_200_200; for example
		// 503@001|3^002|3^003|3^_01_200_200 matches.
		assertTrue(bet.getString("betcode"), bet.getString("betcode").matches("503@(\\d{3}\\|3\\^){3}_01_200_200"));
		success.findViewById(R.id.btn_goto_bet).performClick();
		// The success screen's button leads back to the Beijing-single result screen.
		assertEquals(BeijingSingleResultActivity.class.getName(),
				shadowOf(success).getNextStartedActivity().getComponent().getClassName());
	}

	/** The stand-in's reply to the request. */
	private static JSONObject post(String request) {
		try {
			// A reply that isn't JSON throws an AssertionError and fails the test rather than
			// being swallowed.
			return new JSONObject(InternetUtils.GetMethodOpenHttpConnectSecurityNew(new JSONObject(request)));
		} catch (JSONException e) {
			throw new AssertionError(e);
		}
	}

	private static QuickBetMainActivity quickBetList() throws Exception {
		QuickBetMainActivity list = TestServer.open(hall(), "竞足快投", QuickBetMainActivity.class);
		ListView view = list.findViewById(R.id.lv_quickbet_list);
		// The list is filled asynchronously; the wait ends at the first match and fails after 10
		// s.
		idleUntil(() -> view.getAdapter().getCount() > 0);
		return list;
	}

	@Test
	public void quickBetWithTheBarsMultiple() throws Exception {
		QuickBetMainActivity list = quickBetList();
		ListView matches = list.findViewById(R.id.lv_quickbet_list);
		// The first match is read before the click, because its day, week id, team id, odds and
		// handicap build the expected betcode.
		JCAgainstDataBean match = (JCAgainstDataBean) matches.getAdapter().getItem(0);
		shadowOf(matches).performItemClick(0);
		QuickBetDetailsActivity detail = next(list, QuickBetDetailsActivity.class);
		TextView people = detail.findViewById(R.id.jc_fast_bet_people_count);
		// The detail is loaded once the participant count text appears.
		idleUntil(() -> people.getText().toString().startsWith("参与人数"));
		// A like of the home team reaches the stand-in once, however often it is tapped.
		String analysis = "{\"command\":\"dataAnalysisJcz\",\"requestType\":\"clasliAnalysis\",\"event\":\"1_"
				+ match.getDay() + "_" + match.getWeekId() + "_" + match.getTeamId() + "\"}";
		// The server's like count is read before the taps, so the test checks a rise of exactly
		// one over that count.
		int likes = post(analysis).optJSONObject("result").optInt("homeTeamSupport");
		detail.findViewById(R.id.zq_explain_team_left_state).performClick();
		detail.findViewById(R.id.zq_explain_team_left_state).performClick();
		// The wait holds for one extra like only, so a second request sent for the double tap
		// would make the later count check fail.
		idleUntil(() -> post(analysis).optJSONObject("result").optInt("homeTeamSupport") == likes + 1);
		assertEquals("(" + (likes + 1) + ")", ((TextView) detail.findViewById(R.id.zq_explain_team_left_state)).getText().toString());
		detail.findViewById(R.id.buy_jc_fast_bet_win_btn).performClick();
		((SeekBar) detail.findViewById(R.id.ruyi_guess_seekbar)).setProgress(4);
		TextView prize = detail.findViewById(R.id.jc_fast_bet_predict_money);
		// The first tap opens the login screen; the bet is sent by the second tap.
		detail.findViewById(R.id.buy_jc_fast_bet).performClick();
		TestServer.login(detail, "13500000666", "666888");
		detail.findViewById(R.id.buy_jc_fast_bet).performClick();
		// The bet's result shows as a popup window, not as a new activity.
		idleUntil(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
		JSONObject bet = new JSONObject(server.lastBet("00000006"));
		// A handicap with "+" makes the expected pick the guest result 0 with odds V0; otherwise
		// it is the home result 3 with V3.
		boolean guest = match.getLetVs_letPoint().contains("+");
		String odds = guest ? match.getV0() : match.getV3();
		assertEquals("500@" + match.getDay() + "|" + match.getWeekId() + "|" + match.getTeamId() + "|" + (guest ? "0" : "3")
				+ "^_05_200_200!", bet.getString("betcode"));
		// Expected prize = multiple 5 × odds × 2; for example, odds 1.85 give 18.50. Seekbar
		// progress 4 gives the multiple 5 checked below.
		String shown = String.format("%.2f", 5 * Float.parseFloat(odds) * 2f);
		assertEquals("当前预计奖金\n" + shown, prize.getText().toString());
		assertEquals(shown + "元", bet.getString("expectPrizeAmt"));
		assertEquals("5", bet.getString("lotmulti"));
		// 1000 is the multiple 5 times the 200 in the betcode.
		assertEquals(1000, bet.getInt("amount"));
	}

	@Test
	public void listKeepsOnlyMatchesSoldInEveryPlay() throws Exception {
		QuickBetMainActivity list = quickBetList();
		ListView matches = list.findViewById(R.id.lv_quickbet_list);
		// Raw match data from the server, one array per day, read before the app filters it.
		JSONArray days = post("{\"command\":\"jingCai\",\"requestType\":\"againstData\",\"type\":\"1\"}").getJSONArray("result");
		int all = 0;
		int kept = 0;
		for (int d = 0; d < days.length(); d++) {
			for (int i = 0; i < days.getJSONArray(d).length(); i++) {
				all++;
				// A match counts as kept only when its unsupport text is empty.
				kept += days.getJSONArray(d).getJSONObject(i).getString("unsupport").isEmpty() ? 1 : 0;
			}
		}
		assertEquals(kept, matches.getAdapter().getCount());
		// At least one match must have been dropped, or the filter would go untested.
		assertTrue(kept < all);
		for (int i = 0; i < kept; i++) {
			assertEquals("", ((JCAgainstDataBean) matches.getAdapter().getItem(i)).getUnsupport());
		}
		// Without a network the overlay stays up and nothing is fetched; with it back a tap hides it and fetches again.
		ConnectivityManager net = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The original network infos are saved so they can be restored after the no-network check.
		NetworkInfo mobile = net.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = net.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// With both mobile and wifi removed, the screen sees no connection.
		shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		View overlay = list.getSupportFragmentManager().findFragmentById(R.id.ruyi_quickbet_no_net).getView();
		// The overlay's first child is the view whose tap retries the fetch.
		View tap = ((ViewGroup) overlay).getChildAt(0);
		Dialog before = ShadowDialog.getLatestDialog();
		tap.performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		// No new dialog means no loading started, so nothing was fetched.
		assertSame(before, ShadowDialog.getLatestDialog());
		shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		shadowOf(net).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		tap.performClick();
		assertEquals(View.GONE, overlay.getVisibility());
		// The new dialog is the loading dialog of the fetch; once it closes, the list must hold
		// the same filtered matches.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertNotSame(before, loading);
		idleUntil(() -> !loading.isShowing());
		assertEquals(kept, matches.getAdapter().getCount());
	}
}
