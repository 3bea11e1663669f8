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

	public String getString(Context context, String key) {
		return new RWSharedPreferences(context, fileName).getStringValue(key);
	}

	public void putString(Context context, String key, String value) {
		new RWSharedPreferences(context, fileName).putStringValue(key, value);
	}
}
