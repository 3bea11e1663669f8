/*
 * Holds a chat user's id and nickname; both can only be set.
 */
package com.lorlavia.model;

/** A chat user. */
public class User {

	private String id;
	private String nickname;

	public void setId(String id) {
		this.id = id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
