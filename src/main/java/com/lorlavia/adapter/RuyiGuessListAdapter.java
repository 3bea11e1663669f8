/*
 * Fills one guess row per ItemInfoBean from the list given at construction, which is kept by
 * reference and not copied. Each row holds both the guess content and a login prompt, and mIsLogin
 * picks which one is visible; the texts are written either way. With mIsMyGuess set, the state
 * text shows the guessed option; otherwise it is set to "", so a recycled row keeps no option from
 * an earlier item.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.ItemInfoBean;

import java.util.List;

/**
 * Guess rows: subject, detail, time, participants and the points staked; the option guessed when
 * the rows are the user's own guesses. Logged out, the rows show the login prompt instead.
 */
public class RuyiGuessListAdapter extends BaseAdapter {

	private List<ItemInfoBean> mList;
	private LayoutInflater mInflater;
	private boolean mIsMyGuess;
	private boolean mIsLogin;

	public RuyiGuessListAdapter(Context context, List<ItemInfoBean> list, LayoutInflater inflater, boolean isMyGuess,
			Boolean isLogin) {
		mList = list;
		mInflater = inflater;
		mIsMyGuess = isMyGuess;
		// isLogin is a Boolean unboxed here, so passing null throws a NullPointerException.
		mIsLogin = isLogin;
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.buy_ruyiguess_group_listview_item, null);
		}
		ItemInfoBean item = mList.get(position);
		// The two layouts are exclusive: logged in shows the guess, logged out the prompt.
		convertView.findViewById(R.id.ruyi_guess_item_layout).setVisibility(mIsLogin ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.buy_ruyiguess_login_layout).setVisibility(mIsLogin ? View.GONE : View.VISIBLE);
		text(convertView, R.id.ruyi_guess_item_title, item.getTitle());
		text(convertView, R.id.ruyi_guess_item_detail, item.getDetail());
		text(convertView, R.id.ruyi_guess_item_time, item.getTime());
		text(convertView, R.id.ruyi_guess_item_state, mIsMyGuess ? "已猜：" + item.getOption() : "");
		text(convertView, R.id.ruyi_guess_participants_num, "已有" + item.getParticipants() + "人");
		// For example, payScore 50 shows as two lines, "投入积分" above "50".
		text(convertView, R.id.ruyi_guess_item_integral, "投入积分\n" + item.getPayScore());
		return convertView;
	}

	/**
	 * Looks each view up on every call, since no holder is kept on the row.
	 */
	private static void text(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(text);
	}
}
