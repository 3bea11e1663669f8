/*
 * Callbacks keyed by lottery number: refresh a list, update a countdown at a list position, or
 * deliver prize info.
 */
package com.lorlavia.controller.listerner;

import com.lorlavia.model.PrizeInfoList;

public interface LotteryListener {
	public void updateLatestLotteryList(String lotNo);

	public void updateLotteryCountDown(String lotno, String time, int mPosition);

	public void updateNoticePrizeInfo(String lotNo, PrizeInfoList pinfo);

}
