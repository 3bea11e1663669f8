package com.lorlavia.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages with a row of titles above them and a cursor under the current title. The user changes
 * page by tapping a title or swiping; the screen changes it with setViewPageIndex. The two ways are
 * told apart: a change by the user reaches the SlidingViewPageChangeListeners, a change by
 * setViewPageIndex the SlidingViewSetCurrentItemListeners.
 */
public class SlidingView {

	private Context mContext;
	private String[] mTitles;
	private List<View> mViews;
	private int mTextSize;
	private int mSelectedColor;

	private LinearLayout mSlidingLayout;
	private LinearLayout mTitleLayout;
	private TextView[] mTitleViews;
	private FrameLayout mCursorLayout;
	private ImageView mCursorView;
	private ViewPager mViewPager;

	private int mCursorWidth = 0;
	private int mCursorInset = 0;
	/** True while setViewPageIndex moves the pager, so the move is not taken for the user's. */
	private boolean mIsSetting = false;

	private List<SlidingViewPageChangeListener> mPageChangeListeners = new ArrayList<SlidingViewPageChangeListener>();
	private List<SlidingViewSetCurrentItemListener> mSetCurrentItemListeners = new ArrayList<SlidingViewSetCurrentItemListener>();

	/**
	 * Builds the titles, the cursor and the pages into host, below what host already holds.
	 * 
	 * @param titles one title per page, in the order of views
	 * @param textSize the titles' text size in sp
	 * @param selectedColor the colour of the current page's title; the others are black
	 */
	public SlidingView(Context context, String[] titles, List<View> views, LinearLayout host, int textSize,
			int selectedColor) {
		mContext = context;
		mTitles = titles;
		mViews = views;
		mTextSize = textSize;
		mSelectedColor = selectedColor;
		initView(host);
	}

	private void initView(LinearLayout host) {
		mSlidingLayout = new LinearLayout(mContext);
		mSlidingLayout.setOrientation(LinearLayout.VERTICAL);

		mTitleLayout = new LinearLayout(mContext);
		mTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		mTitleLayout.setBackgroundColor(Color.WHITE);
		mTitleViews = new TextView[mTitles.length];
		for (int i = 0; i < mTitles.length; i++) {
			TextView title = new TextView(mContext);
			title.setText(mTitles[i]);
			title.setGravity(Gravity.CENTER);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
			final int index = i;
			title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap goes through the pager, so it counts as the user's change and reaches
					// the SlidingViewPageChangeListeners.
					mViewPager.setCurrentItem(index);
				}
			});
			mTitleViews[i] = title;
			// Titles share the row equally, so the cursor step is the row width over the number of
			// titles.
			mTitleLayout.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		mSlidingLayout.addView(mTitleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				PublicMethod.getPxInt(40, mContext)));

		mCursorLayout = new FrameLayout(mContext);
		mCursorLayout.setBackgroundColor(Color.WHITE);
		mCursorView = new ImageView(mContext);
		mCursorView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The cursor has no size until resetCorsorViewValue sets it, so nothing shows before that.
		mCursorLayout.addView(mCursorView, new FrameLayout.LayoutParams(0, 0));
		mSlidingLayout.addView(mCursorLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		mViewPager = new ViewPager(mContext);
		// Keeps every page alive, at least one beside the current; 4 pages give a limit of 3.
		mViewPager.setOffscreenPageLimit(Math.max(1, mViews.size() - 1));
		mViewPager.setAdapter(new SlidingPagerAdapter());
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The title is updated on every change. Only a change not made by setViewPageIndex
				// reaches the page change listeners.
				selectTitle(position);
				if (!mIsSetting) {
					for (SlidingViewPageChangeListener listener : mPageChangeListeners) {
						listener.SlidingViewPageChange(position);
					}
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// The cursor follows the drag. Halfway from page 1 with width 200 and inset 20, it
				// sits at 200 × 1.5 + 20 = 320 px.
				mCursorView.setTranslationX(mCursorWidth * (position + positionOffset) + mCursorInset);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Height 0 with weight 1 gives the pager all height left below the titles.
		mSlidingLayout.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		host.addView(mSlidingLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1));
		// The pager starts on page 0.
		selectTitle(0);
	}

	/** Colours the title of page index and moves the cursor under it. */
	private void selectTitle(int index) {
		for (int i = 0; i < mTitleViews.length; i++) {
			mTitleViews[i].setTextColor(i == index ? mSelectedColor : Color.BLACK);
		}
		// While mCursorWidth is 0, every page puts the cursor at the inset.
		mCursorView.setTranslationX(mCursorWidth * index + mCursorInset);
	}

	/** The height of the title row, in dp. */
	public void setTabHeight(int height) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleLayout.getLayoutParams();
		params.height = PublicMethod.getPxInt(height, mContext);
		mTitleLayout.setLayoutParams(params);
	}

	/** Lays each title out on at most this many lines. */
	public void InitTextView(int lines) {
		for (TextView title : mTitleViews) {
			title.setMaxLines(lines);
		}
	}

	/** The cursor with no inset; see {@link #resetCorsorViewValue(int, int, int, int)}. */
	public void resetCorsorViewValue(int width, int height, int drawableId) {
		resetCorsorViewValue(width, height, drawableId, 0);
	}

	/** The background of the pages. */
	public void setMainViewBg(int resId) {
		mViewPager.setBackgroundResource(resId);
	}

	/**
	 * Sets the cursor: width is the step from one title to the next, in px (usually the screen's
	 * width over the number of pages); height in px, or the drawable's own height when 0 or less;
	 * inset is the px left free on each side of the cursor within its step.
	 */
	public void resetCorsorViewValue(int width, int height, int drawableId, int inset) {
		mCursorWidth = width;
		// The inset is kept within 0..width/2 so the cursor width never goes negative; width 200
		// with inset 150 gives 100 and a zero-wide cursor.
		mCursorInset = Math.max(0, Math.min(inset, width / 2));
		mCursorView.setImageResource(drawableId);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width - 2 * mCursorInset,
				height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
		mCursorView.setLayoutParams(params);
		// Moves the cursor under the current page using the new width.
		selectTitle(mViewPager.getCurrentItem());
	}

	/**
	 * Shows page index, as the screen asks; the SlidingViewSetCurrentItemListeners are told, even
	 * when the page is already shown.
	 */
	public void setViewPageIndex(int index) {
		// ViewPager calls onPageSelected inside setCurrentItem, so the flag must be set around the
		// call. finally clears it even if the call throws.
		mIsSetting = true;
		try {
			mViewPager.setCurrentItem(index);
		} finally {
			mIsSetting = false;
		}
		// onPageSelected does not fire when index is already shown, so the title and cursor are
		// set here as well.
		selectTitle(index);
		// Told on every call, even when the page does not change.
		for (SlidingViewSetCurrentItemListener listener : mSetCurrentItemListeners) {
			listener.SlidingViewSetCurrentItem(index);
		}
	}

	public int getViewPagerCurrentItem() {
		return mViewPager.getCurrentItem();
	}

	public void addSlidingViewPageChangeListener(SlidingViewPageChangeListener listener) {
		mPageChangeListeners.add(listener);
	}

	public void addSlidingViewSetCurrentItemListener(SlidingViewSetCurrentItemListener listener) {
		mSetCurrentItemListeners.add(listener);
	}

	/** Told when the user changes the page, by a title tap or a swipe. */
	public interface SlidingViewPageChangeListener {
		public void SlidingViewPageChange(int index);
	}

	/** Told when the screen changes the page through setViewPageIndex. */
	public interface SlidingViewSetCurrentItemListener {
		public void SlidingViewSetCurrentItem(int index);
	}

	private class SlidingPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = mViews.get(position);
			// A view that still has a parent would make addView throw, so it is removed first.
			if (view.getParent() != null) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detached: the view stays in mViews and is added again when its page returns.
			container.removeView((View) object);
		}
	}
}
