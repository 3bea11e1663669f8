/*
 * Three-way result callback: failure, success carrying an Object, or exception, with codes.
 */
package com.lorlavia.controller.listerner;

public interface BaseCallBack {
    public void onFail(int errorCode, String msg);

    public void onSuccess(Object datas);

    public void onException(int errorCode, String exceptionMsg);
}
