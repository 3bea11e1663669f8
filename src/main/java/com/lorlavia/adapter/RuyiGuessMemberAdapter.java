/*
 * Shows one plain TextView per MemberListInfo from the list passed in, with the member's nickName
 * followed by the points staked. Rows are built in code instead of being inflated, and a recycled
 * row is reused by casting it back to TextView.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlavia.model.MemberListInfo;

import java.util.List;

/** The members of a group, one row each: the name and the points staked. */
public class RuyiGuessMemberAdapter extends BaseAdapter {

	private Context mContext;
	private List<MemberListInfo> mList;

	public RuyiGuessMemberAdapter(Context context, List<MemberListInfo> list) {
		mContext = context;
		mList = list;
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
		TextView text = convertView == null ? new TextView(mContext) : (TextView) convertView;
		MemberListInfo member = mList.get(position);
		// For example, nickName "abc" and payScore 20 give "abc  已投20积分", with two spaces after
		// the name.
		text.setText(member.nickName + "  已投" + member.payScore + "积分");
		return text;
	}
}
