package com.lorlavia.activity.account;

import android.app.Activity;

/** 联动话费卡充值: a channel whose provider the app does not carry. */
public class DallaNexPhoneActivity extends Activity {
}
