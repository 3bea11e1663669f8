/*
 * Lists win codes for the three-digit draw. Each row shows a title from the inherited mShowText
 * and mIndex arrays and three balls, and can be selected. Selection lives in the inherited mMap,
 * keyed by row position, with the row's code as the value. Tapping the row or toggling the
 * checkbox updates the map and the background, then calls setTextView.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.pojo.OneBallView;

import java.util.List;

/**
 * 数字型分析页面adapter 福彩3D
 * 
 */
public class Fc3dNumberAnalysisAdapter extends NumberAnalysisBaseAdapter{
	
	public Fc3dNumberAnalysisAdapter(Context context, List<String> list, TextView textView) {
		super(context, list, textView);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.number_analysis_ssq_item_layout, null);
			holder.title = (TextView) convertView.findViewById(R.id.number_analysis_title);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.number_analysis_layout);
			holder.icon = (CheckBox) convertView.findViewById(R.id.selected_state_icon);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.buy_zixuan_relativelayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final CheckBox box = holder.icon;
		// The old listener is removed before setChecked, so restoring a recycled row's state does
		// not run the previous row's listener and change mMap for the wrong position.
		box.setOnCheckedChangeListener(null);
		if (mMap.containsKey(position)) {
			box.setChecked(true);
			holder.itemLayout.setBackgroundResource(R.color.number_analysis_item_bg);
		} else {
			box.setChecked(false);
			holder.itemLayout.setBackgroundResource(R.color.white);
		}
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Setting the checkbox here also fires its change listener below, which repeats
				// the map update; the containsKey checks keep that from adding a duplicate.
				if (box.isChecked()) {
					box.setChecked(false);
					v.setBackgroundResource(R.color.white);
					if (mMap.containsKey(position)) {
						mMap.remove(position);
					}
				} else {
					box.setChecked(true);
					v.setBackgroundResource(R.color.number_analysis_item_bg);
					if (!mMap.containsKey(position)) {
						mMap.put(position, mList.get(position));
					}
				}
				setTextView();
			}
		});

		final LinearLayout layout = holder.itemLayout;
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					if (!mMap.containsKey(position)) {
						mMap.put(position, mList.get(position));
					}
					layout.setBackgroundResource(R.color.number_analysis_item_bg);
				} else {
					if (mMap.containsKey(position)) {
						mMap.remove(position);
					}
					layout.setBackgroundResource(R.color.white);
				}
				setTextView();
			}
		});
		
		// The fixed argument 4 and mIndex[position] are passed to the inherited
		// getSpannableString.
		holder.title.setText(getSpannableString(mShowText[position], 4, mIndex[position]));
		holder.layout.removeAllViews();
		init3DBallLinear(holder.layout, mList.get(position));
		
		return convertView;
	}

	/**
	 * 初始化3D球的显示
	 * 
	 * @param layout
	 * @param winCode
	 * @return
	 */
	public String init3DBallLinear(LinearLayout layout, String winCode) {
		try {
			StringBuffer str = new StringBuffer();
			// An empty code becomes "0,0,0", so three zero balls are drawn.
			winCode = TextUtils.isEmpty(winCode) ? "0,0,0" : winCode;
			String[] ball = winCode.split(",");
			int iShowNumber;
			OneBallView tempBallView;
			for (int i = 0; i < 3; i++) {
				// Integer.valueOf drops leading zeros, so "07" is shown as "7".
				iShowNumber = Integer.valueOf(ball[i]);
				tempBallView = new OneBallView(mContext, 1);
				tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, iShowNumber + "",
						aRedColorResId);
				layout.addView(tempBallView);
				str.append(iShowNumber).append(",");
			}
			str.substring(0, str.length() - 1);
			return str.toString();
		} catch (Exception e) {
			// Fewer than three fields or a non-number ends up here with an empty result; balls
			// already added stay in the layout.
			e.printStackTrace();
		}
		return "";
	}
}
