// Stand-in for the JPush SDK: push delivery can't be had here. It keeps the alias and tags that
// the app sets, so a test can see them, and delivers a custom message to the app as the push
// service does: a broadcast to the app's receiver of MESSAGE_RECEIVED.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {

	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

	public static String alias;
	public static Set<String> tags;
	private static int messages;

	/**
	 * Only stores the alias and tags, whereas the JPush SDK registers them with its service.
	 */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
		JPushInterface.alias = alias;
		JPushInterface.tags = tags;
	}

	/** Delivers a custom message (title, text and the sender's extras as JSON text) to the app. */
	public static void deliver(Context context, String title, String message, String extras) {
		Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
		intent.addCategory(context.getPackageName());
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_MESSAGE, message);
		intent.putExtra(EXTRA_EXTRA, extras);
		intent.putExtra(EXTRA_MSG_ID, String.valueOf(++messages));
		context.sendBroadcast(intent);
	}
}
