/*
 * Injected singleton that fills the user name, id and token from the bean UserUtils returns,
 * keeping each value once it is non-empty.
 */
package com.lorlavia.model;

import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.util.UserUtils;

@Singleton
public class HttpUser {

	private String username;
	private String userId;
	private String token;

	private UserBean userBean;

	@Inject
	private UserUtils userUtils;

	public UserBean getUserBean() {
		// Fetches again on every call instead of reusing the stored bean, so each getter below
		// reads the latest copy before keeping a field.
		userBean = userUtils.getUserBean();
		return userBean;
	}

	public String getUsername() {
		if (TextUtils.isEmpty(username) && getUserBean() != null) {
			this.username = userBean.userName;
		}
		return username;
	}

	public String getUserId() {
		if (TextUtils.isEmpty(userId) && getUserBean() != null) {
			this.userId = userBean.userId;
		}
		return userId;
	}

	public String getToken() {
		if (TextUtils.isEmpty(token) && getUserBean() != null) {
			this.token = userBean.token;
		}
		return token;
	}

}
