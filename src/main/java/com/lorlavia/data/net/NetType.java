/*
 * Answers connectivity questions by asking ConnectivityManager for the mobile and Wi-Fi network
 * info. Both checks are static and hold no state.
 */
package com.lorlavia.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetType {
	/**
	 * 判断当前网络类型是否为wifi上网或者2G/3G移动上网，返回true或false
	 */
	public static boolean CheckNetwork(Context context){
		NetworkInfo mobile;
		NetworkInfo wifi;
		
		boolean mobileRet = false;
		boolean wifiRet = false;
		
		ConnectivityManager conMan=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 
		mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		wifi   = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
		// A missing NetworkInfo counts as not connected, so a device without a mobile network
		// still goes on to the Wi-Fi check.
		if(mobile==null){
			mobileRet = false;
		}else{
			mobileRet = mobile.isConnected();
		}
		
		if(wifi==null){
			wifiRet = false;
		}else{
			wifiRet = wifi.isConnected();
		}
		
		// Either link is enough: a null mobile entry with Wi-Fi connected still gives true.
		if (mobileRet || wifiRet) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断是否为Wi-Fi，返回true或false
	 */
	public static boolean CheckNetWIFI(Context context){
		NetworkInfo wifi;
		ConnectivityManager conMan=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
		return wifi != null && wifi.isConnected();
	}
}
