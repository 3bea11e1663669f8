package com.lorlavia.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lorlavia.data.net.newtransaction.UserInfoInterface;

import org.json.JSONObject;

/** Runs server requests off the main thread and hands each reply to a Handler. */
public class Controller {

	private static Controller instance;

	private Controller() {
	}

	public static synchronized Controller getInstance(Context context) {
		if (instance == null) {
			instance = new Controller();
		}
		return instance;
	}

	/** msg.obj is the text that the server keeps under key, or "". */
	public void getKeyInfo(final Handler handler, final int what, final String key) {
		new Thread(new Runnable() {
			public void run() {
				send(handler, what, field(UserInfoInterface.getInstance().getKeyInfo(key), "content"));
			}
		}).start();
	}

	/** msg.obj is the JSON array text of the recent winners ({name, prizeAmt}), or "". */
	public void getRecentPrizeUsers(final Handler handler, final int what) {
		new Thread(new Runnable() {
			public void run() {
				send(handler, what, field(UserInfoInterface.getInstance().getRecentPrizeUsers(), "result"));
			}
		}).start();
	}

	private static String field(String reply, String key) {
		try {
			JSONObject json = new JSONObject(reply);
			return "0000".equals(json.optString("error_code")) ? json.optString(key) : "";
		} catch (Exception e) {
			return "";
		}
	}

	private static void send(Handler handler, int what, Object obj) {
		Message msg = handler.obtainMessage(what, obj);
		msg.sendToTarget();
	}
}
