package com.lorlavia.activity.buy.ssq;

import android.app.Activity;

/** Double-colour-ball bets with fixed (胆) and dragged (拖) numbers. */
public class SsqZiDanTuo extends Activity {
}
