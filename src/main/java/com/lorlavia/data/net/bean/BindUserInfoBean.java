/*
 * Holds the fields of a user-info binding request, together with the Handler and what code
 * inherited from BaseRequestBean, so that a reply Message can be matched to the request that
 * caused it.
 */
package com.lorlavia.data.net.bean;

import android.os.Handler;

/**
 * 绑定用户信息的请求数据类
 *
 */
public class BindUserInfoBean extends BaseRequestBean {
	
	public String userId;
	public String phone;
	public String checkcode;
	public String userName;
	public String cerid;

	public BindUserInfoBean(String userId, String phone, String checkcode,
			String userName, String cerid, Handler handler, int what) {
		this.userId = userId;
		this.phone = phone;
		this.checkcode = checkcode;
		this.userName = userName;
		this.cerid = cerid;
		this.handler = handler;
		this.what = what;
	}

}
