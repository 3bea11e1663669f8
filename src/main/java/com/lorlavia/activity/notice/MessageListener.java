package com.lorlavia.activity.notice;

/**
 * 走势图设置（期数、排序）改变的监听
 */
public interface MessageListener {

	/**
	 * @param reload 是否重新请求开奖数据
	 * @param ascending true时按期号升序排列
	 * @param period 显示期数
	 */
	public void onMessageListener(boolean reload, boolean ascending, int period);
}
