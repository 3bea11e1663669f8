/*
 * Single callback taking no arguments and returning nothing.
 */
package com.lorlavia.component.listener;

/**
 * 回调函数
 * 
 */
public interface onCallBackListener {

	public void onCallBack();
}
