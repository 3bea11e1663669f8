/*
 * Horizontal scroll view that counts taps in pairs while it is not scrolling and can report when
 * scrolling has settled. onScrollChanged sets the scrolling flag that gates tap counting in
 * dispatchTouchEvent. startScrollerTask polls the horizontal offset every newCheck milliseconds
 * and calls the stop listener once two reads match.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.lorlavia.util.Loger;

public class DoubleClickHorizontalScrollView extends HorizontalScrollView {
	private Context mContext;
	private int count;

	private long firClick;

	private Runnable scrollerTask;
	private int initialPosition;

	private int newCheck = 100;
	private static final String TAG = "DoubleClickHorizontalScrollView";

	public interface OnScrollStoppedListener {
		void onScrollStopped();
	}

	private OnScrollStoppedListener onScrollStoppedListener;

	public DoubleClickHorizontalScrollView(Context context) {
		super(context);
		mContext = context;
	}

	public DoubleClickHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		scrollerTask = new Runnable() {

			@Override
			public void run() {
				// Compares the horizontal offset between two checks.
				int newPosition = getScrollX();
				// Two equal reads 100 ms apart mean the view stopped; otherwise the latest offset
				// becomes the baseline and the check is scheduled again.
				if (initialPosition - newPosition == 0) {// has stopped

					if (onScrollStoppedListener != null) {

						onScrollStoppedListener.onScrollStopped();
					}
				} else {
					initialPosition = getScrollX();
					DoubleClickHorizontalScrollView.this.postDelayed(scrollerTask, newCheck);
				}
			}
		};
	}

	public DoubleClickHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		if (!currentlyScrolling) {
			if (MotionEvent.ACTION_DOWN == ev.getAction() && MotionEvent.ACTION_MOVE != ev.getAction()) {

				// Every second down event resets the counter and first-click time, so counting
				// restarts for the next pair.
				count++;
				if (count == 1) {
					firClick = System.currentTimeMillis();
				} else if (count == 2) {
					long secClick = System.currentTimeMillis();

					count = 0;
					firClick = 0;
				}

			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
		onScrollStoppedListener = listener;
	}

	public void startScrollerTask() {

		initialPosition = getScrollX();
		DoubleClickHorizontalScrollView.this.postDelayed(scrollerTask, newCheck);
	}

	private static final int SlowDownThreshold = 1;
	private boolean currentlyScrolling;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Example: a step from x=200 to 201 is within the threshold of 1 and counts as stopped,
		// while 200 to 203 counts as scrolling.
		if (Math.abs(l - oldl) <= SlowDownThreshold && Math.abs(t - oldt) <= SlowDownThreshold) {
			currentlyScrolling = false;
		} else {
			currentlyScrolling = true;
		}
		Loger.d(TAG, currentlyScrolling + "");
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
