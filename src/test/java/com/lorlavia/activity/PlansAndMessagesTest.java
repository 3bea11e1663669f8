/*
 * Robolectric tests that drive the app's screens against the shared test server: the group-buy
 * plan list, quick registration, system letters, the archive settings and push notices. Private
 * helpers reach the screens the tests share: quickRegister opens the register screen from the user
 * centre's login, userCenter logs a user in, and firstSwitch gets the first row's switch. Each
 * test gets the server in setUp so it can change a server setting or read what the server stored.
 * A test that changes a server setting puts it back in a finally block.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.BuyMainActivity;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.activity.home.HomeActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.activity.join.JoinDetailActivity;
import com.lorlavia.activity.join.JoinInfoActivity;
import com.lorlavia.activity.usercenter.BindEmailActivity;
import com.lorlavia.activity.usercenter.ProgrammeArchiveSettingsActivity;
import com.lorlavia.activity.usercenter.SystemInfoActivity;
import com.lorlavia.activity.usercenter.SystemInfoDetails;
import com.lorlavia.activity.usercenter.UserCenter;
import com.lorlavia.activity.usercenter.UserNomalLogin;
import com.lorlavia.dialog.SpeedLoginTipDialog;
import com.lorlavia.model.HeMaiInfoBean;

import cn.jpush.android.api.JPushInterface;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class PlansAndMessagesTest {

	/**
	 * Used to flip server text settings and to read the archive emails stored for a user number.
	 */
	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	@Test
	public void groupBuyPlansShowTheFirstPageAndAFullPlanOnlyTells() throws Exception {
		// Hall item 0 opens the buy screen, whose "合买" tab spec holds the intent that the plans
		// screen is built from below.
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		shadowOf(hall.getListView()).performItemClick(0);
		TabHost tabs = next(hall, BuyMainActivity.class).findViewById(R.id.buy_main_tap_host);
		JoinInfoActivity plans = Robolectric.buildActivity(JoinInfoActivity.class,
				shadowOf(shadowOf(tabs).getSpecByTag("合买")).getContentAsIntent()).setup().get();
		ListView list = plans.findViewById(R.id.join_listview);
		// The adapter is set only after the plans arrive from the server, so the test idles until
		// it is there.
		idleUntil(() -> list.getAdapter() != null);
		// 12 plans of the double colour ball, 10 a page, the fullest first.
		assertEquals(10, list.getAdapter().getCount());
		HeMaiInfoBean full = (HeMaiInfoBean) list.getAdapter().getItem(0);
		// Item 0 is a full plan, so its getAllAtm equals its getAtm.
		assertEquals(full.getAllAtm(), full.getAtm());
		shadowOf(list).performItemClick(0);
		assertEquals("该方案已经满员,请您选择其他方案！", ShadowToast.getTextOfLatestToast());
		// A full plan only shows the toast and starts no activity.
		assertNull(shadowOf(plans).getNextStartedActivity());
		shadowOf(list).performItemClick(1);
		Intent detail = shadowOf(plans).getNextStartedActivity();
		assertEquals(JoinDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The second plan opens its details, and its plan id travels in the "id" extra.
		assertEquals("HMF02", detail.getStringExtra("id"));
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE; these are the same preference files the app writes, so tests
	 * can check what it saved.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	/** The register screen, from the user centre's login; its quick-register button once the server's switch is known. */
	private static View quickRegister() throws Exception {
		UserLoginActivity login = TestServer.open(TestServer.tab("usercenter", UserCenter.class), "登录", UserLoginActivity.class);
		login.findViewById(R.id.txt_register).performClick();
		View quick = next(login, UserNomalLogin.class).findViewById(R.id.register_btn_quick);
		// The button stays INVISIBLE until the server's switch is known, and then turns VISIBLE or
		// GONE; the switch-off test checks for GONE.
		idleUntil(() -> quick.getVisibility() != View.INVISIBLE);
		return quick;
	}

	@Test
	public void quickRegisterShowsTheServersPasswordAndLogsIn() throws Exception {
		View quick = quickRegister();
		TestServer.type((UserNomalLogin) quick.getContext(), R.id.register_et_phone, "13600136016");
		quick.performClick();
		idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SpeedLoginTipDialog);
		Dialog tip = ShadowDialog.getLatestDialog();
		// The dialog groups the eleven digits 3-4-4: "13600136016" is shown as "136 0013 6016".
		assertEquals("136 0013 6016", ((TextView) tip.findViewById(R.id.register_dialog_phonenum)).getText().toString());
		Button ok = tip.findViewById(R.id.register_dialog_ok);
		// The OK button gets this text only once it is ready, so the test waits for it before
		// clicking.
		idleUntil(() -> "确  定".equals(ok.getText().toString()));
		ok.performClick();
		Dialog account = ShadowDialog.getLatestDialog();
		// The first three characters of the shown text come before the password, so they are
		// dropped to get the password alone.
		String password = ((TextView) account.findViewById(R.id.register_dialog_password)).getText().toString().substring(3);
		// Registering stores the phone under mobileid and sets the quick-login flag in addInfo.
		assertEquals("13600136016", prefs("addInfo").getString("mobileid", ""));
		assertTrue(prefs("addInfo").getBoolean("P_QUICK_REGISTER_LOGIN", false));
		account.findViewById(R.id.register_dialog_ok).performClick();
		// Confirming the account dialog closes the register screen.
		assertTrue(((UserNomalLogin) quick.getContext()).isFinishing());
		// The shown password is the account's.
		userCenter("13600136016", password);
	}

	@Test
	public void quickRegisterIsHiddenWhenTheSwitchIsOff() throws Exception {
		server.setText("quickRegisterOnOff", "false");
		try {
			assertEquals(View.GONE, quickRegister().getVisibility());
		} finally {
			// Restored even if the assertion fails, so later tests on the same server still see
			// the switch on.
			server.setText("quickRegisterOnOff", "true");
		}
	}

	/** The user centre, logged in as the user. */
	private static UserCenter userCenter(String user, String password) throws Exception {
		UserCenter center = TestServer.tab("usercenter", UserCenter.class);
		// Item 0 of the user centre leads to the login that TestServer.login fills in.
		shadowOf(center.getListView()).performItemClick(0);
		TestServer.login(center, user, password);
		return center;
	}

	@Test
	public void aLetterShowsItsContent() throws Exception {
		SystemInfoActivity letters = TestServer.open(userCenter("13800138000", "123456"), "系统消息", SystemInfoActivity.class);
		idleUntil(() -> letters.getListAdapter() != null);
		// The user's own letter and the one to everyone, newest first.
		assertEquals(2, letters.getListAdapter().getCount());
		// Each list item is the letter's title.
		assertEquals("充值到账", letters.getListAdapter().getItem(0));
		shadowOf(letters.getListView()).performItemClick(0);
		SystemInfoDetails details = next(letters, SystemInfoDetails.class);
		assertEquals("您充值的100元已到账，请查收。", ((TextView) details.findViewById(R.id.txt_content)).getText().toString());
	}

	/** The on/off button of the archive settings' first lottery (双色球). */
	private static View firstSwitch(ProgrammeArchiveSettingsActivity settings) {
		ListView list = settings.findViewById(R.id.caizhong_setting_ListView);
		// Creates the row views, so getChildAt(0) has a view; it runs again on each call because
		// the rows may be rebuilt after a click.
		shadowOf(list).populateItems();
		return list.getChildAt(0).findViewById(R.id.caizhong_set_checkbox);
	}

	@Test
	public void anArchiveSwitchReachesTheServer() throws Exception {
		ProgrammeArchiveSettingsActivity settings = TestServer.open(userCenter("13800138000", "123456"), "方案存档设置",
				ProgrammeArchiveSettingsActivity.class);
		SharedPreferences archive = prefs("programmeArchiveSettings");
		firstSwitch(settings).performClick();
		// The app records the switch in programmeArchiveSettings under F47104 once the change has
		// gone through.
		idleUntil(() -> archive.getBoolean("F47104", false));
		// The server's list for 00000001 then holds F47104, and the second click empties it again.
		assertEquals("[F47104]", server.orderEmails("00000001"));
		firstSwitch(settings).performClick();
		idleUntil(() -> !archive.getBoolean("F47104", true));
		assertEquals("[]", server.orderEmails("00000001"));
	}

	@Test
	public void archivingAsksForALoginThenABoundEmail() throws Exception {
		ProgrammeArchiveSettingsActivity settings = TestServer.open(TestServer.tab("usercenter", UserCenter.class), "方案存档设置",
				ProgrammeArchiveSettingsActivity.class);
		// With no one logged in, the first click asks for a login.
		firstSwitch(settings).performClick();
		TestServer.login(settings, "13700137000", "654321");
		// This user has no bound email, so the second click opens the bind screen and the server's
		// list stays empty.
		firstSwitch(settings).performClick();
		next(settings, BindEmailActivity.class);
		assertEquals("[]", server.orderEmails("00000003"));
	}

	@Test
	public void pushMessagesPostNoticesThatOpenTheirOwnPages() throws Exception {
		// Each call sends the MESSAGE_RECEIVED broadcast; the pushPage value in the extras picks
		// the page that the notice opens.
		JPushInterface.deliver(RuntimeEnvironment.getApplication(), "账户提醒", "您有一笔充值已到账", "{\"pushPage\":\"usercenter\"}");
		JPushInterface.deliver(RuntimeEnvironment.getApplication(), "充值提醒", "充值送彩金", "{\"pushPage\":\"rechargeCenter\"}");
		NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// The notices are posted only after the broadcasts are handled, so the test waits until
		// both are there.
		idleUntil(() -> shadowOf(manager).size() == 2);
		// Maps each notice's title to the tab that its page should select.
		Map<String, Integer> tabs = Map.of("账户提醒", MainGroup.TAB_USER_CENTER, "充值提醒", MainGroup.TAB_RECHARGE);
		for (Notification notice : shadowOf(manager).getAllNotifications()) {
			Intent open = shadowOf(notice.contentIntent).getSavedIntent();
			assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
			// Opening HomeActivity with the notice's intent must select that notice's tab in
			// MainGroup.
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
			assertEquals(tabs.get(notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString()),
					(Integer) next(home, MainGroup.class).getTabHost().getCurrentTab());
		}
	}
}
