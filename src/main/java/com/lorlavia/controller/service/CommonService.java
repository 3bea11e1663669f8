package com.lorlavia.controller.service;

import com.lorlavia.controller.listerner.CommonListener;

public class CommonService extends BasicService<CommonListener> {

	public volatile boolean isRun = true;

	private volatile int generation = 0;

	private long time = 0;

	private boolean isUpdateRealTime = false;

	public void setUpdateRealTime(boolean isUpdateRealTime) {
		this.isUpdateRealTime = isUpdateRealTime;
	}

	/**
	 * Counts down once per second from intervalTime. With real-time updates on, listeners get the
	 * remaining seconds before each sleep. For intervalTime 3 they get 3, 2, 1, then -1.
	 */
	public void setDownCountTime(long intervalTime) {
		isRun = true;
		time = intervalTime;
		final int gen = ++generation;
		final long startTime = intervalTime;
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Setting isRun false ends a running countdown; calling again replaces it.
					long left = startTime;
					while (isRun && gen == generation && left > 0) {
						if (isUpdateRealTime) {
							updateAgainstData(left);
						}
						Thread.sleep(1000);
						left = left - 1;
					}
					// -1 means finished and is sent whether the count ran out or was stopped,
					// but not by a countdown that a later call replaced.
					if (gen == generation) {
						updateAgainstData(-1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		mServiceThreadPool.execute(t);
	}

	public void updateAgainstData(long time) {
		for (CommonListener listener : mListeners) {
			listener.onUpdateDownCountTime(time);
		}
	}

}
