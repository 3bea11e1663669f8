/*
 * Holds one draw as four texts filled by setters. Dates and amounts stay unparsed, so a caller
 * that needs a number or a date must convert them.
 */
package com.lorlavia.model;

/** A draw of a lottery: its issue, numbers, date ("yyyy-MM-dd") and prize pool (fen). */
public class PrizeInfoBean {

	private String batchCode;
	private String winCode;
	private String openTime;
	/**
	 * Text in fen; dividing by 100 gives yuan, so "250000" is 2500 yuan.
	 */
	private String prizePoolAmount;

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getWinCode() {
		return winCode;
	}

	public void setWinCode(String winCode) {
		this.winCode = winCode;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getPrizePoolAmount() {
		return prizePoolAmount;
	}

	public void setPrizePoolAmount(String prizePoolAmount) {
		this.prizePoolAmount = prizePoolAmount;
	}
}
