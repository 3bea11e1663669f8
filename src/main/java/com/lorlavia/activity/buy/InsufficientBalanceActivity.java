package com.lorlavia.activity.buy;

import android.app.Activity;

/** The prompt to recharge when the balance is short of a bet. */
public class InsufficientBalanceActivity extends Activity {
}
