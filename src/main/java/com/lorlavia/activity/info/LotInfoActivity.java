package com.lorlavia.activity.info;

import android.app.Activity;

/** A lottery's news and analysis. */
public class LotInfoActivity extends Activity {
}
