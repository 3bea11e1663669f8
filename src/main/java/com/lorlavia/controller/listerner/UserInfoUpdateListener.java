/*
 * Callback delivering an updated greet string after profile changes.
 */
package com.lorlavia.controller.listerner;

public interface UserInfoUpdateListener {
	/**
	 * 更新个人资料
	 * 
	 * @param greet
	 */
	public void onUpdateGreet( String greet);
}
