package com.lorlavia.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Keeps the screens of the recharge flow so that a finished recharge can close them all at once.
 * Not synchronized, so it is meant for use from the main thread.
 */
public class MyActivityManager {
	private static MyActivityManager instance;
	private ArrayList<Activity> activityList = new ArrayList<Activity>();

	private MyActivityManager() {
	}

	/**
	 * The context is not used: callers pass "this" from field initialisers, before onCreate.
	 */
	public static MyActivityManager getActivityManager(Context context) {
		if (instance == null) {
			instance = new MyActivityManager();
		}
		return instance;
	}

	//将activity添加进list
	public void putActivity(Activity activity) {
		// An activity put twice is kept once, so exit finishes it once.
		if (!activityList.contains(activity)) {
			activityList.add(activity);
		}
	}

	/**
	 * Finishes every registered activity, then empties the list, so a second call does nothing.
	 */
	public void exit() {
		// The list holds each activity until exit clears it.
		for (Activity activity : activityList) {
			// Activities already finishing are skipped rather than finished again.
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activityList.clear();
	}
}
