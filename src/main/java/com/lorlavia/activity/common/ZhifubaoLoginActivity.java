package com.lorlavia.activity.common;

import android.app.Activity;

/** Sign-in through a service whose SDK the app does not carry. */
public class ZhifubaoLoginActivity extends Activity {
}
