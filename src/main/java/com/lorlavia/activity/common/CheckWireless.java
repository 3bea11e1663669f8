/*
 * Reports how the device is connected through NetType, using the context it was built with.
 */
package com.lorlavia.activity.common;

import android.content.Context;

import com.lorlavia.data.net.NetType;

/** Which networks the device is connected through. */
public class CheckWireless {

	private Context context;

	public CheckWireless(Context context) {
		this.context = context;
	}

	public boolean getConnectWIFI() {
		return NetType.CheckNetWIFI(context);
	}

	/**
	 * True only when some network is up and Wi-Fi is not.
	 */
	public boolean getConnectGPRS() {
		return NetType.CheckNetwork(context) && !NetType.CheckNetWIFI(context);
	}
}
