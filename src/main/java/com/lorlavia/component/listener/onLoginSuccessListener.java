/*
 * Single-method callback interface with no arguments and no result.
 */
package com.lorlavia.component.listener;

/**
 * 登录成功监听
 * 
 */
public interface onLoginSuccessListener {

	public void onSuccess();
}
