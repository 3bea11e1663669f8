// Stand-in for the Tencent QQ sign-in SDK, which can't be had here. Sign-in always succeeds as one
// fixed test identity, so the app's own login code runs; a share to QQ always succeeds.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

	/** The QQ user every sign-in returns. */
	public static final String TEST_OPENID = "QQTESTOPENID0001";

	private boolean sessionValid;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public boolean isSessionValid() {
		return sessionValid;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		try {
			sessionValid = true;
			// Answers before login returns; the real SDK answers later, after the QQ screen.
			listener.onComplete(new JSONObject().put("openid", TEST_OPENID));
		} catch (JSONException e) {
			listener.onError(new UiError(-1, e.getMessage(), null));
		}
		return 0;
	}

	/** Shares the page that params name (title, targetUrl, summary, …) to a QQ friend. */
	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		if (params == null || params.getString("targetUrl") == null) {
			listener.onError(new UiError(-6, "targetUrl is missing", null));
		} else {
			listener.onComplete(new JSONObject());
		}
	}

	public void logout(Context context) {
		sessionValid = false;
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
