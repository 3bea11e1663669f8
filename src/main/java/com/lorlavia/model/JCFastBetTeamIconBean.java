/*
 * Serializable holder for one fixture's event text and its home and guest team icon strings. Each
 * defaults to "", so a field that was never set reads as "" rather than null.
 */
package com.lorlavia.model;

import java.io.Serializable;

public class JCFastBetTeamIconBean implements Serializable {

	private String event = "";
	private String homeTeamIco = "";
	private String guestTeamIco = "";
	
	public String getEvent() {
		return event;
	}
	public void setEvent(String event) {
		this.event = event;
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
	
	
	
	
	
}
