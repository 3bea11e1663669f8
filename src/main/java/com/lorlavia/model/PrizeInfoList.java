package com.lorlavia.model;

/** The latest draws of a lottery, as the server's reply (its result is the draws' JSON array). */
public class PrizeInfoList {

	/**
	 * Stored as passed, null included. Callers read the draws from its result text.
	 */
	private final ReturnBean returnBean;

	public PrizeInfoList(ReturnBean returnBean) {
		this.returnBean = returnBean;
	}

	public ReturnBean getReturnBean() {
		return returnBean;
	}
}
