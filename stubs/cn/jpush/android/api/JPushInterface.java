// Stand-in for the JPush SDK: push delivery can't be had here. It keeps the alias and tags that
// the app sets, so a test can see them.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

	public static String alias;
	public static Set<String> tags;

	public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
		JPushInterface.alias = alias;
		JPushInterface.tags = tags;
	}
}
