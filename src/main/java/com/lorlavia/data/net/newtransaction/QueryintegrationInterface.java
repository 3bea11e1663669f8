/*
 * Builds an updateUserInfo request with type userCenter, the user number, the session id and the
 * phone number, sends it to the lottery servlet and returns the server's raw reply. getInstance
 * creates one shared instance on first use, and the class keeps no per-request state.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户积分查询接口
 */
public class QueryintegrationInterface {

	private static String COMMAND = "updateUserInfo";
	private static QueryintegrationInterface instance = null;

	private QueryintegrationInterface() {
		
	}
	
	/**
	 * Synchronized so that two threads calling at once cannot both see null and create two
	 * instances.
	 */
	public static synchronized QueryintegrationInterface getInstance() {
		if (instance == null) {
			instance = new QueryintegrationInterface();
		}
		return instance;
	}
	
	public String queryintegration(String phonenum,String sessionid,String userno) {
		// If a JSONException is thrown while the request is built, this empty string is returned,
		// so callers must treat "" as no reply.
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.USERNO, userno);
			jsonProtocol.put(ProtocolManager.TYPE, "userCenter");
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
