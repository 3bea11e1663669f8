package com.lorlavia.data.net.bean;

import android.os.Handler;

/**
 * 网络请求基类
 *
 */
public class BaseRequestBean {
	
	/** 处理各种消息（Message.obj）的唯一ID，用于区分Handler接收的Message的来源 */
	public int what;
	/** 处理各种消息（Message.obj）的接口 */
	public Handler handler;
}
