package com.lorlavia.activity.usercenter;

import android.app.Activity;

/** Binding an ID card, opened from the user centre's message dialog. */
public class BindIDActivity extends Activity {
}
