/*
 * Holds one set of match technical statistics as mutable text fields, read and written only
 * through the getter and setter pairs below. Nothing is parsed, checked or defaulted, so each
 * value is exactly the string last set, or null if never set.
 */
package com.lorlavia.model;

public class ZqTechniqueCountBean{
	/**
	 * 控球时间
	 */
	private String trapTime;
	/**
	 * 射门次数
	 */
	private String shootCount;
	/**
	 * 射正次数
	 */
	private String	hitCount;
	/**
	 * 越位次数
	 */
	private String	offsideCount;
	
	/**
	 * 角球次数
	 */
	private String	cornerkickCount;
	/**
	 * 犯规
	 */
	private String	foulCount;
	/**
	 * 黄牌
	 */
	private String	yellowcardCount;
	/**
	 * 红牌
	 */
	private String	redcardCount;
	
	
	
	/**
	 * Possession time is returned exactly as stored, so any unit or percent sign must come from
	 * the caller.
	 */
	public String getTrapTime() {
		return trapTime;
	}
	public void setTrapTime(String trapTime) {
		this.trapTime = trapTime;
	}
	/**
	 * Counts are kept as strings, so a caller doing arithmetic must parse them and handle null or
	 * non-numeric text itself.
	 */
	public String getShootCount() {
		return shootCount;
	}
	public void setShootCount(String shootCount) {
		this.shootCount = shootCount;
	}
	public String getHitCount() {
		return hitCount;
	}
	public void setHitCount(String hitCount) {
		this.hitCount = hitCount;
	}
	public String getOffsideCount() {
		return offsideCount;
	}
	public void setOffsideCount(String offsideCount) {
		this.offsideCount = offsideCount;
	}
	public String getCornerkickCount() {
		return cornerkickCount;
	}
	public void setCornerkickCount(String cornerkickCount) {
		this.cornerkickCount = cornerkickCount;
	}
	public String getFoulCount() {
		return foulCount;
	}
	public void setFoulCount(String foulCount) {
		this.foulCount = foulCount;
	}
	public String getYellowcardCount() {
		return yellowcardCount;
	}
	public void setYellowcardCount(String yellowcardCount) {
		this.yellowcardCount = yellowcardCount;
	}
	/**
	 * No field is derived from another; the red and yellow card counts are set separately.
	 */
	public String getRedcardCount() {
		return redcardCount;
	}
	public void setRedcardCount(String redcardCount) {
		this.redcardCount = redcardCount;
	}

}
