package com.lorlavia.activity.join;

import android.os.Bundle;

import roboguice.activity.RoboFragmentActivity;

/** A lottery's group-buy plans (合买): the plan list of JoinListFragment. */
public class JoinInfoActivity extends RoboFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager restores the fragment itself; adding it again
		// would stack a second list.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new JoinListFragment()).commit();
		}
	}
}
