package com.lorlavia.activity.account;

import android.app.Activity;

/** 拉卡拉充值: a channel whose provider the app does not carry. */
public class LakalaActivity extends Activity {
}
