/*
 * Places a direct-pay bet order with the lottery server through one shared instance. directPay
 * copies the bet details from a BetAndGiftPojo into the default JSON protocol, adds
 * payment-channel fields chosen by an integer flag, and sends the request. It returns the server's
 * reply text, or an empty string if building the JSON fails.
 */
package com.lorlavia.data.net.newtransaction.recharge;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectPayInterface {

	private static DirectPayInterface instance = null;
	private static String COMMAND = "betLot";
	
	private DirectPayInterface() {
	}

	public synchronized static DirectPayInterface getInstance() {
		if (null == instance) {
			instance = new DirectPayInterface();
		}
		return instance;
	}
	
	/**
	 * isAlipaySecure picks the payment fields: 0 and 2 each have their own branch, and every other
	 * value falls into the last one.
	 */
	public String directPay(BetAndGiftPojo betInfo, int isAlipaySecure) {
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.BETTYPE, "saveorder");//直接支付
			jsonProtocol
					.put(ProtocolManager.USERNO, betInfo.getUserno());
			jsonProtocol.put(ProtocolManager.PHONENUM,
					betInfo.getPhonenum());
			jsonProtocol.put(ProtocolManager.BETCODE, betInfo.getBet_code());
			jsonProtocol.put(ProtocolManager.BATCHCODE, betInfo.getBatchcode());
			jsonProtocol.put(ProtocolManager.LOTNO, betInfo.getLotno());
			jsonProtocol.put(ProtocolManager.LOTMULTI, betInfo.getLotmulti());
			jsonProtocol.put(ProtocolManager.AMOUNT, betInfo.getAmount());
			// A nonzero amt is sent with "00" appended to its decimal text, so 2 becomes "200";
			// when amt is 0, the pojo's oneAmount is sent unchanged.
			if (0 != betInfo.getAmt()) {
				jsonProtocol
						.put(ProtocolManager.ONEAMOUNT, betInfo.getAmt() + "00");
			} else {
				jsonProtocol
						.put(ProtocolManager.ONEAMOUNT, betInfo.getOneAmount());
			}
			jsonProtocol
					.put(ProtocolManager.ISSELLWAYS, betInfo.getIsSellWays());
			
			if(isAlipaySecure == 0) {
				jsonProtocol.put(ProtocolManager.RECHARGETYPE, "18");
				jsonProtocol.put(ProtocolManager.CARDTYPE, "0500");
				jsonProtocol.put(ProtocolManager.BANKACCOUNT, "4");
			} else if(isAlipaySecure == 2) {
				jsonProtocol.put(ProtocolManager.RECHARGETYPE, "16");
				jsonProtocol.put("cardtype", "1001");
			}else {
				jsonProtocol.put(ProtocolManager.RECHARGETYPE, "05");
				jsonProtocol.put(ProtocolManager.CARDTYPE, "0300");
				jsonProtocol.put(ProtocolManager.BANKACCOUNT, "4");
				jsonProtocol.put("callbackurl", "http:\\alipaywapsuccess");
			}
			
			// Only bets whose lotno matches one of these codes send the predicted prize as
			// expectPrizeAmt; other lotteries omit the field.
			if ("J00001".equals(betInfo.getLotno())||
					"J00013".equals(betInfo.getLotno())||
					"J00003".equals(betInfo.getLotno())||
					"J00002".equals(betInfo.getLotno())||
					"J00002".equals(betInfo.getLotno())||
					"J00004".equals(betInfo.getLotno())||
					"J00011".equals(betInfo.getLotno())||
					"J00005".equals(betInfo.getLotno())||
					"J00006".equals(betInfo.getLotno())||
					"J00007".equals(betInfo.getLotno())||
					"J00008".equals(betInfo.getLotno())||
					"J00012".equals(betInfo.getLotno()))
							{
				jsonProtocol.put("expectPrizeAmt", betInfo.getPredictMoney());
			}
			
			return InternetUtils
					.GetMethodOpenHttpConnectSecurity(
							"http://www.lottery.example/lotserver/LotteryServlet",
							jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only after a JSONException, because the try block returns directly.
		return "";
	}
}
