package com.lorlavia.activity.usercenter;

import android.app.Activity;

/** Binding an e-mail address to the account. */
public class BindEmailActivity extends Activity {
}
