package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.bean.BatchBean;
import com.lorlavia.controller.listerner.LotteryListener;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.data.net.newtransaction.PrizeInfoInterface;
import com.lorlavia.model.PrizeInfoList;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A lottery's latest draws, and the countdown of its issue on sale, told to the listeners (off the
 * main thread).
 */
@Singleton
public class LotteryService extends BasicService<LotteryListener> {

	/** How many of the latest draws are listed. */
	private static final String LATEST = "10";

	/** Whether the countdown runs; a screen leaving sets it false to stop it. */
	public volatile boolean isRun;

	public LotteryService() {
	}

	/**
	 * Counts down the issue on sale, telling updateLotteryCountDown(lotno, batchCode, seconds) each
	 * second: 0 when the issue has ended (the countdown then stops), -1 when the issue can't be had.
	 */
	public void setLotteryTime(final String lotno) {
		// This is set before the task starts, so a screen that clears it right after this call
		// stops the countdown at its first check.
		isRun = true;
		execute(new Runnable() {
			public void run() {
				BatchBean batch = JsonUtils.resultData(GetLotNohighFrequency.getInstance().getInfo(lotno), BatchBean.class);
				// A missing or failed reply is told once, as -1 with an empty batch code, and no
				// countdown runs.
				if (batch == null || !"0000".equals(batch.error_code)) {
					countDown(lotno, "", -1);
					return;
				}
				try {
					// time_remaining must be whole seconds. With 3, listeners hear 3, 2 and 1 a
					// second apart, then 0. With 0 or less, they go straight to 0.
					for (int seconds = Integer.parseInt(batch.time_remaining); isRun && seconds > 0; seconds--) {
						countDown(lotno, batch.batchcode, seconds);
						Thread.sleep(1000);
					}
				} catch (InterruptedException e) {
					return;
				}
				// Only a countdown that ran out tells 0. One stopped by clearing isRun tells
				// nothing more.
				if (isRun) {
					isRun = false;
					countDown(lotno, batch.batchcode, 0);
				}
			}
		});
	}

	private void countDown(String lotno, String batchCode, int seconds) {
		// This loops over a copy, so a listener can unregister during its callback.
		for (LotteryListener listener : new ArrayList<LotteryListener>(mListeners)) {
			listener.updateLotteryCountDown(lotno, batchCode, seconds);
		}
	}

	public void getNoticePrizeInfoList(final String lotno) {
		execute(new Runnable() {
			public void run() {
				JSONObject reply = PrizeInfoInterface.getInstance().getNoticePrizeInfo(lotno, "1", LATEST);
				// A null or unreadable reply becomes an empty ReturnBean, so listeners always get
				// a list, never null.
				ReturnBean bean = reply == null ? null : JsonUtils.resultData(reply.toString(), ReturnBean.class);
				PrizeInfoList list = new PrizeInfoList(bean != null ? bean : new ReturnBean());
				for (LotteryListener listener : mListeners) {
					listener.updateNoticePrizeInfo(lotno, list);
				}
			}
		});
	}
}
