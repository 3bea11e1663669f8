package com.lorlavia.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that the user pulls down to refresh. */
public class PullRefreshListView extends ListView {

	/**
	 * Only the layout constructor is offered, so this view is made from XML.
	 */
	public PullRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Told when the user pulls the list to refresh it. */
	public interface OnRefreshListener {
		/**
		 * Called once for each pull that asks for a refresh.
		 */
		public void onRefresh();
	}
}
