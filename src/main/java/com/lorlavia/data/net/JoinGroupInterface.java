/*
 * Sends a join request for one group under the groupQuiz command through a lazily created single
 * instance. It returns the raw response string, or an empty string if building the JSON fails.
 */
package com.lorlavia.data.net;

import android.text.TextUtils;

import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinGroupInterface {
	
	private JoinGroupInterface(){
		
	};
	private static JoinGroupInterface instance = null;
	public static synchronized JoinGroupInterface getInstance() {
		if (instance == null)
			instance = new JoinGroupInterface();
		return instance;
	}
	private static String COMMAND = "groupQuiz";
	private static String REQUEST_TYPE = "join"; 

	/**
	 * 加入群组
	 * @param userno
	 * @param zdId
	 * @param psw
	 * @return
	 */
	public String joinGroup(String userno, String zdId, String psw) {
		String result = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();	
            try {
                jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
                jsonProtocol.put(ProtocolManager.REQUESTTYPE, REQUEST_TYPE);
                jsonProtocol.put(ProtocolManager.USERNO, userno);
                // The group id goes under a literal "id" key rather than a ProtocolManager
                // constant.
                jsonProtocol.put("id", zdId);
                // A password is attached only when one is given; a null or empty psw sends the
                // join request without it.
                if(!TextUtils.isEmpty(psw)){
					jsonProtocol.put("password", psw);
				}
                result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
		return result;
	}
	
	

}
