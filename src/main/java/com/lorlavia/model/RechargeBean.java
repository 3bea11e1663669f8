/*
 * Describes one recharge method: its type, id, name, description, icon, Activity class and sort
 * order, plus a count and a time.
 */
package com.lorlavia.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorlavia.common.RechargeType;

import java.io.Serializable;

public class RechargeBean implements Serializable {

	private static final long serialVersionUID = 8474466409290121629L;
	
	/**
	 * Left out when fastjson serializes this bean, so the JSON output carries the type only
	 * through the copied rechargeID.
	 */
	@JSONField(serialize = false)
	public RechargeType rechargeType;

	public String rechargeID; // 充值方式对应的ID，用于查询金额后拼接字符串中的搜索ID

	public String rechargeName; // 充值方式名称
	
	public String rechargeInfo; // 充值方式介绍
	
	public String rechargeIcon; // 图标地址
	
	public Class rechargeActivity; // 充值方式的Activity类
	
	public int sortID; // 排列序号
	
	public int rechargeCount;
	
	public long rechargeTime;
	
	public RechargeBean(){
		
	}
	
	public RechargeBean(Class rechargeActivity,
			RechargeType rechargeType, String rechargeName,
			String rechargeInfo, String rechargeIcon, int sortID) {
		this.rechargeType = rechargeType;
		// Copies the id out of the type, so a null rechargeType throws NullPointerException here.
		this.rechargeID = rechargeType.rechargeID;
		this.rechargeName = rechargeName;
		this.rechargeIcon = rechargeIcon;
		this.rechargeInfo = rechargeInfo;
		this.rechargeActivity = rechargeActivity;
		this.sortID = sortID;
	}

}
