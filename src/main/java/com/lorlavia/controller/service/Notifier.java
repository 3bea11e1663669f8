/*
 * Posts a status-bar notice for a push message. notify fills in one shared Notification with icon,
 * lights and optional sound and vibration, and builds a launch Intent that carries the push page
 * and value. It wraps that Intent in a PendingIntent under a random id, records the id through
 * FileUtils and posts the notice. setSound and setVibrate must be called before notify, because
 * notify reads the two flags as it builds each notice.
 */
package com.lorlavia.controller.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.home.HomeActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.FileUtils;

import java.util.Random;

public class Notifier {
	boolean soundEnabled;
	boolean vibrateEnabled;
	
	private NotificationManager notificationManager;
	private Context context;
	/**
	 * Created once and reused by every notify call, which overwrites its fields each time.
	 */
	private Notification notification;
	/**
	 * Static and seeded with the clock, so all Notifier instances draw ids from one sequence.
	 */
	private static final Random random = new Random(System.currentTimeMillis());
	
	public Notifier(Context context) {
		this.context = context;
		notification = new Notification();
		notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
	}
	
	public void setSound(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}
	
	public void setVibrate(boolean vibrateEnabled) {
		this.vibrateEnabled = vibrateEnabled;
	}
	
	@SuppressWarnings("deprecation")
	public void notify(String title, String message, String pushpage, String pushValue, String packetId) {
		// A notice without a packet id is dropped before anything is built, saved or shown.
		if(packetId == null){
			return;
		}

		notification.icon = R.drawable.icon; 
		// Plain assignment rather than |= resets defaults, so sound or vibration set by an earlier
		// call does not carry over after the setting is turned off.
		notification.defaults = Notification.DEFAULT_LIGHTS ; /** 默认闪光灯 */
		if (soundEnabled)
			notification.defaults |= Notification.DEFAULT_SOUND;	/** 设置声音 */
		if (vibrateEnabled)
			notification.defaults |= Notification.DEFAULT_VIBRATE;	/** 设置震动 */
		notification.defaults |= Notification.DEFAULT_LIGHTS; /** 闪光灯 */
		notification.flags |= Notification.FLAG_AUTO_CANCEL; /** 点击清除 */
		notification.when = System.currentTimeMillis(); 	/** 显示时间 */
		Intent back = getIntent(pushpage, pushValue);
		if (back == null) return;
		// Any int, negative included; if a value repeats, NotificationManager replaces the earlier
		// notice that has the same id.
		int id = random.nextInt();
		// The id is the request code too, so each notice keeps a pending intent with its own extras.
		PendingIntent contentIntent = PendingIntent.getActivity(context, id, back,
				PendingIntent.FLAG_UPDATE_CURRENT); 
		notification.setLatestEventInfo(context, title, message,
				contentIntent);
		FileUtils.saveNotificationIds(id);
		notificationManager.notify(id, notification);
	}
	
	/**
	 * 获得 应用启动的页面
	 * @param pushpage
	 * @param pushValue
	 * @return
	 */
	private Intent getIntent(String pushpage, String pushValue){
		Intent back = null;
		// A running app is sent to MainGroup and a stopped one to HomeActivity; both Intents carry
		// the pushPage and pushValue extras.
		if(CheckUtils.isAppRunning(context)){			//判断 应用 是否运行
			back = new Intent(context, MainGroup.class);
		}else {
			back = new Intent(context, HomeActivity.class);
		}
		back.putExtra("pushPage", pushpage);
		back.putExtra("pushValue", pushValue);
		return back;
	}
}
