package com.lorlavia.data.net.newtransaction;

import android.text.TextUtils;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合买大厅查询接口
 * The reply carries error_code, message, totalPage and result = the array of group-buy plans.
 */
public class QueryJoinInfoInterface {

	private static String COMMAND = "QueryLot"; //服务命令

	/**
	 * 查询合买方案列表
	 * @param lotno 彩种编号
	 * @param batchcode 期号, "" for every issue
	 * @param orderBy 排序类型, e.g. "progress"
	 * @param orderDir 排序方向, "desc" or "asc"
	 * @param pageindex 页码
	 * @param maxresult 每页条数
	 * @return 服务器返回的数据, "" on failure
	 */
	public static String queryLotJoinInfo(String lotno, String batchcode, String orderBy,
			String orderDir, String pageindex, String maxresult) {
		// An empty search keeps the "search" key out of the request, so this overload asks for the
		// plan list unfiltered.
		return queryLotJoinInfo(lotno, batchcode, orderBy, orderDir, pageindex, maxresult, "");
	}

	/**
	 * 查询合买方案列表
	 * @param search 搜索内容 (发起人), sent only when not empty
	 */
	public static String queryLotJoinInfo(String lotno, String batchcode, String orderBy,
			String orderDir, String pageindex, String maxresult, String search) {
		String re = "";
		JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, COMMAND);
			jsonProtocol.put(ProtocolManager.TYPE, "joinInfo");
			jsonProtocol.put(ProtocolManager.LOTNO, lotno);
			jsonProtocol.put(ProtocolManager.BATCHCODE, batchcode);
			jsonProtocol.put("orderBy", orderBy);
			jsonProtocol.put("orderDir", orderDir);
			jsonProtocol.put(ProtocolManager.PAGEINDEX, pageindex);
			jsonProtocol.put(ProtocolManager.MAXRESULT, maxresult);
			// Null and "" are both skipped, so the server never receives an empty search field.
			if (!TextUtils.isEmpty(search)) {
				jsonProtocol.put("search", search);
			}
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}
}
