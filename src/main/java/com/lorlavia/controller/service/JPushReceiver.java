package com.lorlavia.controller.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * Takes the push service's custom messages: each becomes a notice (Notifier) with the message's
 * title and text, the page and value in its extras (pushPage, pushValue) and its id as packet id.
 */
public class JPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only custom messages are handled; every other push action is ignored.
		if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			return;
		}
		Bundle bundle = intent.getExtras();
		JSONObject extras;
		try {
			// Missing or unreadable extras become an empty object. Page and value then reach
			// Notifier as "", and the notice still shows.
			extras = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
		} catch (Exception e) {
			extras = new JSONObject();
		}
		new Notifier(context).notify(bundle.getString(JPushInterface.EXTRA_TITLE), bundle.getString(JPushInterface.EXTRA_MESSAGE),
				extras.optString("pushPage"), extras.optString("pushValue"), bundle.getString(JPushInterface.EXTRA_MSG_ID));
	}
}
