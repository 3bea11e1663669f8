package com.lorlavia.activity.usercenter;

import android.os.Bundle;

import com.lorlavia.activity.fragment.BindUserInfoFragment;
import com.lorlavia.component.listener.OnRefreshListener;

import roboguice.activity.RoboFragmentActivity;

/** Binds the phone (with a texted code), the real name and the ID card through BindUserInfoFragment. */
public class BindPhonenumActivity extends RoboFragmentActivity implements OnRefreshListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on the first creation. After recreation the fragment manager restores the fragment,
		// and adding it again would stack a second one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, BindUserInfoFragment.newInstance()).commit();
		}
	}

	/** The fragment has bound what was missing. */
	@Override
	public void onRefresh(Object extra) {
		finish();
	}
}
