package com.lorlavia.data.net.newtransaction.recharge;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值说明查询接口
 * Asks for the text the server keeps under a key (the same request as the other
 * information/messageContent queries); the reply holds the HTML under "content".
 */
public class RechargeDescribeInterface {

	private static RechargeDescribeInterface instance = null;

	private static String COMMAND = "information";

	private RechargeDescribeInterface() {
	}

	/**
	 * Synchronized so concurrent first calls still create a single instance.
	 */
	public synchronized static RechargeDescribeInterface getInstance() {
		if (instance == null) {
			instance = new RechargeDescribeInterface();
		}
		return instance;
	}

	/**
	 * 获取充值说明
	 * @param key 说明的关键字, e.g. "lianlianChargeDescriptionHtml"
	 * @return 服务器返回的数据; an empty object when the call or the reply fails, so callers
	 *         reading "content" get a JSONException rather than a NullPointerException
	 */
	public JSONObject rechargeDescribe(String key) {
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put("newsType", "messageContent");
			jsonProtocol.put(ProtocolManager.KEYSTR, key);
			String re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
			// A reply that is not a JSON object makes this constructor throw JSONException, which
			// ends in the empty object below.
			return new JSONObject(re);
		} catch (JSONException e) {
			e.printStackTrace();
			return new JSONObject();
		}
	}
}
