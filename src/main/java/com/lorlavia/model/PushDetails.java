/*
 * Serializable record of a push message's url, target page, page value and activity type. Each
 * defaults to "", so an unset field reads as an empty string rather than null.
 */
package com.lorlavia.model;

import java.io.Serializable;

public class PushDetails implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading back copies written earlier.
	 */
	private static final long serialVersionUID = 5009339139311959338L;
	private String url = "";
	private String pushpage = "";
	private String pushvalue = "";
	private String activityType = "";
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getPushpage() {
		return pushpage;
	}
	public void setPushpage(String pushpage) {
		this.pushpage = pushpage;
	}
	public String getPushvalue() {
		return pushvalue;
	}
	public void setPushvalue(String pushvalue) {
		this.pushvalue = pushvalue;
	}
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

}
