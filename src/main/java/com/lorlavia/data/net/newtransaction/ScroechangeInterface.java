/*
 * Sends an updateUserInfo request whose fields all come from a UserScroeDetailQueryPojo: user
 * number, session id, type, phone number and score. It returns the server's raw reply, or "" on a
 * JSONException. The TYPE value is taken from the pojo, so the caller decides which operation the
 * request names. getInstance hands out one shared instance.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.newtransaction.pojo.UserScroeDetailQueryPojo;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分兑换
 */
public class ScroechangeInterface {

	private static String COMMAND = "updateUserInfo";
	private static ScroechangeInterface instance = null;

	private ScroechangeInterface() {
		
	}
	
	public static synchronized ScroechangeInterface getInstance() {
		if (instance == null) {
			instance = new ScroechangeInterface();
		}
		return instance;
	}
	
	/**
	 * scroeDetailPojo must not be null. Its getters are called inside the try, but the resulting
	 * NullPointerException is not a JSONException, so it escapes to the caller.
	 */
	public String scroeDetailQuery(UserScroeDetailQueryPojo scroeDetailPojo) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.USERNO, scroeDetailPojo.getUserno());
			jsonProtocol.put(ProtocolManager.SESSIONID, scroeDetailPojo.getSessionid());
			jsonProtocol.put(ProtocolManager.TYPE, scroeDetailPojo.getType());
			jsonProtocol.put(ProtocolManager.PHONE_NUM, scroeDetailPojo.getPhonenum());
			// The score is written under the literal key "score" rather than a ProtocolManager
			// constant.
			jsonProtocol.put("score", scroeDetailPojo.getScroe());
			re = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;	
	}
}
