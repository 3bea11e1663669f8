package com.lorlavia.model;

/** A row of a server reply; its fields come with the screens that show them. */
public class ItemInfoBean {
	/** The guess subject's id. */
	private String id = "";
	/** The group the guess was made in; "" for a guess outside a group. */
	private String groupId = "";
	/**
	 * Every field starts as "", so a reply that leaves one out gives "", and getters return null
	 * only after a setter is handed null.
	 */
	private String title = "";
	private String detail = "";
	/** The option the user guessed. */
	private String option = "";
	/** The points staked. */
	private String payScore = "";
	private String participants = "";
	private String time = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public String getPayScore() {
		return payScore;
	}

	public void setPayScore(String payScore) {
		// Points as text; parse before arithmetic, e.g. "50" staked twice is 100, not "5050".
		this.payScore = payScore;
	}

	public String getParticipants() {
		return participants;
	}

	public void setParticipants(String participants) {
		this.participants = participants;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
