/*
 * Holds one chat message as fields set one at a time, mostly texts plus a status and a receive
 * time. No field depends on another, and none of them is checked.
 */
package com.lorlavia.model;

/** A group-chat message. */
public class MyMessage {

	private String id;
	private String from;
	private String body;
	private String msgTime;
	private String payLoad;
	private String toWho;
	/**
	 * Of the MessageStatus type, and null until setStatus runs.
	 */
	private MessageStatus status;
	private String groupId;
	private String msgtype;
	/**
	 * Two times are kept side by side: msgTime as text and receiveTime as a java.util.Date.
	 * Setting one does not change the other.
	 */
	private java.util.Date receiveTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(String msgTime) {
		this.msgTime = msgTime;
	}

	public String getPayLoad() {
		return payLoad;
	}

	public void setPayLoad(String payLoad) {
		this.payLoad = payLoad;
	}

	public String getToWho() {
		return toWho;
	}

	public void setToWho(String toWho) {
		this.toWho = toWho;
	}

	public MessageStatus getStatus() {
		return status;
	}

	public void setStatus(MessageStatus status) {
		this.status = status;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public java.util.Date getReceiveTime() {
		return receiveTime;
	}

	/**
	 * The Date is stored as passed in, not copied, so a later change to that same Date object
	 * shows through getReceiveTime.
	 */
	public void setReceiveTime(java.util.Date receiveTime) {
		this.receiveTime = receiveTime;
	}
}
