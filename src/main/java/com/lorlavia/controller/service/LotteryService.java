package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.LotteryListener;
import com.lorlavia.data.net.newtransaction.PrizeInfoInterface;
import com.lorlavia.model.PrizeInfoList;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;

import org.json.JSONObject;

/** A lottery's latest draws, told to the listeners (off the main thread). */
@Singleton
public class LotteryService extends BasicService<LotteryListener> {

	/** How many of the latest draws are listed. */
	private static final String LATEST = "10";

	public LotteryService() {
	}

	public void getNoticePrizeInfoList(final String lotno) {
		execute(new Runnable() {
			public void run() {
				JSONObject reply = PrizeInfoInterface.getInstance().getNoticePrizeInfo(lotno, "1", LATEST);
				ReturnBean bean = reply == null ? null : JsonUtils.resultData(reply.toString(), ReturnBean.class);
				PrizeInfoList list = new PrizeInfoList(bean != null ? bean : new ReturnBean());
				for (LotteryListener listener : mListeners) {
					listener.updateNoticePrizeInfo(lotno, list);
				}
			}
		});
	}
}
