/*
 * Sends a "score"/"chargeScore" request carrying a user number and an amount, and returns the
 * reply from InternetUtils.GetMethodOpenHttpConnectSecurity. Callers reach it only through the
 * shared, lazily made instance from getInstance.
 */
package com.lorlavia.data.net;

import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分充值余额接口
 * 
 *
 */

public class BalanceRechargeScore {
	private static String COMMAND = "score";
	private static String REQUEST_TYPE = "chargeScore";
	private static BalanceRechargeScore instance = null;
	
	private BalanceRechargeScore(){

	}
	
	/**
	 * The synchronized null check ensures that concurrent first calls still end up with one
	 * instance.
	 */
	public static synchronized BalanceRechargeScore getInstance() {
		if(instance==null){
			instance = new BalanceRechargeScore();
		}
		return instance;
	}

	/**
	 * balanceRechargeScore(积分充值余额)
	 * @param userNo 用户编号
	 * @param amout 充值金额
	 * @return 服务器返回结果，出错时为空字符串
	 */
	public String balanceRechargeScore(String userNo,String amout) {
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		String r = "";
		try {
			jsonProtocol.put(ProtocolManager.COMMAND,COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,REQUEST_TYPE);
			jsonProtocol.put(ProtocolManager.USERNO,userNo);
			// The amount goes into the request as the caller's string, unparsed and unchecked
			// here.
			jsonProtocol.put(ProtocolManager.AMOUNT,amout);
			r = InternetUtils.GetMethodOpenHttpConnectSecurity(jsonProtocol);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return r;
	}
}
