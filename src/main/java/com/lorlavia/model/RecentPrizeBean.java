/*
 * Pairs a lottery name with a prize amount, set directly or through the two-argument constructor.
 */
package com.lorlavia.model;

/**
 *  近期中奖Bean
 */
public class RecentPrizeBean {

	public String name; // 彩种名
	public String prizeAmt; // 中奖金额

	public RecentPrizeBean(){}
	
	public RecentPrizeBean(String name, String prize) {
		this.name = name;
		this.prizeAmt = prize;
	}

}
