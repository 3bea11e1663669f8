package com.lorlavia.activity.buy;

import android.app.Activity;

/** The draw history of a high-frequency lottery. */
public class HighFrequencyNoticeHistroyActivity extends Activity {
}
