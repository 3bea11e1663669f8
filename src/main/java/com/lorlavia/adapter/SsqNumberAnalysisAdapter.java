/*
 * Shows a list of lottery draw codes, one row each, as six red balls followed by one blue ball,
 * with a check box to pick rows. Picked rows are kept in the inherited mMap, keyed by position and
 * holding that row's code. Every change to the map also sets the row's highlight colour and is
 * followed by setTextView. Rows are recycled, so each bind resets the check box, its listener, the
 * title and the ball views.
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

public class SsqNumberAnalysisAdapter extends NumberAnalysisBaseAdapter{

	public SsqNumberAnalysisAdapter(Context context, List<String> list,
			TextView textView) {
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

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.number_analysis_ssq_item_layout,
					null);
			holder.title = (TextView) convertView.findViewById(R.id.number_analysis_title);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.number_analysis_layout);
			holder.icon = (CheckBox) convertView.findViewById(R.id.selected_state_icon);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.buy_zixuan_relativelayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final CheckBox box = holder.icon;
		
		// The old listener is removed before setChecked; otherwise restoring this row's state
		// would fire the listener bound to the row that used this view before, and change mMap for
		// that position.
		box.setOnCheckedChangeListener(null);
		if (mMap.containsKey(position)) {
			box.setChecked(true);
			holder.itemLayout.setBackgroundResource(R.color.number_analysis_item_bg);
		} else {
			box.setChecked(false);
			holder.itemLayout.setBackgroundResource(R.color.white);
		}
		
		// Tapping the row toggles the box, and because the box listener is attached by then it
		// runs too; the containsKey checks make whichever pass comes second leave mMap as it is.
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (box.isChecked()) {
					box.setChecked(false);
					v.setBackgroundResource(R.color.white);
					if (mMap.containsKey(position)) {
						mMap.remove(position);
					}
				}else {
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
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (!mMap.containsKey(position)) {
						mMap.put(position, mList.get(position));
					}
					layout.setBackgroundResource(R.color.number_analysis_item_bg);
				}else {
					if (mMap.containsKey(position)) {
						mMap.remove(position);
					}
					layout.setBackgroundResource(R.color.white);
				}
				setTextView();
			}
		});
		
		holder.title.setText(getSpannableString(mShowText[position],4,mIndex[position]));

		// Ball views from the previous bind are removed before the new ones are added.
		holder.layout.removeAllViews();
		initSSQBallLinear(holder.layout,mList.get(position));
	
		return convertView;
	}
	
	/**
	 * Parses a code such as "3,15,22,7,30,1|9": the comma parts give the reds, and the last part
	 * is split on "|" into the sixth red and the blue. Reds are ordered by PublicMethod.sort and
	 * every number is zero-padded, so 3 becomes "03". The method returns the rebuilt text in the
	 * form "r1,...,r6|b".
	 */
	private String initSSQBallLinear(LinearLayout layout,String winCode) {
		try {
			StringBuffer str = new StringBuffer();
			String iShowNumber = "";
			int reductionNum = 1;
			int[] ssqInt01 = new int[6];
			String[] ssqStr = new String[6];
			String blueBall = "";
			// An empty code shows six red "00" balls and a blue "00".
			if (TextUtils.isEmpty(winCode)) {
				for (int i = 0; i < 6; i++) {
					ssqInt01[i] = 0;
				}
				blueBall = "0";
			} else {
				String[] redBall = winCode.split(",");
				// Fewer than six parts leave the missing reds at 0. More than six parts, a last
				// part without "|", or a non-numeric part throws, and the catch then returns an
				// empty string before any ball is added.
				for (int i = 0; i < redBall.length; i++) {
					if (i == redBall.length - 1) {
						String[] last = redBall[i].split("\\|");
						iShowNumber = last[0];
						blueBall = last[1];
					} else {
						iShowNumber = redBall[i];
					}
					ssqInt01[i] = Integer.valueOf(iShowNumber);
				}
			}
			int[] ssqInt02 = PublicMethod.sort(ssqInt01);
			for (int i=0; i<6; i++) {
				if (ssqInt02[i] < 10) {
					ssqStr[i] = "0"+ssqInt02[i];
				} else {
					ssqStr[i] = ""+ssqInt02[i];
				}
			}
			for (int i=0; i<6; i++) {
				OneBallView tempBallView = new OneBallView(mContext,reductionNum);
				tempBallView.initBall(BALL_WIDTH,BALL_WIDTH,ssqStr[i],aRedColorResId);
				tempBallView.setTextcolor(textcolor);
				layout.addView(tempBallView);
				str.append(ssqStr[i]+",");
			}
			// Drops the trailing comma left by the loop before the blue number is appended.
			str.setLength(str.length()-1);
			str.append("|");
			int blueNum = Integer.valueOf(blueBall);
			if (blueNum < 10) {
				iShowNumber = "0"+blueNum;
			} else {
				iShowNumber = ""+blueNum;
			}
			str.append(iShowNumber);
			OneBallView tempBallView = new OneBallView(mContext,reductionNum);
			tempBallView.initBall(BALL_WIDTH,BALL_WIDTH,iShowNumber,aBlueColorResId);
			tempBallView.setTextcolor(textcolor);
			layout.addView(tempBallView);
			return str.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ""; 
	}

}
