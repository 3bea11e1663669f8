/*
 * Fills one list row per HeMaiInfoBean and reuses each row's views through a ViewHolder stored as
 * the row's tag. Each bind sets the top marker, lottery name, masked starter name, remaining and
 * total amounts, minimum purchase, safe percentage, a progress ring coloured by range, and the
 * crown/cup/diamond/star icons. The row button opens JoinDingActivity for that bean's lottery and
 * starter, and it is hidden when the context is a ZqMainActivity.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.jc.lq.view.RoundProgressBar;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.join.JoinDingActivity;
import com.lorlavia.model.HeMaiInfoBean;
import com.lorlavia.util.PublicMethod;

import java.util.List;

public class JoinInfoAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private List<HeMaiInfoBean> mList;
	int index;

	public JoinInfoAdapter(Context context, List<HeMaiInfoBean> joinInfo,int lottypeIndex) {
		mInflater = LayoutInflater.from(context);
		this.mList = joinInfo;
		this.context=context;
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
		// Overwritten on every bind, so it holds the last position drawn and not any particular
		// row.
		index = position;
		ViewHolder holder;
		final HeMaiInfoBean info = mList.get(position);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.join_info_listview_item, null);
				holder = new ViewHolder();
				holder.type = (TextView) convertView.findViewById(R.id.join_info_item_text_name);
				holder.ding = (TextView) convertView.findViewById(R.id.join_info_item_text_ding);
				holder.name = (TextView) convertView.findViewById(R.id.join_info_item_text_faqiren);
				holder.starNum = (LinearLayout) convertView.findViewById(R.id.join_info_item_linear_star);
				holder.atm = (TextView) convertView.findViewById(R.id.join_info_item_text_atm);
				holder.allAtm = (TextView) convertView.findViewById(R.id.join_info_item_text_all_amt);
				holder.layoutLeft = (LinearLayout) convertView.findViewById(R.id.join_info_item_layout_left);
				holder.layoutCenter = (LinearLayout) convertView.findViewById(R.id.join_info_item_layout_center);
				holder.layoutRight = (LinearLayout) convertView.findViewById(R.id.join_info_item_layout_right);
				holder.baodi = (TextView) convertView.findViewById(R.id.join_info_item_baodiTxt);
				holder.schedule = (RoundProgressBar) convertView.findViewById(R.id.roundProgressBar);
				holder.lestbuy = (TextView) convertView.findViewById(R.id.join_info_item_lestbuyTxt);
				holder.gendan = (Button) convertView.findViewById(R.id.join_info_item_dingzhiImgBtn);
				holder.percentage = (TextView) convertView.findViewById(R.id.percentage);
				holder.schedule.setMax(100);
				holder.schedule.setTextIsDisplayable(true);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			//置顶样式
			if (info.getIsTop().equals("true")) {
				holder.ding.setBackgroundResource(R.drawable.join_top);
				holder.ding.setVisibility(View.VISIBLE);
			}else{
				holder.ding.setVisibility(View.GONE);
			}
			int with = PublicMethod.getDisplayWidth(context);
			// Only a display width of exactly 800 gives the type label a fixed size built from 110
			// by 28; other widths keep the layout's size.
			if (with==800) {
				RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(PublicMethod.getPxInt(110f, context),PublicMethod.getPxInt(28f, context));
				holder.type.setLayoutParams(para);
			}
			holder.type.setText(PublicMethod.infoToLotno(info.getLotno()));
			holder.name.setText(getusername(info.getName()));
			// Remaining amount is total minus atm, e.g. "1000" and "350" show "650"; text that is
			// not an integer throws NumberFormatException.
			holder.atm.setText(new StringBuilder(String.valueOf(Integer.parseInt(info.getAllAtm())-Integer.parseInt(info.getAtm()))).toString());
			holder.lestbuy.setText(info.getMinAmt());
			holder.allAtm.setText(info.getAllAtm());
			holder.baodi.setText("保"+info.getSafe()+"%");
			// Going through String.valueOf lets getProgress be either a number or text; for
			// example 72 gives text "72" and a red ring.
			int ProgressCount = Integer.parseInt(new StringBuilder(String.valueOf(info.getProgress())).toString());
			holder.percentage.setText(new StringBuilder(String.valueOf(ProgressCount)).toString());
			holder.schedule.setTextColor(cricleProgressColor(ProgressCount));
			holder.schedule.setCricleProgressColor(cricleProgressColor(ProgressCount));
			holder.schedule.setProgress(ProgressCount);
			//皇冠、奖杯、钻石、星级
			PublicMethod.createStar(holder.starNum, info.getCrown(), info.getGrayCrown(), info.getCup(), info.getGrayCup(), info.getDiamond(), info.getGrayDiamond(), info.getStarNum(), info.getGrayStarNum(),context,4);
			// The listener is set again on every bind and holds its own final bean, so a recycled
			// row opens details for the bean it now shows.
			holder.gendan.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,JoinDingActivity.class);
					intent.putExtra("Lotno",info.getLotno());
					intent.putExtra("starterUserNo",info.getStarterUserNo());
					context.startActivity(intent);					
				}
			});
			if(context instanceof ZqMainActivity){
				holder.gendan.setVisibility(View.GONE);
			}
			return convertView;
	}

	/**
	 * Holds the row's views, looked up once when the row is inflated, so later binds skip
	 * findViewById.
	 */
	class ViewHolder {
		TextView type;
		TextView ding;
		TextView name;
		LinearLayout starNum;
		TextView atm;
		TextView allAtm;
		LinearLayout layoutLeft;
		LinearLayout layoutCenter;
		LinearLayout layoutRight;
		TextView baodi;
		RoundProgressBar schedule;
		TextView lestbuy;
		Button gendan;
		TextView percentage;		
	}

	/**
	 * Returns green for 0 to 49, red for 50 to 100, and green for anything else; for example 49
	 * gives green, 50 red and 101 green.
	 */
	private int cricleProgressColor(int proess) {
		return (proess > 0 || proess == 0) && proess < 50  ? context.getResources().getColor(R.color.join_info_listitem_green): ((proess > 50 || proess == 50) &&  (proess < 100 || proess == 100) ? context.getResources().getColor(R.color.join_info_listitem_red): context.getResources().getColor(R.color.join_info_listitem_green));
	}
	
	private int cricleTextColor(int proess) {
		return (proess > 0 || proess == 0) && proess < 50  ? R.drawable.join_iten_shape_text_gree:( (proess > 50 || proess == 50) &&  ((proess < 100) || (proess == 100)) ? R.drawable.join_iten_shape_text:R.drawable.join_iten_shape_text_gree);
	}
	
	/**
	 * Names longer than five characters keep their first four plus "*", e.g. "abcdefg" becomes
	 * "abcd*"; a name of exactly five, like "abcde", stays as it is, and a null name throws at
	 * equals.
	 */
	private String getusername(String user){
		if (!user.equals("")) {
			if (user.length()>5) {
				user = user.substring(0, 4) + "*";
			}
		}
		return user;
	}
}
