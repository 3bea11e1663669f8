/*
 * Drives the forgotten-password flow against the lottery server, with every request using the
 * "updateUserInfo" command and its own TYPE. forgetPasswordFirstNet or forgetPasswordReciveCode
 * asks for an identifying code ("sendIdentifyCode"). forgetPasswordSecondNet checks the code the
 * user typed ("validIdentifyCode"), and forgetPasswordThirdNet sets the new password
 * ("resetPassword"). forgetPasswordNet sends a separate "retrievePassword" request. The class
 * holds only constants, so nothing links one step to the next; each call carries the identifiers
 * it needs and returns the reply text, or "" if building the request fails.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**忘记密码*/
public class ForgetPasswordInterface {
	//接口单例类    
	private static ForgetPasswordInterface instance = null;
	
	private static String COMMAND = "updateUserInfo";
	
	/**
	 * Cooperation id, sent by every method here except forgetPasswordNet.
	 */
	private static String COOPID = "001";
	
	private ForgetPasswordInterface() {
	}
	//生成单例   
	public static synchronized ForgetPasswordInterface getInstance() {
		if (instance == null) {  
			instance = new ForgetPasswordInterface();
		}
		return instance;
	}
	
	/**
	 * 忘记密码发送信息
	 * @param name
	 * @param phoneNo
	 * @return
	 */
	public String forgetPasswordNet(String name,String phoneNo){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.TYPE, "retrievePassword");
			// The name argument goes under PHONENUM and phoneNo under BINPHONENUM, so callers must
			// pass the account name first and the bound phone number second.
			protocolBean.put(ProtocolManager.PHONENUM, name);
			protocolBean.put(ProtocolManager.BINPHONENUM, phoneNo);
			// This method uses GetMethodOpenHttpConnectSecurity, while the other four use the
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
	 * 忘记密码发送验证码第一步
	 * @param phoneNum
	 * @param validatePhone
	 * @return
	 */
	public String forgetPasswordFirstNet(String phoneNum,boolean validatePhone){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.TYPE, "sendIdentifyCode");
			protocolBean.put(ProtocolManager.PHONE_NUM, phoneNum);
			protocolBean.put(ProtocolManager.COOPID, COOPID);
			// validatePhone is put as a JSON boolean, not as a string.
			protocolBean.put(ProtocolManager.VALIDATEPHONE, validatePhone);
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * 接受验证码
	 * @param userNo
	 * @param userName
	 * @param mobileNo
	 * @param validatePhone
	 * @return
	 */
	public String forgetPasswordReciveCode(String userNo,String userName,String mobileNo,boolean validatePhone){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			// Same TYPE as forgetPasswordFirstNet, but this request also sends the user number and
			// userName, so it names an account and not only a phone number.
			protocolBean.put(ProtocolManager.TYPE, "sendIdentifyCode");
			protocolBean.put(ProtocolManager.USERNO, userNo);
			protocolBean.put("userName", userName);
			protocolBean.put(ProtocolManager.PHONE_NUM, mobileNo);
			protocolBean.put(ProtocolManager.COOPID, COOPID);
			protocolBean.put(ProtocolManager.VALIDATEPHONE, validatePhone);
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://www.lottery.example/lotserver/LotteryServlet",protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * 校验验证码
	 * @param mobileNo
	 * @param securityCode
	 * @return
	 */
	public String forgetPasswordSecondNet(String mobileNo,String securityCode){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.TYPE, "validIdentifyCode");
			protocolBean.put(ProtocolManager.PHONE_NUM, mobileNo);
			protocolBean.put(ProtocolManager.COOPID, COOPID);
			// The code is sent exactly as passed in; no format or length check is made here.
			protocolBean.put(ProtocolManager.SECURITYCODE, securityCode);
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * 重置密码
	 * @param userNo
	 * @param newPass
	 * @return
	 */
	public String forgetPasswordThirdNet(String userNo,String newPass){
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String json="";
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.TYPE, "resetPassword");
			protocolBean.put(ProtocolManager.COOPID, COOPID);
			// The account is named only by userNo here; the phone number and code from the earlier
			// steps are not sent again.
			protocolBean.put(ProtocolManager.USERNO, userNo);
			protocolBean.put(ProtocolManager.NEWPASS, newPass);
			String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
			json=fromSeverJson;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
