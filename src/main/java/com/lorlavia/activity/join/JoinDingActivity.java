package com.lorlavia.activity.join;

import android.app.Activity;

/** Following (定制跟单) a group-buy starter's plans. */
public class JoinDingActivity extends Activity {
}
