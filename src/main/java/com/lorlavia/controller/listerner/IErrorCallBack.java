package com.lorlavia.controller.listerner;

/**
 * 错误回调接口.
 * 
 *
 */
public interface IErrorCallBack {
	/**
	 * 错误回调.
	 * @param errorCode 错误码
	 * @param errorMessage 错误信息
	 * @param operationCode 操作CODE
	 * @param pageId 页面ID
	 */
	void errorCallBack(String errorCode, String errorMessage, String operationCode, int pageId);
}
