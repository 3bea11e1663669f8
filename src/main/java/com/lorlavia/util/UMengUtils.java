/*
 * Thin wrappers that forward events and session resume/pause to the Umeng analytics agent. Each
 * call is logged through PublicMethod.outLog under one tag.
 */
package com.lorlavia.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UMengUtils {
	
	private static final String TAG_STRING = "UMengUtils";
	
	public static void onEvent(Context context, String eventID){
		MobclickAgent.onEvent(context, eventID);
		PublicMethod.outLog(TAG_STRING, "---------------->>>  onEventID: "+eventID+" <<<----------------");
	}
	
	public static void onEvent(Context context, String eventID, String label){
		// A null label becomes an empty string, so neither the agent nor the log line receives
		// null.
		label = null==label?"":label;
		MobclickAgent.onEvent(context, eventID, label);
		PublicMethod.outLog(TAG_STRING, "---------------->>>  onEventID: "+eventID+" Label: "+label+"  <<<----------------");
	}
	
	public static void onEvent(Context context, String eventID, HashMap<String, String> map){
		MobclickAgent.onEvent(context, eventID, map);
		// The log line records only that a map event was sent, not its eventID or entries.
		PublicMethod.outLog(TAG_STRING, "---------------->>>  onEvent Map  <<<----------------");		
	}
	
	public static void onResume(Context context){
		MobclickAgent.onResume(context);
		PublicMethod.outLog(TAG_STRING, "---------------->>>  onResume  <<<----------------");		
	}
	
	public static void onPause(Context context){
		MobclickAgent.onPause(context);
		PublicMethod.outLog(TAG_STRING, "---------------->>>  onPause  <<<----------------");		
	}
	
}
