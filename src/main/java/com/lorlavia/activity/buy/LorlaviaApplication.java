package com.lorlavia.activity.buy;

import android.app.Application;

import com.lorlavia.constant.Constants;

/** The application; it sets the start-up values that the screens read. */
public class LorlaviaApplication extends Application {

	/** A WeChat payment was started from a bet screen rather than from the recharge list. */
	public boolean wxpayFromDirect;

	@Override
	public void onCreate() {
		super.onCreate();
		Constants.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
	}
}
