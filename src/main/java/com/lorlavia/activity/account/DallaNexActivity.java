package com.lorlavia.activity.account;

import android.app.Activity;

/** 联动优势充值: a channel whose provider the app does not carry. */
public class DallaNexActivity extends Activity {
}
