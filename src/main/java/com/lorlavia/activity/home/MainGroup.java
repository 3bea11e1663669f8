/*
 * Hosts three tabs, each an activity started by intent, and picks the visible one from the
 * launching intent: a tabid extra chooses it directly, while a pushPage extra hands the choice to
 * PublicMethod.turnPageByPushPage. onNewIntent repeats the choice, so a later intent sent to this
 * running screen switches tabs too.
 */
package com.lorlavia.activity.home;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.lorlavia.activity.account.AccountListActivity;
import com.lorlavia.activity.usercenter.UserCenter;
import com.lorlavia.util.PublicMethod;

/** The main screen: the lottery hall, the recharge centre and the user centre as tabs. */
public class MainGroup extends TabActivity {

	/**
	 * These indexes follow the order in which onCreate adds the tabs.
	 */
	public static final int TAB_HALL = 0;
	public static final int TAB_RECHARGE = 1;
	public static final int TAB_USER_CENTER = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("hall").setIndicator("购彩大厅")
				.setContent(new Intent(this, HallActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("recharge").setIndicator("充值中心")
				.setContent(new Intent(this, AccountListActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("usercenter").setIndicator("我的彩票")
				.setContent(new Intent(this, UserCenter.class)));
		showTab(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		showTab(intent);
	}

	private void showTab(Intent intent) {
		// With no extras the hall tab shows; a pushPage extra overrides tabid.
		int tabid = intent.getIntExtra("tabid", TAB_HALL);
		if (intent.hasExtra("pushPage")) {
			tabid = PublicMethod.turnPageByPushPage(this, intent.getStringExtra("pushPage"),
					intent.getStringExtra("pushValue"));
		}
		getTabHost().setCurrentTab(tabid);
	}
}
