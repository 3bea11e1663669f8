/*
 * Builds a "groupQuiz"/"addQuiz" request that adds a quiz to a group for a user, and returns what
 * InternetUtils.GetMethodOpenHttpConnectSecurity gives back. Callers share one lazily created
 * instance from getInstance, and it keeps no per-call state.
 */
package com.lorlavia.data.net;

import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户将参与的竞猜添加至某一群
 * 
 *
 */

public class AddGuessItemToGroupInterface {
	
	private static String COMMAND = "groupQuiz";
	private static String REQUEST_TYPE = "addQuiz";
	private static AddGuessItemToGroupInterface instance = null;
	
	private AddGuessItemToGroupInterface(){

	}
	
	/**
	 * Synchronized so that two threads arriving at once cannot both see null and create separate
	 * instances.
	 */
	public static synchronized AddGuessItemToGroupInterface getInstance() {
		if(instance==null){
			instance = new AddGuessItemToGroupInterface();
		}
		return instance;
	}

	public String guessItemAddToGroup(String userNo,String groupId,String quizId) {
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		// Stays empty if putting a field throws JSONException, so callers get "" instead of an
		// exception.
		String r = "";
		try {
			jsonProtocol.put(ProtocolManager.COMMAND,COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,REQUEST_TYPE);
			jsonProtocol.put(ProtocolManager.USERNO,userNo);
			jsonProtocol.put("id", groupId);
			jsonProtocol.put("quizId", quizId);
			r = InternetUtils.GetMethodOpenHttpConnectSecurity(jsonProtocol);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return r;
	}
}
