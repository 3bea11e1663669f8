package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/** 用户余额查询 */
public class BalanceQueryInterface {

	private static String COMMAND = "updateUserInfo";

	public static String balanceQuery(String userno, String sessionid, String phonenum) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.TYPE, "balanceQuery");
			jsonProtocol.put(ProtocolManager.USERNO, userno);
			jsonProtocol.put(ProtocolManager.SESSIONID, sessionid);
			jsonProtocol.put(ProtocolManager.PHONE_NUM, phonenum);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
