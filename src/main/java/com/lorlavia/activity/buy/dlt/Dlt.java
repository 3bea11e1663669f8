package com.lorlavia.activity.buy.dlt;

import android.app.Activity;

/** The super-lotto betting tab. */
public class Dlt extends Activity {
}
