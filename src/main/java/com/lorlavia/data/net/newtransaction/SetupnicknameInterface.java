/*
 * Sends updateUserInfo with type updateNickName, the user number and the new nickname. It returns
 * the server's raw reply, or "" if a JSONException is thrown. One instance, created on first use
 * by getInstance, is shared.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置昵称
 */
public class SetupnicknameInterface {

	private static String COMMAND = "updateUserInfo";
	private static SetupnicknameInterface instance = null;

	private SetupnicknameInterface() {
		
	}
	
	public static synchronized SetupnicknameInterface getInstance() {
		if (instance == null) {
			instance = new SetupnicknameInterface();
		}
		return instance;
	}
	
	public String setupnickname(String userno,String nickname) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.USERNO, userno);
			jsonProtocol.put(ProtocolManager.TYPE, "updateNickName");
			// The key is the literal "nickName" with this exact casing, not a ProtocolManager
			// constant.
			jsonProtocol.put("nickName", nickname);
			re = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
