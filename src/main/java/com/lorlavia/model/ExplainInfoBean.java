/*
 * Holds one row of whichever analysis reply is being read, with no logic. A caller fills the
 * fields of that row's kind and the screen reads the same ones back. No getter looks at another
 * group, so a field of a different kind reads null, or 0 for the two support counts. Everything
 * except those counts is a string, so any arithmetic or sorting must parse it first and cope with
 * empty or non-numeric text.
 */
package com.lorlavia.model;

/**
 * A row of the match analysis replies: the schedule of the match, a ranking row, a past or coming
 * match, a European odds row or an Asian handicap row. Each reply fills only the fields of its kind;
 * the others stay null. Support counts are numbers, everything else is kept as the server's text.
 */
public class ExplainInfoBean {

	// 赛程：联赛、主客队、时间、图标、球队id
	private String sclassName;
	/**
	 * Team names, icons and ids come in home and guest pairs, but each side is set on its own, so
	 * one side may be filled while the other is still null.
	 */
	private String homeTeam;
	private String guestTeam;
	private String matchTime;
	private String homeTeamIco;
	private String guestTeamIco;
	private String homeTeamId;
	private String guestTeamId;
	/**
	 * These default to 0 rather than null, so an unset count reads as zero supporters, the same as
	 * a real zero.
	 */
	private int homeTeamSupport;//支持主队人数
	private int guestTeamSupport;//支持客队人数

	// 联赛排名
	private String ranking;
	/**
	 * teamName names the team of a ranking row, and the tallies that follow belong to it; nothing
	 * checks that win, standoff and lose add up to matchCount.
	 */
	private String teamName;
	private String matchCount;
	private String win;
	private String standoff;
	private String lose;
	private String goalDifference;
	private String integral;

	// 近期战绩、未来赛事、历史交锋
	private String score;
	/**
	 * spaceDays and halfResult stay null on any row where they were not set.
	 */
	private String spaceDays;
	private String halfResult;

	// 欧指：初盘、即时盘、凯利指数、返还率
	private String companyName;
	/**
	 * The first* fields hold the opening line and the unprefixed ones the instant line, so any
	 * change between the two must be worked out by the caller from two strings.
	 */
	private String firstHomeWin;
	private String firstStandoff;
	private String firstGuestWin;
	private String homeWin;
	private String guestWin;
	private String k_h;
	private String k_s;
	private String k_g;
	private String fanHuanLu;

	// 亚盘：初盘与即时盘的上盘水位、盘口、下盘水位
	private String firstUpodds;
	/**
	 * firstGoalName and goalName keep the handicap line as the server's text, so it is shown
	 * exactly as sent, with no numeric rounding.
	 */
	private String firstGoalName;
	private String firstDownodds;
	private String upOdds;
	private String goalName;
	private String downOdds;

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
	public String getMatchTime() {
		return matchTime;
	}
	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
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
	/**
	 * On a row of another kind this returns 0; a share worked out from the two counts must first
	 * check that their sum is not 0, since 0 and 0 would divide by zero.
	 */
	public int getHomeTeamSupport() {
		return homeTeamSupport;
	}
	public void setHomeTeamSupport(int homeTeamSupport) {
		this.homeTeamSupport = homeTeamSupport;
	}
	public int getGuestTeamSupport() {
		return guestTeamSupport;
	}
	public void setGuestTeamSupport(int guestTeamSupport) {
		this.guestTeamSupport = guestTeamSupport;
	}
	public String getRanking() {
		return ranking;
	}
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getMatchCount() {
		return matchCount;
	}
	public void setMatchCount(String matchCount) {
		this.matchCount = matchCount;
	}
	public String getWin() {
		return win;
	}
	public void setWin(String win) {
		this.win = win;
	}
	public String getStandoff() {
		return standoff;
	}
	public void setStandoff(String standoff) {
		this.standoff = standoff;
	}
	public String getLose() {
		return lose;
	}
	public void setLose(String lose) {
		this.lose = lose;
	}
	public String getGoalDifference() {
		return goalDifference;
	}
	public void setGoalDifference(String goalDifference) {
		this.goalDifference = goalDifference;
	}
	public String getIntegral() {
		return integral;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	/**
	 * score is shared by the recent, coming and head-to-head rows and stays null wherever it was
	 * not set, so display code must allow null.
	 */
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getSpaceDays() {
		return spaceDays;
	}
	public void setSpaceDays(String spaceDays) {
		this.spaceDays = spaceDays;
	}
	public String getHalfResult() {
		return halfResult;
	}
	public void setHalfResult(String halfResult) {
		this.halfResult = halfResult;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getFirstHomeWin() {
		return firstHomeWin;
	}
	public void setFirstHomeWin(String firstHomeWin) {
		this.firstHomeWin = firstHomeWin;
	}
	public String getFirstStandoff() {
		return firstStandoff;
	}
	public void setFirstStandoff(String firstStandoff) {
		this.firstStandoff = firstStandoff;
	}
	public String getFirstGuestWin() {
		return firstGuestWin;
	}
	public void setFirstGuestWin(String firstGuestWin) {
		this.firstGuestWin = firstGuestWin;
	}
	public String getHomeWin() {
		return homeWin;
	}
	public void setHomeWin(String homeWin) {
		this.homeWin = homeWin;
	}
	public String getGuestWin() {
		return guestWin;
	}
	public void setGuestWin(String guestWin) {
		this.guestWin = guestWin;
	}
	public String getK_h() {
		return k_h;
	}
	public void setK_h(String k_h) {
		this.k_h = k_h;
	}
	public String getK_s() {
		return k_s;
	}
	public void setK_s(String k_s) {
		this.k_s = k_s;
	}
	public String getK_g() {
		return k_g;
	}
	public void setK_g(String k_g) {
		this.k_g = k_g;
	}
	public String getFanHuanLu() {
		return fanHuanLu;
	}
	public void setFanHuanLu(String fanHuanLu) {
		this.fanHuanLu = fanHuanLu;
	}
	public String getFirstUpodds() {
		return firstUpodds;
	}
	public void setFirstUpodds(String firstUpodds) {
		this.firstUpodds = firstUpodds;
	}
	public String getFirstGoalName() {
		return firstGoalName;
	}
	public void setFirstGoalName(String firstGoalName) {
		this.firstGoalName = firstGoalName;
	}
	public String getFirstDownodds() {
		return firstDownodds;
	}
	public void setFirstDownodds(String firstDownodds) {
		this.firstDownodds = firstDownodds;
	}
	/**
	 * Each setter replaces only one value, so a caller that updates the instant handicap must set
	 * upOdds, goalName and downOdds together to keep them matched.
	 */
	public String getUpOdds() {
		return upOdds;
	}
	public void setUpOdds(String upOdds) {
		this.upOdds = upOdds;
	}
	public String getGoalName() {
		return goalName;
	}
	public void setGoalName(String goalName) {
		this.goalName = goalName;
	}
	public String getDownOdds() {
		return downOdds;
	}
	public void setDownOdds(String downOdds) {
		this.downOdds = downOdds;
	}
}
