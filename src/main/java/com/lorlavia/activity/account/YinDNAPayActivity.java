package com.lorlavia.activity.account;

import android.app.Activity;

/** DNA充值: a channel whose provider the app does not carry. */
public class YinDNAPayActivity extends Activity {
}
