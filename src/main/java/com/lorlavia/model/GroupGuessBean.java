package com.lorlavia.model;

/**
 * One guess topic in a group list, with all values kept as server strings.
 */
public class GroupGuessBean {

	public String id;//主题表id
	public String title;//竞猜主题
	public String isParticipate;//-1-已参与 0-未参与
	public String detail;//竞猜详情
	public String adderName;//提议者
	public String prizePoolScore;//奖池积分
	public String time_remaining;//剩余时间
	
}
