/*
 * Requests group data under the groupQuiz command. The singleton's groups method asks for a paged
 * list filtered by type, while the static getCurrentScoreGuanZhu asks for the member list of one
 * id. Both start from ProtocolManager's default JSON protocol. Each returns the string from
 * InternetUtils.GetMethodOpenHttpConnectSecurityNew, or an empty string when a JSON put fails.
 */
package com.lorlavia.data.net;

import android.text.TextUtils;

import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsInterface {
	
	private GroupsInterface(){
		
	};
	private static GroupsInterface instance = null;
	public static synchronized GroupsInterface getInstance() {
		if (instance == null)
			instance = new GroupsInterface();
		return instance;
	}
	private static String COMMAND = "groupQuiz";
	private static String REQUEST_TYPE = "list"; 

	/**
	 * 群组列表
	 * @param maxResult
	 * @param pageIndex
	 * @param type
	 * @param userno
	 * @return
	 */
	public String groups(int maxResult, int pageIndex, int type, String userno) {
		String result = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			if (maxResult <= 0)
			maxResult = 10;
			if (pageIndex < 0)
				pageIndex = 0;
    		try {
    			// The user number is optional: a null or empty userno leaves the key out of the
    			// request entirely.
    			if(!TextUtils.isEmpty(userno)){
    				jsonProtocol.put(ProtocolManager.USERNO, userno);
    			}
    			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
    			jsonProtocol.put(ProtocolManager.REQUESTTYPE, REQUEST_TYPE);
    			// The type travels as a string, so type 3 is sent as "3", while the two paging
    			// fields stay numeric.
    			jsonProtocol.put(ProtocolManager.TYPE, String.valueOf(type));
    			jsonProtocol.put(ProtocolManager.PAGEINDEX, pageIndex);
    			jsonProtocol.put(ProtocolManager.MAXRESULT, maxResult);
    			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		return result;
	}
	
	/**
	 * This method is static and does not use the singleton; it sends only the id with the fixed
	 * memberList request type.
	 */
	public static String getCurrentScoreGuanZhu(String id) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();

		try {
			jsonProtocol.put(ProtocolManager.COMMAND, "groupQuiz");
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, "memberList");
			jsonProtocol.put(ProtocolManager.MODIFY_ID, id);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
