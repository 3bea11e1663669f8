package com.lorlavia.activity.account;

import android.app.Activity;

/** 彩金兑换: a channel whose provider the app does not carry. */
public class ExchangeGoldActivity extends Activity {
}
