/*
 * Broadcasts a message-read event: readMessage calls onMessageRead on every registered listener in
 * the order they were added, and addMessageReadListener skips a listener that is already present.
 */
package com.lorlavia.controller.service;

import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.MessageReadListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Singleton
public class MessageReadService {

	/**
	 * Copy-on-write, so readMessage iterates over a snapshot and listeners can be added or removed
	 * meanwhile without a ConcurrentModificationException.
	 */
	private List<MessageReadListener> messageReadListeners = new CopyOnWriteArrayList<MessageReadListener>();

	/**
	 * 读取消息
	 */
	public void readMessage() {
		for (MessageReadListener listener : messageReadListeners) {
			listener.onMessageRead();
		}
	}

	/**
	 * 添加监听器
	 * 
	 * @param listener
	 */
	public void addMessageReadListener(MessageReadListener listener) {
		if (!messageReadListeners.contains(listener)) {
			messageReadListeners.add(listener);
		}
	}

	/**
	 * 注销监听器
	 * 
	 * @param listener
	 */
	public void removeMessageReadListener(MessageReadListener listener) {
		if (messageReadListeners.contains(listener)) {
			messageReadListeners.remove(listener);
		}
	}

}
