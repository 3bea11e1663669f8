/*
 * Base for the app's services: it holds a generic listener list, a fixed pool of five worker
 * threads for network jobs, and an optional error callback. Subclasses submit jobs through
 * execute, notify mListeners with results, and route failures through the onErrorCallBack
 * overloads. Every one of those overloads ends in the single IErrorCallBack, if one is set.
 * Listeners and the callback are both called on whichever pool thread ran the job.
 */
package com.lorlavia.controller.service;

import android.support.v4.app.FragmentActivity;

import com.lorlavia.controller.listerner.IErrorCallBack;
import com.lorlavia.model.ReturnBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class BasicService<T> {

	public static final int DEFAULT_REQUESTCODE = -1;

	/**
	 * 请求返回的默认错误码
	 */
	protected String responseErrorCode = "9998";

	/**
	 * 监听者
	 */
	protected List<T> mListeners = new CopyOnWriteArrayList<T>();

	/**
	 * 服务线程池
	 */
	protected ExecutorService mServiceThreadPool = Executors.newFixedThreadPool(5);

	/**
	 * 添加服务数据监听者
	 * 
	 * @param listener
	 */
	public void addListener(T listener) {
		// The contains check keeps a listener from being registered twice, so it is notified once
		// per result.
		if (!mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

	/**
	 * 移除服务数据监听者
	 * 
	 * @param listener
	 */
	public void removeListener(T listener) {
		if (mListeners.contains(listener)) {
			mListeners.remove(listener);
		}
	}

	/**
	 * 移除服务数据监听者
	 * 
	 * @param listener
	 */
	public void removeFregmentListener(FragmentActivity listener) {
		if (mListeners.contains(listener)) {
			mListeners.remove(listener);
		}
	}

	public void removeAllListener() {
		mListeners.clear();
	}

	/**
	 * 执行线程
	 * 
	 * @param runnable
	 */
	protected void execute(Runnable runnable) {
		mServiceThreadPool.execute(runnable);
	}

	private IErrorCallBack mErrorCallBack;

	public void setErrorCallBack(IErrorCallBack errorCallBack) {
		mErrorCallBack = errorCallBack;
	}

	public void removeErrorCallBack() {
		mErrorCallBack = null;
	}

	/**
	 * 错误或异常统一处理
	 */
	protected void onErrorCallBack(String command, String errorCode, String errorMsg) {
		onErrorCallBack(command, errorCode, errorMsg, DEFAULT_REQUESTCODE);
	}

	/**
	 * 错误或异常统一处理
	 */
	protected void onErrorCallBack(String command, String errorCode, String errorMsg, int requestCode) {
		// With no callback set, errors are dropped without any notice.
		if (mErrorCallBack != null) {
			mErrorCallBack.errorCallBack(command, errorCode, errorMsg, requestCode);
		}
	}

	/**
	 * 外部调取统一处理
	 */
	protected boolean onErrorCallBack(ReturnBean returnBean) {
		// Returns true when the reply is missing or its error_code is not "0000", and the error
		// callback has already been told in either case. Example: code "0047" returns true and
		// reports ("9998", "0047", message); code "0000" returns false and reports nothing.
		boolean isError = false;
		if (returnBean == null) {
			onErrorCallBack();
			isError = true;
		} else if (returnBean != null && !"0000".equals(returnBean.getError_code())) {
			onErrorCallBack(responseErrorCode, returnBean.getError_code(), returnBean.getMessage());
			isError = true;
		}
		return isError;
	}

	/**
	 * 外部调取统一处理
	 */
	protected void onErrorCallBack() {
		// A missing or unreadable reply is reported as error code 9999 under the default command
		// code 9998.
		onErrorCallBack(responseErrorCode, "9999", "网络异常");
	}
}
