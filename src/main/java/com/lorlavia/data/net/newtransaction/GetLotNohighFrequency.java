/*
 * Queries issue-number information for a high-frequency lottery type. getInfo sends the "QueryLot"
 * command with the given lottery number and ProtocolManager.HIGHFREQENCYTPYE as its type, then
 * returns the server's reply as text. Unlike titleQuery and cancelAutoLogin, which are static,
 * getInfo is an instance method, so callers must obtain the object through the synchronized
 * getInstance first.
 */
package com.lorlavia.data.net.newtransaction;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLotNohighFrequency {
	//接口单例类    
		private static GetLotNohighFrequency instance = null;

		private static String COMMAND = "QueryLot"; //服务命令
		
		//构造函数    
		private GetLotNohighFrequency() {
		}
		
		//生成单例   
			public static synchronized GetLotNohighFrequency getInstance() {
				if (instance == null) {  
					instance = new GetLotNohighFrequency();
				}
				return instance;
			}
			
			/**
			 * 查询高频彩种的期号信息
			 * @param LotTypeID 彩种编号
			 * @return 服务器返回的数据
			 */
			public String getInfo(String LotTypeID){
				JSONObject protocolBean = ProtocolManager.getInstance().getDefaultJsonProtocol();
				// Stays empty when a JSONException stops the request from being built, and is then
				// returned without any network call.
				String json="";
				try {
					protocolBean.put(ProtocolManager.LOTNO, LotTypeID);
					protocolBean.put(ProtocolManager.COMMAND, COMMAND);
					protocolBean.put(ProtocolManager.TYPE, ProtocolManager.HIGHFREQENCYTPYE);
					String fromSeverJson = InternetUtils.GetMethodOpenHttpConnectSecurityNew(
					"http://www.lottery.example/lotserver/LotteryServlet", protocolBean.toString());
					json=fromSeverJson;
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return json;
			}

}
