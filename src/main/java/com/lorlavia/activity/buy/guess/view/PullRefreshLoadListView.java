package com.lorlavia.activity.buy.guess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that the user pulls to refresh and scrolls past its end to load more. */
public class PullRefreshLoadListView extends ListView {

	public PullRefreshLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Ends a refresh or a load in progress; the list starts none until its screens add pulling. */
	public void stopAll() {
	}
}
