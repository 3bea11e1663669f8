/*
 * Builds a recharge request on top of the default JSON protocol from ProtocolManager and sends it
 * to the lottery server, returning the server's raw reply.
 */
package com.lorlavia.data.net.newtransaction.recharge;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayQuickPayInterface {
	
	private static AlipayQuickPayInterface instance = null;
	private AlipayQuickPayInterface(){
	}
	
	/**
	 * Lazily creates the single shared instance; synchronized so concurrent first calls cannot
	 * create two.
	 */
	public synchronized static AlipayQuickPayInterface getInstance(){
		if(instance == null){
			instance = new AlipayQuickPayInterface();
		}
		return instance;
	}
	
	/**
	 * The amount and transflag values go into the request unchanged; if a JSONException occurs,
	 * the stack trace is printed and an empty string is returned.
	 */
	public String alipaySecurePay(String amount,String userno,String phonenum,String transflag){
		String result = "";
    	JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, "recharge");
			jsonProtocol.put(ProtocolManager.USERNO, userno);
			jsonProtocol.put(ProtocolManager.PHONENUM, phonenum);
			jsonProtocol.put(ProtocolManager.CARDTYPE, "0500");
			jsonProtocol.put(ProtocolManager.RECHARGETYPE, "18");
			jsonProtocol.put(ProtocolManager.AMOUNT, amount);
			jsonProtocol.put(ProtocolManager.CHARGETYPE, transflag);
			result = InternetUtils
					.GetMethodOpenHttpConnectSecurity(
							"http://www.lottery.example/lotserver/LotteryServlet",
							jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
