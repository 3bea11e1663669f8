package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/** 第三方联合登录 */
public class LoginAcrossWeibo {

	private static String COMMAND = "login";

	private static String REQUEST_TYPE = "unionLogin";

	/**
	 * @param source the sign-in service ("qq", ...)
	 * @param openId the user's id at that service
	 * @return the server's reply, the same as a password login's
	 */
	public static String login(String source, String openId, String nickName) {
		// The key is still sent, as "", when none is given.
		return login(source, openId, nickName, "");
	}

	/** @param stepAuthKey the client's key, sent on to the server as it is */
	public static String login(String source, String openId, String nickName, String stepAuthKey) {
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		// The result stays "" when the request can't be built.
		String json = "";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.REQUESTTYPE, REQUEST_TYPE);
			protocolBean.put("source", source);
			protocolBean.put(ProtocolManager.OPENID, openId);
			protocolBean.put("nickName", nickName);
			protocolBean.put("stepAuthKey", stepAuthKey);
			// This uses the same fixed URL as the other requests here rather than
			// Constants.SERVER_URL.
			json = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
