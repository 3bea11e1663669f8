/*
 * Logging helpers that output nothing for a real message. Each method only logs a fixed
 * placeholder at debug level, under the given tag, when the message is null.
 */
package com.lorlavia.util;

import android.util.Log;

import roboguice.util.Strings;

/**
 * 日志调试类
 */
public class Loger {
	private static final boolean DEBUG = false;
	private static final String TAG = "RUYICAI======>";

	public static void i(String TAG, String msg) {
		if (msg == null)
			Log.d(TAG,"======no message from Loger=======");
	}

	public static void e(Object message, Object... args) {
        String msg = Strings.toString(message);
        // String.format is applied only when arguments are given, so a message containing a
        // literal % and no arguments is passed on as it is.
        String sf = (args.length > 0) ? String.format(msg, args) : msg;
        e(TAG, sf);
    }
    
	
    public static void e(String TAG, String msg) {
        if (msg == null)
            Log.d(TAG, "======no message from Loger=======");
    }

	public static void d(String TAG, Object msg) {
		if (msg == null)
			Log.d(TAG,"======no message from Loger=======");
	}

	public static void v(String TAG, String msg) {
		if (msg == null)
			Log.d(TAG,"======no message from Loger=======");
	}

	public static void w(String TAG, String msg) {
		if (msg == null)
			Log.d(TAG,"======no message from Loger=======");
	}

}
