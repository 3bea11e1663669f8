/*
 * Places bets on JxsscActivity against the test server and checks bet counts, prices and the
 * recorded bet codes. betScreen opens the screen from the hall, play switches the play through the
 * title's popup, and tap clicks balls by grid position. betLoggedIn taps 投注 logged out, logs in,
 * taps again and submits the order, then reads the bet the server recorded. Status text and toasts
 * are read straight after the clicks, without waiting.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.high.HghtOrderdeail;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.betting.digital.jxssc.JxsscActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class JxsscTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	/** The bet screen as the hall opens it, with the issue on sale loaded. */
	private static JxsscActivity betScreen() throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		// Position 3 of the hall list is the entry that opens this screen.
		shadowOf(hall.getListView()).performItemClick(3);
		JxsscActivity jxssc = next(hall, JxsscActivity.class);
		TextView issue = jxssc.findViewById(R.id.tv_issue);
		// An empty issue text means the issue on sale has not loaded yet.
		idleUntil(() -> issue.getText().length() > 0);
		return jxssc;
	}

	/** Switches to the play through the title's play list. */
	private static void play(JxsscActivity jxssc, String playType) {
		jxssc.showPlayMethods();
		View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// Each play entry in the popup carries its play type as its view tag.
		choices.findViewWithTag(playType).performClick();
		// Idling the main looper runs the work pending from the click, so the new play's grid is
		// in place before any ball is tapped.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the balls {row, column} of the play's ball grid. */
	private static void tap(JxsscActivity jxssc, int[]... balls) {
		View grid = jxssc.findViewById(R.id.jxssc_ballview);
		for (int[] ball : balls) {
			// Balls are tagged with a Pair of row and column, and the click goes to the ball's
			// text view inside it.
			grid.findViewWithTag(new Pair<Integer, Integer>(ball[0], ball[1])).findViewById(R.id.ball_grid_view_ball_text).performClick();
		}
	}

	private static String status(JxsscActivity jxssc) {
		return ((TextView) jxssc.findViewById(R.id.buy_jxssc_statusbar)).getText().toString();
	}

	@Test
	public void fiveStarBetReachesTheServerWithTheFragmentsCode() throws Exception {
		JxsscActivity jxssc = betScreen();
		play(jxssc, "JXSSC_5D");
		// Row 0 gets balls 1 and 2 and rows 1 to 3 one ball each, leaving row 4 empty, so the
		// first tap of 投注 is refused.
		tap(jxssc, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 1, 3 }, new int[] { 2, 4 }, new int[] { 3, 5 });
		jxssc.findViewById(R.id.buy_jxssc_img_touzhu).performClick();
		assertEquals("每位至少选择1个号码", ShadowToast.getTextOfLatestToast());
		tap(jxssc, new int[] { 4, 6 });
		// With row 4 filled, the picks give 2 × 1 × 1 × 1 × 1 = 2 bets, 4 yuan.
		assertEquals("已选2注，共4元", status(jxssc));
		JSONObject bet = betLoggedIn(jxssc);
		assertEquals("T01019", bet.getString("lotno"));
		// Row 0's two balls are written together as 12, and the trailing 400 covers both bets.
		assertEquals("5D|12,3,4,5,6_01_200_400!", bet.getString("betcode"));
	}

	@Test
	public void pickBetIntoTheBasketGoesInOnce() throws Exception {
		JxsscActivity jxssc = betScreen();
		play(jxssc, "JXSSC_1D");
		tap(jxssc, new int[] { 0, 1 });
		jxssc.findViewById(R.id.buy_jxssc_img_add).performClick();
		tap(jxssc, new int[] { 0, 2 });
		JSONObject bet = betLoggedIn(jxssc);
		// One pick in the basket plus one on screen make 400; counting the basket pick twice would
		// give 600.
		assertEquals(400, bet.getInt("amount"));
	}

	/** Taps 投注 logged out, logs in, taps it again and orders: the bet the server recorded. */
	private JSONObject betLoggedIn(JxsscActivity jxssc) throws Exception {
		jxssc.findViewById(R.id.buy_jxssc_img_touzhu).performClick();
		TestServer.login(jxssc, "13900139000", "abc12345");
		// The first tap was made logged out; this second one, after login, opens the order screen.
		jxssc.findViewById(R.id.buy_jxssc_img_touzhu).performClick();
		HghtOrderdeail order = next(jxssc, HghtOrderdeail.class);
		order.findViewById(R.id.orderdetail_touzhu).performClick();
		// The order screen finishing marks the submission as done.
		idleUntil(() -> order.isFinishing());
		JSONObject bet = new JSONObject(server.lastBet("00000002"));
		return bet;
	}

	@Test
	public void eachPlayCountsItsBets() throws Exception {
		JxsscActivity jxssc = betScreen();
		play(jxssc, "JXSSC_3XZ3");
		tap(jxssc, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 0, 3 });
		// The expected counts follow from the picks: 3 numbers give 6 here, 4 numbers give 4 (3 of
		// 4), 3 numbers give 3 (2 of 3), and RX_2's picks of 1, 2 and {3, 4} in rows 0 to 2 give 1
		// + 2 + 2 = 5 pairs across rows.
		assertEquals("已选6注，共12元", status(jxssc));
		play(jxssc, "JXSSC_3XZ6");
		tap(jxssc, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 0, 3 }, new int[] { 0, 4 });
		assertEquals("已选4注，共8元", status(jxssc));
		play(jxssc, "JXSSC_2Z");
		tap(jxssc, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 0, 3 });
		assertEquals("已选3注，共6元", status(jxssc));
		play(jxssc, "JXSSC_RX_2");
		tap(jxssc, new int[] { 0, 1 }, new int[] { 1, 2 }, new int[] { 2, 3 }, new int[] { 2, 4 });
		assertEquals("已选5注，共10元", status(jxssc));
		play(jxssc, "JXSSC_1D");
		tap(jxssc, new int[] { 0, 1 }, new int[] { 0, 2 });
		assertEquals("已选2注，共4元", status(jxssc));
		play(jxssc, "JXSSC_DXDS");
		tap(jxssc, new int[] { 0, 0 }, new int[] { 1, 2 });
		// One ball in each of two rows makes a single bet.
		assertEquals("已选1注，共2元", status(jxssc));
		play(jxssc, "JXSSC_3D");
		tap(jxssc, new int[] { 0, 1 }, new int[] { 0, 2 }, new int[] { 0, 3 });
		jxssc.findViewById(R.id.buy_jxssc_img_add).performClick();
		// All three balls sit in row 0, so adding is refused with the same message as the
		// five-star case.
		assertEquals("每位至少选择1个号码", ShadowToast.getTextOfLatestToast());
	}
}
