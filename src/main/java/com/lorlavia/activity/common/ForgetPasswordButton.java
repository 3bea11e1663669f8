/*
 * A button that, when clicked through setOnClickTimerListener, disables itself and counts down
 * once per second on a Handler, showing the remaining seconds. When the count ends, it restores
 * the label set by setBtnText and re-enables itself. The countdown starts before the supplied
 * listener runs, and startTimer ignores calls while a countdown is running.
 */
package com.lorlavia.activity.common;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class ForgetPasswordButton extends Button {

	public ForgetPasswordButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ForgetPasswordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ForgetPasswordButton(Context context) {
		super(context);
	}

	/**
	 * The value num is reset to after each countdown.
	 */
	private final int TIME = 60;
	private Handler handler = new Handler();
	private static final long INTERVAL = 1 * 1000;
	boolean isTimeing = false;
	private int num = 60;
	private CharSequence text;

	public void setOnClickTimerListener(final OnClickTimerListener clickListener) {
		super.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startTimer();
				clickListener.onClick(v);
			}
		});
	}

	/**
	 * Each run decrements first and then shows num, so from 60 the first text reads 59. At 0,
	 * stopTimer removes the pending repost and restores the label.
	 */
	Runnable timerRunnable = new Runnable() {
		@Override
		public void run() {
			num = num - 1;
			setText(new StringBuilder(String.valueOf(num)).append("秒后重新发验证码").toString());
			handler.postDelayed(timerRunnable, INTERVAL);
			if (num == 0) {
				stopTimer();
			}
		}
	};

	public void startTimer() {
		if (!isTimeing) {
			handler.post(timerRunnable);
			isTimeing = true;
			setEnabled(false);
		}
	}

	private void stopTimer(){
		handler.removeCallbacks(timerRunnable);
		setText(text);
		num = TIME;
		isTimeing = false;
		setEnabled(true);
	}

	/**
	 * Sets the starting count for the next countdown only; stopTimer resets it to TIME afterwards.
	 */
	public void setNum(int num){
		this.num = num;
	}

	/**
	 * Stores the idle label that stopTimer puts back when a countdown ends.
	 */
	public void setBtnText(CharSequence text) {
		this.text = text;
		setText(text);
	}

	interface OnClickTimerListener{
		void onClick(View v);
	}
}
