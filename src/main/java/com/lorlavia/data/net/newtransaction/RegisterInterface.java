/*
 * Sends account registration requests to the lottery servlet and returns each raw reply, or "" if
 * a JSONException is thrown while the request is built. A full registration carries the phone,
 * password, certificate id, real name, agent number and referrer. Two static methods check or
 * perform a quick registration with only a phone number. quickRegisterBotton reads the information
 * entry stored under BUTTON_KEY. Each method takes a fresh protocol object from ProtocolManager,
 * adds its own fields and posts it, so calls share no state beyond the singleton.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.constant.AgentNumConstants;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册详情页访问
 */
public class RegisterInterface {

	/**
	 * Public key that quickRegisterBotton uses to ask the information command for message content.
	 */
	public static final String BUTTON_KEY = "quickRegisterOnOff";
	private static RegisterInterface instance = null;
	private static String COMMAND = "register";
	String error_code="00";
	
	private RegisterInterface() {
		
	}
	
	public static synchronized RegisterInterface getInstance() {
		if (instance == null) {
			instance = new RegisterInterface();
		}
		return instance;
	}
	
	/**
	 * Passes its arguments straight to registerLotserver, where login_User becomes the phone
	 * number (mobileCode) and login_Id becomes the certificate id.
	 */
	public String userregister(String login_User, String login_password,String login_Id,String realname,String referrer) {
		String re = registerLotserver(login_User, login_password, login_Id, realname,referrer);
		return re;
	}
	/**
	 * 注册
	 */
	public String registerLotserver(String mobileCode, String password,String certid,String realname,String referrer) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.PHONE_NUM, mobileCode);
			jsonProtocol.put(ProtocolManager.PASSWORD, password);
			jsonProtocol.put(ProtocolManager.CERTID, certid);
			jsonProtocol.put(ProtocolManager.NAME, realname);
			// The agency number comes from a constant, not from the caller, so every registration
			// from this build carries the same value.
			jsonProtocol.put(ProtocolManager.AGENCYNO, AgentNumConstants.AGENT_NUM);
			jsonProtocol.put(ProtocolManager.RECOMMENDER, referrer);
			re = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
	
	/**
	 * Static, so it can be called without getInstance. It uses the same register command as full
	 * registration and differs from quickRegister only in the TYPE value.
	 */
	public static String validQuickRegister(String phonenum) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.TYPE, "validQuickRegister");
			jsonProtocol.put(ProtocolManager.PHONE_NUM, phonenum);
			re = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
	
	public static String quickRegister(String phonenum) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.TYPE, "quickRegister");
			jsonProtocol.put(ProtocolManager.PHONE_NUM, phonenum);
			re = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
	/**
	 * Has the same request shape as UserInfoInterface.getKeyInfo (command information, newsType
	 * messageContent), with BUTTON_KEY fixed as the key. The reply is returned unparsed.
	 */
	public String quickRegisterBotton() {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, "information");
			jsonProtocol.put("newsType", "messageContent");
			jsonProtocol.put(ProtocolManager.KEYSTR, BUTTON_KEY);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
