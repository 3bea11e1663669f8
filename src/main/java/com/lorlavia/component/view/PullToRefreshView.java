package com.lorlavia.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorlavia.util.PublicMethod;

/**
 * A layout that the user pulls to refresh its content. Its first child is a header, hidden above
 * the top; pulling down while the content is at its top shows it, and letting go once it is fully
 * shown starts a refresh, which the OnHeaderRefreshListener carries out and ends with
 * onHeaderRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

	private static final int STATE_IDLE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	private LinearLayout mHeaderView;
	private TextView mHeaderText;
	private TextView mHeaderUpdateText;
	private int mHeaderHeight;
	private int mState = STATE_IDLE;
	private int mTouchSlop;
	private float mDownY;
	private OnHeaderRefreshListener mOnHeaderRefreshListener;

	public PullToRefreshView(Context context) {
		super(context);
		init();
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		// Both the header's height and how far it hides above the top.
		mHeaderHeight = PublicMethod.getPxInt(60, getContext());
		mHeaderView = new LinearLayout(getContext());
		mHeaderView.setOrientation(VERTICAL);
		mHeaderView.setGravity(Gravity.CENTER);
		mHeaderText = new TextView(getContext());
		mHeaderText.setTextColor(Color.GRAY);
		mHeaderUpdateText = new TextView(getContext());
		mHeaderUpdateText.setTextColor(Color.GRAY);
		mHeaderUpdateText.setVisibility(View.GONE);
		mHeaderView.addView(mHeaderText);
		mHeaderView.addView(mHeaderUpdateText);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight);
		// A negative top margin as large as the header keeps it just above the visible area.
		params.topMargin = -mHeaderHeight;
		// Index 0 makes the header the first child. isContentAtTop skips it by starting at 1.
		addView(mHeaderView, 0, params);
		setHeaderState(STATE_IDLE);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		mOnHeaderRefreshListener = listener;
	}

	/** Shows "更新于：" and the text under the header's state. */
	public void setLastUpdated(String lastUpdated) {
		if (lastUpdated != null) {
			mHeaderUpdateText.setText("更新于：" + lastUpdated);
			mHeaderUpdateText.setVisibility(View.VISIBLE);
		} else {
			mHeaderUpdateText.setVisibility(View.GONE);
		}
	}

	/** Ends a refresh: the header goes back above the top. */
	public void onHeaderRefreshComplete() {
		setHeaderTopMargin(-mHeaderHeight);
		setHeaderState(STATE_IDLE);
	}

	/** Ends a refresh or a load in progress. */
	public void stopAll() {
		onHeaderRefreshComplete();
	}

	/** Shows the header and tells the listener, as a pull that was let go does. */
	public void headerRefreshing() {
		// Also usable from code to start a refresh without a pull.
		setHeaderTopMargin(0);
		setHeaderState(STATE_REFRESHING);
		if (mOnHeaderRefreshListener != null) {
			mOnHeaderRefreshListener.onHeaderRefresh(this);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The start is recorded here too. When a child takes the down, onTouchEvent never sees
			// it, and the intercepted moves measure from this point.
			mDownY = e.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = e.getRawY() - mDownY;
			// Only a downward move past the touch slop, outside a refresh and with the content at
			// its top, is taken from the children. Anything else scrolls them as usual.
			if (mState != STATE_REFRESHING && deltaY > mTouchSlop && isContentAtTop()) {
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// During a refresh the header stays shown and pulls do nothing.
		if (mState == STATE_REFRESHING) {
			return super.onTouchEvent(e);
		}
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = e.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// The header follows half the finger's way down.
			int pulled = (int) ((e.getRawY() - mDownY) / 2);
			setHeaderTopMargin(Math.min(pulled, mHeaderHeight) - mHeaderHeight);
			// Only a pull of the header's full height turns into the release state.
			setHeaderState(pulled >= mHeaderHeight ? STATE_RELEASE : STATE_PULL);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A shorter pull springs back with no refresh.
			if (mState == STATE_RELEASE) {
				headerRefreshing();
			} else {
				onHeaderRefreshComplete();
			}
			return true;
		}
		return super.onTouchEvent(e);
	}

	/** Whether the first content child shows its top, so a pull down means a refresh. */
	private boolean isContentAtTop() {
		for (int i = 1; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.VISIBLE) {
				continue;
			}
			if (child instanceof AdapterView<?>) {
				AdapterView<?> list = (AdapterView<?>) child;
				// An empty list counts as at its top. Otherwise the first item must be the first
				// row, with its top not above the list's top padding.
				return list.getChildCount() == 0
						|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
			}
			if (child instanceof ScrollView) {
				return child.getScrollY() == 0;
			}
			// Only the first visible content child decides. A view that cannot scroll always
			// counts as at its top.
			return true;
		}
		return true;
	}

	private void setHeaderTopMargin(int topMargin) {
		// The cast holds because the header was added with LinearLayout parameters.
		LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
		params.topMargin = topMargin;
		mHeaderView.setLayoutParams(params);
	}

	private void setHeaderState(int state) {
		mState = state;
		switch (state) {
		case STATE_RELEASE:
			mHeaderText.setText("松开后刷新");
			break;
		case STATE_REFRESHING:
			mHeaderText.setText("正在刷新…");
			break;
		default:
			mHeaderText.setText("下拉刷新");
			break;
		}
	}

	/** Told when the user lets go of a full pull. */
	public interface OnHeaderRefreshListener {
		public void onHeaderRefresh(PullToRefreshView view);
	}
}
