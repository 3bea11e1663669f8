package com.lorlavia.activity.usercenter;

import android.app.Activity;

/** The user's bets of a lottery. */
public class BetQueryActivity extends Activity {
}
