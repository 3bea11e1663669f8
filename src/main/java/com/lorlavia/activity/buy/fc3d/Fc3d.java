package com.lorlavia.activity.buy.fc3d;

import android.app.Activity;

/** The 3D betting tab. */
public class Fc3d extends Activity {
}
