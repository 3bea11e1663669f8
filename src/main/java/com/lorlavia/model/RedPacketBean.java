/*
 * Passing true to the boolean constructor fills title, message, parts and id with fixed values;
 * otherwise all fields stay null.
 */
package com.lorlavia.model;

public class RedPacketBean {

	public String title;
	public String message;
	public String content;
	public String id;
	public String parts;
	public String error_code;
	
	
	public RedPacketBean () {}
	public RedPacketBean(boolean isInit) {
		if(isInit){
			this.message = "红包分享内容";
			this.title = "红包分享标题";
			this.parts = "红包份数";
			this.id = "78910";
		}
	}
}
