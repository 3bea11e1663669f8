/*
 * Vertical scroll view that, after each finger lift, polls its vertical offset every newCheck
 * milliseconds and calls the stop listener once two reads in a row are equal. The default listener
 * only logs, and setOnScrollStoppedListener replaces it.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.lorlavia.util.Loger;

public class DoubleClickScrollView extends ScrollView {

	private Runnable scrollerTask;
	private int initialPosition;

	private int newCheck = 100;
	private static final String TAG = "DoubleClickScrollView";

	public interface OnScrollStoppedListener {
		void onScrollStopped();
	}

	private OnScrollStoppedListener onScrollStoppedListener = new OnScrollStoppedListener() {
		@Override
		public void onScrollStopped() {
			Loger.d(TAG, "onScrollStopped");
		}
	};

	public DoubleClickScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scrollerTask = new Runnable() {

			@Override
			public void run() {
				int newPosition = getScrollY();
				// Matching reads 100 ms apart mean scrolling, fling included, has ended; while
				// still moving, the check reschedules itself with the newest offset.
				if (initialPosition - newPosition == 0) {// has stopped

					if (onScrollStoppedListener != null) {

						onScrollStoppedListener.onScrollStopped();
					}
				} else {
					initialPosition = getScrollY();
					DoubleClickScrollView.this.postDelayed(scrollerTask, newCheck);
				}
			}
		};
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Polling starts on lift so that a fling continuing after release is waited out.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			startScrollerTask();
		}
		// ScrollView's own touch handling still drives dragging and flinging of this view.
		return super.onTouchEvent(event);
	}

	public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
		onScrollStoppedListener = listener;
	}

	public void startScrollerTask() {

		initialPosition = getScrollY();
		DoubleClickScrollView.this.postDelayed(scrollerTask, newCheck);
	}

}
