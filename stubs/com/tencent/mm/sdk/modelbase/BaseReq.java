// Stand-in for the WeChat SDK: a request to the WeChat client.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

	public String openId;

	/** The command type; 5 is a payment. */
	public abstract int getType();
}
