package com.lorlavia.util;

/** The app's login state. */
public class PublicConst {

	public static boolean islogin = false;

	/** Logged in through a third-party sign-in. */
	public static boolean isthirdlogin = false;
}
