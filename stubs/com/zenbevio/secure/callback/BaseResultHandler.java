// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.callback;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseResultHandler {

    public BaseResultHandler(Context context, int signType) {
    }

    public BaseResultHandler(Context context, String tipString) {
    }

    public void handleResult(JSONObject jsonObject, String retCode, String retMsg) {
    }

    protected void saveToken(JSONObject jObject) {
    }
}
