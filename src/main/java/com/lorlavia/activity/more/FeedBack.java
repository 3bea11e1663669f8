package com.lorlavia.activity.more;

import android.app.Activity;

/** The user's feedback (意见反馈). */
public class FeedBack extends Activity {
}
