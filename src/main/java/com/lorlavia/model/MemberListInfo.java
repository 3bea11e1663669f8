package com.lorlavia.model;

/** A member of a group (扎堆), as the member list shows it. */
public class MemberListInfo {
	public String userno;
	public String nickName;
	/** The points the member has staked in the group's guesses. */
	public String payScore;
}
