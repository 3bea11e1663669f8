package com.lorlavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * The buttons of the group-buy commission grid, one per percentage. The selected position
 * (setItemSelect) is shown white on the clicked background, the others red on the normal one. A
 * tap tells the OnChickItem the position and the text.
 */
public class ZqHeMaiPercentAdapter extends BaseAdapter {

	private Context mContext;
	private OnChickItem mOnChickItem;
	private List<String> mList;
	private int mItemSelect = -1;

	public ZqHeMaiPercentAdapter(Context context, OnChickItem onChickItem, List<String> list) {
		mContext = context;
		mOnChickItem = onChickItem;
		mList = list;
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
		if (convertView instanceof Button) {
			button = (Button) convertView;
		} else {
			button = new Button(mContext);
			button.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					PublicMethod.getPxInt(40, mContext)));
		}
		final String text = mList.get(position);
		button.setText(text);
		if (position == mItemSelect) {
			button.setBackgroundResource(R.drawable.hemai_button_click);
			button.setTextColor(Color.WHITE);
		} else {
			button.setBackgroundResource(R.drawable.hemai_button_normal);
			button.setTextColor(Color.RED);
		}
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItemSelect = position;
				notifyDataSetChanged();
				if (mOnChickItem != null) {
					mOnChickItem.onChickItem(v, position, text);
				}
			}
		});
		return button;
	}

	/** Told which percentage of the grid was tapped. */
	public interface OnChickItem {
		public void onChickItem(View view, int position, String playMethodText);
	}
}
