package com.lorlavia.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A layout that the user pulls to refresh its content. */
public class PullToRefreshView extends LinearLayout {

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Ends a refresh or a load in progress; the view starts none until its screens add pulling. */
	public void stopAll() {
	}
}
