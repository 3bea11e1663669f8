package com.lorlavia.activity.more;

import android.app.Activity;

/** Lucky numbers (幸运选号). */
public class LuckChoose2 extends Activity {
}
