/*
 * Asks the server to turn off automatic login for one user. cancelAutoLogin sends the
 * "updateUserInfo" command with type "cancelAutoLogin" and the user number through InternetUtils,
 * then returns the raw reply text. The method is static, so the singleton from getInstance is not
 * needed to call it.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**取消自动登录*/
public class CancleAutoLoginInterface {
	//接口单例类    
	private static CancleAutoLoginInterface instance = null;

	private static String COMMAND = "updateUserInfo";

	private CancleAutoLoginInterface() {
	}
	//生成单例   
	public static synchronized CancleAutoLoginInterface getInstance() {
		if (instance == null) {
			instance = new CancleAutoLoginInterface();
		}
		return instance;
	}
	
	/**
	 * 取消自动登录
	 * @param userNo
	 * @return
	 */
	public static String cancelAutoLogin(String userNo){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		// "" comes back when putting a field throws a JSONException; in that case the network call
		// is skipped.
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.USERNO, userNo);
			protocolBean.put(ProtocolManager.TYPE, "cancelAutoLogin");
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
