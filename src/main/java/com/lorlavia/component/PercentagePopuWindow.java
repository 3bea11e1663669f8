/*
 * Shows a drop-down grid of percentage options loaded from a string-array resource and reports the
 * tapped option through ViewClickListener. The shared instance keeps the last tapped position in
 * itemId, which the next createPopWindow call highlights. addViewClickListener must be called
 * before any tap, since the item handler calls the listener directly.
 */
package com.lorlavia.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.ZqHeMaiPercentAdapter;

import java.util.Arrays;
import java.util.List;

public class PercentagePopuWindow
{
	private static PercentagePopuWindow sInstance;

	private PopupWindow mPopupWindow = null;
	private OnChickItem mOnClickItem = null;

	private ViewClickListener viewClickListener;

	/**
	 * Position highlighted when the grid opens: 9 at first, then the last tapped position.
	 */
	private int itemId = 9;

	public static PercentagePopuWindow getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new PercentagePopuWindow();
		}
		return sInstance;
	}

	public PopupWindow createPopWindow(Context context, View parentView)
	{
		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout ll = (LinearLayout) mLayoutInflater.inflate(R.layout.zq_hemai_percent_winodw_layout, null);

		MyGridView screenGridView = (MyGridView) ll.findViewById(R.id.screenGridView);

		List<String> percents = Arrays.asList(context.getResources().getStringArray(R.array.zq_hemai_order_percent));
		ZqHeMaiPercentAdapter mAdapter = new ZqHeMaiPercentAdapter(context, new popOnItemChick(), percents);
		screenGridView.setAdapter(mAdapter);
		mPopupWindow = new PopupWindow(ll, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		mPopupWindow.setFocusable(true);

		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.showAsDropDown(parentView);

		// Set after the popup is shown; notifyDataSetInvalidated makes the grid redraw its items
		// with the new highlight.
		mAdapter.setItemSelect(itemId);
		mAdapter.notifyDataSetInvalidated();
		return mPopupWindow;
	}

	public interface OnChickItem
	{
		void onClickItem(int position);
	}

	public interface ViewClickListener
	{
		public void TouchPlayMethod(int itemId, String playMethodText);
	}

	public void addViewClickListener(ViewClickListener viewClickListener)
	{
		this.viewClickListener = viewClickListener;
	}

	public class popOnItemChick implements ZqHeMaiPercentAdapter.OnChickItem
	{
		@Override
		public void onChickItem(View view, int position, String playMethodText)
		{
			// Closes first, then saves the position so the next createPopWindow highlights it.
			dissmiss();
			itemId = position;
			viewClickListener.TouchPlayMethod(position, playMethodText);
		}
	}

	/**
	 * Dismisses only when a popup exists and is showing, so extra calls do nothing.
	 */
	private void dissmiss()
	{
		if (mPopupWindow != null && mPopupWindow.isShowing())
		{
			mPopupWindow.dismiss();
		}
	}
}
