package com.elvito.LorlaviaAndroid.wxapi;

import android.app.Activity;

/** The screen that WeChat sign-in returns to. */
public class WXEntryActivity extends Activity {
}
