/*
 * Places football match bets from the hall tab. It covers win/draw/loss parlays, pass-type counts
 * with prize ranges, the single-match prize setting, group buys checked against the balance and
 * capped in multiple, and the league filter. matchList opens the list and waits for matches. pick
 * taps one option checkbox of a match in the first group and returns that match's data. Tests read
 * the bets the server recorded for user 00000006 to compare the bet code and amount.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static com.lorlavia.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.jc.JCOldersActivity;
import com.lorlavia.activity.buy.jc.JCOldersSettingActivity;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.buy.InsufficientBalanceActivity;
import com.lorlavia.activity.common.BetSuccessActivity;
import com.lorlavia.activity.common.HeMaiOrderActivity;
import com.lorlavia.activity.common.JCEventFilterActivity;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.activity.usercenter.UserCenter;
import com.lorlavia.constant.Constants;
import com.lorlavia.model.JCAgainstDataBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class JcTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		// The server is kept so its recorded bets can be read back.
		server = TestServer.get();
		// Clears the static league filter, which the filter test leaves filled.
		JCEventFilterActivity.FILTRATELEAGUE.clear();
	}

	private static ZqMainActivity matchList() throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		ZqMainActivity jc = TestServer.open(hall, "竞彩足球", ZqMainActivity.class);
		ExpandableListView list = jc.findViewById(R.id.buy_ruyi_guess_group_list);
		// More than two matches are needed in the first group, since tests pick matches 0 to 2
		// from it.
		idleUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) > 2);
		return jc;
	}

	private static ExpandableListView list(ZqMainActivity jc) {
		return jc.findViewById(R.id.buy_ruyi_guess_group_list);
	}

	/** Taps the option of the day's match in the list. */
	private static JCAgainstDataBean pick(ZqMainActivity jc, int match, int option) {
		ExpandableListView list = list(jc);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// Constants.mCheckBoxId maps the option index to the checkbox id inside the row; the row
		// view is built fresh from the adapter.
		adapter.getChildView(0, match, false, null, list).findViewById(Constants.mCheckBoxId[option]).performClick();
		// Runs the posted updates so the selection is applied before the next step.
		shadowOf(Looper.getMainLooper()).idle();
		return (JCAgainstDataBean) adapter.getChild(0, match);
	}

	private static int matches(ZqMainActivity jc) {
		ExpandableListAdapter adapter = list(jc).getExpandableListAdapter();
		int n = 0;
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			n += adapter.getChildrenCount(g);
		}
		return n;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void spfParlayBetReachesTheServer() throws Exception {
		ZqMainActivity jc = matchList();
		JCAgainstDataBean first = pick(jc, 0, 0);
		jc.findViewById(R.id.buy_jc_zigou_btn).performClick();
		// One match is not enough for a parlay; the toast asks for at least two.
		assertEquals("请至少选择两场比赛！", ShadowToast.getTextOfLatestToast());
		JCAgainstDataBean second = pick(jc, 1, 2);
		jc.findViewById(R.id.buy_jc_zigou_btn).performClick();
		JCOldersActivity order = next(jc, JCOldersActivity.class);
		// While logged out, the first confirm opens the login screen; after logging in, the second
		// confirm places the bet.
		order.findViewById(R.id.buy_jc_older_ok_btn).performClick();
		TestServer.login(order, "13500000666", "666888");
		order.findViewById(R.id.buy_jc_older_ok_btn).performClick();
		idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		next(order, BetSuccessActivity.class);
		JSONObject bet = new JSONObject(server.lastBet("00000006"));
		// Each match is written as day|week id|team id|option code, with option 0 coded 3 and
		// option 2 coded 0. The matches are joined by ^ after 502@ and followed by _01_200_200.
		assertEquals("502@" + first.getDay() + "|" + first.getWeekId() + "|" + first.getTeamId() + "|3^"
				+ second.getDay() + "|" + second.getWeekId() + "|" + second.getTeamId() + "|0^_01_200_200", bet.getString("betcode"));
		// The single parlay bet is recorded with amount 200.
		assertEquals(200, bet.getInt("amount"));
		// The first match's analysis panel counts the bet.
		View row = list(jc).getExpandableListAdapter().getChildView(0, 0, false, null, list(jc));
		row.findViewById(R.id.buy_jc_expand_analysis_layout).performClick();
		TextView ranking = row.findViewById(R.id.buy_jc_analysis_ranking);
		idleUntil(() -> ranking.getText().length() > 0);
		String bets = ((TextView) row.findViewById(R.id.zq_fenxi_touzhu_person_num)).getText().toString();
		// The win count shown must be at least 1 once this bet is in.
		assertTrue(bets, bets.matches("胜平负投注：胜[1-9].*"));
	}

	@Test
	public void playIntroductionOpensOnTheScreenThatAsksForIt() throws Exception {
		// Done twice, so a dialog still tied to the first screen would fail the check on the
		// second round.
		for (int i = 0; i < 2; i++) {
			ZqMainActivity jc = TestServer.open(TestServer.tab("hall", HallActivity.class), "竞彩足球", ZqMainActivity.class);
			jc.findViewById(R.id.buy_jczq_play_introduction_icon).performClick();
			shadowOf(jc.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.playMethodDecripe).performClick();
			Context owner = ShadowDialog.getLatestDialog().getContext();
			// Unwraps context wrappers until the activity that owns the dialog is reached.
			while (!(owner instanceof Activity)) {
				owner = ((ContextWrapper) owner).getBaseContext();
			}
			assertSame(jc, owner);
		}
	}

	@Test
	public void passTypesCountBetsAndPrizes() throws Exception {
		ZqMainActivity jc = matchList();
		// The first match gets two picks, options 0 and 1; the other two matches get one each.
		pick(jc, 0, 0);
		JCAgainstDataBean first = pick(jc, 0, 1);
		JCAgainstDataBean second = pick(jc, 1, 0);
		JCAgainstDataBean third = pick(jc, 2, 0);
		jc.findViewById(R.id.buy_jc_zigou_btn).performClick();
		JCOldersActivity order = next(jc, JCOldersActivity.class);
		// Before 2串1 is added there are 2 bets: the triple, once for each of the first match's
		// picks.
		assertEquals("2注", text(order, R.id.buy_jc_older_info));
		order.findViewById(R.id.buy_jc_older_show_guoguan_layout).performClick();
		find(order.getWindow().getDecorView(), "2串1").performClick();
		// 2串1 and 3串1: three pairs and the triple, the first match with two picks.
		assertEquals("7注", text(order, R.id.buy_jc_older_info));
		// Only one of the first match's two picks can win, so the top prize uses its higher odds
		// and the lowest prize uses its lower odds.
		double high = Math.max(odds(first.getV3()), odds(first.getV1()));
		double low = Math.min(odds(first.getV3()), odds(first.getV1()));
		double b = odds(second.getV3());
		double c = odds(third.getV3());
		// Most: every pair and the triple win, each paying 2 times its odds product. For example,
		// high 2.0, b 1.5 and c 3.0 give 2×(3+6+4.5+9) = 45.00.
		double most = 2 * (high * b + high * c + b * c + high * b * c);
		// Least: only the cheapest pair wins. With low 1.8 and the same b and c, the smallest of
		// 2.7, 5.4 and 4.5 gives 2×2.7 = 5.40.
		double least = 2 * Math.min(Math.min(low * b, low * c), b * c);
		// trim drops the padding around the label's text.
		assertEquals(String.format("奖金范围:%.2f元~%.2f元", least, most), text(order, R.id.buy_jc_older_info_end).trim());
	}

	@Test
	public void singleMatchPrizeSettingBet() throws Exception {
		ZqMainActivity jc = matchList();
		jc.findViewById(R.id.buy_jczq_title_layout).performClick();
		// Switches the play to the single-match win/draw/loss list, which reloads the matches.
		shadowOf(jc.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shengpingfudanguan).performClick();
		ExpandableListView list = list(jc);
		idleUntil(() -> list.getExpandableListAdapter().getChildrenCount(0) > 0);
		JCAgainstDataBean match = pick(jc, 0, 0);
		// Makes a second pick on the same match.
		pick(jc, 0, 2);
		jc.findViewById(R.id.buy_jc_zigou_btn).performClick();
		JCOldersActivity order = next(jc, JCOldersActivity.class);
		order.findViewById(R.id.setting).performClick();
		JCOldersSettingActivity setting = next(order, JCOldersSettingActivity.class);
		// As on the order screen, the first confirm asks for a login and the second places the
		// bet.
		setting.findViewById(R.id.buy_jc_older_ok_btn).performClick();
		TestServer.login(setting, "13500000666", "666888");
		setting.findViewById(R.id.buy_jc_older_ok_btn).performClick();
		idleUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);
		JSONObject bet = new JSONObject(server.lastBet("00000006"));
		// The prize-setting bet is recorded with lotmulti -1.
		assertEquals("-1", bet.getString("lotmulti"));
		assertTrue(bet.getString("betcode"), bet.getString("betcode").contains(match.getTeamId()));
	}

	@Test
	public void groupBuyIsCheckedAgainstTheBalance() throws Exception {
		UserCenter center = TestServer.tab("usercenter", UserCenter.class);
		shadowOf(center.getListView()).performItemClick(0);
		// Logs in first, so the group-buy screen can show the balance.
		TestServer.login(center, "13500000666", "666888");
		ZqMainActivity jc = matchList();
		pick(jc, 0, 0);
		pick(jc, 1, 0);
		jc.findViewById(R.id.buy_jc_hemai_btn).performClick();
		HeMaiOrderActivity plan = next(jc, HeMaiOrderActivity.class);
		TextView balance = plan.findViewById(R.id.buy_jc_older_balance_text);
		// The balance arrives from the server after the screen opens.
		idleUntil(() -> balance.getText().length() > 0);
		type(plan, R.id.heMaiBeiShuEditText, "200");
		type(plan, R.id.heMaiGuarantees, "300");
		// Multiple 200 with a guarantee of 300 is too much for the balance, so the
		// insufficient-balance screen opens instead of a bet.
		plan.findViewById(R.id.buyJcZqHeMaiOrderOk).performClick();
		assertEquals(InsufficientBalanceActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
		type(plan, R.id.heMaiBeiShuEditText, "1");
		type(plan, R.id.heMaiGuarantees, "1");
		// Multiple 1 with guarantee 1 fits the balance and starts the group buy.
		plan.findViewById(R.id.buyJcZqHeMaiOrderOk).performClick();
		idleUntil(() -> shadowOf(plan).peekNextStartedActivity() != null);
		next(plan, BetSuccessActivity.class);
		JSONObject bet = new JSONObject(server.lastBet("00000006"));
		// A group buy is recorded as bettype startcase.
		assertEquals("startcase", bet.getString("bettype"));
		assertEquals(200, bet.getInt("amount"));
	}

	@Test
	public void groupBuyMultipleAboveTheCapIsCut() throws Exception {
		ZqMainActivity jc = matchList();
		pick(jc, 0, 0);
		pick(jc, 1, 0);
		jc.findViewById(R.id.buy_jc_hemai_btn).performClick();
		HeMaiOrderActivity plan = next(jc, HeMaiOrderActivity.class);
		type(plan, R.id.heMaiBeiShuEditText, "100000");
		// The multiple field caps the typed value at 99999.
		assertEquals("99999", text(plan, R.id.heMaiBeiShuEditText));
	}

	@Test
	public void leagueFilterNarrowsTheList() throws Exception {
		ZqMainActivity jc = matchList();
		int all = matches(jc);
		jc.findViewById(R.id.buy_jczq_play_select_icon).performClick();
		// Peeked so the request can be answered later, while next still takes the filter screen.
		Intent filterIntent = shadowOf(jc).peekNextStartedActivityForResult().intent;
		JCEventFilterActivity filter = next(jc, JCEventFilterActivity.class);
		String league = ((JCAgainstDataBean) list(jc).getExpandableListAdapter().getChild(0, 0)).getLeague();
		// After this tap, only the league tapped next stays chosen, as the assertions below
		// require.
		filter.findViewById(R.id.jc_event_selected_cancel).performClick();
		find(filter.getWindow().getDecorView(), league).performClick();
		filter.findViewById(R.id.buy_jc_event_filter_ok).performClick();
		// Robolectric delivers no result by itself, so the filter's OK is passed back here; the
		// list redraws after idling.
		shadowOf(jc).receiveResult(filterIntent, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle();
		ExpandableListAdapter adapter = list(jc).getExpandableListAdapter();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				assertEquals(league, ((JCAgainstDataBean) adapter.getChild(g, c)).getLeague());
			}
		}
		// There are fewer matches than before, so the first match's league was not the only one.
		assertTrue(matches(jc) < all);
	}

	private static double odds(String text) {
		// Odds are shown as decimal text.
		return Double.parseDouble(text);
	}

	/** The pass-type button with the text. */
	private static View find(View view, String text) {
		// Depth-first search for the first MyButton whose text matches; returns null when there is
		// none.
		if (view instanceof com.lorlavia.component.jc.buton.MyButton && text.equals(((com.lorlavia.component.jc.buton.MyButton) view).getBtnText())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
