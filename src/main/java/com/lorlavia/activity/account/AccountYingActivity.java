package com.lorlavia.activity.account;

import android.app.Activity;

/** 银行卡充值: a channel whose provider the app does not carry. */
public class AccountYingActivity extends Activity {
}
