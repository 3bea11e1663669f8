/*
 * Binds a list of lucky-racing draw results to list rows, one row per draw. Each row shows the
 * batch code suffix and the first three numbers of the win code, with a size/parity tag beside
 * each number. The owner must pass the list through setLotteryList before the adapter is shown,
 * because getCount and getView read it directly. getView reuses a ViewHolder stored in the row's
 * tag, splits the comma-separated win code, and hands each number to setLuckyRacingTextColor,
 * which builds a two-character colored label. The header layout shows only on the first row, and
 * the divider is hidden only on the last.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.HistoryLotteryBean;

import java.util.List;

public class LuckyRacingLotteryAdapter extends BaseAdapter{

	private Context context;
	private List<HistoryLotteryBean> lotteryData;
	
	public LuckyRacingLotteryAdapter(Context context){
		this.context = context;
	}
	/**
	 * Replaces the list reference without calling notifyDataSetChanged, so the caller must do that
	 * when the shown list changes.
	 */
	public void setLotteryList(List<HistoryLotteryBean> lotteryData){
		this.lotteryData = lotteryData;
	}

	@Override
	public int getCount() {
		return lotteryData.size();
	}

	@Override
	public Object getItem(int position) {
		return lotteryData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.lucky_racing_lottery_list_item, null);
			viewHolder.titleLayout = (LinearLayout)convertView.findViewById(R.id.titleLayout);
			viewHolder.championShape = (TextView)convertView.findViewById(R.id.championShape);
			viewHolder.secondPlaceShape = (TextView)convertView.findViewById(R.id.secondPlaceShape);
			viewHolder.thirdPlaceShape = (TextView)convertView.findViewById(R.id.thirdPlaceShape);
			viewHolder.championNum = (TextView)convertView.findViewById(R.id.championNum);
			viewHolder.secondPlaceNum = (TextView)convertView.findViewById(R.id.secondPlaceNum);
			viewHolder.thirdPlaceNum = (TextView)convertView.findViewById(R.id.thirdPlaceNum);
			viewHolder.lotteryBatchCode = (TextView)convertView.findViewById(R.id.lotteryBatchCode);
			viewHolder.dividView = (ImageView)convertView.findViewById(R.id.dividView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Defaults to an array of nulls, so a draw with no win code sets the number views to null
		// text and the labels are skipped. A non-empty win code needs at least three
		// comma-separated entries, since indexes 0 to 2 are read below.
		String carPositon[] = new String[12];
		if(lotteryData.get(position).getWinCode() != null && !"".equals(lotteryData.get(position).getWinCode())){
			carPositon = lotteryData.get(position).getWinCode().split(",");
		}
		if(lotteryData.get(position).getBatchCode() != null && !"".equals(lotteryData.get(position).getBatchCode())){
			// Drops the first eight characters of the batch code and appends 期, so "ABCDEFGH123"
			// becomes "123期". A code shorter than eight characters makes substring throw.
			viewHolder.lotteryBatchCode.setText(new StringBuilder(String.valueOf(lotteryData.get(position).getBatchCode().substring(8))).append("期").toString());
		}
		viewHolder.championNum.setText(carPositon[0]);
		viewHolder.secondPlaceNum.setText(carPositon[1]);
		viewHolder.thirdPlaceNum.setText(carPositon[2]);
		setLuckyRacingTextColor(viewHolder.championShape,carPositon[0],context.getResources().getColor(R.color.lucky_racing_small_color),context.getResources().getColor(R.color.lucky_racing_big_color));
		setLuckyRacingTextColor(viewHolder.secondPlaceShape,carPositon[1],context.getResources().getColor(R.color.lucky_racing_small_color),context.getResources().getColor(R.color.lucky_racing_big_color));
		setLuckyRacingTextColor(viewHolder.thirdPlaceShape,carPositon[2],context.getResources().getColor(R.color.lucky_racing_small_color),context.getResources().getColor(R.color.lucky_racing_big_color));
		// Both branches set visibility because a recycled row keeps the state of the row it last
		// showed.
		if(position == 0){
			viewHolder.titleLayout.setVisibility(View.VISIBLE);
		}else{
			viewHolder.titleLayout.setVisibility(View.GONE);
		}
		if(position == lotteryData.size()-1){
			viewHolder.dividView.setVisibility(View.GONE);
		}else{
			viewHolder.dividView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	private void setLuckyRacingTextColor(TextView text, String content,int colorOne,int colorTwo) {
        // For null or empty content, nothing is changed on the view.
        if(content!=null && !"".equals(content)){
        	SpannableStringBuilder builder = new SpannableStringBuilder(); 
        	ForegroundColorSpan redSpan;
        	// content must be decimal integer text, or Integer.valueOf throws
        	// NumberFormatException.
        	int tempNum = Integer.valueOf(content).intValue();
        	// Numbers below 7 get 小 in colorOne and the rest get 大 in colorTwo. The parity
        	// character follows: 偶 in colorTwo for even, 奇 in colorOne for odd. So 8 yields 大偶 all
        	// in colorTwo, and 3 yields 小奇 all in colorOne.
        	if(tempNum < 7){
        		builder.append("小");
        		redSpan = new ForegroundColorSpan(colorOne);
        		builder.setSpan(redSpan, 0, 1, 256);
        	}else{
        		builder.append("大");
        		redSpan = new ForegroundColorSpan(colorTwo);
        		builder.setSpan(redSpan, 0, 1, 256);
        	}
        	if(tempNum%2 == 0){
    			builder.append("偶");
        		redSpan = new ForegroundColorSpan(colorTwo);
        		builder.setSpan(redSpan, 1, 2, 256);
    		}else{
    			builder.append("奇");
        		redSpan = new ForegroundColorSpan(colorOne);
        		builder.setSpan(redSpan, 1, 2, 256);
    		}
    		
			// 比较后添加到字符串中
			text.setText(builder, TextView.BufferType.EDITABLE); 
        }
    }    
	/**
	 * Caches the row's child views so that findViewById runs only when a row is first inflated.
	 */
	class ViewHolder{
		private LinearLayout titleLayout;
		private TextView championShape;
		private TextView secondPlaceShape;
		private TextView thirdPlaceShape;
		private TextView championNum;
		private TextView secondPlaceNum;
		private TextView thirdPlaceNum;
		private TextView lotteryBatchCode;
		private ImageView dividView;
	}

}
