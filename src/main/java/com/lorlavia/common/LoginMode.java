/*
 * Holds int codes for five login methods and maps a code to a display label or to an Android
 * drawable resource id.
 */
package com.lorlavia.common;

import com.elvito.LorlaviaAndroid.R;

public class LoginMode {

	/**
	 * 正常登录
	 */
	public static final int NORMAL = 1;
	
	/**
	 * 微博登录
	 */
	public static final int WEI_BO = 2;
	
	/**
	 * 微信登录
	 */
	public static final int WEI_XIN = 3;
	
	/**
	 * QQ登录
	 */
	public static final int QQ = 4;
	
	/**
	 * 支付宝登录
	 */
	public static final int ZHIFUBAO = 5;
	
	/**
	 * Any code outside the five constants falls back to the NORMAL label, so the result is never
	 * null.
	 */
	public static String value(int loginMode) {
		String loginModeValue=null;
		switch (loginMode) {
			case NORMAL:
				loginModeValue = "正常登录";
				break;
			case WEI_BO:
				loginModeValue = "微博";
				break;
			case WEI_XIN:
				loginModeValue = "微信";
				break;
			case QQ:
				loginModeValue = "QQ";
				break;
			case ZHIFUBAO:
				loginModeValue = "支付宝";
				break;
			default:
				loginModeValue = "正常登录";
				break;
		}
		return loginModeValue;
	}
	
	/**
	 * NORMAL and any unknown code leave imageId at 0, so callers must treat 0 as meaning no icon
	 * rather than as a drawable id.
	 */
	public static int image(int loginMode) {
		int imageId=0;
		switch (loginMode) {
			case WEI_BO:
				imageId = R.drawable.denglu_weibo;
				break;
			case WEI_XIN:
				imageId = R.drawable.denglu_weixin;
				break;
			case QQ:
				imageId = R.drawable.denglu_qq;
				break;
			case ZHIFUBAO:
				imageId = R.drawable.denglu_zhifubao;
				break;
			default:
				break;
		}
		return imageId;
	}
}
