package com.lorlavia.constant;

/** The agent number that new accounts register under. */
public class AgentNumConstants {
	/**
	 * Every new account of this build registers under this one value, so changing it moves all new
	 * accounts.
	 */
	public static final String AGENT_NUM = "00000000";
}
