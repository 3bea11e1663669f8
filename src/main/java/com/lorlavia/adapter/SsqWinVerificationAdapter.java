/*
 * A list adapter that shows one row per drawn issue, with the issue number, the weekday and
 * month/day of the draw, and the seven winning balls: six red balls sorted ascending, then one
 * blue ball. getView reuses each row through a ViewHolder, fills the date with setShowDate, then
 * clears and rebuilds the ball row with initSSQBallLinear. Each ball found in the picked-number
 * map has onAction called on it, and a status text gives the count of red and blue hits. Rows with
 * no win code are hidden, and when the verification flag is set, rows with no hits shrink to zero
 * size.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.PrizeInfoBean;
import com.lorlavia.pojo.OneBallView;
import com.lorlavia.util.PublicMethod;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 双色球
 * @ClassName: SsqWinVerificationAdapter
 *
 */
public class SsqWinVerificationAdapter extends BaseAdapter {
	
	
	protected LayoutInflater mInflater;
	private Context mContext;
	private List<PrizeInfoBean> mList;
	
	//奖球颜色
	private static int[] aRedColorResId ={R.drawable.grey, R.drawable.red};
	private static int[] aBlueColorResId ={R.drawable.grey, R.drawable.blue};
	
	/**
	 * 球的宽度，高度
	 */
	private int BALL_WIDTH = 48;
	
	private int[] textcolor ={Color.BLACK,Color.WHITE};
	//选中的号码，键为红球，值为蓝球
	private Map<String, String> mMap; 
	/**
	 * 字体颜色红、灰
	 */
	private int mRedColor = 0;
	private int mGreyColor = 0;
	
	/**
	 * The width value is used for both the width and the height of every ball. Both status text
	 * colours are looked up once, here.
	 */
	public SsqWinVerificationAdapter(List<PrizeInfoBean> list, Context context, Map<String, String> map, int width){
		this.mList = list;
		this.mContext = context;
		this.mMap = map;
		mInflater = LayoutInflater.from(context);
		this.BALL_WIDTH = width;
		mRedColor = context.getResources().getColor(R.color.play_introduction_text_color);
		mGreyColor = context.getResources().getColor(R.color.win_verification_title_text_color);
	}
	@Override
	public int getCount() {
		// A null list gives an empty list view rather than an exception.
		return mList == null ? 0 : mList.size();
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

		PrizeInfoBean bean = mList.get(position); 
		if(convertView == null){
			holder = new ViewHolder();
			
			convertView = mInflater.inflate(R.layout.win_verification_item_layout, null);
			holder.num = (TextView) convertView.findViewById(R.id.win_verification_num);
			holder.date = (TextView) convertView.findViewById(R.id.win_verification_date);
			holder.qishu = (TextView) convertView.findViewById(R.id.win_verification_qishu);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.win_verification_num_layout);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.verification_layout);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.qishu.setText("(" + bean.getBatchCode() + "期)" );
		
		setShowDate(bean, holder.date);
		// Recycled rows still hold the balls of their previous position, so without clearing them
		// the balls would pile up on every reuse.
		holder.layout.removeAllViews();
		// A row with no win code is hidden entirely, so no hit status is computed for it.
		if(TextUtils.isEmpty(bean.getWinCode())){
			holder.itemLayout.setVisibility(View.GONE);
		}else {
			holder.itemLayout.setVisibility(View.VISIBLE);
			//显示中奖号码
			initSSQBallLinear(holder.itemLayout,holder.layout, bean.getWinCode(), holder.num);
		}
		return convertView;
	}
	
	/**
	 * 设置隐藏
	 * @Title: setHide
	 * @param isHide void
	 */
	private void setHide(boolean isHide, LinearLayout layout){
		if(isHide){
			layout.setVisibility(View.GONE);
			// Zero-size params make the collapsed row take no space. The else branch restores full
			// width and wrapped height because a collapsed row can be recycled for a row that must
			// show.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,0);
			layout.setLayoutParams(params);
		}else{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.setLayoutParams(params);
			layout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 显示日期
	 * @Title: setShowDate
	 * @param bean void
	 */
	private void setShowDate(PrizeInfoBean bean, TextView date){
		try{
			// openTime is expected in year-month-day form split on "-"; month "03" and day "05"
			// print as the weekday, two spaces, then "03月05日". Any parse or index failure is
			// logged and the text is left unchanged.
			String[] strs = bean.getOpenTime().split("-");
			StringBuffer buffer = new StringBuffer();
			String week = getWeekOfDate(Integer.valueOf(strs[0]), Integer.valueOf(strs[1]), Integer.valueOf(strs[2]));
			buffer.append(week);
			buffer.append("  ");
			buffer.append(strs[1]);
			buffer.append("月");
			buffer.append(strs[2]);
			buffer.append("日");
			date.setText(buffer.toString());
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 显示双色球中奖号码 *
	 * 
	 * @Title: initSSQBallLinear
	 * @param layout
	 * @param winCode
	 * @return String
	 */
	private String initSSQBallLinear(LinearLayout itemLayout, LinearLayout layout, String winCode, TextView date) {
		try {
			int redNum = 0;//红球中奖的数量
			int blueNum = 0;//蓝球中奖的数量
			StringBuffer str = new StringBuffer();
			int[] ssqInt01 = new int[6];// 红球
			String[] ssqStr = new String[6];// 红球
			for (int i = 0; i < 6; i++) {
				// The first twelve characters hold six two-digit red numbers; "01020304050607"
				// gives reds 01 to 06, and characters 12 to 14 give the blue "07".
				String iShowNumber = winCode.substring(i * 2, (i * 2) + 2);
				ssqInt01[i] = Integer.valueOf(iShowNumber);
			}
			// Sorted numbers are padded back to two digits, so 5 becomes "05" and can match map
			// keys in that form.
			int[] ssqInt02 = PublicMethod.sort(ssqInt01);
			for (int i = 0; i < 6; i++) {
				if(ssqInt02[i]<10){
					ssqStr[i] = "0"+ssqInt02[i];
				}else{
					ssqStr[i] = ssqInt02[i]+"";
				}
			}
			for (int i = 0; i < 6; i++) {
				OneBallView tempBallView = new OneBallView(mContext,1);
				tempBallView.initBall(BALL_WIDTH, BALL_WIDTH,  ssqStr[i], aRedColorResId);
				tempBallView.setTextcolor(textcolor);
				
				// Red balls are matched against the map's keys, while the blue ball is matched
				// against its values.
				if(mMap != null && mMap.containsKey(ssqStr[i])){
					tempBallView.onAction();
					tempBallView.invalidate();
					redNum += 1;
				}
				
				layout.addView(tempBallView);
				str.append(ssqStr[i] + ",");
			}
			str.substring(0, str.length() - 1);
			str.append("|");
			String iShowNumber = winCode.substring(12,14);
			str.append(iShowNumber);
			OneBallView tempBallView = new OneBallView(mContext,1);
			tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, iShowNumber, aBlueColorResId);
			tempBallView.setTextcolor(textcolor);
			if(mMap != null && mMap.containsValue(iShowNumber)){
				tempBallView.onAction();
				tempBallView.invalidate();
				blueNum += 1;
			}
			date.setTextColor(mRedColor);
			// When nothing is hit, the row collapses only if the verification flag is set;
			// otherwise it shows "未命中" in grey.
			if(redNum == 0 && blueNum == 0){
				if(mIsVerification){
					setHide(true, itemLayout);
				}else{
					setHide(false, itemLayout);					
				}
				date.setText("未命中");
				date.setTextColor(mGreyColor);
			}else if(redNum > 0 && blueNum > 0){
				setHide(false, itemLayout);				
				date.setText("中" + redNum + "个红球1个蓝球");
			}else if(redNum > 0){
				setHide(false, itemLayout);				
				date.setText("中" + redNum + "个红球");
			}else if(blueNum > 0){
				setHide(false, itemLayout);				
				date.setText("中" + 1 + "个蓝球");
			}
			// The blue ball is added last, so it always follows the six red balls.
			layout.addView(tempBallView);
			return str.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On a short or non-numeric win code, any balls added before the failure stay in the row
		// and an empty string is returned.
		return "";
	}
	
	/**
	 * 获得日期的星期
	 */

	private String getWeekOfDate(int year, int month, int date) {
		String[] weekDaysName = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, so the parsed month is reduced by one.
		calendar.set(year, month - 1, date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
		// array that starts with "周日".
		int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return weekDaysName[intWeek];
	}	
	
	public boolean ismIsVerification() {
		return mIsVerification;
	}

	/**
	 * The flag only affects rows built by later getView calls.
	 */
	public void setmIsVerification(boolean mIsVerification) {
		this.mIsVerification = mIsVerification;
	}

	/**
	 * 是否需要查询，以便于隐藏没有数据的item
	 */
	private boolean mIsVerification = false;

	private class ViewHolder{
		TextView num;
		TextView date;
		TextView qishu;
		LinearLayout itemLayout;
		LinearLayout layout;
	}
	

}
