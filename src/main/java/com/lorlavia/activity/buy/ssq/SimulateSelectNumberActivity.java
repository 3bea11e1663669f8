package com.lorlavia.activity.buy.ssq;

import android.app.Activity;

/** Simulated number picking (模拟选号). */
public class SimulateSelectNumberActivity extends Activity {
}
