/*
 * A betting screen implements these callbacks to pick random numbers, clear its selection, supply
 * the chosen codes and description, and react when missing, hot-cold and recent draw data arrive.
 */
package com.lorlavia.betting.digital;

import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.common.PlayType;

public interface BettingInterface {
	void randomCodes();//机选
	
	void missingValuesAquired();//遗漏数据返回
	void coldHotValuesAquired();//冷热数据返回
	void historyLoInfoAquired();//最近开奖回调
	void clearSelectedBall();//重选
	CodeInfo getCodeInfo(boolean isAddToMyBuyList);//获取号码列表
	CharSequence getDescription();//玩法说明
	
	PlayType getPlayType();
}
