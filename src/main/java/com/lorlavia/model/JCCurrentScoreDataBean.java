/*
 * Holds one live-score row as plain fields filled through setters, all texts except one boolean
 * follow mark. No field is checked or converted, so every score, time and state comes back exactly
 * as it was set.
 */
package com.lorlavia.model;

/**
 * One match of the live-score lists. matchState "1" is a match in play; guanZhu is whether the user
 * follows it, kept only on the screen.
 */
public class JCCurrentScoreDataBean {

	/**
	 * Each text field starts as null until its setter runs, so reading an unset row gives null
	 * rather than an empty text.
	 */
	private String event;
	private String sclassName;
	private String homeTeam;
	private String guestTeam;
	private String homeTeamIco;
	private String guestTeamIco;
	private String matchTime;
	/**
	 * The state is text, so a check for a match in play has to compare with the text "1" through
	 * equals, not as a number.
	 */
	private String matchState;
	private String matchStateMemo;
	private String progressedTime;
	/**
	 * The scores are texts too, so summing or comparing them needs a parse first, and that parse
	 * fails on null or on a non-number.
	 */
	private String homeScore;
	private String guestScore;
	/**
	 * The half-time scores are fields of their own, apart from the full scores; setting one pair
	 * leaves the other pair unchanged.
	 */
	private String homeHalfScore;
	private String guestHalfScore;
	/**
	 * A boolean that defaults to false, so a new row shows as not followed until setGuanZhu(true)
	 * is called.
	 */
	private boolean guanZhu;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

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

	public String getHomeTeamIco() {
		return homeTeamIco;
	}

	public void setHomeTeamIco(String homeTeamIco) {
		this.homeTeamIco = homeTeamIco;
	}

	public String getGuestTeamIco() {
		return guestTeamIco;
	}

	public void setGuestTeamIco(String guestTeamIco) {
		this.guestTeamIco = guestTeamIco;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public String getMatchState() {
		return matchState;
	}

	public void setMatchState(String matchState) {
		this.matchState = matchState;
	}

	public String getMatchStateMemo() {
		return matchStateMemo;
	}

	public void setMatchStateMemo(String matchStateMemo) {
		this.matchStateMemo = matchStateMemo;
	}

	public String getProgressedTime() {
		return progressedTime;
	}

	public void setProgressedTime(String progressedTime) {
		this.progressedTime = progressedTime;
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

	public String getHomeHalfScore() {
		return homeHalfScore;
	}

	public void setHomeHalfScore(String homeHalfScore) {
		this.homeHalfScore = homeHalfScore;
	}

	public String getGuestHalfScore() {
		return guestHalfScore;
	}

	public void setGuestHalfScore(String guestHalfScore) {
		this.guestHalfScore = guestHalfScore;
	}

	/**
	 * Reads the same flag that setGuanZhu writes; nothing else in the class changes it.
	 */
	public boolean isGuanZhu() {
		return guanZhu;
	}

	public void setGuanZhu(boolean guanZhu) {
		this.guanZhu = guanZhu;
	}
}
