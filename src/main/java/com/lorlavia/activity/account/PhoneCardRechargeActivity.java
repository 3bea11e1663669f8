package com.lorlavia.activity.account;

import android.app.Activity;

/** 充值卡充值: a channel whose provider the app does not carry. */
public class PhoneCardRechargeActivity extends Activity {
}
