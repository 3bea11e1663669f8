package com.lorlavia.model;

/**
 * 获得用户对应彩种积分
 * 
 */
public class ScoreBean {

	public String  score;
	/**
	 * Source codes follow the comment: 6 for an activity, 8 for a purchase, 10 for number killing.
	 */
	public String  scoreSource;//6-活动 8-购彩 10-杀号
	public String  createTime;
	public String  blsign;//消息最后显示内容
	
	
}
