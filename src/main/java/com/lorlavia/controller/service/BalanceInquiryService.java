/*
 * Runs a balance query for userno on the shared service pool and passes the raw, unparsed result
 * string to every registered BalanceInquiryListener.
 */
package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.BalanceInquiryListener;
import com.lorlavia.data.net.newtransaction.BalanceQueryInterface;

@Singleton
public class BalanceInquiryService extends BasicService<BalanceInquiryListener> {

	public void userBalanceInquiry(final String userno, final String sessionid, final String phonenum) {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				String result = BalanceQueryInterface.balanceQuery(userno, sessionid, phonenum);
				// Runs on a pool thread, so listeners are called off the caller's thread and must
				// switch threads themselves before touching UI.
				updateUserBalance(result);
			}
		});
		execute(t);
	}

	public void updateUserBalance(String result) {
		for (BalanceInquiryListener listener : mListeners) {
			listener.onUpdateUserBalance(result);
		}
	}

}
