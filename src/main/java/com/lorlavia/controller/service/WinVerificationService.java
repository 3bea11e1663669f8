/*
 * Fetches one page of draw results for a lottery code on a background thread. PrizeInfoInterface
 * returns a JSON response, whose "result" field becomes a list of PrizeInfoBean. That list goes
 * with "error_code" to updatePrizeData, which calls onUpdatePrizeData on each listener. The page
 * index and page size travel as strings.
 */
package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.WinVerificationListener;
import com.lorlavia.data.net.newtransaction.PrizeInfoInterface;
import com.lorlavia.model.PrizeInfoBean;
import com.lorlavia.util.JsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开奖信息
 * 
 */
@Singleton
public class WinVerificationService extends BasicService<WinVerificationListener> {

	/**
	 * 彩种查询
	 */
	public void requestPrizeData(final String lotno, final String pageindex, final String maxresult) {
		try {
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					JSONObject jsonObject = PrizeInfoInterface.getInstance().getNoticePrizeInfo(lotno, pageindex,
							maxresult);
					if (jsonObject != null) {
						try {
							// A missing "result" or "error_code" throws JSONException, which leads
							// to onErrorCallBack instead of a partial delivery.
							List<PrizeInfoBean> list = JsonUtils.getList(jsonObject.getString("result"),
									PrizeInfoBean.class);
							updatePrizeData(list, jsonObject.getString("error_code"));
						} catch (JSONException e) {
							e.printStackTrace();
							onErrorCallBack();
						}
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
	 * 返回集合数据
	 */
	public void updatePrizeData(List<PrizeInfoBean> list, String flag) {
		for (WinVerificationListener listener : mListeners) {
			listener.onUpdatePrizeData(list, flag);
		}
	}

}
