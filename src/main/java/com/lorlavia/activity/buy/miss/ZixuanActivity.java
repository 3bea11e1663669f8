package com.lorlavia.activity.buy.miss;

import android.app.Activity;

/** Picking numbers with their omissions. */
public class ZixuanActivity extends Activity {
}
