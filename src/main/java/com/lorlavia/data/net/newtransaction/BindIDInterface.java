/*
 * Sends account-binding requests to the lottery server under the "updateUserInfo" command. Each of
 * the three bindID overloads takes the default protocol object from ProtocolManager, adds its own
 * fields, sends the JSON text through InternetUtils and returns the reply as received. The
 * one-argument overload asks for a security code (type "updateSecurityCode"). The seven-argument
 * overload (type "updateUserIdentity") sends a securityCode field along with identity, password
 * and OpenID data.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**绑定身份证*/
public class BindIDInterface {
	//接口单例类    
	private static BindIDInterface instance = null;

	private static String COMMAND = "updateUserInfo";

	private BindIDInterface() {
	}
	//生成单例   
	public static synchronized BindIDInterface getInstance() {
		if (instance == null) {
			instance = new BindIDInterface();
		}
		return instance;
	}

	/**
	 * 绑定身份证
	 * @param phonenum
	 * @param name
	 * @param certid
	 * @param userno
	 * @return
	 */
	public String bindID(String phonenum,String name,String certid,String userno){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		// Returned unchanged when a JSONException is thrown while the request is filled, so a
		// request that could not be built shows up as "".
		String json="";
		try {
			// This overload sets no TYPE field, unlike the other two, and sends only the command,
			// name, phone, certificate id and user number.
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.NAME, name);
			protocolBean.put(ProtocolManager.PHONE_NUM, phonenum);
			protocolBean.put(ProtocolManager.CERTID, certid);
			protocolBean.put(ProtocolManager.USERNO, userno);
			// Uses GetMethodOpenHttpConnectSecurity, while the other two overloads call the
			// GetMethodOpenHttpConnectSecurityNew variant.
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	/**
	 * 发送验证码
	 * @param phonenum
	 * @return
	 */
	public String bindID(String phonenum){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			// TYPE "updateSecurityCode" selects the code-sending operation of the shared command,
			// and only the phone number goes with it.
			protocolBean.put(ProtocolManager.TYPE, "updateSecurityCode");
			protocolBean.put(ProtocolManager.PHONE_NUM, phonenum);
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * 更新用户信息
	 * @param phonenum
	 * @param name
	 * @param certid
	 * @param userno
	 * @param password
	 * @param securityCode
	 * @param OpenID
	 * @return
	 */
	public String bindID(String phonenum,String name,String certid,String userno,String password,String securityCode,String OpenID){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			// With org.json, put with a null value removes the key, so any null argument, such as
			// OpenID or password, is left out of the request instead of being sent as null.
			protocolBean.put(ProtocolManager.TYPE, "updateUserIdentity");
			protocolBean.put(ProtocolManager.PHONE_NUM, phonenum);
			protocolBean.put(ProtocolManager.NAME, name);
			protocolBean.put(ProtocolManager.CERTID, certid);
			protocolBean.put(ProtocolManager.USERNO, userno);
			protocolBean.put(ProtocolManager.PASSWORD, password);
			protocolBean.put("securityCode", securityCode);
			protocolBean.put(ProtocolManager.OPENID, OpenID);
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
