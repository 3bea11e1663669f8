/*
 * Serializable holder of six public strings about a recharge offer, all null until assigned.
 */
package com.lorlavia.model;

import java.io.Serializable;

public class RechargeActivityBean implements Serializable {

	
	public String isGetAmt;
	public String getAmt;
	public String chargeAmt;
	public String firstCharge;
	public String todayRegister;
	public String bindUserInfo;
}
