package com.lorlavia.data.net.newtransaction;

/** 用户余额查询: the user-centre query, whose reply carries the balance (bet_balance). */
public class BalanceQueryInterface {

	/**
	 * The arguments are passed on in a different order: phonenum, sessionid, userno.
	 */
	public static String balanceQuery(String userno, String sessionid, String phonenum) {
		return QueryintegrationInterface.getInstance().queryintegration(phonenum, sessionid, userno);
	}
}
