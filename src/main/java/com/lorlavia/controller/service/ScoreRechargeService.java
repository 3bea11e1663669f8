/*
 * Sends a score recharge for a user on a background thread and passes the raw response string to
 * every ScoreRechargeListener. The amount goes out as its decimal string, so 100 becomes "100".
 */
package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.data.net.newtransaction.ScoreRechargeInterface;

/**
 * 积分充值
 * 
 *
 */
@Singleton
public class ScoreRechargeService extends BasicService<ScoreRechargeService.ScoreRechargeListener>{

	/**
	 * 积分充值
	 * @param userno
	 * @param amount
	 */
	public void scoreRecharge(final String userno, final int amount){
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				String jsonObject = ScoreRechargeInterface.getInstance().scoreRecharge(userno, String.valueOf(amount));
				onScoreRechargeCallback(jsonObject);
			}
		});
		execute(t);
	}
	
	private void onScoreRechargeCallback(String jsonObject){
		for(ScoreRechargeListener listener : mListeners){
			listener.onScoreRechargeCallback(jsonObject);
		}
	}

	/**
	 * Receives the response exactly as the recharge call returned it, without any parsing here.
	 */
	public interface ScoreRechargeListener {
		void onScoreRechargeCallback(String jsonObject);
	}
}
