package com.lorlavia.activity.buy;

import android.app.Application;

import com.lorlavia.constant.Constants;

/** The application; it sets the start-up values that the screens read. */
public class LorlaviaApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Constants.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
	}
}
