/*
 * Message codes for pay-flow handlers, counted up from BASE_ID as 1, 2, 3.
 */
package com.alipay.android.secure;

public final class AlixId {

	public static final int BASE_ID = 0;
	
	public static final int RQF_PAY			= BASE_ID + 1;
	
	public static final int RQF_INSTALL_CHECK	= BASE_ID + 2;
	
	public static final int RETURN_PAY			= BASE_ID + 3;

}
