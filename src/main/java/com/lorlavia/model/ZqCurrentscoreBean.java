/*
 * Holds one match's live detail as setter-filled fields, nearly all of them texts. Home support is
 * an int, while guest support is text that starts at "0". The event list stays as raw JSON text
 * for a caller to parse.
 */
package com.lorlavia.model;

/**
 * The live detail of one match. matchTime is "date time"; detailResults is the JSON array text of
 * the match events (DetailResultsBean). Guest support is kept as text, as the detail screen reads it.
 */
public class ZqCurrentscoreBean {

	private String sclassName;
	private String homeTeam;
	private String guestTeam;
	/**
	 * The team ids are texts kept apart from the names; nothing in this class ties a name to its
	 * id.
	 */
	private String homeTeamId;
	private String guestTeamId;
	private String stateMemo;
	private String matchTime;
	private String homeScore;
	private String guestScore;
	private String progressedTime;
	/**
	 * Raw JSON array text. It is null when unset, so a parser must check it before reading.
	 */
	private String detailResults;
	/**
	 * An int, so it reads 0 until set, while guest support is text; comparing the two sides needs
	 * the guest text parsed first.
	 */
	private int homeTeamSupport;
	/**
	 * Starts at "0" so a reader gets "0" rather than null when nothing sets it;
	 * setGuestTeamSupport(null) would still put null back.
	 */
	private String guestTeamSupport = "0";

	public String getSclassName() {
		return sclassName;
	}

	public void setSclassName(String sclassName) {
		this.sclassName = sclassName;
	}

	public String getHomeTeam() {
		return homeTeam;
	}

	public void setHomeTeam(String homeTeam) {
		this.homeTeam = homeTeam;
	}

	public String getGuestTeam() {
		return guestTeam;
	}

	public void setGuestTeam(String guestTeam) {
		this.guestTeam = guestTeam;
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

	public String getStateMemo() {
		return stateMemo;
	}

	public void setStateMemo(String stateMemo) {
		this.stateMemo = stateMemo;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public String getHomeScore() {
		return homeScore;
	}

	public void setHomeScore(String homeScore) {
		this.homeScore = homeScore;
	}

	public String getGuestScore() {
		return guestScore;
	}

	public void setGuestScore(String guestScore) {
		this.guestScore = guestScore;
	}

	public String getProgressedTime() {
		return progressedTime;
	}

	public void setProgressedTime(String progressedTime) {
		this.progressedTime = progressedTime;
	}

	public String getDetailResults() {
		return detailResults;
	}

	public void setDetailResults(String detailResults) {
		this.detailResults = detailResults;
	}

	public int getHomeTeamSupport() {
		return homeTeamSupport;
	}

	public void setHomeTeamSupport(int homeTeamSupport) {
		this.homeTeamSupport = homeTeamSupport;
	}

	public String getGuestTeamSupport() {
		return guestTeamSupport;
	}

	public void setGuestTeamSupport(String guestTeamSupport) {
		this.guestTeamSupport = guestTeamSupport;
	}
}
