/*
 * Base for recharge screens, which register with the shared activity manager when created and call
 * successNavigation after a successful recharge: it logs an analytics event, counts a use of that
 * recharge type, runs and clears any pending recharge callback, may open the success screen, then
 * calls the manager's exit.
 */
package com.lorlavia.activity.account;

import android.content.Intent;
import android.os.Bundle;

import com.lorlavia.common.MyActivityManager;
import com.lorlavia.common.RechargeType;
import com.lorlavia.component.listener.onCallBackListener;
import com.lorlavia.singleton.CallBackSingleton;
import com.lorlavia.util.CacheUitls;
import com.lorlavia.util.SharedUtils;
import com.umeng.analytics.MobclickAgent;

import roboguice.activity.RoboActivity;

public class BaseRechargeActivity extends RoboActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with the same manager whose exit() ends successNavigation.
		MyActivityManager.getActivityManager(BaseRechargeActivity.this).putActivity(BaseRechargeActivity.this);
	}
	
	protected void successNavigation(RechargeType rechargeType) {
		MobclickAgent.onEvent(this, "chongzhichenggong");
		
		CacheUitls.plusRechargeUseCount(this, rechargeType.rechargeID);
		onCallBackListener listener = CallBackSingleton.getInstance().getOnRechargeCallBackListener();
		if (listener != null) {
    		listener.onCallBack();
			// Cleared after it runs so a later success does not call the same listener again.
			CallBackSingleton.getInstance().setOnRechargeCallBackListener(null);
    	}

		// Only a stored recharge_from of 1 opens the success screen. Any other value skips it.
		if (SharedUtils.softWare().getInt(BaseRechargeActivity.this, "recharge_from") == 1) {
			Intent intent = new Intent(BaseRechargeActivity.this, RechargeSuccessActivity.class);
			startActivity(intent);
		}
		MyActivityManager.getActivityManager(BaseRechargeActivity.this).exit();
	}
}
