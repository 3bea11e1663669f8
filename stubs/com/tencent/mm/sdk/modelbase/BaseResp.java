// Stand-in for the WeChat SDK: the WeChat client's answer; errCode 0 is done, -2 cancelled.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

	public int errCode;

	/** The command type of the request answered; 5 is a payment. */
	public abstract int getType();
}
