package com.lorlavia.util;

/**
 * Counts down on its own thread. Each step sleeps intervalMilliSeconds, subtracts it, and then
 * calls onTick with the time left, or onFinish once that reaches zero or below. Example: with 1000
 * and 300 it ticks at 700, 400 and 100, then finishes. Interruption stops it without onFinish.
 */
public abstract class CountDownTimer extends Thread {

	private long countDownMilliSeconds;
	private long intervalMilliSeconds;
	private long remain = 0;

	public CountDownTimer(long countDownMilliSeconds, long intervalMilliSeconds) {
		if (countDownMilliSeconds < 0 || intervalMilliSeconds < 0) {
			throw new IllegalArgumentException(
					"negative arguments not supported");
		}
		this.countDownMilliSeconds = countDownMilliSeconds;
		this.intervalMilliSeconds = intervalMilliSeconds;
		remain = countDownMilliSeconds;
	}

	public void run() {
		// With a countdown of zero the loop never runs, so neither callback is called.
		while (remain > 0) {

			try {
				Thread.sleep(intervalMilliSeconds);
				remain -= intervalMilliSeconds;
				if(remain > 0) {
					onTick(remain);
				} else {
					onFinish();
					break;
				}
			} catch(InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}

	public void reset() {
		remain = countDownMilliSeconds;
	}
	
	public abstract void onFinish();

	public abstract void onTick(long millisUntilFinished);

}
