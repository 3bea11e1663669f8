package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞彩足球单场比分详情、技术统计接口
 */
public class ScoreInfoInterface {

	/**
	 * Same command as ScoreListInterface; the server tells these requests apart only by
	 * requestType.
	 */
	private static String COMMAND = ConstantsInterface.FOOTBALL_COMMAND;

	/**
	 * 获取即时比分详情
	 * @param event 赛事
	 * @param requestType 请求类型 (callers pass "immediateScoreDetail")
	 * @return 服务器返回的数据, "" on failure
	 */
	public static String getScore(String event, String requestType) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			// requestType is sent unchecked; getCurrentScoreCountData and
			// ScoreListInterface.getCurrentScoreGuanZhu reuse this method with their own values.
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, requestType);
			jsonProtocol.put(ProtocolManager.EVENT, event);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * 获取技术统计数据
	 * @param event 赛事
	 * @return envelope whose result is the statistics object; "" on failure
	 */
	public static String getCurrentScoreCountData(String event) {
		return getScore(event, "immediateScoreCount");
	}
}
