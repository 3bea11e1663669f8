/*
 * Holds a single process-wide login-success listener and recharge listener in an eagerly created
 * instance, so one screen can register a callback and another can fire it later. The login
 * listener is one-shot: getSuccessListener runs it and then clears it, so calling again does
 * nothing until a new listener is set.
 */
package com.lorlavia.singleton;

import com.lorlavia.component.listener.onCallBackListener;
import com.lorlavia.component.listener.onLoginSuccessListener;

/**
 * 全局回调类
 */
public class CallBackSingleton {

    private static CallBackSingleton ourInstance = new CallBackSingleton();
    private onLoginSuccessListener onLoginSuccessListener;
    private onCallBackListener onRechargeCallBackListener;

    public static CallBackSingleton getInstance() {
        return ourInstance;
    }

    private CallBackSingleton() {
    }


    public void getSuccessListener() {
        if(onLoginSuccessListener != null){
            onLoginSuccessListener.onSuccess();
            onLoginSuccessListener = null;
        }
    }

    public void setOnLoginSuccessListener(com.lorlavia.component.listener.onLoginSuccessListener onLoginSuccessListener) {
        this.onLoginSuccessListener = onLoginSuccessListener;
    }

    /**
     * Unlike the login listener, reading this one does not clear it; callers reset it through the
     * setter.
     */
    public onCallBackListener getOnRechargeCallBackListener() {
        return onRechargeCallBackListener;
    }

    public void setOnRechargeCallBackListener(onCallBackListener onRechargeCallBackListener) {
        this.onRechargeCallBackListener = onRechargeCallBackListener;
    }
}
