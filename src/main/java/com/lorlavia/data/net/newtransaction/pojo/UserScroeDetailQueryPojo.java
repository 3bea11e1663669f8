/*
 * Holds the five text fields of a points query, userno, sessionid, type, phonenum and scroe; no
 * setter checks its value, and each field stays null until it is set.
 */
package com.lorlavia.data.net.newtransaction.pojo;

/** A query of the user's points. */
public class UserScroeDetailQueryPojo {

	private String userno;
	private String sessionid;
	private String type;
	private String phonenum;
	/**
	 * scroe is kept as a string, so a caller that needs a number must parse it and handle null or
	 * non-numeric text.
	 */
	private String scroe;

	public String getUserno() {
		return userno;
	}

	public void setUserno(String userno) {
		this.userno = userno;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public String getScroe() {
		return scroe;
	}

	public void setScroe(String scroe) {
		this.scroe = scroe;
	}
}
