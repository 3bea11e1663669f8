/*
 * Adapts base result handling to payments: code 999998 skips the base handler and reports ret_code
 * 1002 with a timeout message, while other codes go through the base handler first. Saving a token
 * also copies a non-empty token into the callback's session before the base save.
 */
package com.zenbevio.secure.callback;

import android.content.Context;
import android.text.TextUtils;

import com.zenbevio.secure.model.PayCallback;
import com.zenbevio.secure.model.PayResult;

import org.json.JSONObject;

/**
 * 支付结果处理器
 */
public abstract class PayResultHandler extends BaseResultHandler {

    protected PayCallback callback = null;

    public PayResultHandler(Context context, PayCallback callback, int signType) {
        super(context, signType);
        this.callback = callback;
    }

    public PayResultHandler(Context context, PayCallback callback, String tipString) {
        super(context, tipString);
        this.callback = callback;
    }

    @Override
    public void handleResult(JSONObject jsonObject, String retCode, String retMsg) {
        // A null retCode throws NullPointerException here.
        if (retCode.equals("999998")) {
            if (callback != null) {
                callback.onPayResult(new PayResult("{'ret_code':'1002','ret_msg':'支付服务超时，请重新支付'}"));
            }
        } else {
            super.handleResult(jsonObject, retCode, retMsg);
            // Runs only after the base handler, so for 700312 the callback gets ret_code 1005 as
            // well.
            if (retCode.equals("700312")) {
                if (callback != null) {
                    callback.onPayResult(new PayResult("{'ret_code':'1005','ret_msg':'支付处理失败!'}"));
                }
            }
        }
    }

    @Override
    protected void saveToken(JSONObject jObject) {
        if (jObject != null) {
            String token = jObject.optString("token", "");
            // An empty token never replaces the session's existing one.
            if (!TextUtils.isEmpty(token)&&callback!=null&&callback.getSession()!=null) {
                callback.getSession().token=token;
            }
        }
        // Runs even when jObject is null.
        super.saveToken(jObject);
    }
}
