package com.lorlavia.activity;

import static com.lorlavia.TestServer.idleUntil;
import static com.lorlavia.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.BuyMainActivity;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.activity.join.JoinDetailActivity;
import com.lorlavia.activity.join.JoinInfoActivity;
import com.lorlavia.model.HeMaiInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class PlansAndMessagesTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		server = TestServer.get();
	}

	@Test
	public void groupBuyPlansShowTheFirstPageAndAFullPlanOnlyTells() throws Exception {
		HallActivity hall = TestServer.tab("hall", HallActivity.class);
		shadowOf(hall.getListView()).performItemClick(0);
		TabHost tabs = next(hall, BuyMainActivity.class).findViewById(R.id.buy_main_tap_host);
		JoinInfoActivity plans = Robolectric.buildActivity(JoinInfoActivity.class,
				shadowOf(shadowOf(tabs).getSpecByTag("合买")).getContentAsIntent()).setup().get();
		ListView list = plans.findViewById(R.id.join_listview);
		idleUntil(() -> list.getAdapter() != null);
		// 12 plans of the double colour ball, 10 a page, the fullest first.
		assertEquals(10, list.getAdapter().getCount());
		HeMaiInfoBean full = (HeMaiInfoBean) list.getAdapter().getItem(0);
		assertEquals(full.getAllAtm(), full.getAtm());
		shadowOf(list).performItemClick(0);
		assertEquals("该方案已经满员,请您选择其他方案！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(plans).getNextStartedActivity());
		shadowOf(list).performItemClick(1);
		Intent detail = shadowOf(plans).getNextStartedActivity();
		assertEquals(JoinDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("HMF02", detail.getStringExtra("id"));
	}
}
