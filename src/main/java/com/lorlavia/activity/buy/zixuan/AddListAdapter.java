/*
 * Feeds a ListView with one row per CodeInfo, showing its 1-based index, its colored code text,
 * its bet count with the 注 suffix and its amount with the 元 suffix. The list is kept by reference,
 * so the delete button edits the caller's list directly. After each delete the adapter asks the
 * AddView to refresh its summary text. isDelet decides, once for every row, whether that button is
 * shown.
 */
package com.lorlavia.activity.buy.zixuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

import java.util.ArrayList;
import java.util.List;

class AddListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private boolean isDelet = true;
	private List<CodeInfo> codeInfos = new ArrayList<CodeInfo>();
	private AddView addView = null;

	public AddListAdapter(AddView addView ,Context context, List<CodeInfo> codeInfos, boolean isDelet) {
		this.addView = addView;
		mInflater = LayoutInflater.from(context);
		this.codeInfos = codeInfos;
		this.isDelet = isDelet;
	}

	@Override
	public int getCount() {
		return codeInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return codeInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CodeInfo codeInfo = codeInfos.get(position);
		
		// Inflates a new row on every call instead of reusing convertView, so no view holder is
		// needed and no row state carries over between positions.
		convertView = mInflater.inflate(R.layout.buy_add_dialog_list_item, null);
		TextView textNum = (TextView) convertView.findViewById(R.id.buy_add_list_item_text_num);
		TextView textCode = (TextView) convertView.findViewById(R.id.buy_add_list_item_text_code);
		TextView textZhuShu = (TextView) convertView.findViewById(R.id.buy_add_list_item_text_zhushu);
		TextView textAmt = (TextView) convertView.findViewById(R.id.buy_add_list_item_text_amt);
		Button btnDelet = (Button) convertView.findViewById(R.id.buy_add_dialog_delet);
		btnDelet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is the one captured when this row was bound; notifyDataSetChanged
				// rebuilds every row, so later rows are renumbered and get new listeners before
				// they can be clicked again.
				codeInfos.remove(position);
				notifyDataSetChanged();
				addView.updateInfoText();
			}
		});
		
		textNum.setText(""+(position+1));
		codeInfo.setTextCodeColor(textCode, codeInfo.getLotoNo(), codeInfo.getTouZhuType());
		textZhuShu.setText(codeInfo.zhuShu+"注");
		textAmt.setText(codeInfo.amt+"元");
		if(isDelet) {
			btnDelet.setVisibility(View.VISIBLE);
		}else {
			btnDelet.setVisibility(View.GONE);
		}
		
		return convertView;
	}
}
