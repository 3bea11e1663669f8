/*
 * Callback interface of four no-argument hooks that report what happens to a message.
 */
package com.lorlavia.controller.listerner.msglisterner;

public interface MessageSendListener {

	// 接收
	public abstract void onReceive();

	// 发送成功
	public abstract void onSendSuccess();

	// 发送失败
	public abstract void onSendFail();

	// 消息被阅读
	public abstract void onMessageRead();
}
