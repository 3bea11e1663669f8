package com.lorlavia.activity.account;

import android.app.Activity;

/** 银联充值: a channel whose provider the app does not carry. */
public class YinPayActivity extends Activity {
}
