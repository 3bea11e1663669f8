/*
 * Shows a user's progress through a three-step recharge campaign. onCreate calls onRefresh, which
 * fetches the state on a worker thread and posts it to the main thread. There, show sets the three
 * state views and chooses what fills the content and bottom containers. Each call either replaces
 * or empties both containers, so nothing from an earlier state is left on screen.
 */
package com.lorlavia.activity.buy;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.fragment.ActivityStateBottomTipsFragment;
import com.lorlavia.activity.fragment.BindUserInfoFragment;
import com.lorlavia.activity.fragment.RechargeListFragment;
import com.lorlavia.component.listener.OnRefreshListener;
import com.lorlavia.component.view.ActivityStateView;
import com.lorlavia.data.net.newtransaction.UserInfoInterface;
import com.lorlavia.model.RechargeActivityBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.SharedUtils;

import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.InjectView;

/**
 * The new-user recharge campaign: its three steps (register today, first recharge, bind phone and
 * ID) with the user's state of each, and below them what the user is to do next.
 */
public class ActivityStateActivity extends RoboFragmentActivity implements OnRefreshListener {

	@InjectView(R.id.state_register)
	private ActivityStateView stateRegister;
	@InjectView(R.id.state_recharge)
	private ActivityStateView stateRecharge;
	@InjectView(R.id.state_bind_user_info)
	private ActivityStateView stateBindUserInfo;

	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_state);
		onRefresh(null);
	}

	/** Asks the server for the user's campaign state and shows it. */
	@Override
	public void onRefresh(Object extra) {
		// userno is read before the worker starts. A null or empty value is later treated as not
		// logged in.
		final String userno = SharedUtils.addInfo().getString(this, "userno");
		new Thread(new Runnable() {
			public void run() {
				final RechargeActivityBean bean = JsonUtils.resultData(
						UserInfoInterface.getInstance().getChargeActivity(userno), RechargeActivityBean.class);
				handler.post(new Runnable() {
					public void run() {
						// A null bean leaves the screen as it was. isFinishing skips the update
						// once the activity is closing.
						if (bean != null && !isFinishing()) {
							show(bean, !TextUtils.isEmpty(userno));
						}
					}
				});
			}
		}).start();
	}

	private void show(RechargeActivityBean bean, boolean login) {
		stateRegister.setState(bean.todayRegister);
		stateRecharge.setState(bean.firstCharge);
		stateBindUserInfo.setState(bean.bindUserInfo);
		Fragment content = null;
		// A value of -1 means no bottom tip is shown.
		int tips = -1;
		// The checks run in priority order: login first, then a "3" for registration, then a "3"
		// for recharge or binding, then the first step that is not "2". For example, todayRegister
		// "2" with firstCharge "1" shows the recharge list and no tip.
		if (!login) {
			tips = ActivityStateBottomTipsFragment.NO_LOGIN;
		} else if ("3".equals(bean.todayRegister)) {
			tips = ActivityStateBottomTipsFragment.NO_REGISTER;
		} else if ("3".equals(bean.firstCharge) || "3".equals(bean.bindUserInfo)) {
			tips = ActivityStateBottomTipsFragment.STATE_FAIL;
		} else if (!"2".equals(bean.firstCharge)) {
			content = RechargeListFragment.newInstance(RechargeListFragment.ACTIVITY, bean);
		} else if (!"2".equals(bean.bindUserInfo)) {
			content = BindUserInfoFragment.newInstance();
		} else {
			tips = ActivityStateBottomTipsFragment.STATE_SUCCESS;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		replace(transaction, R.id.fl_content, content);
		replace(transaction, R.id.fl_bottom,
				tips < 0 ? null : ActivityStateBottomTipsFragment.newInstance(tips, bean));
		// Allowing state loss lets the update go through even when the result arrives after the
		// activity's state has been saved.
		transaction.commitAllowingStateLoss();
	}

	private void replace(FragmentTransaction transaction, int container, Fragment fragment) {
		// If there is no new fragment, the old one is removed and the container is emptied. If
		// there is neither, the transaction gets nothing for this container.
		Fragment old = getSupportFragmentManager().findFragmentById(container);
		if (fragment != null) {
			transaction.replace(container, fragment);
		} else if (old != null) {
			transaction.remove(old);
		}
	}
}
