package com.lorlavia.activity.account;

import android.app.Activity;

/** 支付宝充值: a channel whose provider the app does not carry. */
public class AlipaySecureActivity extends Activity {
}
