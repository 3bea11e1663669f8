/*
 * Drives the recharge screens end to end under Robolectric against the in-process test server and
 * payment gateway. Each test opens a tab, logs in through a tapped channel, then follows the
 * started activities with `opened` or `next`, typing into fields and tapping buttons. It checks
 * toasts, the next activity and values the app stored via `SharedUtils`. `Gateway.payNextPaid()`
 * is always called before the tap that starts a payment, and balances are then re-queried.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static com.lorlavia.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.secure.AlipayQuickPayDialog;
import com.elvito.LorlaviaAndroid.R;
import com.elvito.LorlaviaAndroid.wxapi.WXPayEntryActivity;
import com.lorlavia.TestServer;
import com.lorlavia.activity.account.AccountListActivity;
import com.lorlavia.activity.account.LianlianBindPayActivity;
import com.lorlavia.activity.account.LianlianPayActivity;
import com.lorlavia.activity.account.RechargeSuccessActivity;
import com.lorlavia.activity.buy.ActivityStateActivity;
import com.lorlavia.activity.fragment.BindUserInfoFragment;
import com.lorlavia.activity.fragment.RechargeListFragment;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.activity.usercenter.ChangeIdcardActivity;
import com.lorlavia.activity.usercenter.ShowBindedID;
import com.lorlavia.activity.usercenter.UserCenter;
import com.lorlavia.common.RechargeType;
import com.lorlavia.data.net.newtransaction.BalanceQueryInterface;
import com.lorlavia.data.net.newtransaction.LinLianBankInterface;
import com.lorlavia.model.RechargeBean;
import com.lorlavia.util.SharedUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;
import paygate.Gateway;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	/**
	 * Server instance from `TestServer.get()`; the tests only use it to read the last SMS code
	 * sent to a phone.
	 */
	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	/**
	 * Reads a value the app saved under `key` in the `SharedUtils.addInfo()` store, such as the
	 * userno and sessionid written at login, so the tests can call the server APIs as the
	 * logged-in user.
	 */
	private static String addInfo(String key) {
		return SharedUtils.addInfo().getString(RuntimeEnvironment.getApplication(), key);
	}

	/** Taps the channel's row of the recharge list shown in the activity. */
	private static void tap(Activity activity, RechargeType type) {
		// Finds the channel by its `RechargeBean` child, not by position, so the test keeps
		// working when groups are reordered. The packed group/child position is turned into a flat
		// list position, because `performItemClick` counts group headers as rows too.
		ExpandableListView list = activity.findViewById(R.id.account_rechange_listview);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				if (((RechargeBean) adapter.getChild(g, c)).rechargeType == type) {
					list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
					return;
				}
			}
		}
		throw new AssertionError(type + " is not listed");
	}

	/** Logs in from the recharge centre (a tap while logged out opens the login screen), then taps the channel. */
	private static AccountListActivity loggedInCentre(String user, String password, RechargeType type) throws Exception {
		// The first tap, made while logged out, only leads to the login screen. After
		// `TestServer.login`, the channel has to be tapped again to open its payment screen.
		AccountListActivity centre = TestServer.tab("rechargeCenter", AccountListActivity.class);
		tap(centre, type);
		TestServer.login(centre, user, password);
		tap(centre, type);
		return centre;
	}

	private static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
		// Uses `peekNextStartedActivity` so the wait leaves the started intent queued for `next`
		// to take.
		idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from, type);
	}

	private static void confirm() {
		// Accepts whichever alert dialog appeared last, so it must be called right after the tap
		// that shows it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void lianlianPaymentSetPaidRaisesTheBalance() throws Exception {
		AccountListActivity centre = loggedInCentre("13800138000", "123456", RechargeType.LIAN_LIAN);
		LianlianPayActivity pay = opened(centre, LianlianPayActivity.class);
		// The amount field starts filled with "100". A zero amount is then rejected with the
		// `lianlian_money_count` toast, before any payment starts.
		assertEquals("100", ((TextView) pay.findViewById(R.id.et_recharge_money)).getText().toString());
		type(pay, R.id.et_recharge_money, "0");
		pay.findViewById(R.id.lianlian_secure_ok).performClick();
		assertEquals(pay.getString(R.string.lianlian_money_count), ShadowToast.getTextOfLatestToast());

		type(pay, R.id.et_recharge_money, "150");
		type(pay, R.id.lianlian_bankcard_id, "6222021234567890123");
		Gateway.payNextPaid();
		pay.findViewById(R.id.lianlian_secure_ok).performClick();
		RechargeSuccessActivity success = opened(pay, RechargeSuccessActivity.class);
		String balance = BalanceQueryInterface.balanceQuery(addInfo("userno"), addInfo("sessionid"), addInfo("phonenum"));
		// The stored balance reads 150.00 after a 150 recharge, so this account starts at zero.
		assertTrue(balance, balance.contains("\"bet_balance\":\"150.00\""));
		success.findViewById(R.id.back_to_usercenter).performClick();
		// The success screen's back button should land on the main group with the user-centre tab
		// selected.
		assertEquals(MainGroup.TAB_USER_CENTER, next(success, MainGroup.class).getTabHost().getCurrentTab());
	}

	@Test
	public void boundCardIsUnbound() throws Exception {
		AccountListActivity centre = loggedInCentre("13500135000", "135135", RechargeType.LIAN_LIAN);
		LianlianPayActivity first = opened(centre, LianlianPayActivity.class);
		type(first, R.id.lianlian_bankcard_id, "622588123456789012");
		Gateway.payNextPaid();
		first.findViewById(R.id.lianlian_secure_ok).performClick();
		// `getNextStartedActivity` consumes the intent. The test only waits for the paid flow to
		// move on and does not look at that screen.
		idleUntil(() -> shadowOf(first).getNextStartedActivity() != null);

		// Once the first payment has bound the card, tapping the same channel opens the bound-card
		// screen instead of the card entry form.
		tap(centre, RechargeType.LIAN_LIAN);
		LianlianBindPayActivity bound = opened(centre, LianlianBindPayActivity.class);
		ListView cards = bound.findViewById(R.id.lianlain_scoll_content);
		assertEquals(1, cards.getAdapter().getCount());
		bound.findViewById(R.id.lianlian_bind_manager).performClick();
		shadowOf(cards).performItemClick(0);
		confirm();
		// Unbinding runs asynchronously, so the test waits for the list adapter to drop to zero
		// cards.
		idleUntil(() -> cards.getAdapter().getCount() == 0);
		// After the unbind, the server answers the card query for this userno with
		// `LotServer.REFUSED`.
		assertTrue(LinLianBankInterface.getUserBankCard("00000004").contains(LotServer.REFUSED));
	}

	@Test
	public void alipayAndWeChatShowTheirCancelledResult() throws Exception {
		// No payment is primed with `payNextPaid` here, and both channels are expected to show
		// their cancelled toast.
		AccountListActivity centre = loggedInCentre("13500135000", "135135", RechargeType.ALIPAY_19);
		AlipayQuickPayDialog alipay = opened(centre, AlipayQuickPayDialog.class);
		alipay.findViewById(R.id.alipay_secure_ok).performClick();
		idleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));

		tap(centre, RechargeType.WEI_XIN);
		WXPayEntryActivity wechat = opened(centre, WXPayEntryActivity.class);
		wechat.findViewById(R.id.alipay_secure_ok).performClick();
		// The WeChat result comes back as a second `WXPayEntryActivity` started by the first. That
		// activity shows the toast and finishes itself.
		WXPayEntryActivity answer = opened(wechat, WXPayEntryActivity.class);
		assertEquals("您已取消", ShadowToast.getTextOfLatestToast());
		assertTrue(answer.isFinishing());
	}

	@Test
	public void weChatPaymentSetPaidRaisesTheBalance() throws Exception {
		AccountListActivity centre = loggedInCentre("13700137000", "654321", RechargeType.WEI_XIN);
		WXPayEntryActivity wechat = opened(centre, WXPayEntryActivity.class);
		type(wechat, R.id.et_recharge_money, "66");
		Gateway.payNextPaid();
		wechat.findViewById(R.id.alipay_secure_ok).performClick();
		WXPayEntryActivity answer = opened(wechat, WXPayEntryActivity.class);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		next(answer, RechargeSuccessActivity.class);
		String balance = BalanceQueryInterface.balanceQuery(addInfo("userno"), addInfo("sessionid"), addInfo("phonenum"));
		// The expected 1066.00 after a 66 recharge means this account already held 1000.00.
		assertTrue(balance, balance.contains("\"bet_balance\":\"1066.00\""));
	}

	@Test
	public void boundIdentityIsChangedWithTheTextedCode() throws Exception {
		AccountListActivity centre = loggedInCentre("13900139000", "abc12345", RechargeType.LIAN_LIAN);
		LianlianPayActivity pay = opened(centre, LianlianPayActivity.class);
		TextView update = pay.findViewById(R.id.txt_udpate_user_info);
		// The update link only becomes visible after an asynchronous load, so clicking it earlier
		// would do nothing.
		idleUntil(() -> update.isShown());
		update.performClick();
		ShowBindedID shown = next(pay, ShowBindedID.class);
		assertEquals("李*", ((TextView) shown.findViewById(R.id.et_bindedname)).getText().toString());
		idleUntil(() -> shown.findViewById(R.id.btn_bindedidremind_back).isShown());
		shown.findViewById(R.id.btn_bindedidremind_back).performClick();
		ChangeIdcardActivity change = next(shown, ChangeIdcardActivity.class);

		change.findViewById(R.id.btn_time).performClick();
		idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
		String code = server.lastCode("13900139000");
		// Types a code that is certain to differ from the texted one. For example, if "000000" was
		// sent, "111111" is typed; otherwise "000000" is typed. This makes the first submit fail
		// with the wrong-code toast.
		type(change, R.id.et_idcard_code, code.equals("000000") ? "111111" : "000000");
		type(change, R.id.et_idcard_user_pwd, "abc12345");
		type(change, R.id.et_idcard_user_name, "李小四");
		type(change, R.id.et_idcard_num, "110101199003077774");
		change.findViewById(R.id.btn_idcard).performClick();
		confirm();
		idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The second submit uses the real code. The rejected attempt came first so the texted code
		// is still unused at this point.
		type(change, R.id.et_idcard_code, code);
		change.findViewById(R.id.btn_idcard).performClick();
		confirm();
		idleUntil(() -> change.isFinishing());
		// On success the app has stored the new identity number locally.
		assertEquals("110101199003077774", addInfo("certid"));
	}

	@Test
	public void campaignLeadsThroughRechargeAndBindingToSuccess() throws Exception {
		UserCenter center = TestServer.tab("usercenter", UserCenter.class);
		// Row 1 of the user-centre list opens the campaign activity. Its bottom fragment must be
		// attached before `btn_sure` exists.
		shadowOf(center.getListView()).performItemClick(1);
		ActivityStateActivity campaign = next(center, ActivityStateActivity.class);
		idleUntil(() -> campaign.getSupportFragmentManager().findFragmentById(R.id.fl_bottom) != null);
		campaign.findViewById(R.id.btn_sure).performClick();
		TestServer.login(campaign, "newfan", "newfan88");

		// After login, the campaign swaps its content fragment to the recharge list; tapping
		// before that swap would find no channel list.
		idleUntil(() -> campaign.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RechargeListFragment);
		Gateway.payNextPaid();
		tap(campaign, RechargeType.ALIPAY_19);
		AlipayQuickPayDialog alipay = opened(campaign, AlipayQuickPayDialog.class);
		alipay.findViewById(R.id.alipay_secure_ok).performClick();

		// A paid Alipay recharge moves the campaign on to the binding form.
		idleUntil(() -> campaign.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof BindUserInfoFragment);
		type(campaign, R.id.et_phone, "13300133000");
		campaign.findViewById(R.id.btn_check_code).performClick();
		// Waits until the server has recorded a code for the new phone, since the send request is
		// asynchronous.
		idleUntil(() -> server.lastCode("13300133000") != null);
		type(campaign, R.id.et_phone_check_code, server.lastCode("13300133000"));
		type(campaign, R.id.et_user_name, "赵六");
		type(campaign, R.id.et_cerid, "110101199003077774");
		// The form takes one tap a second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		campaign.findViewById(R.id.btn_sure).performClick();

		// Finishing the binding removes the content fragment. The tip text and the stored
		// `mobileid` show the campaign is complete.
		idleUntil(() -> campaign.getSupportFragmentManager().findFragmentById(R.id.fl_content) == null);
		TextView tips = campaign.findViewById(R.id.txt_tips);
		assertEquals(campaign.getString(R.string.activity_state_money_tip1), tips.getText().toString());
		assertEquals("13300133000", addInfo("mobileid"));
	}
}
