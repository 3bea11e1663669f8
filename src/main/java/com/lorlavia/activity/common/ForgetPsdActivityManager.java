/*
 * Lazily created singleton whose static list holds the reset-flow screens that register
 * themselves, so the last step can finish them all at once.
 */
package com.lorlavia.activity.common;

import android.app.Activity;

import java.util.ArrayList;

public class ForgetPsdActivityManager {
	private static ForgetPsdActivityManager instance;
	/**
	 * Static and created on the first push, so it outlives any single activity.
	 */
	private static ArrayList<Activity> activityStack;
	
	private ForgetPsdActivityManager(){}
	
	public static ForgetPsdActivityManager getInstance() {
		if (instance == null) {
			instance = new ForgetPsdActivityManager();
		}
		return instance; 
	}
	
	public void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new ArrayList<Activity>();
		}
		activityStack.add(activity);
	}
	
	public void popAllActivityExceptOne() {
		// Finishes each held activity in push order, then clears the list so finished activities
		// are no longer held.
		for (Activity a : activityStack) {
			a.finish();
		}
		activityStack.clear();
	}

}
