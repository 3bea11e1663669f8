package com.lorlavia.activity.join;

import android.app.Activity;

/** A group-buy (合买) plan's detail. */
public class JoinDetailActivity extends Activity {
}
