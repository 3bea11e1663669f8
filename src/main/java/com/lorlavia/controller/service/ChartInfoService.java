/*
 * Fetches the prize notices for lotno, a page index and a page size on the shared pool, then hands
 * the resulting JSONObject together with lotno to each ChartInfoListener.
 */
package com.lorlavia.controller.service;

import com.lorlavia.controller.listerner.ChartInfoListener;
import com.lorlavia.data.net.newtransaction.PrizeInfoInterface;

import org.json.JSONObject;

public class ChartInfoService extends BasicService<ChartInfoListener> {

	public void requestChartData(final String lotno, final String pageindex, final String maxresult) {

		Thread t;
		try {
			t = new Thread(new Runnable() {
				@Override
				public void run() {
					JSONObject jsonObjectByLotno = PrizeInfoInterface.getInstance().getNoticePrizeInfo(lotno, pageindex,
							maxresult);
					updateChartData(jsonObjectByLotno, lotno);
				}
			});
			execute(t);
		} catch (Exception e) {
			e.printStackTrace();
			onErrorCallBack();
		}
	}

	public void updateChartData(JSONObject jsonObjectByLotno, String lotno) {
		for (ChartInfoListener listener : mListeners) {
			listener.onUpdateChartData(jsonObjectByLotno, lotno);
		}
	}

}
