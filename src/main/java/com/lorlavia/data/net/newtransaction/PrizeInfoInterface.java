/*
 * Posts a QueryLot winInfoList request for one page of a lottery's draws and parses the reply text
 * into a JSONObject. LotteryService asks for page "1" with "10" results and reads the object as a
 * ReturnBean.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/** 开奖公告查询 */
public class PrizeInfoInterface {

	private static PrizeInfoInterface instance = null;

	private static String COMMAND = "QueryLot";

	private PrizeInfoInterface() {
	}

	/**
	 * Lazily made shared instance; the lock keeps concurrent first calls to one object.
	 */
	public static synchronized PrizeInfoInterface getInstance() {
		if (instance == null) {
			instance = new PrizeInfoInterface();
		}
		return instance;
	}

	/** The draws of a lottery, one page; null when the reply can't be read. */
	public JSONObject getNoticePrizeInfo(String lotno, String pageindex, String maxresult) {
		JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
		try {
			protocolBean.put(ProtocolManager.COMMAND, COMMAND);
			protocolBean.put(ProtocolManager.TYPE, "winInfoList");
			protocolBean.put(ProtocolManager.LOTNO, lotno);
			protocolBean.put(ProtocolManager.PAGEINDEX, pageindex);
			protocolBean.put(ProtocolManager.MAXRESULT, maxresult);
			// A failed post returns "", and new JSONObject("") throws JSONException, so a network
			// failure also ends in null.
			return new JSONObject(InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
