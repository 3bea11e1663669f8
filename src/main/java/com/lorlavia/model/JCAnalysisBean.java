/*
 * Holds the pre-match analysis for one fixture: both teams' rankings and ids, head-to-head counts,
 * support figures, and bet ratios and counts, all as strings defaulting to "", plus an optional
 * let-goal record. It is Serializable, and the nested JCLetGoalBean is too, so the whole object,
 * let-goal record included, can be written out and read back.
 */
package com.lorlavia.model;

import java.io.Serializable;

public class JCAnalysisBean implements Serializable {


	/**
	 * Fixed version number for Java serialization; changing it makes copies serialized earlier
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7542553517177623857L;
	/**
	 * Every string field starts as an empty string rather than null, so a field the data never
	 * fills still reads as "" through its getter.
	 */
	private String homeRanking = "";//主队排名
	private String guestRanking =  "";//客队排名
	private String clashMatchCount = "";//交锋
	private String homeClashWinCount = "";//主队赢多少次	
	private String homeClashStandoffCount = "";//平多少次
	private String homeClashLoseCount =  "";//客队赢客队输多少次
	private String homeTeamSupport =  "";//支持主队
	private String guestTeamSupport =  "";//支持客队
	/**
	 * Kept as text, so any arithmetic needs parsing first, and the empty default fails to parse as
	 * a number.
	 */
	private String spfBetRatio = "";//胜平负主队比例
	private String rfspfBetRatio = "";//让胜平负主队比例
	private String spfBetNum =  "";//胜平负投注多少笔
	private String rfspfBetNum =  "";//让胜平负投注多少笔
	private String homeTeamId =  "";//主队Id
	private String guestTeamId =  "";//客队Id
	/**
	 * Public as well as reachable through getLetGoal and setLetGoal, so it can be changed either
	 * way. It starts null and stays so until set, so readers must check it.
	 */
	public JCLetGoalBean letGoal = null;//让球信息
	public String getHomeTeamSupport() {
		return homeTeamSupport;
	}
	public void setHomeTeamSupport(String homeTeamSupport) {
		this.homeTeamSupport = homeTeamSupport;
	}
	public String getGuestTeamSupport() {
		return guestTeamSupport;
	}
	public void setGuestTeamSupport(String guestTeamSupport) {
		this.guestTeamSupport = guestTeamSupport;
	}
	public String getSpfBetRatio() {
		return spfBetRatio;
	}
	public void setSpfBetRatio(String spfBetRatio) {
		this.spfBetRatio = spfBetRatio;
	}
	public String getRfspfBetRatio() {
		return rfspfBetRatio;
	}
	public void setRfspfBetRatio(String rfspfBetRatio) {
		this.rfspfBetRatio = rfspfBetRatio;
	}
	public String getSpfBetNum() {
		return spfBetNum;
	}
	public void setSpfBetNum(String spfBetNum) {
		this.spfBetNum = spfBetNum;
	}
	public String getRfspfBetNum() {
		return rfspfBetNum;
	}
	public void setRfspfBetNum(String rfspfBetNum) {
		this.rfspfBetNum = rfspfBetNum;
	}
	
	public String getHomeRanking() {
		return homeRanking;
	}
	public void setHomeRanking(String homeRanking) {
		this.homeRanking = homeRanking;
	}
	public String getGuestRanking() {
		return guestRanking;
	}
	public void setGuestRanking(String guestRanking) {
		this.guestRanking = guestRanking;
	}
	public String getClashMatchCount() {
		return clashMatchCount;
	}
	public void setClashMatchCount(String clashMatchCount) {
		this.clashMatchCount = clashMatchCount;
	}
	public String getHomeClashWinCount() {
		return homeClashWinCount;
	}
	public void setHomeClashWinCount(String homeClashWinCount) {
		this.homeClashWinCount = homeClashWinCount;
	}
	public String getHomeClashStandoffCount() {
		return homeClashStandoffCount;
	}
	public void setHomeClashStandoffCount(String homeClashStandoffCount) {
		this.homeClashStandoffCount = homeClashStandoffCount;
	}
	public String getHomeClashLoseCount() {
		return homeClashLoseCount;
	}
	public void setHomeClashLoseCount(String homeClashLoseCount) {
		this.homeClashLoseCount = homeClashLoseCount;
	}
	
	public String getHomeTeamId() {
		return homeTeamId;
	}
	public void setHomeTeamId(String homeTeamId) {
		this.homeTeamId = homeTeamId;
	}
	public String getGuestTeamId() {
		return guestTeamId;
	}
	public void setGuestTeamId(String guestTeamId) {
		this.guestTeamId = guestTeamId;
	}
	public JCLetGoalBean getLetGoal() {
		return letGoal;
	}
	public void setLetGoal(JCLetGoalBean letGoal) {
		this.letGoal = letGoal;
	}
	
	
}
