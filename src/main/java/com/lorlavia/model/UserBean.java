/*
 * Public strings for a user's name, id, tokens, phone, IMEI, session and nickname.
 */
package com.lorlavia.model;

/**
 *  用户Bean
 */
public class UserBean {

	public String userName;
	public String userId;
	public String token;
	public String phoneNumber;
	public String imei;
	public String accessToken;
	public String sessionId;
	public String nickName;
	
}
