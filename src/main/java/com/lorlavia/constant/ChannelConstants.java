package com.lorlavia.constant;

/** The sales channel this build reports to the server and to push. */
public class ChannelConstants {
	/**
	 * This single id is what both the server and push see for this build.
	 */
	public static final String COOP_ID = "001";
}
