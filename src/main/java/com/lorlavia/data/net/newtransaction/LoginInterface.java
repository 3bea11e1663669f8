/*
 * Builds a login request on the app's default JSON protocol object, with the command, phone
 * number, password and auto-login flag, and sends it through InternetUtils over HTTPS in one call.
 * The reply text is returned.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/** 用户登录 */
public class LoginInterface {

	private static String COMMAND = "login";

	/**
	 * @param isAutoLogin "1" when the session is to be kept for automatic login
	 * @return the server's reply
	 */
	public static String login(String phonenum, String password, String isAutoLogin) {
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		// Stays empty if a field can't be put, so the caller gets "" rather than an exception.
		String json = "";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.PHONE_NUM, phonenum);
			protocolBean.put(ProtocolManager.PASSWORD, password);
			protocolBean.put("isAutoLogin", isAutoLogin);
			json = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"https://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
		} catch (JSONException e) {
			// After a JSON failure no request is sent.
			e.printStackTrace();
		}
		return json;
	}
}
