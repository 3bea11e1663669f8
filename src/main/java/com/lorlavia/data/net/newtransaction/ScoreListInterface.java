package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞彩足球即时比分列表接口
 */
public class ScoreListInterface {

	private static String COMMAND = ConstantsInterface.FOOTBALL_COMMAND;

	/**
	 * 即时比分列表
	 * @param type "1" 未开赛, "2" 直播中, "3" 已完场
	 * @return envelope whose result is one array of matches per day; "" on failure
	 */
	public static String getCurrentScore(String type) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, "immediateScore");
			// type goes out as given; a value other than "1", "2" or "3" is not checked here.
			jsonProtocol.put(ProtocolManager.TYPE, type);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * 我的关注：关注赛事的即时比分
	 * @param event 关注的赛事, comma-separated as kept in the zqTrack preferences
	 * @return envelope whose result is a flat array of matches; "" on failure
	 */
	public static String getCurrentScoreGuanZhu(String event) {
		// Reuses the single-match request of ScoreInfoInterface with its own requestType, so the
		// followed events travel in the event field.
		return ScoreInfoInterface.getScore(event, "immediateScoreGuanZhu");
	}
}
