package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * The buttons of a play-method grid, one per text. The selected position (setItemSelect; -1 for
 * none) gets the second background and text colour, the others the first. A tap tells the
 * OnChickItem the position and the text.
 */
public class ZqChangeAdapter extends BaseAdapter {

	private Context mContext;
	private OnChickItem mOnChickItem;
	private List<String> mList;
	/**
	 * -1 matches no position, so every button starts unselected.
	 */
	private int mItemSelect = -1;
	/** Backgrounds: [0] not selected, [1] selected. */
	private int[] mItemClickBackground;
	/** Text colours: [0] not selected, [1] selected. */
	private int[] mPlayMethodTextColor;

	public ZqChangeAdapter(Context context, OnChickItem onChickItem, List<String> list) {
		mContext = context;
		mOnChickItem = onChickItem;
		mList = list;
	}

	public void setItemClickBackground(int[] itemClickBackground) {
		mItemClickBackground = itemClickBackground;
	}

	public void setPlayMethodTextColor(int[] playMethodTextColor) {
		mPlayMethodTextColor = playMethodTextColor;
	}

	public void setItemSelect(int itemSelect) {
		mItemSelect = itemSelect;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Button button;
		// Also covers a null convertView.
		if (convertView instanceof Button) {
			button = (Button) convertView;
		} else {
			button = new Button(mContext);
			// The row height is 40, converted through PublicMethod.getPxInt, with the width
			// filling the grid.
			button.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					PublicMethod.getPxInt(40, mContext)));
		}
		final String text = mList.get(position);
		button.setText(text);
		// Indexes the two-entry arrays: 0 for unselected, 1 for selected.
		int state = position == mItemSelect ? 1 : 0;
		// With no arrays set, the button keeps its default look.
		if (mItemClickBackground != null) {
			button.setBackgroundResource(mItemClickBackground[state]);
		}
		if (mPlayMethodTextColor != null) {
			button.setTextColor(mPlayMethodTextColor[state]);
		}
		// Set on every bind, since the listener captures this position and text.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The selection is stored before notifying, so the redraw already marks the tapped
				// button when the callback runs.
				mItemSelect = position;
				notifyDataSetChanged();
				if (mOnChickItem != null) {
					mOnChickItem.onChickItem(v, position, text);
				}
			}
		});
		return button;
	}

	/** Told which button of the grid was tapped. */
	public interface OnChickItem {
		public void onChickItem(View view, int position, String playMethodText);
	}
}
