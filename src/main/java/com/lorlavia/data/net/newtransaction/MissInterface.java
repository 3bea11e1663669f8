/*
 * Builds a QueryLot request of type missValue for a lottery and one of its sell ways, posts it to
 * the server and returns the reply text unparsed.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 遗漏值查询接口
 */
public class MissInterface {

	private static MissInterface instance = null;

	private static String COMMAND = "QueryLot"; //服务命令

	private MissInterface() {
	}

	/**
	 * Synchronized, so threads calling at the same time still share a single lazily made instance.
	 */
	public static synchronized MissInterface getInstance() {
		if (instance == null) {
			instance = new MissInterface();
		}
		return instance;
	}

	/**
	 * 查询遗漏值
	 * @param lotno 彩种编号
	 * @param sellway 遗漏值类型, e.g. "T01001MV_X"
	 * @return 服务器返回的数据, "" on failure
	 */
	public String betMiss(String lotno, String sellway) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.TYPE, "missValue");
			jsonProtocol.put(ProtocolManager.LOTNO, lotno);
			jsonProtocol.put(ProtocolManager.SELLWAY, sellway);
			// If a put throws JSONException, the post is skipped and the method returns "".
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
