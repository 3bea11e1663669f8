package com.lorlavia.activity.buy;

import android.app.Application;

import com.lorlavia.constant.Constants;

/** The application: start-up values and the state that screens hand to each other. */
public class LorlaviaApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Constants.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
	}
}
