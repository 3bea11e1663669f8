package com.lorlavia.activity.buy.guess;

import android.app.Activity;

/** Destination: a guess subject's detail, opened from my guesses and by pushes. */
public class RuyiGuessDetailActivity extends Activity {
}
