package com.lorlavia.handler;

import android.content.Context;

/**
 * Implemented by the screens that hand a MyHandler to a request; MyHandler calls back on the main
 * thread.
 */
public interface HandlerMsg {

	/** 返回码 "0000"：请求成功 */
	void errorCode_0000();

	/** 返回码 "000000" */
	void errorCode_000000();

	/** 用于提示的上下文, may be null */
	Context getContext();
}
