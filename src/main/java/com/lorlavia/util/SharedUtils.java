package com.lorlavia.util;

import android.content.Context;

/** The app's preference files by name. */
public class SharedUtils {

	private final String fileName;

	private SharedUtils(String fileName) {
		this.fileName = fileName;
	}

	/** The logged-in user's data: the same file as RWSharedPreferences(context, "addInfo"). */
	public static SharedUtils addInfo() {
		return new SharedUtils("addInfo");
	}

	/** App-wide settings such as recharge_from (where a recharge was started). */
	public static SharedUtils softWare() {
		return new SharedUtils("softWare");
	}

	public String getString(Context context, String key) {
		// Every call opens the file by name. Context returns the same preferences object for a
		// name, so a value put through one call is seen by the next.
		return new RWSharedPreferences(context, fileName).getStringValue(key);
	}

	public void putString(Context context, String key, String value) {
		new RWSharedPreferences(context, fileName).putStringValue(key, value);
	}

	public int getInt(Context context, String key) {
		// A missing key reads as 0.
		return new RWSharedPreferences(context, fileName).getIntValue(key);
	}

	public void putInt(Context context, String key, int value) {
		new RWSharedPreferences(context, fileName).putIntValue(key, value);
	}
}
