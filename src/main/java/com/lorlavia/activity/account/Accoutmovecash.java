package com.lorlavia.activity.account;

import android.app.Activity;

/** 银行转账: a channel whose provider the app does not carry. */
public class Accoutmovecash extends Activity {
}
