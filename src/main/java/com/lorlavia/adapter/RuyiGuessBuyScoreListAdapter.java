package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

/**
 * The ways to pay for guess points: the account balance, Alipay quick pay and WeChat pay. Each
 * row's text carries its title's string id as tag, which the screen routes on.
 */
public class RuyiGuessBuyScoreListAdapter extends BaseAdapter {

	private static final int[] TITLES = { R.string.buy_ruyi_guess_buy_score_balance,
			R.string.zhfb_cards_direct_quick_recharge, R.string.weixin_save_pay };

	private Context mContext;

	public RuyiGuessBuyScoreListAdapter(Context context) {
		mContext = context;
	}

	public String getRechargeName(int position) {
		// position must be 0 to 2, the indexes of TITLES.
		return mContext.getString(TITLES[position]);
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public Object getItem(int position) {
		return TITLES[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused view is always one of this adapter's own TextViews.
		TextView text = convertView == null ? new TextView(mContext) : (TextView) convertView;
		text.setId(R.id.account_recharge_listview_text);
		// The minimum height keeps each row at least one app-icon size tall.
		text.setMinHeight(mContext.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
		text.setText(TITLES[position]);
		// The tag is the Integer string id, which the screen routes on rather than on the shown
		// text.
		text.setTag(TITLES[position]);
		return text;
	}
}
