/*
 * Drops clicks that arrive within the interval after the last accepted click and hands the rest to
 * onSingleClick.
 */
package com.lorlavia.component.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * @Discription: 防止重复点击onClickl抽象类
 */
public abstract class SingleOnClickListener implements View.OnClickListener {
	/**
	 * Static, so one time is shared by every instance: an accepted click on any view blocks clicks
	 * on all of them for the interval.
	 */
	private static long mLastClickTime = 0;
	private long mIntervalTime = 1000;

	public SingleOnClickListener() {

	}

	public SingleOnClickListener(long intervalTime) {
		mIntervalTime = intervalTime;
	}

	@Override
	public void onClick(View v) {
		if (SystemClock.elapsedRealtime() - mLastClickTime >= mIntervalTime) {
			mLastClickTime = SystemClock.elapsedRealtime();
			onSingleClick(v);
		}
	}

	public abstract void onSingleClick(View v);
}
