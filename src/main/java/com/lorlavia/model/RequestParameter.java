/*
 * Pairs the two request texts as settable fields. Both stay null until set, and neither is
 * checked.
 */
package com.lorlavia.model;

/** The command and requestType of a server request. */
public class RequestParameter {

	private String command;
	private String requestType;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
}
