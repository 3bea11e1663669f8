/*
 * Sends a score recharge request (command score, request type chargeScore, the user number and the
 * amount) and returns the server's raw reply. getInstance creates one shared instance on first
 * use, and the class keeps no per-call state.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONObject;

/**
 * 积分充值，请求参数：COMMAND=score, REQUESTTYPE=chargeScore, USERNO, AMOUNT
 */
public class ScoreRechargeInterface {
	
	private static final String COMMAND = "score";
	
	private static final String REQUESTTYPE="chargeScore";
	
	private static ScoreRechargeInterface instance=null;
	
	public static synchronized ScoreRechargeInterface getInstance(){
		if(instance==null){
			instance = new ScoreRechargeInterface();
		}
		return instance;
	}	
	
	/**
	 * The amount goes out exactly as the caller passes it, with no parsing. The catch covers all
	 * of Exception, so any failure while building or sending returns "".
	 */
	public String scoreRecharge(String userno,String amount){
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE,REQUESTTYPE);
			jsonProtocol.put(ProtocolManager.USERNO, userno);
			jsonProtocol.put(ProtocolManager.AMOUNT, amount);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

}
