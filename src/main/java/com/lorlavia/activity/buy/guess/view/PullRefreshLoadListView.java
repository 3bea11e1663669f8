package com.lorlavia.activity.buy.guess.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlavia.util.PublicMethod;

/**
 * A list that the user pulls to refresh and scrolls past its end to load more. It has one header
 * row (the pull-to-refresh panel, row 0 of the list) and, once an adapter is set, one footer row
 * ("查看更多"); neither is an item the list's OnItemClickListener hears. Pulling the first row down
 * past the panel's height and letting go, or tapping the footer or pulling the last row up, tells
 * the IXListViewListener; the screen ends the refresh or the load with stopRefresh or
 * stopLoadMore.
 */
public class PullRefreshLoadListView extends ListView {

	/** The pull is eased so the panel follows part of the finger's way. */
	private static final float OFFSET_RADIO = 1.8f;

	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private LinearLayout mHeaderContent;
	private TextView mHeaderText;
	private TextView mHeaderTimeText;
	private int mHeaderHeight;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;

	private LinearLayout mFooterView;
	private TextView mFooterText;
	private boolean mIsFooterReady = false;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;

	private float mLastY = -1;
	private float mLoadPull = 0;

	public PullRefreshLoadListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public PullRefreshLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		// 60dp is both the panel's open height and the pull that starts a refresh or a load.
		mHeaderHeight = PublicMethod.getPxInt(60, context);
		mHeaderView = new LinearLayout(context);
		mHeaderContent = new LinearLayout(context);
		mHeaderContent.setOrientation(LinearLayout.VERTICAL);
		mHeaderContent.setGravity(Gravity.CENTER);
		mHeaderText = new TextView(context);
		mHeaderText.setTextColor(Color.GRAY);
		mHeaderTimeText = new TextView(context);
		mHeaderTimeText.setTextColor(Color.GRAY);
		mHeaderTimeText.setVisibility(View.GONE);
		mHeaderContent.addView(mHeaderText);
		mHeaderContent.addView(mHeaderTimeText);
		// The content starts at height 0; its layout height is the pull state that getHeaderHeight
		// reads.
		mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(mHeaderView, null, false);
		setHeaderText();

		// The text sits in a holder, so a hidden text leaves a footer row of no height.
		mFooterView = new LinearLayout(context);
		mFooterText = new TextView(context);
		mFooterText.setGravity(Gravity.CENTER);
		mFooterText.setTextColor(Color.GRAY);
		mFooterView.addView(mFooterText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				PublicMethod.getPxInt(50, context)));
		mFooterText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		setFooterText();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, as the last row, before the first adapter.
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			// The footer is added before the first adapter, as older ListViews accept a footer
			// only then.
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	/** Whether a pull down refreshes; when off the panel never shows. */
	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		if (!enable) {
			setHeaderHeight(0);
		}
	}

	/** Whether the footer shows and loads more. */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!enable) {
			// Switching loading off also drops a load in progress, so the footer returns to
			// "查看更多".
			mPullLoading = false;
		}
		setFooterText();
	}

	/** Ends a refresh: the panel closes. */
	public void stopRefresh() {
		mPullRefreshing = false;
		setHeaderHeight(0);
		setHeaderText();
	}

	/** Ends a load: the footer asks for more again. */
	public void stopLoadMore() {
		mPullLoading = false;
		setFooterText();
	}

	/** Ends a refresh or a load in progress. */
	public void stopAll() {
		stopRefresh();
		stopLoadMore();
	}

	/** Shows the time of the last refresh under the panel's text. */
	public void setRefreshTime(String time) {
		mHeaderTimeText.setText("最后更新：" + time);
		mHeaderTimeText.setVisibility(View.VISIBLE);
	}

	/** Opens the panel and tells the listener to refresh, as a pull that was let go does. */
	public void startRefresh() {
		// A second start while refreshing, or with pulls off, is ignored and does not call the
		// listener again.
		if (!mEnablePullRefresh || mPullRefreshing) {
			return;
		}
		mPullRefreshing = true;
		setHeaderHeight(mHeaderHeight);
		setHeaderText();
		if (mListViewListener != null) {
			mListViewListener.onRefresh();
		}
	}

	/** Tells the listener to load the next page, as a tap on the footer does. */
	public void startLoadMore() {
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		setFooterText();
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// −1 means no gesture is in progress; a move seen before any down starts from its own
		// position.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			mLoadPull = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// The panel follows only while row 0 is in view; a drag up may shrink a partly open
			// panel.
			if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				// The pull is eased: 90px of finger opens the panel 50px (90 / 1.8). It never goes
				// below 0.
				setHeaderHeight(Math.max(0, (int) (getHeaderHeight() + deltaY / OFFSET_RADIO)));
				setHeaderText();
				// The move is consumed so the list does not scroll while the panel follows.
				return true;
			}
			// An upward drag counts only while the last row, the footer, is in view.
			if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
				mLoadPull -= deltaY / OFFSET_RADIO;
			}
			break;
		// Up, cancel and any other action end the gesture alike.
		default:
			mLastY = -1;
			if (!mPullRefreshing && getHeaderHeight() > 0) {
				// Let go at full height it refreshes; short of it the panel snaps shut.
				if (mEnablePullRefresh && getHeaderHeight() >= mHeaderHeight) {
					startRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			// The load needs the same 60dp of eased pull, which is 108dp of finger.
			if (mLoadPull >= mHeaderHeight) {
				startLoadMore();
			}
			mLoadPull = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	private int getHeaderHeight() {
		return mHeaderContent.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = mHeaderContent.getLayoutParams();
		params.height = height;
		mHeaderContent.setLayoutParams(params);
	}

	private void setHeaderText() {
		if (mPullRefreshing) {
			mHeaderText.setText("正在刷新…");
		} else if (getHeaderHeight() >= mHeaderHeight) {
			mHeaderText.setText("松开后刷新");
		} else {
			mHeaderText.setText("下拉刷新");
		}
	}

	private void setFooterText() {
		// Hiding the text collapses the footer holder to no height.
		mFooterText.setVisibility(mEnablePullLoad ? View.VISIBLE : View.GONE);
		mFooterText.setText(mPullLoading ? "正在加载…" : "查看更多");
	}

	/** Told when the user asks for a refresh or for the next page. */
	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}
