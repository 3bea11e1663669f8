package com.lorlavia.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Checks and small conversions of input texts. */
public class CheckUtils {

	/** Two digits: 7 gives "07". */
	public static String isTen(int number) {
		return number < 10 ? "0" + number : String.valueOf(number);
	}

	/** Whether one of the app's screens is running, so that a push can open it without a new start. */
	public static boolean isAppRunning(Context context) {
		List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		return tasks != null && !tasks.isEmpty() && tasks.get(0).baseActivity != null
				&& context.getPackageName().equals(tasks.get(0).baseActivity.getPackageName());
	}
}
