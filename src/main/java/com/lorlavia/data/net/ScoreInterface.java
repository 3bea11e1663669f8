/*
 * Fetches a user's paged score-change records under the updateUserInfo command through a lazily
 * created shared instance. It returns the raw response string, or an empty string when a JSON put
 * fails.
 */
package com.lorlavia.data.net;

import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreInterface {
	private static ScoreInterface instance = null;
	public static synchronized ScoreInterface getInstance() {
		if (instance == null)
			instance = new ScoreInterface();
		return instance;
	}
	private static String COMMAND = "updateUserInfo";
	private static String TYPE = "scoreDetail"; 
	
	/**
	 * “如意币变更”
	 * @param userno //用户编号
	 * @param maxResult //单页最大记录
	 * @param pageIndex //页码
	 * @return
	 */	
	public String scoreList(String userno,int maxResult,int pageIndex) {
		String result = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();	
		// Paging is normalized before sending: maxResult -5 becomes 10 and pageIndex -1 becomes 0.
		if (maxResult <= 0){
			maxResult = 10;
		}
            try {
            	if (pageIndex < 0){
            		pageIndex = 0;
            	}
                jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
                // Unlike the group requests, this one puts scoreDetail under TYPE rather than
                // REQUESTTYPE.
                jsonProtocol.put(ProtocolManager.TYPE, TYPE);
                jsonProtocol.put(ProtocolManager.USERNO, userno);
                jsonProtocol.put(ProtocolManager.PAGEINDEX, pageIndex);
                jsonProtocol.put(ProtocolManager.MAXRESULT, maxResult);
                result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
		return result;
	}
	
}
