package com.lorlavia.activity.join;

import android.app.Activity;

/** A lottery's group-buy plans (合买). */
public class JoinInfoActivity extends Activity {
}
