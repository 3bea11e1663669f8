/*
 * Builds and sends the paged quiz-list request for the groupQuiz command. A lazily created single
 * instance fills ProtocolManager's default JSON protocol with the user, zdId and paging fields. It
 * then passes that protocol to InternetUtils.GetMethodOpenHttpConnectSecurityNew and returns the
 * string it gets back.
 */
package com.lorlavia.data.net;

import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupGuessInterface {
	
	private GroupGuessInterface(){
		
	}
	private static GroupGuessInterface instance = null;
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized GroupGuessInterface getInstance() {
		if (instance == null)
			instance = new GroupGuessInterface();
		return instance;
	}
	private static String COMMAND = "groupQuiz";
	private static String REQUEST_TYPE = "quizList"; 

	/**
	 * 群组竞猜
	 * @param userno
	 * @param zdId
	 * @param maxResult
	 * @param pageIndex
	 * @return
	 */
	public String groupGuessList(String userno, String zdId, int maxResult, int pageIndex) {
		String result = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
            // A page size of zero or less falls back to 10, and a negative page index falls back
            // to 0, so a call with (0, -2) sends maxResult 10 and pageIndex 0.
            if (maxResult <= 0)
            	maxResult = 10;
            try {
                if (pageIndex < 0)
                	pageIndex = 0;
                jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
                jsonProtocol.put(ProtocolManager.REQUESTTYPE, REQUEST_TYPE); 
                jsonProtocol.put(ProtocolManager.USERNO, userno);
                jsonProtocol.put(ProtocolManager.MODIFY_ID, zdId);
                jsonProtocol.put(ProtocolManager.PAGEINDEX, pageIndex);
                jsonProtocol.put(ProtocolManager.MAXRESULT, maxResult);
                result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
		return result;
	}


}
