package com.lorlavia.activity.buy.ssq;

import android.app.Activity;

/** Standard double-colour-ball bets. */
public class SsqZiZhiXuan extends Activity {
}
