/*
 * Builds a batch record from a JSON object by copying seven string keys. It returns the instance
 * only when every key read succeeds, so callers get either a fully filled object or null.
 */
package com.lorlavia.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BatchInfo {
	
	public String batchCode;
	public String startTime;
	public String endTime;
	public String sysCurrentTime;
	public String openTime;
	public String lotNo;
	public String time_Remaining;//剩余时间字符串
	private boolean isValid=false;
	
	public static BatchInfo create(JSONObject jsonObject){
		if(jsonObject!=null){
			BatchInfo instance=new BatchInfo();
			try {
				instance.batchCode=jsonObject.getString("batchcode");
				instance.startTime=jsonObject.getString("starttime");
				instance.endTime=jsonObject.getString("endtime");
				instance.sysCurrentTime=jsonObject.getString("syscurrenttime");
				instance.openTime=jsonObject.getString("opentime");
				instance.lotNo=jsonObject.getString("lotNo");
				instance.time_Remaining=jsonObject.getString("time_remaining");
				// Set only after the last key read succeeds. Any missing key throws first, leaves
				// this false, and makes create return null.
				instance.isValid=true;
			} catch (JSONException e) {
				Log.d("BatchInfo", String.format("parse batchcode fail: %s", jsonObject.toString()));
				e.printStackTrace();
			}
			return instance.isValid?instance:null;
		}
		return null;
	}
	

}
