package com.lorlavia.activity.notice;

import android.app.Activity;

/** JC football draw results (开奖). */
public class NoticeJcActivity extends Activity {
}
