package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 北京单场对阵查询接口
 * The reply is the usual envelope: error_code ("0000", or "0047" for no matches), message,
 * leagues (";"-separated) and result = one array of matches per day, each match with teamId,
 * dayForamt, homeTeam, guestTeam, league, endTime, sf_v0, sf_v3 and sf_letPoint.
 */
public class BeiJingSingleGameInterface {

	private static BeiJingSingleGameInterface instance = null;

	private static String COMMAND = "beiDan"; //服务命令
	private static String REQUESTTYPE = "againstData";

	private BeiJingSingleGameInterface() {
	}

	/**
	 * The instance is made lazily and only once; synchronized keeps two threads from making two.
	 */
	public static synchronized BeiJingSingleGameInterface getInstance() {
		if (instance == null) {
			instance = new BeiJingSingleGameInterface();
		}
		return instance;
	}

	/**
	 * 获取北京单场对阵
	 * @param lotno 玩法的彩种编号
	 * @param batchcode 期号, "" for the issue now on sale
	 * @return 服务器返回的数据, "" on failure
	 */
	public String getAgainstInformations(String lotno, String batchcode) {
		// The result stays "" when the request can't be built, the same as a failed call.
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, REQUESTTYPE);
			jsonProtocol.put(ProtocolManager.LOTNO, lotno);
			jsonProtocol.put(ProtocolManager.BATCHCODE, batchcode);
			// This posts to a URL written here, not Constants.SERVER_URL, so moving the server
			// means changing both.
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
