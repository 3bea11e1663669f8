package com.lorlavia.activity.notice;

import android.app.Activity;

/** The draw notices; the buy screens set which lottery's trend it shows and whether to reload it. */
public class NoticeActivityGroup extends Activity {

	/**
	 * Static, so there is one value for the whole process that the buy screens set and the notice
	 * screens read.
	 */
	public static int LOTNO;
	public static boolean isReloadTrend;
}
