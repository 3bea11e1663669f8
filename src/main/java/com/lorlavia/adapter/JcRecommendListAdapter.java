/*
 * Backs the football news list with one row per JCNewsBean, showing its title and publish time.
 * The adapter owns its list: addData appends a page, and refreshData clears the list and then
 * reuses addData, so both paths notify the view once. getView inflates jc_zq_recommend_item only
 * when no row is offered for reuse and keeps its two text views in a ViewHolder tag, so recycled
 * rows skip the lookups.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.JCNewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The football news list: one row per JCNewsBean, with its title and publish time. addData appends
 * a page, refreshData replaces the list.
 */
public class JcRecommendListAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Pages are added with addAll, so adding or removing items in a list the caller passed later
	 * doesn't change this one.
	 */
	private List<JCNewsBean> mList = new ArrayList<JCNewsBean>();

	public JcRecommendListAdapter(Context context) {
		mContext = context;
	}

	/** Appends a page; a null page changes nothing. */
	public void addData(List<JCNewsBean> list) {
		if (list != null) {
			mList.addAll(list);
		}
		// Runs even for a null page, so refreshData(null) still redraws the emptied list.
		notifyDataSetChanged();
	}

	/** Replaces the list; null empties it. */
	public void refreshData(List<JCNewsBean> list) {
		mList.clear();
		addData(list);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, so the inflater applies no layout params from the item's
			// root.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.jc_zq_recommend_item, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.jc_zq_recommend_item_title);
			holder.time = (TextView) convertView.findViewById(R.id.jc_zq_recommend_item_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		JCNewsBean bean = mList.get(position);
		holder.title.setText(bean.getTitle());
		holder.time.setText(bean.getPublishTime());
		return convertView;
	}

	static class ViewHolder {
		TextView title;
		TextView time;
	}
}
