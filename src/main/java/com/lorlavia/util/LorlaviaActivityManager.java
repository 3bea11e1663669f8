package com.lorlavia.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Keeps the screens opened for one group (扎堆) so that leaving the group can close them together.
 * Not synchronized, so it is meant for use from the main thread.
 */
public class LorlaviaActivityManager {
	private static LorlaviaActivityManager instance;
	private ArrayList<Activity> groupActivityList = new ArrayList<Activity>();

	private LorlaviaActivityManager() {
	}

	public static LorlaviaActivityManager getInstance() {
		if (instance == null) {
			instance = new LorlaviaActivityManager();
		}
		return instance;
	}

	public void addGroupActivity(Activity activity) {
		if (!groupActivityList.contains(activity)) {
			groupActivityList.add(activity);
		}
	}

	/**
	 * 退出扎堆：finishes every added activity, then empties the list.
	 */
	public void exitGroup() {
		for (Activity activity : groupActivityList) {
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		groupActivityList.clear();
	}
}
