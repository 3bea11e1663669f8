/*
 * Maps message states to int codes 0 to 4; getMessageStatusForValue scans the constants for a
 * matching code and returns null for any other number, such as 7.
 */
package com.lorlavia.model;

public enum MessageStatus {

	Sending(0), SendFail(1), ServerReceivd(2), UserReceived(3),UserRead(4);

	private int value;

	private MessageStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	
	public static MessageStatus getMessageStatusForValue(int value){
		for (MessageStatus messageStatus : MessageStatus.values()) {
			if (messageStatus.getValue() == value) {		
				return messageStatus;
			}			
		}
		return null;
	}

}
