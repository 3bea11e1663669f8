/*
 * Holds one detail-result entry as four string fields behind plain getters and setters; nothing is
 * checked, and each field stays null until set.
 */
package com.lorlavia.model;

public class DetailResultsBean {

	private String kind;//class 官方人员角色还是球队 0-球队 1-官方人员
	private String teamID;//team 值为球队id，或官方人员id
	private String happenTime;//1-8
	private String playerName;//人员名字
	public String getKind() {
		return kind;
	}
	public void setKind(String kind) {
		this.kind = kind;
	}
	public String getTeamID() {
		return teamID;
	}
	public void setTeamID(String teamID) {
		this.teamID = teamID;
	}
	public String getHappenTime() {
		return happenTime;
	}
	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	
}
