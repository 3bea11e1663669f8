/*
 * Exercises the guessing and points features reached from the hall tab. It covers joining and
 * leaving a password-protected group, guessing on a group subject, listing one's guesses, buying
 * points with the balance or through a payment gateway, and the points mall's web page and links.
 * Helpers log in through the login screen that an action opens while logged out, find views in
 * shown dialogs or nested layouts, and count adapter rows without headers. Waits for server
 * replies go through idleUntil.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static com.lorlavia.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.ActivityStateActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessBuyScoreActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessGatherActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessGroupSettingsActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessMemberListActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessSearchGroupActivity;
import com.lorlavia.activity.buy.guess.RuyiMyGuessActivity;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.buy.jfsc.IntegralActivity;
import com.lorlavia.activity.common.JCEventFilterActivity;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.controller.listerner.UserCenterListener;
import com.lorlavia.controller.service.UserCenterService;
import com.lorlavia.data.net.GroupsInterface;
import com.lorlavia.data.net.newtransaction.QueryintegrationInterface;
import com.lorlavia.model.GroupBean;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.SharedUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;

import paygate.Gateway;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {

	@Before
	public void setUp() throws Exception {
		TestServer.get();
		// The league filter is a static set that outlives a test; if left filled, it would narrow
		// the match lists of later tests.
		JCEventFilterActivity.FILTRATELEAGUE.clear();
	}

	/** The guess home from the hall, logged in on the login screen that buying points opens. */
	private static RuyiGuessActivity home(String user, String password) throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		RuyiGuessActivity home = TestServer.open(hall, "如意竞猜", RuyiGuessActivity.class);
		// Buying points needs a login, so opening it while logged out starts the login screen,
		// which TestServer.login completes. The guess home is returned, not the buy screen.
		TestServer.login(TestServer.open(home, "购买积分", RuyiGuessBuyScoreActivity.class), user, password);
		return home;
	}

	/** The group page of the group search's row. */
	private static RuyiGuessSearchGroupActivity tapGroup(RuyiGuessActivity home, int row) throws Exception {
		RuyiGuessSearchGroupActivity search = TestServer.open(home, "扎堆搜索", RuyiGuessSearchGroupActivity.class);
		ListView list = search.findViewById(R.id.ruyi_group_listview);
		// More than two entries must have arrived before a row is tapped; the count is taken on
		// the adapter the list holds.
		idleUntil(() -> list.getAdapter().getCount() > 2);
		// Item positions include the list's header views, so row 0 is the first group after them.
		shadowOf(list).performItemClick(row + list.getHeaderViewsCount());
		return search;
	}

	/** The view with the id in the last shown dialog that has one (the hall's ad may show meanwhile). */
	private static View shown(int id) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		// Searched from the newest back, because the hall's ad dialog may have been shown after
		// the one wanted.
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			if (dialogs.get(i).findViewById(id) != null) {
				return dialogs.get(i).findViewById(id);
			}
		}
		throw new AssertionError("no dialog shows " + id);
	}

	private static String addInfo(String key) {
		// Reads the app's stored session fields, such as the session id, user number and web
		// token.
		return SharedUtils.addInfo().getString(RuntimeEnvironment.getApplication(), key);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void groupIsJoinedWithItsPasswordAndLeft() throws Exception {
		RuyiGuessSearchGroupActivity search = tapGroup(home("13800138000", "123456"), 0);
		ListView rows = search.findViewById(R.id.ruyi_group_listview);
		// The row's group bean doesn't hold the right password, so the join below can only succeed
		// by asking the server.
		assertFalse("8888".equals(((GroupBean) rows.getItemAtPosition(rows.getHeaderViewsCount())).pwd));
		((TextView) shown(R.id.group_input_password)).setText("1234");
		shown(R.id.joinGroupBtn).performClick();
		// A wrong password keeps the user out with a wrong-password toast.
		idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// Tapping the row again brings back the password dialog for a second try.
		shadowOf(rows).performItemClick(rows.getHeaderViewsCount());
		((TextView) shown(R.id.group_input_password)).setText("8888");
		shown(R.id.joinGroupBtn).performClick();
		// With the right password, the group page starts.
		idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
		RuyiGuessGatherActivity group = next(search, RuyiGuessGatherActivity.class);
		group.findViewById(R.id.gather_members).performClick();
		RuyiGuessMemberListActivity members = next(group, RuyiGuessMemberListActivity.class);
		ListView list = members.findViewById(R.id.memberList);
		idleUntil(() -> list.getAdapter() != null);
		// After the join, the member list holds two members.
		assertEquals(2, list.getAdapter().getCount());

		group.findViewById(R.id.gather_settings).performClick();
		RuyiGuessGroupSettingsActivity settings = next(group, RuyiGuessGroupSettingsActivity.class);
		settings.findViewById(R.id.layout_exit).performClick();
		shown(R.id.ok).performClick();
		// Leaving, once confirmed, closes both the settings screen and the group page.
		idleUntil(() -> group.isFinishing() && settings.isFinishing());
		// The server no longer lists user 00000001 for group G1.
		assertFalse(GroupsInterface.getCurrentScoreGuanZhu("G1").contains("00000001"));
	}

	@Test
	public void guessOnASubjectLowersTheScore() throws Exception {
		RuyiGuessSearchGroupActivity search = tapGroup(home("13800138000", "123456"), 1);
		RuyiGuessGatherActivity group = next(search, RuyiGuessGatherActivity.class);
		ExpandableListView subjects = group.findViewById(R.id.gather_subject_list);
		// Both the user's score and the group's two subjects must have loaded before the score is
		// read.
		idleUntil(() -> !text(group, R.id.gather_my_score).isEmpty() && subjects.getExpandableListAdapter().getGroupCount() == 2);
		int score = Integer.parseInt(text(group, R.id.gather_my_score));
		// Builds the first subject's row view from the adapter; its buttons' handlers act on this
		// view directly.
		View subject = subjects.getExpandableListAdapter().getChildView(0, 0, false, null, subjects);
		subject.findViewById(R.id.ruyi_guess_submit).performClick();
		// Submitting with no option chosen is refused on the device with a toast asking for at
		// least one question.
		assertEquals("至少选择一个竞猜题目！", ShadowToast.getTextOfLatestToast());
		((ViewGroup) subject.findViewById(R.id.ruyi_guess_itme_layout)).getChildAt(1).performClick();
		// Chooses the option in the second cell and raises the stake with the add button. After
		// submitting, the score falls by 300; a score of 1000 would then read 700.
		subject.findViewById(R.id.ruyi_guess_seekbar_add).performClick();
		subject.findViewById(R.id.ruyi_guess_submit).performClick();
		idleUntil(() -> String.valueOf(score - 300).equals(text(group, R.id.gather_my_score)));
		subject.findViewById(R.id.ruyi_guess_submit).performClick();
		// A second submit on the same subject is refused as already taken part.
		idleUntil(() -> "您已参与该竞猜".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The views of the screen with the id, in layout order. */
	private static List<View> all(View view, int id, List<View> found) {
		// Depth-first in layout order: a view is added before its children. Passing View.NO_ID
		// collects every view that has no id.
		if (view.getId() == id) {
			found.add(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			all(((ViewGroup) view).getChildAt(i), id, found);
		}
		return found;
	}

	private static int rows(View list) {
		// Unwraps the header adapter so that only data rows count, not headers or footers.
		return ((HeaderViewListAdapter) ((ListView) list).getAdapter()).getWrappedAdapter().getCount();
	}

	@Test
	public void myGuessesOnBothTabs() throws Exception {
		RuyiMyGuessActivity mine = TestServer.open(home("13800138000", "123456"), "我的竞猜", RuyiMyGuessActivity.class);
		// Each tab has its own list with the same id; the first one found belongs to the first
		// tab.
		List<View> lists = all(mine.getWindow().getDecorView(), R.id.ruyi_guess_listview, new ArrayList<View>());
		// The first tab's reply holds two guesses.
		idleUntil(() -> rows(lists.get(0)) == 2);
		ListView ruyi = (ListView) lists.get(0);
		((ViewGroup) ruyi.getAdapter().getView(ruyi.getAdapter().getCount() - 1, null, ruyi)).getChildAt(0).performClick();
		assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
		// The group-guess tab label has no id, so it is found by its text among the views without
		// one.
		all(mine.getWindow().getDecorView(), View.NO_ID, new ArrayList<View>()).stream()
				.filter(v -> v instanceof TextView && "扎堆竞猜".equals(((TextView) v).getText().toString())).findFirst().get().performClick();
		idleUntil(() -> rows(lists.get(1)) > 0);
		ListView group = (ListView) lists.get(1);
		View row = group.getAdapter().getView(group.getHeaderViewsCount(), null, group);
		// The first data row shows the option the user guessed.
		assertEquals("已猜：皇家马德里", ((TextView) row.findViewById(R.id.ruyi_guess_item_state)).getText().toString());
	}

	@Test
	public void pointsBoughtWithTheBalance() throws Exception {
		// The screen asks for the score as it is created and as it resumes; the later answer may come
		// in after a purchase, so both are in before it.
		AtomicInteger answered = new AtomicInteger();
		RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserCenterService.class)
				.addListener(new UserCenterListener() {
					public void onBalanceQueryCallback(String balance) {
					}

					public void onQueryintegrationCallback(String intergration) {
						// Only replies containing bet_balance count, so other callbacks don't end
						// the wait early.
						answered.addAndGet(intergration.contains("bet_balance") ? 1 : 0);
					}
				});
		RuyiGuessBuyScoreActivity buy = TestServer.open(home("13900139000", "abc12345"), "购买积分", RuyiGuessBuyScoreActivity.class);
		// Two counted answers plus a shown score mean the queries from creation and from resuming
		// are both done.
		idleUntil(() -> answered.get() == 2 && !text(buy, R.id.buy_ruyiguess_myscore).isEmpty());
		double balance = Double.parseDouble(text(buy, R.id.buy_ruyiguess_balance));
		int score = Integer.parseInt(text(buy, R.id.buy_ruyiguess_myscore));
		// The default purchase is 2500 points.
		assertEquals("2500", text(buy, R.id.buy_ruyiguess_buy_score));
		ListView ways = buy.findViewById(R.id.account_rechange_listview);
		// Way 0 pays from the balance, at 5 for 2500 points: a balance of 20.00 becomes 15.00 and
		// the score rises by 2500.
		ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
		idleUntil(() -> String.valueOf(score + 2500).equals(text(buy, R.id.buy_ruyiguess_myscore)));
		assertEquals(String.format("%.2f", balance - 5), text(buy, R.id.buy_ruyiguess_balance));
		// An amount far above the balance is refused with a toast before any request.
		type(buy, R.id.buy_ruyiguess_money, "100000");
		ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
		assertEquals("您的余额不足，请先充值", ShadowToast.getTextOfLatestToast());

		// Alipay, as a points recharge: the server credits the points once paid.
		type(buy, R.id.buy_ruyiguess_money, "5");
		// Kept so the wait below can tell the gateway purchase's popup from the earlier one.
		PopupWindow balancePaid = shadowOf(buy.getApplication()).getLatestPopupWindow();
		// Makes the payment gateway report the next payment as paid.
		Gateway.payNextPaid();
		// Way 1 pays through the gateway.
		ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
		idleUntil(() -> shadowOf(buy.getApplication()).getLatestPopupWindow() != balancePaid);
		View done = shadowOf(buy.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("2500积分购买成功", ((TextView) done.findViewById(R.id.buy_score_success_title)).getText().toString());
		// Asks the server directly: after both purchases the score stands 5000 above where it
		// started.
		String points = QueryintegrationInterface.getInstance().queryintegration("13900139000", addInfo("sessionid"), addInfo("userno"));
		assertTrue(points, points.contains("\"score\":\"" + (score + 5000) + "\""));
	}

	@Test
	public void mallPageLinkOpensTheJcListOfTheLeague() throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// Opening the mall while logged out starts the login screen, so the mall is opened a
		// second time once the login is done.
		TestServer.login(TestServer.open(hall, "积分商城", IntegralActivity.class), "13800138000", "123456");
		IntegralActivity mall = TestServer.open(hall, "积分商城", IntegralActivity.class);
		WebView web = mall.findViewById(R.id.main_webview_integral);
		String url = shadowOf(web).getLastLoadedUrl();
		// Robolectric's WebView loads nothing, so the page-finished callback is run by hand. The
		// app then passes the H5 token to the page through a javascript: URL.
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		String token = addInfo("H5AccessToken");
		assertEquals("javascript:isClientLogin(\"" + token + "\")", shadowOf(web).getLastLoadedUrl());
		mall.findViewById(R.id.integral_share).performClick();
		String shared = ShadowLog.getLogsForTag("IntegralActivity").get(0).msg;
		// The shared link is logged under the activity's tag. It must point to the shop index and
		// must not carry the token.
		assertTrue(shared, shared.contains("/html/mobileshop/index.html?") && !shared.contains(token));

		// The JVM's proxy properties route this fetch, so the page comes from the server
		// TestServer runs.
		String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
		// Finds the first html5push link whose target starts with JC_Z.
		Matcher link = Pattern.compile("href='(html5push://JC_Z[^']*)'").matcher(page);
		assertTrue(page, link.find());
		// The web client takes over the link, returning true, and starts the football match list.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
		ZqMainActivity jc = next(mall, ZqMainActivity.class);
		ExpandableListView list = jc.findViewById(R.id.buy_ruyi_guess_group_list);
		// Waits until the first group holds at least one match.
		idleUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) > 0);
		ExpandableListAdapter matches = list.getExpandableListAdapter();
		for (int g = 0; g < matches.getGroupCount(); g++) {
			for (int c = 0; c < matches.getChildrenCount(g); c++) {
				// The list is narrowed to one league: every match in every group carries it.
				assertEquals("英超", ((JCAgainstDataBean) matches.getChild(g, c)).getLeague());
			}
		}
	}

	@Test
	public void mallShowsItsPageOnceTheLoginItAsksIsDone() throws Exception {
		IntegralActivity mall = TestServer.open(TestServer.tab("hall", HallActivity.class), "积分商城", IntegralActivity.class);
		// Peeked rather than taken, so TestServer.login can still take the login screen from the
		// queue; the intent is kept to answer the request.
		Intent login = shadowOf(mall).peekNextStartedActivityForResult().intent;
		TestServer.login(mall, "13800138000", "123456");
		// Robolectric delivers no result by itself, so the login's success is handed to the mall
		// here.
		shadowOf(mall).receiveResult(login, Activity.RESULT_OK, null);
		// On that result the mall starts itself again, and the new screen loads the shop index
		// page.
		WebView web = next(mall, IntegralActivity.class).findViewById(R.id.main_webview_integral);
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/html/mobileshop/index.html"));
	}

	@Test
	public void hallAdOpensTheCampaign() throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// tab has already waited for the ad dialog, so the latest dialog is the ad.
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_content).performClick();
		next(hall, ActivityStateActivity.class);
	}
}
