/*
 * Treats a user as logged in when a user number is stored in the "addInfo" preferences, and can
 * open the login screen when none is stored. If the user is logged in, isLogin runs the given
 * listener at once. Otherwise toLogin stores the listener in CallBackSingleton, where
 * getSuccessListener can fire it later. A shared timestamp makes a login-screen launch within one
 * second of the previous one be ignored.
 */
package com.lorlavia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.component.listener.onLoginSuccessListener;
import com.lorlavia.singleton.CallBackSingleton;

/**
 * 登录处理
 */
public class LoginUtils {

	/**
	 * Time of the last login-screen launch on the elapsedRealtime clock, shared by both toLogin
	 * variants that start the activity.
	 */
	private static long mLastClickTime = 0L;

	/**
	 * 判断未登录

	 * @param context
	 * @return
	 */
	public static Boolean isNotLogin(Context context) {
		// This also opens the login screen when the user is not logged in, because isLogin is
		// called with launching turned on.
		return !isLogin(context);
	}

	/**
	 * 判断已登录

	 * @param context
	 * @return
	 */
	public static Boolean isLogin(Context context) {
		return isLogin(context, true);
	}

	/**
	 * 判断是否登录,有可能会跳登录页面

	 * @param context
	 *            上下文
	 * @param isLoginActivity
	 *            true:跳转到登录 false:不跳转
	 * @return
	 */
	public static Boolean isLogin(Context context, boolean isLoginActivity) {
		return isLogin(context, isLoginActivity, null);
	}

	public static Boolean isLogin(Context context, onLoginSuccessListener listener) {
		return isLogin(context, true, listener);
	}

	/**
	 * 判断是否登录,有可能会跳登录页面
	 *
	 * @param context
	 *            上下文
	 * @param isLoginActivity
	 *            true:跳转到登录 false:不跳转
	 * @param listener
	 *            校验完成回调监听
	 * @return
	 */
	public static Boolean isLogin(Context context, boolean isLoginActivity, onLoginSuccessListener listener) {
		Boolean isLogin;

        String sharedPreferencesUserno = new RWSharedPreferences(context, "addInfo")
                .getStringValue("userno");
		String userno = sharedPreferencesUserno;

		if (TextUtils.isEmpty(userno)) {
			if (isLoginActivity) {
				toLogin(context, listener);
			}
			isLogin = false;
		} else {
			if (listener != null) {
				listener.onSuccess();
			}
			isLogin = true;
		}
		return isLogin;
	}

	/**
	 * Start user login activity
	 *
	 * @param context
	 */
	public static void toLogin(Context context) {
		toLogin(context, null);
	}

	/**
	 * Start user login activity
	 *
	 * @param context
	 */
	public static void toLogin(Context context, onLoginSuccessListener listener) {
		// The listener is stored before the one-second check, so a repeated call still replaces
		// the pending listener even though no new screen opens; passing null clears it.
		CallBackSingleton.getInstance().setOnLoginSuccessListener(listener);       //加入登录回调监听
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		Intent i = new Intent(context, UserLoginActivity.class);
		context.startActivity(i);
	}

	/**
	 * Start user login activity
	 *
	 * @param context
	 */
	public static void toLogin(Context context, int requestCode) {
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		// The context is cast to Activity so the result comes back with requestCode; this variant
		// leaves the stored listener untouched.
		Intent i = new Intent(context, UserLoginActivity.class);
		((Activity) context).startActivityForResult(i, requestCode);
	}

}
