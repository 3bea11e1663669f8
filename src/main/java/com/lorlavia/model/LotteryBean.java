/*
 * Describes one lottery type: its id, display name and short name, the Activity classes used to
 * bet on it and to query it, and its play types.
 */
package com.lorlavia.model;

import com.lorlavia.common.PlayType;

public class LotteryBean {

	public String lotteryID; // 彩种对应的ID
	public String lotteryName; // 用于用户看到的名称
	public String lotterySimpleName; // 彩种简称，例如 双色球／福彩3D
	public Class lotteryBettingClass; // 投注Activity类的Class
	public Class lotteryQueryClass; // 查询Activity类的Class
	public PlayType[] lotteryPlayTypes; // 此彩种的玩法列表

	public LotteryBean() {
	}

	public LotteryBean(String lotteryID, String lotteryName,
			Class lotteryBettingClass, Class lotteryQueryClass,
			PlayType[] lotteryPlayTypes) {
		this.lotteryID = lotteryID;
		this.lotteryName = lotteryName;
		this.lotteryBettingClass = lotteryBettingClass;
		this.lotteryQueryClass = lotteryQueryClass;
		this.lotteryPlayTypes = lotteryPlayTypes;
	}

	public LotteryBean(String lotteryID, String lotteryName,
			String lotterySimpleName, Class lotteryBettingClass,
			Class lotteryQueryClass, PlayType[] lotteryPlayTypes) {
		// Delegates to the five-argument constructor, then adds the short name, which the shorter
		// constructor leaves null.
		this(lotteryID, lotteryName, lotteryBettingClass, lotteryQueryClass,
				lotteryPlayTypes);
		this.lotterySimpleName = lotterySimpleName;
	}

}
