package com.lorlavia.activity.account;

import android.os.Bundle;

import com.lorlavia.activity.fragment.RechargeListFragment;
import com.lorlavia.component.listener.OnRefreshListener;

import roboguice.activity.RoboFragmentActivity;

/** The recharge centre: the channel list of RechargeListFragment in RECHARGE mode. */
public class AccountListActivity extends RoboFragmentActivity implements OnRefreshListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start. After a restore, the fragment manager brings the list back
		// itself, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content,
					RechargeListFragment.newInstance(RechargeListFragment.RECHARGE, null)).commit();
		}
	}

	/** A recharge has finished; the list rebuilds itself when it shows again. */
	@Override
	public void onRefresh(Object extra) {
	}
}
