package com.lorlavia.activity.more;

import android.app.Activity;

/** Destination: opened by the ad navigation. */
public class ActionActivity extends Activity {
}
