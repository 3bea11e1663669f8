package com.lorlavia.util;

import android.text.TextUtils;

public class StringUtils {

	public static boolean isNotEmty(String text) {
		return !TextUtils.isEmpty(text);
	}

	/** The sport of a Beijing-single league, the part in its brackets: "14美职(足球)" gives "足球"; a league without one is returned as it is. */
	public static String subStringBD(String league) {
		if (league == null) {
			return "";
		}
		// Full-width brackets count too, and the last of each kind wins. So "a)(b" has its end
		// before its start and comes back whole.
		int start = Math.max(league.lastIndexOf('('), league.lastIndexOf('\uff08'));
		int end = Math.max(league.lastIndexOf(')'), league.lastIndexOf('\uff09'));
		return start >= 0 && end > start ? league.substring(start + 1, end) : league;
	}
}
