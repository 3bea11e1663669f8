/*
 * Exercises the number lottery screens reached from the hall against the test server: buy screens
 * and their tabs, trend charts, pick screens, win verification and number analysis. Helpers build
 * each screen the way the app does (buyScreen, tab, pickScreen, verification, analysis) and log in
 * through TestServer.login before betting. Tests then read back either the bet code the server
 * recorded under "00000002" or the code left in the application's basket. Chart balls are drawn by
 * the view itself, so pick draws the bar and taps ball centres found by reflection. Balance
 * changes are read through BalanceQueryInterface with the saved user number and session.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.BaseFuCaiGroup;
import com.lorlavia.activity.buy.BuyMainActivity;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.WinVerification.DltWinVerificationActivity;
import com.lorlavia.activity.buy.WinVerification.SsqWinVerificationActivity;
import com.lorlavia.activity.buy.WinVerification.SsqWinVerificationDetailActivity;
import com.lorlavia.activity.buy.WinVerification.WinVerificationActivity;
import com.lorlavia.activity.buy.dlt.Dlt;
import com.lorlavia.activity.buy.dlt.DltBallActivity;
import com.lorlavia.activity.buy.dlt.DltZiDanTuo;
import com.lorlavia.activity.buy.fc3d.Fc3d;
import com.lorlavia.activity.buy.fc3d.Fc3dZuSan;
import com.lorlavia.activity.buy.miss.OrderDetails;
import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.activity.buy.ssq.Ssq;
import com.lorlavia.activity.buy.ssq.SsqBallActivity;
import com.lorlavia.activity.buy.ssq.SsqZiZhiXuan;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.activity.number.analysis.DltNumberAnalysisActivity;
import com.lorlavia.activity.number.analysis.FC3DNumberAnalysisActivity;
import com.lorlavia.activity.number.analysis.SsqNumberAnalysisActivity;
import com.lorlavia.adapter.NumberAnalysisBaseAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.data.net.newtransaction.BalanceQueryInterface;
import com.lorlavia.model.PrizeInfoBean;
import com.lorlavia.util.SharedUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class NumberLotteryTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	/** The buy screen of the hall's entry. */
	private static BuyMainActivity buyScreen(int entry) {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// The tests use entry 0 for SSQ, 1 for DLT and 2 for FC3D.
		shadowOf(hall.getListView()).performItemClick(entry);
		return next(hall, BuyMainActivity.class);
	}

	/** The buy screen's tab, started as its tab host starts it. */
	private static <T extends Activity> T tab(BuyMainActivity buy, String title, Class<T> type) {
		TabHost tabs = buy.findViewById(R.id.buy_main_tap_host);
		// The title is the tab's tag, such as "投注" or "走势"; setup() takes the built activity
		// through to resumed.
		return Robolectric.buildActivity(type, shadowOf(shadowOf(tabs).getSpecByTag(title)).getContentAsIntent()).setup().get();
	}

	/** The trend chart of the hall's entry, loaded, with the user logged in. */
	private static <T extends Activity> T chart(int entry, Class<T> type, String user, String password) throws Exception {
		T chart = tab(buyScreen(entry), "走势", type);
		ViewGroup bars = chart.findViewById(R.id.notice_ball_select_linear);
		// Two bars, red then blue, mean the chart has loaded.
		idleUntil(() -> bars.getChildCount() == 2);
		// This 投注 tap happens logged out, before TestServer.login; the test's later taps act as
		// the logged-in user.
		chart.findViewById(R.id.notice_ball_btn_touzhu).performClick();
		TestServer.login(chart, user, password);
		return chart;
	}

	/** Taps the balls on the chart's selection bar (0 red, 1 blue). */
	private static void pick(Activity chart, int bar, int... numbers) throws Exception {
		View view = ((ViewGroup) chart.findViewById(R.id.notice_ball_select_linear)).getChildAt(bar);
		// The bar places its balls, and writes the picked numbers out, as it draws.
		draw(view);
		// ballsList is private, hence the reflection; it is read after the draw so that each ball
		// has its position.
		Field field = view.getClass().getDeclaredField("ballsList");
		field.setAccessible(true);
		for (int number : numbers) {
			for (Object ball : (List<?>) field.get(view)) {
				// Ball numbers are strings; parseInt compares them with the number asked for, so
				// "01" matches 1.
				if (Integer.parseInt((String) call(ball, "getNum")) == number) {
					float width = (Float) call(ball, "getWidth");
					// ACTION_DOWN at the ball's centre, using its width for both offsets; only the
					// first ball with the number is tapped before the search stops.
					view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
							(Float) call(ball, "getLeft") + width / 2, (Float) call(ball, "getTop") + width / 2, 0));
					break;
				}
			}
		}
		draw(view);
	}

	private static void draw(View view) {
		// measure(0, 0) passes UNSPECIFIED specs with size 0, so the view chooses its own size.
		view.measure(0, 0);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		// Drawing into an off-screen bitmap of that size runs the view's drawing code;
		// Bitmap.createBitmap rejects a zero width or height, so the view must measure to a
		// non-empty size.
		view.draw(new Canvas(Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
	}

	private static Object call(Object target, String method) throws Exception {
		Method getter = target.getClass().getMethod(method);
		// setAccessible lets invoke reach a public method declared on a non-public class.
		getter.setAccessible(true);
		return getter.invoke(target);
	}

	private static String balance() {
		String userno = SharedUtils.addInfo().getString(RuntimeEnvironment.getApplication(), "userno");
		String session = SharedUtils.addInfo().getString(RuntimeEnvironment.getApplication(), "sessionid");
		// Returns JSON text; tests read its bet_balance field.
		return BalanceQueryInterface.balanceQuery(userno, session, "");
	}

	@Test
	public void buyScreenShowsTheIssueSwitchesPlaysAndIntroducesThePlay() throws Exception {
		BuyMainActivity buy = buyScreen(0);
		TextView issue = buy.findViewById(R.id.txt_issue);
		// The issue text begins with 第 once it has loaded.
		idleUntil(() -> issue.getText().toString().startsWith("第"));
		Ssq ssq = tab(buy, "投注", Ssq.class);

		TitleBar title = buy.findViewById(R.id.lorlavia_titlebar_layout);
		// The title text is the TextView whose text equals the bar's current title.
		View titleText = find(title, TextView.class, title.getTitle());
		titleText.performClick();
		View grid = popup().findViewById(R.id.gd_list);
		((android.widget.GridView) grid).getAdapter().getView(1, null, (ViewGroup) grid).performClick();
		assertEquals(1, ssq.mTabHost.getCurrentTab());
		assertEquals("双色球-胆拖投注", title.getTitle());

		// The first ImageButton in the title bar opens the menu popup.
		find(title, ImageButton.class, null).performClick();
		ListView menu = popup().findViewById(R.id.lv_menu);
		// Menu item 0 opens the play introduction dialog, whose text fills in later.
		menu.getAdapter().getView(0, null, menu).performClick();
		TextView content = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buy_group_game_content);
		idleUntil(() -> content.getText().toString().startsWith("双色球：从01-33"));
	}

	private static View popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** The first view of the type in the tree, with the text when one is given. */
	private static View find(View view, Class<?> type, String text) {
		// A null text matches any view of the type; a given text assumes the type is a TextView,
		// or the cast throws.
		if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void dltBetFromTheHallIsPaidFromTheBalance() throws Exception {
		DltBallActivity chart = chart(1, DltBallActivity.class, "13900139000", "abc12345");
		String before = balance();
		// Four reds and two blues are one red short, so 投注 shows the five-red toast.
		pick(chart, 0, 1, 2, 3, 4);
		pick(chart, 1, 6, 7);
		chart.findViewById(R.id.notice_ball_btn_touzhu).performClick();
		assertEquals("请至少选择5个红球", ShadowToast.getTextOfLatestToast());
		// A fifth red makes a single 5 + 2 bet, the code asserted below.
		pick(chart, 0, 5);
		chart.findViewById(R.id.notice_ball_btn_touzhu).performClick();
		OrderDetails order = next(chart, OrderDetails.class);
		order.findViewById(R.id.orderdetail_touzhu).performClick();
		idleUntil(() -> order.isFinishing());

		JSONObject bet = new JSONObject(server.lastBet("00000002"));
		assertEquals("01 02 03 04 05-06 07_01_200_200!", bet.getString("betcode"));
		// The balance before minus the balance after must equal the 2.0 that the single bet costs.
		double paid = new JSONObject(before).getDouble("bet_balance") - new JSONObject(balance()).getDouble("bet_balance");
		assertEquals(2.0, paid, 0.001);
	}

	@Test
	public void betBeyondTheBalanceIsRefused() throws Exception {
		DltBallActivity chart = chart(1, DltBallActivity.class, "13900139000", "abc12345");
		// Ten reds and two blues make C(10,5) × 1 = 252 bets, which the balance is expected not to
		// cover.
		pick(chart, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		pick(chart, 1, 1, 2);
		chart.findViewById(R.id.notice_ball_btn_touzhu).performClick();
		OrderDetails order = next(chart, OrderDetails.class);
		order.findViewById(R.id.orderdetail_touzhu).performClick();
		idleUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
		// The refused order screen stays open.
		assertTrue(!order.isFinishing());
	}

	@Test
	public void ssqChartFillsTheBasketThatTheOrderSubmits() throws Exception {
		SsqBallActivity chart = chart(0, SsqBallActivity.class, "13900139000", "abc12345");
		pick(chart, 0, 1, 2, 3, 4, 5, 6);
		pick(chart, 1, 7);
		// Each 投注 tap starts an order screen and adds the current picks to the basket, so two
		// entries are expected.
		chart.findViewById(R.id.notice_ball_btn_touzhu).performClick();
		pick(chart, 1, 8);
		chart.findViewById(R.id.notice_ball_btn_touzhu).performClick();
		next(chart, OrderDetails.class);
		// The first started order screen is skipped; the test works on the second.
		OrderDetails order = next(chart, OrderDetails.class);
		order.findViewById(R.id.orderdetail_basket).performClick();
		AlertDialog basket = ShadowAlertDialog.getLatestAlertDialog();
		ListView entries = basket.findViewById(R.id.buy_add_dialog_list);
		assertEquals(2, entries.getAdapter().getCount());
		// Deleting row 1 leaves the first entry, 01 to 06 with blue 07, as the submitted code
		// shows.
		entries.getAdapter().getView(1, null, entries).findViewById(R.id.buy_add_dialog_delet).performClick();
		assertEquals(1, entries.getAdapter().getCount());
		basket.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TextView total = order.findViewById(R.id.buy_add_dialog_text_info);
		// One bet, one multiple, one issue: 2 yuan.
		idleUntil(() -> total.getText().toString().startsWith("共1注 1倍 1期，共2元"));
		order.findViewById(R.id.orderdetail_touzhu).performClick();
		idleUntil(() -> order.isFinishing());
		assertEquals("0001010203040506~07^_01_200_200!", new JSONObject(server.lastBet("00000002")).getString("betcode"));
	}

	@Test
	public void fewerPeriodsRedrawTheChart() throws Exception {
		DltBallActivity chart = chart(1, DltBallActivity.class, "13900139000", "abc12345");
		ViewGroup charts = chart.findViewById(R.id.notice_ball_main_linear);
		View hundred = charts.getChildAt(0);
		hundred.measure(0, 0);
		// A touch at (1, 1) on the 100-period chart brings up the period dialog used below.
		hundred.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.chb_period_30)).setChecked(true);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		// Read again after the change. With rows of height r, 100 draws give 101r and 30 give 31r,
		// so 101r × 31 equals 31r × 101.
		View thirty = charts.getChildAt(0);
		thirty.measure(0, 0);
		// A chart is one row a draw plus the row of ball numbers.
		assertEquals(hundred.getMeasuredHeight() * 31, thirty.getMeasuredHeight() * 101);
	}

	/** The pick screen of the sub-tab of the hall's entry's 投注 tab, started as the tab hosts start it. */
	private static <T extends ZixuanActivity> T pickScreen(int entry, Class<? extends BaseFuCaiGroup> group, String title,
			Class<T> type) {
		// Two tab hosts are nested: the buy screen's 投注 tab holds a group activity whose own
		// mTabHost has the sub-tabs, looked up by title.
		TabHost tabs = tab(buyScreen(entry), "投注", group).mTabHost;
		return Robolectric.buildActivity(type, shadowOf(shadowOf(tabs).getSpecByTag(title)).getContentAsIntent()).setup().get();
	}

	/** Picks the numbers of the area (0 the first) on the pick screen. */
	private static void pickBalls(ZixuanActivity pick, int area, int... numbers) {
		int first = 0;
		for (int i = 0; i < area; i++) {
			// Ball view ids run on across areas, so an area's first id comes after the areaNum
			// balls of each earlier area.
			first += pick.areaNums[i].areaNum;
		}
		ViewGroup balls = pick.findViewById(R.id.buy_view);
		for (int number : numbers) {
			// The id is the area's start plus the number minus the area's aBallViewText; if area 0
			// had 35 balls and aBallViewText were 1, number 8 in area 1 would get 35 + 8 - 1 = 42.
			balls.findViewById(first + number - pick.areaNums[area].aBallViewText).performClick();
		}
	}

	/** Bets the pick screen's basket, logged in, and submits the order: the bet the stand-in recorded. */
	private String orderPicks(ZixuanActivity pick) throws Exception {
		// Same sequence as the chart tests: a logged-out tap, the login, then a second tap.
		pick.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		TestServer.login(pick, "13900139000", "abc12345");
		pick.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		OrderDetails order = next(pick, OrderDetails.class);
		order.findViewById(R.id.orderdetail_touzhu).performClick();
		idleUntil(() -> order.isFinishing());
		// Only the betcode of the last bet recorded under "00000002" is returned.
		return new JSONObject(server.lastBet("00000002")).getString("betcode");
	}

	private static String bets(ZixuanActivity pick) {
		return ((TextView) pick.findViewById(R.id.buy_zixuan_edit_zhuma)).getText().toString();
	}

	@Test
	public void ssqPickTabRefusesTooFewBlueAndOrdersThePick() throws Exception {
		ZixuanActivity pick = pickScreen(0, Ssq.class, "标准投注", SsqZiZhiXuan.class);
		// Seven reds and no blue, so 投注 is refused for the missing blue.
		pickBalls(pick, 0, 1, 2, 3, 4, 5, 6, 7);
		pick.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		assertEquals("请至少选择1个蓝球", ShadowToast.getTextOfLatestToast());
		pickBalls(pick, 1, 8);
		// With blue 08, seven reds give C(7,6) = 7 bets, 14 yuan, and the code's 1400 matches.
		assertEquals("您已选择了7注，共14元", bets(pick));
		assertEquals("000101020304050607~08^_01_200_1400!", orderPicks(pick));
	}

	@Test
	public void dltDanTuoTabRefusesTooFewBackAndOrdersThePick() throws Exception {
		ZixuanActivity pick = pickScreen(1, Dlt.class, "胆拖投注", DltZiDanTuo.class);
		// Area 0 holds 1 and 2 and area 1 holds 3 to 6, while area 2 gets only 7, below the two
		// back numbers required.
		pickBalls(pick, 0, 1, 2);
		pickBalls(pick, 1, 3, 4, 5, 6);
		pickBalls(pick, 2, 7);
		pick.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		assertEquals("请至少选择2个后区号码", ShadowToast.getTextOfLatestToast());
		pickBalls(pick, 2, 8);
		// Two fixed front numbers plus 3 of the 4 others give C(4,3) = 4 bets, each with the one
		// back pair.
		assertEquals("您已选择了4注，共8元", bets(pick));
		assertEquals("01 02$03 04 05 06-07 08_01_200_800!", orderPicks(pick));
	}

	@Test
	public void fc3dGroupThreeTabCountsPairsAndOrdersThePick() throws Exception {
		ZixuanActivity pick = pickScreen(2, Fc3d.class, "组三", Fc3dZuSan.class);
		((RadioButton) pick.findViewById(R.id.child_types).findViewById(1)).setChecked(true);
		pickBalls(pick, 0, 1);
		pick.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		assertEquals("请至少选择2个号码", ShadowToast.getTextOfLatestToast());
		// Three numbers give 6 bets, 12 yuan.
		pickBalls(pick, 0, 2, 3);
		assertEquals("您已选择了6注，共12元", bets(pick));
		assertEquals("310103010203^_01_200_1200!", orderPicks(pick));
	}

	/** The hall's win verification, on the picker of the lottery (0 SSQ, 1 DLT). */
	private static <T extends Activity> T verification(int lottery, Class<T> type) {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// The last hall entry opens win verification.
		shadowOf(hall.getListView()).performItemClick(hall.getListAdapter().getCount() - 1);
		WinVerificationActivity choice = next(hall, WinVerificationActivity.class);
		choice.findViewById(lottery == 0 ? R.id.ssq_win_verification : R.id.dlt_win_verification).performClick();
		return next(choice, type);
	}

	private static void tapBalls(Activity picker, int area, int... numbers) {
		ViewGroup balls = picker.findViewById(area);
		for (int number : numbers) {
			// Ball n has view id n - 1 inside its area layout.
			balls.findViewById(number - 1).performClick();
		}
	}

	@Test
	public void ssqTicketShowsTheHitsOfTheDraws() throws Exception {
		SsqWinVerificationActivity picker = verification(0, SsqWinVerificationActivity.class);
		tapBalls(picker, R.id.ssq_win_verification_red_layout, 1, 2, 3, 4, 5, 6);
		tapBalls(picker, R.id.ssq_win_verification_blue_layout, 1);
		picker.findViewById(R.id.win_verification).performClick();
		SsqWinVerificationDetailActivity detail = next(picker, SsqWinVerificationDetailActivity.class);
		ListView draws = detail.findViewById(R.id.number_listview);
		idleUntil(() -> draws.getAdapter().getCount() == 30);
		for (int i = 0; i < 30; i++) {
			String code = ((PrizeInfoBean) draws.getAdapter().getItem(i)).getWinCode();
			int red = 0;
			for (int k = 0; k < 6; k++) {
				// The win code is read as six two-digit reds followed by the blue; with 1 to 6
				// picked, a red counts as a hit when it is at most 6.
				red += Integer.parseInt(code.substring(2 * k, 2 * k + 2)) <= 6 ? 1 : 0;
			}
			boolean blue = code.endsWith("01");
			// For example, two red hits with blue 01 give 中2个红球1个蓝球, blue alone gives 中1个蓝球, and
			// neither gives 未命中.
			String hits = red == 0 ? (blue ? "中1个蓝球" : "未命中") : "中" + red + "个红球" + (blue ? "1个蓝球" : "");
			TextView shown = draws.getAdapter().getView(i, null, draws).findViewById(R.id.win_verification_num);
			assertEquals(code, hits, shown.getText().toString());
		}
	}

	@Test
	public void dltTicketWithTooFewBallsIsNotChecked() throws Exception {
		DltWinVerificationActivity picker = verification(1, DltWinVerificationActivity.class);
		tapBalls(picker, R.id.ssq_win_verification_red_layout, 1, 2, 3, 4);
		tapBalls(picker, R.id.ssq_win_verification_blue_layout, 1, 2);
		picker.findViewById(R.id.win_verification).performClick();
		assertEquals("请选择一注号码", ShadowToast.getTextOfLatestToast());
		// No detail screen may be started.
		assertEquals(null, shadowOf(picker).getNextStartedActivity());
	}

	/** The number analysis that the lottery's buy screen opens from its menu, loaded. */
	private static <T extends Activity> T analysis(int entry, Class<T> type) throws Exception {
		BuyMainActivity buy = buyScreen(entry);
		TitleBar title = buy.findViewById(R.id.lorlavia_titlebar_layout);
		find(title, ImageButton.class, null).performClick();
		ListView menu = popup().findViewById(R.id.lv_menu);
		// The last menu entry opens number analysis.
		menu.getAdapter().getView(menu.getAdapter().getCount() - 1, null, menu).performClick();
		T analysis = next(buy, type);
		ListView picks = analysis.findViewById(R.id.number_listview);
		// Three analysed picks in the list mean it has loaded.
		idleUntil(() -> picks.getAdapter() != null && picks.getAdapter().getCount() == 3);
		return analysis;
	}

	private static String tick(Activity analysis, int row) {
		ListView picks = analysis.findViewById(R.id.number_listview);
		picks.getAdapter().getView(row, null, picks).findViewById(R.id.buy_zixuan_relativelayout).performClick();
		// After the click, the adapter's map holds the row's numbers as text, which is returned.
		return ((NumberAnalysisBaseAdapter) picks.getAdapter()).getMap().get(row);
	}

	/** A pick taken to the order screen: the basket's code. */
	private static String order(Activity analysis) {
		analysis.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		next(analysis, OrderDetails.class);
		// Reads the first entry of the application's basket rather than anything on the order
		// screen.
		return ((LorlaviaApplication) analysis.getApplication()).getAddview().getCodeList().get(0).getTouZhuCode();
	}

	@Test
	public void analysedPicksFillTheBasketAndOnePickIsOrdered() throws Exception {
		SsqNumberAnalysisActivity ssq = analysis(0, SsqNumberAnalysisActivity.class);
		tick(ssq, 0);
		tick(ssq, 1);
		ssq.findViewById(R.id.buy_zixuan_img_add).performClick();
		assertEquals("2", ((TextView) ssq.findViewById(R.id.buy_zixuan_add_text_num)).getText().toString());
		ssq.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		// Logged in here, the DLT and FC3D screens below reach their order screen with a single 投注
		// tap.
		TestServer.login(ssq, "13900139000", "abc12345");

		DltNumberAnalysisActivity dlt = analysis(1, DltNumberAnalysisActivity.class);
		// DLT's text has its front and back numbers split by |, each list comma-separated; numbers
		// turns them into Integers for the %02d format.
		String[] areas = tick(dlt, 0).split("\\|");
		assertEquals(String.format("%02d %02d %02d %02d %02d-%02d %02d", (Object[]) numbers(areas[0] + "," + areas[1])), order(dlt));
		FC3DNumberAnalysisActivity fc3d = analysis(2, FC3DNumberAnalysisActivity.class);
		String[] digits = tick(fc3d, 0).split(",");
		// Each of FC3D's three digits must appear in the expected code between the fixed parts.
		assertEquals("2001010" + digits[0] + "^010" + digits[1] + "^010" + digits[2] + "^", order(fc3d));
	}

	@Test
	public void analysisThatDidNotLoadRefusesAnEmptyAdd() throws Exception {
		BuyMainActivity buy = buyScreen(0);
		TitleBar title = buy.findViewById(R.id.lorlavia_titlebar_layout);
		find(title, ImageButton.class, null).performClick();
		ListView menu = popup().findViewById(R.id.lv_menu);
		menu.getAdapter().getView(menu.getAdapter().getCount() - 1, null, menu).performClick();
		// Offline: the analysis never arrives.
		System.setProperty("http.proxyPort", "1");
		try {
			// The screen is built after the property is set, so its request fails and no pick is
			// loaded.
			SsqNumberAnalysisActivity ssq = next(buy, SsqNumberAnalysisActivity.class);
			ssq.findViewById(R.id.buy_zixuan_img_add).performClick();
			assertEquals("请至少选择一注进行添加！", ShadowToast.getTextOfLatestToast());
		} finally {
			// Runs whether or not the assertions pass, calling TestServer.get() again as setUp
			// does.
			TestServer.get();
		}
	}

	private static Integer[] numbers(String text) {
		String[] parts = text.split(",");
		Integer[] numbers = new Integer[parts.length];
		for (int i = 0; i < parts.length; i++) {
			// Every part must be an integer; Integer.valueOf throws NumberFormatException
			// otherwise.
			numbers[i] = Integer.valueOf(parts[i]);
		}
		return numbers;
	}
}
