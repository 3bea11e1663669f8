package com.lorlavia.model;

/**
 * One team of a champion (冠亚军) issue, with its odds; every value is kept as the server's text.
 */
public class JCChampionTeamBean {
	private String teamId;//球队编号
	private String teamName;//球队名称
	private String teamIco;//球队图标地址, null when the server has none
	/**
	 * Odds and probability stay text. Parse them before any arithmetic; nothing here checks they
	 * are numbers.
	 */
	private String award;//赔率
	private String probability;//概率
	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getTeamIco() {
		return teamIco;
	}
	public void setTeamIco(String teamIco) {
		this.teamIco = teamIco;
	}
	public String getAward() {
		return award;
	}
	public void setAward(String award) {
		this.award = award;
	}
	public String getProbability() {
		return probability;
	}
	public void setProbability(String probability) {
		this.probability = probability;
	}
}
