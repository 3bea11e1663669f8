package com.lorlavia.activity.notice;

import android.app.Activity;

/** The 3D trend chart. */
public class NoticeRedBallActivity extends Activity {
}
