/*
 * Fetches number-analysis data for a lottery code on a background thread and delivers it to
 * listeners. The thread calls getNumberAnalysisInfo, parses the "result" field into a
 * NumberAnalysisBean and passes it with "error_code" to updatePrizeData. updatePrizeData then
 * calls onUpdateData on each listener, while a null response goes to onErrorCallBack instead.
 */
package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.NumberAnalysisListener;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.model.NumberAnalysisBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 号码分析
 * 
 */
@Singleton
public class NumberAnalysisService extends BasicService<NumberAnalysisListener> {

	/**
	 * 彩种查询
	 */
	public void requestPrizeData(final String lotno) {
		try {
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					// A failed request gives null here, and listeners then receive onErrorCallBack.
					JSONObject jsonObject = getNumberAnalysisInfo(lotno);
					if (jsonObject != null) {
						try {
							// Both fields are required; if either is absent, getString throws
							// JSONException, and no listener receives data.
							NumberAnalysisBean bean = JsonUtils.resultData(jsonObject.getString("result"),
									NumberAnalysisBean.class);
							updatePrizeData(bean, jsonObject.getString("error_code"));
						} catch (JSONException e) {
							e.printStackTrace();
							onErrorCallBack();
						}
					} else {
						onErrorCallBack();
					}
				}
			});
			execute(t);
		} catch (Exception e) {
			e.printStackTrace();
			onErrorCallBack();
		}
	}

	/**
	 * 获取号码分析信息
	 */
	public JSONObject getNumberAnalysisInfo(String lotno) {
		JSONObject jsonObject = null;
		try {
			// Builds the default protocol object with command "analysis", request type "number"
			// and the code. Any exception while building, sending or parsing is printed, and null
			// is returned.
			JSONObject jsonRequest = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonRequest.put(ProtocolManager.COMMAND, "analysis");
			jsonRequest.put(ProtocolManager.REQUESTTYPE, "number");
			jsonRequest.put(ProtocolManager.LOTNO, lotno);
			String result = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/LotteryServlet",
					jsonRequest.toString());
			jsonObject = new JSONObject(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 返回集合数据
	 */
	public void updatePrizeData(NumberAnalysisBean informationinfo, String flag) {
		for (NumberAnalysisListener listener : mListeners) {
			listener.onUpdateData(informationinfo, flag);
		}
	}

}
