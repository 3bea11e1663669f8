/*
 * Robolectric tests for two number games opened from the hall list, LuckyRacing at position 4 and
 * Eleven at position 5. They cover a bet reaching the server, the issue countdown and prize table,
 * how picks behave across a play's areas, the dan-tuo limits, and the trend chart's selection bar.
 * The helpers give the order of steps: open picks the game, play chooses a play from the title
 * popup, tap clicks balls, and bet logs in and confirms the order. Bets are checked through the
 * last bet the server recorded.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.eleven.Eleven;
import com.lorlavia.activity.buy.high.HghtOrderdeail;
import com.lorlavia.activity.buy.high.ZixuanAndJiXuan;
import com.lorlavia.activity.buy.luckyracing.LuckyRacing;
import com.lorlavia.activity.home.HallActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class HighFrequencyTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	private static <T extends Activity> T open(int entry, Class<T> type) {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// The hall list's positions are fixed; next fails if the tap opened another screen.
		shadowOf(hall.getListView()).performItemClick(entry);
		return next(hall, type);
	}

	/** Chooses the play in the top view's play list. */
	private static void play(Activity screen, int topView, boolean danTuo, int position) {
		// Tapping the title opens a popup holding the ordinary and dan-tuo play lists, and danTuo
		// chooses which list the position counts in.
		screen.findViewById(topView).findViewById(R.id.elevenSelectFiveTitleLayout).performClick();
		View plays = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((ViewGroup) plays.findViewById(danTuo ? R.id.elevenSelectFiveDtLayout : R.id.elevenSelectFivePtLayout))
				.getChildAt(position).performClick();
	}

	/** Taps the balls, numbered on across the play's areas from 0. */
	private static void tap(Activity screen, int... balls) {
		View areas = screen.findViewById(R.id.buy_view);
		for (int ball : balls) {
			// A ball's number is looked up as a view id inside the play area; in
			// danTuoKeepsItsLimits, 11 + 3 is the fourth ball of the second area after 11 balls in
			// the first.
			areas.findViewById(ball).performClick();
		}
	}

	/** Bets the picks from the order screen, logging in on the way. */
	private static void bet(Activity screen) throws Exception {
		// The first tap opens the login screen. After login the same tap opens the order screen,
		// and its confirm button sends the bet; that screen finishes once the bet has been sent.
		screen.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		TestServer.login(screen, "13900139000", "abc12345");
		screen.findViewById(R.id.buy_zixuan_img_touzhu).performClick();
		HghtOrderdeail order = next(screen, HghtOrderdeail.class);
		order.findViewById(R.id.orderdetail_touzhu).performClick();
		idleUntil(() -> order.isFinishing());
	}

	@Test
	public void luckyRacingBetReachesTheServer() throws Exception {
		LuckyRacing racing = open(4, LuckyRacing.class);
		tap(racing, 2);
		bet(racing);
		JSONObject bet = new JSONObject(server.lastBet("00000002"));
		assertEquals("T01018", bet.getString("lotno"));
		// Ball 2 is written as 03, so the number in the betcode is the ball index plus one.
		assertEquals("10@03_01_200_200!", bet.getString("betcode"));
	}

	@Test
	public void elevenSelectFiveBetReachesTheServer() throws Exception {
		Eleven eleven = open(5, Eleven.class);
		tap(eleven, 0, 1, 2, 3, 4, 5);
		// Six numbers in a pick-five play make C(6,5) = 6 bets, at 2 yuan each 12 yuan; the
		// betcode's 1200 is 6 × 200.
		assertEquals("您已选择了6注，共12元", ((TextView) eleven.findViewById(R.id.buy_zixuan_edit_zhuma)).getText().toString());
		bet(eleven);
		JSONObject bet = new JSONObject(server.lastBet("00000002"));
		assertEquals("T01012", bet.getString("lotno"));
		assertEquals("R5|01 02 03 04 05 06_01_200_1200!", bet.getString("betcode"));
	}

	@Test
	public void elevenSelectFiveShowsItsIssueAndPrizeTable() throws Exception {
		Eleven eleven = open(5, Eleven.class);
		TextView prizes = eleven.findViewById(R.id.prize_contrast);
		idleUntil(() -> prizes.getText().length() > 0);
		// The server's clock is stopped at TestServer.TIME, so the issue and the countdown prefix
		// are the same on every run.
		assertTrue(((TextView) eleven.findViewById(R.id.elevenSelectFiveEndTime)).getText().toString().startsWith("距07期截止:0"));
		eleven.findViewById(R.id.elevenSelectFivePrizeContrast).performClick();
		assertEquals("任选五  540元", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aCarTakesOnePlaceOnly() throws Exception {
		LuckyRacing racing = open(4, LuckyRacing.class);
		play(racing, R.id.luckyRacingTopView, false, 1);
		// Ball 12 lies in the second area; after it is tapped, the first area's pick is cleared,
		// and one highlighted ball is left in the second area.
		tap(racing, 0, 12);
		ZixuanAndJiXuan screen = racing;
		assertEquals(0, screen.areaNums[0].table.getHighlightBallNums());
		assertEquals(1, screen.areaNums[1].table.getHighlightBallNums());
		// Tapping 1 completes the picks as one bet costing 2 yuan.
		tap(racing, 1);
		assertEquals("您已选择了1注，共2元", ((TextView) racing.findViewById(R.id.buy_zixuan_edit_zhuma)).getText().toString());
	}

	@Test
	public void danTuoKeepsItsLimits() throws Exception {
		Eleven eleven = open(5, Eleven.class);
		// Dan-tuo play 1: of three dan taps only two stay highlighted, the limit of two dan
		// numbers.
		play(eleven, R.id.buy_dlc_top, true, 1);
		tap(eleven, 0, 1, 2);
		assertEquals(2, eleven.areaNums[0].table.getHighlightBallNums());
		// Two dan numbers and one tuo number make three, fewer than four, so adding is refused
		// with the toast.
		tap(eleven, 11 + 3);
		eleven.findViewById(R.id.buy_zixuan_img_add).performClick();
		assertEquals("请选择:\n1~2个胆码;\n胆码与拖码合计至少4个", ShadowToast.getTextOfLatestToast());
		// A second tuo number makes four, and adding now puts one bet in the list.
		tap(eleven, 11 + 4);
		eleven.findViewById(R.id.buy_zixuan_img_add).performClick();
		assertEquals("1", ((TextView) eleven.findViewById(R.id.buy_zixuan_add_text_num)).getText().toString());
	}

	@Test
	public void trendChartBarWritesThePickedCars() throws Exception {
		LuckyRacing racing = open(4, LuckyRacing.class);
		racing.findViewById(R.id.elevenSelectFiveZouShi).performClick();
		Dialog trend = ShadowDialog.getLatestDialog();
		ViewGroup bar = trend.findViewById(R.id.notice_ball_select_linear);
		idleUntil(() -> bar.getChildCount() > 0);
		View cars = bar.getChildAt(0);
		// Measure, layout and draw give the balls their positions; the touches below hit them by
		// those coordinates.
		cars.measure(0, 0);
		cars.layout(0, 0, cars.getMeasuredWidth(), cars.getMeasuredHeight());
		cars.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(cars.getMeasuredWidth(),
				cars.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
		// The bar's balls are read by reflection, and the first two are touched at their centres,
		// with the width used for both axes.
		Field field = Class.forName("com.lorlavia.activity.buy.dlt.DltBallView").getDeclaredField("ballsList");
		field.setAccessible(true);
		for (Object ball : ((List<?>) field.get(cars)).subList(0, 2)) {
			float x = (Float) call(ball, "getLeft") + (Float) call(ball, "getWidth") / 2;
			float y = (Float) call(ball, "getTop") + (Float) call(ball, "getWidth") / 2;
			cars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			cars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		}
		// The bar is drawn again before the chart's text is checked.
		cars.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(cars.getMeasuredWidth(),
				cars.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
		assertEquals("01,02", ((TextView) trend.findViewById(R.id.notice_ball_red_text_code_one)).getText().toString());
	}

	private static Object call(Object target, String method) throws Exception {
		// Calls a public no-argument getter by name, here the balls' float position and width
		// getters.
		java.lang.reflect.Method getter = target.getClass().getMethod(method);
		getter.setAccessible(true);
		return getter.invoke(target);
	}
}
