package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞彩对阵查询接口
 * The reply is the usual envelope: error_code, message, leagues, and result = one array of
 * matches per day (an array of arrays).
 */
public class QueryJcInfoInterface {

	private static QueryJcInfoInterface instance = null;

	/**
	 * The command is shared with the other JC requests through ConstantsInterface.
	 */
	private static String COMMAND = ConstantsInterface.JINGCAI_COMMAND; //服务命令
	/**
	 * This is the same request type as the Beijing-single match query; only the command tells them
	 * apart.
	 */
	private static String REQUESTTYPE = "againstData";

	private QueryJcInfoInterface() {
	}

	public static synchronized QueryJcInfoInterface getInstance() {
		if (instance == null) {
			instance = new QueryJcInfoInterface();
		}
		return instance;
	}

	/**
	 * 获取竞彩对阵数据
	 * @param type 竞彩类型 ("1" 足球)
	 * @param pointsType 玩法类型
	 * @return 服务器返回的数据, "" on failure
	 */
	public String queryJcInfo(String type, String pointsType) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, REQUESTTYPE);
			jsonProtocol.put(ProtocolManager.TYPE, type);
			jsonProtocol.put("pointsType", pointsType);
			// This posts to the fixed URL, not Constants.SERVER_URL, so moving the server means
			// changing both.
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
