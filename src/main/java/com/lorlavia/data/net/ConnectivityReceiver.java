package com.lorlavia.data.net;

/** Network availability as the app is told of it. */
public class ConnectivityReceiver {

	/**
	 * A listener gets one of these two calls as the network comes and goes.
	 */
	public interface OnNetworkAvailableListener {
		void onNetworkAvailable();

		void onNetworkUnavailable();
	}
}
