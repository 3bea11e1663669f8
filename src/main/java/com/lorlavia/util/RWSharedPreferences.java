/*
 * Wraps one app-private SharedPreferences file: getters return the stored value or a default when
 * the key is absent (an empty string, false, 0 or the caller's default). Each write or removal
 * opens its own editor and commits it, and commit() returns only once the change is written, so a
 * later read in any instance on the same file sees it.
 */
package com.lorlavia.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Reads and writes one named preferences file; a missing string reads as "". */
public class RWSharedPreferences {

	private SharedPreferences preferences;

	public RWSharedPreferences(Context context, String fileName) {
		// Android hands back the same preferences object for the same file name, so every instance
		// built with one name shares its data.
		preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public String getStringValue(String key) {
		return preferences.getString(key, "");
	}

	public void putStringValue(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public boolean getBooleanValue(String key) {
		return preferences.getBoolean(key, false);
	}

	public boolean getBooleanValue(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public void putBooleanValue(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public int getIntValue(String key) {
		return preferences.getInt(key, 0);
	}

	public int getIntValue(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public void putIntValue(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	/** Every key of the file with its value. */
	public Map<String, ?> getAllKey() {
		return preferences.getAll();
	}

	public void removeKey(String key) {
		preferences.edit().remove(key).commit();
	}
}
