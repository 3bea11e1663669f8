package com.lorlavia.activity.join;

import android.app.Activity;

/** The user's group-buy (合买) records. */
public class JoinCheckActivity extends Activity {
}
