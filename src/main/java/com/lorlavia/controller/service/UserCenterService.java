/*
 * Runs two user-centre queries, account balance and points, each on its own background thread.
 * Each query forwards its raw response string to every UserCenterListener through the matching
 * callback. Both take the same three values but in different orders (balanceQuery takes user
 * number first, queryintegration takes phone number first), so callers must follow each signature.
 */
package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.UserCenterListener;
import com.lorlavia.data.net.newtransaction.BalanceQueryInterface;
import com.lorlavia.data.net.newtransaction.QueryintegrationInterface;

/**
 * 用户中心
 *
 */
@Singleton
public class UserCenterService extends BasicService<UserCenterListener>{


	/**
	 *  在线账号余额查询
	 */
	public void balanceQuery(final String userno,final String sessionid,final String phonenum){
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// A static call, while the points query goes through a shared instance; the
				// response is passed on unparsed.
				String resultJson = BalanceQueryInterface.balanceQuery(userno, sessionid, phonenum);
			    onBalanceQueryCallback(resultJson);
			}
		});		
		execute(t);		
	}
	
	private void onBalanceQueryCallback(String resultJson){
		for(UserCenterListener listener:mListeners){
			listener.onBalanceQueryCallback(resultJson);
		}
	}
	
	/**
	 * 积分查询
	 */
	public void queryintegration(final String phonenum,final String sessionid,final String userno){
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				String resultJson = QueryintegrationInterface.getInstance().queryintegration(phonenum, sessionid, userno);
			    onQueryintegrationCallback(resultJson);
			}
		});		
		execute(t);		
	}
	
	private void onQueryintegrationCallback(String resultJson){
		for(UserCenterListener listener:mListeners){
			listener.onQueryintegrationCallback(resultJson);
		}
	}
}
