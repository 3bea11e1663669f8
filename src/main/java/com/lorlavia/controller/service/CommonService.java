package com.lorlavia.controller.service;

import com.lorlavia.controller.listerner.CommonListener;

public class CommonService extends BasicService<CommonListener> {

	public boolean isRun = true;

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
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Setting isRun false or calling again, which resets the shared time, ends or
					// changes a running countdown.
					while (isRun && time > 0) {
						if (isUpdateRealTime) {
							updateAgainstData(time);
						}
						Thread.sleep(1000);
						time = time - 1;
					}
					// -1 means finished and is sent whether the count ran out or was stopped.
					updateAgainstData(-1);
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
