package com.lorlavia.util;

import android.text.TextUtils;

public class StringUtils {

	public static boolean isNotEmty(String text) {
		return !TextUtils.isEmpty(text);
	}
}
