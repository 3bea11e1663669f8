/*
 * Shows one row per entry of mList as a selectable draw result: a title built from mShowText and
 * mIndex, and a strip of five red and two blue number balls parsed from the entry. Selection lives
 * in mMap, keyed by row position with the entry string as value. The checkbox and a tap on the row
 * both update mMap and the row background, then call setTextView. Because mMap is keyed by
 * position, it stays correct only while the order of mList does not change.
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
import com.lorlavia.util.PublicMethod;

import java.util.List;

public class DltNumberAnalysisAdapter extends NumberAnalysisBaseAdapter {

	public DltNumberAnalysisAdapter(Context context, List<String> mList,
			TextView mTitleView) {
		super(context, mList, mTitleView);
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.number_analysis_ssq_item_layout, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.number_analysis_title);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.number_analysis_layout);
			holder.icon = (CheckBox) convertView
					.findViewById(R.id.selected_state_icon);
			holder.itemLayout = (LinearLayout) convertView
					.findViewById(R.id.buy_zixuan_relativelayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final CheckBox box = holder.icon;
		// This clears the previous listener and restores the checkbox from mMap before the new
		// listener is attached. Setting it otherwise would fire the previous row's listener on a
		// recycled view and change the wrong entry.
		box.setOnCheckedChangeListener(null);
		// The background follows mMap rather than the checkbox's old state, so a recycled row
		// shows the selection of this position.
		if (mMap.containsKey(position)) {
			box.setChecked(true);
			holder.itemLayout
					.setBackgroundResource(R.color.number_analysis_item_bg);
		} else {
			box.setChecked(false);
			holder.itemLayout.setBackgroundResource(R.color.white);
		}
		final LinearLayout layout = holder.itemLayout;
		// Fires only for changes made after binding, including those made by the row click handler
		// below, because the listener was cleared during the restore.
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (!mMap.containsKey(position)) {
						mMap.put(position, mList.get(position));
					}
					layout.setBackgroundResource(R.color.number_analysis_item_bg);
				} else {
					if (mMap.containsKey(position)) {
						mMap.remove(Integer.valueOf(position));
					}
					layout.setBackgroundResource(R.color.white);
				}
				setTextView();
			}
		});
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (box.isChecked()) {
					// setChecked fires the checkbox listener first, which already updates mMap,
					// the background and setTextView; the containsKey guards make the repeated
					// steps here change nothing.
					box.setChecked(false);
					v.setBackgroundResource(R.color.white);
					if (mMap.containsKey(position)) {
						mMap.remove(Integer.valueOf(position));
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
		// mShowText and mIndex must have an entry for every position in mList, or this line
		// throws.
		holder.title.setText(getSpannableString(mShowText[position], 4,
				mIndex[position]));
		// Recycled rows still hold the previous entry's balls; without clearing, each bind would
		// append seven more.
		holder.layout.removeAllViews();
		initDltBallLinear(holder.layout, mList.get(position));
		return convertView;
	}

	/**
	 * 格式化大乐透中奖号码
	 * 
	 * @param layout
	 *            显示号码球的布局
	 * @param winCode
	 *            中奖号码 格式为 红球,红球|蓝球,蓝球
	 * @return 格式化后的号码文本 出错时为空串
	 */
	private String initDltBallLinear(LinearLayout layout, String winCode) {
		// Any parse or index error, such as fewer than five red or two blue numbers or a missing
		// |, lands in the outer catch and returns an empty string; balls already added to layout
		// stay on screen.
		try {
			StringBuffer ballText = new StringBuffer();
			int[] cjdltInt01 = new int[5];
			int[] cjdltInt03 = new int[2];
			String[] cjdltStr = new String[5];
			String[] cjdltStr1 = new String[2];

			if (TextUtils.isEmpty(winCode)) {
				// An empty code draws seven 00 balls instead of failing.
				winCode = "0,0,0,0,0|0,0";
			}
			String[] ball = winCode.split("\\|");
			String[] redBall = ball[0].split(",");
			String[] blueBall = ball[1].split(",");
			for (int i = 0; i < 5; i++) {
				cjdltInt01[i] = Integer.valueOf(redBall[i]);
			}
			int[] cjdltInt02 = PublicMethod.sort(cjdltInt01);
			for (int i = 0; i < 5; i++) {
				// Pads single digits to two characters after PublicMethod.sort: 7 becomes 07,
				// while 12 stays 12.
				if (cjdltInt02[i] < 10) {
					cjdltStr[i] = "0" + cjdltInt02[i];
				} else {
					cjdltStr[i] = cjdltInt02[i] + "";
				}
			}
			for (int i = 0; i < 5; i++) {
				OneBallView tempBallView = new OneBallView(mContext, 1);
				tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, cjdltStr[i],
						aRedColorResId);
				tempBallView.setTextcolor(textcolor);
				ballText.append(cjdltStr[i]).append(",");
				layout.addView(tempBallView);
			}
			for (int i = 0; i < 2; i++) {
				try {
					// A non-numeric blue value stops the loop and leaves that slot and any later
					// one at 0, which then shows as 00.
					cjdltInt03[i] = Integer.valueOf(blueBall[i]);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					break;
				}
			}
			int[] cjdltInt04 = PublicMethod.sort(cjdltInt03);
			for (int i = 0; i < 2; i++) {
				if (cjdltInt04[i] < 10) {
					cjdltStr1[i] = "0" + cjdltInt04[i];
				} else {
					cjdltStr1[i] = cjdltInt04[i] + "";
				}
			}
			ballText.substring(0, ballText.length() - 1);
			ballText.append("|");
			for (int i = 0; i < 2; i++) {
				OneBallView tempBallView = new OneBallView(mContext, 1);
				tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, cjdltStr1[i],
						aBlueColorResId);
				tempBallView.setTextcolor(textcolor);
				ballText.append(cjdltStr1[i]).append(",");
				layout.addView(tempBallView);
			}
			ballText.substring(0, ballText.length() - 1);
			return ballText.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
