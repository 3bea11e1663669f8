/*
 * Shows each lottery draw as a row with its issue number, weekday and date, five sorted red balls
 * and two sorted blue balls, and a text that counts how many balls match the numbers in mMap.
 * getView fills the row, setShowDate formats the date through getWeekOfDate, and initDltBallLinear
 * builds the balls and picks the result text. Red numbers are looked up among the map's keys and
 * blue numbers among its values. When mIsVerification is set through setmIsVerification, rows with
 * no match are collapsed.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.PrizeInfoBean;
import com.lorlavia.pojo.OneBallView;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PublicMethod;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DltWinVerificationAdapter extends BaseAdapter {
	
	private static final String TAG = "DltWinVerificationAdapter";
	protected LayoutInflater mInflater;
	private List<PrizeInfoBean> mList;
	private Context mContext;
	private Map<String, String> mMap;
	/**
	 * Ball background drawables passed to each OneBallView; the first entry is grey.
	 */
	private static int[] aRedColorResId = { R.drawable.grey, R.drawable.red };
	private static int[] aBlueColorResId = { R.drawable.grey, R.drawable.blue };
	/**
	 * Ball size in pixels; the constructor overwrites it.
	 */
	private int BALL_WIDTH = 48;
	private int[] textcolor = { Color.BLACK, Color.WHITE };
	private int mRedColor = 0;
	private int mGreyColor = 0;
	/** 标记是否是验证中奖，如果是验证中奖出现未中奖直接隐藏
	 */
	private boolean mIsVerification = false;

	public DltWinVerificationAdapter(List<PrizeInfoBean> list, Context context, Map<String, String> map, int ballWidth) {
		mList = list;
		mContext = context;
		mMap = map;
		mInflater = LayoutInflater.from(context);
		BALL_WIDTH = ballWidth;
		mRedColor = context.getResources().getColor(R.color.play_introduction_text_color);
		mGreyColor = context.getResources().getColor(R.color.win_verification_title_text_color);
	}

	@Override
	public int getCount() {
		// A null list gives an empty list view instead of a crash.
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
		PrizeInfoBean bean = mList.get(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// The holder is stored as the tag so recycled rows skip the findViewById lookups.
			convertView = mInflater.inflate(R.layout.win_verification_item_layout, null);
			holder.num = (TextView) convertView.findViewById(R.id.win_verification_num);
			holder.date = (TextView) convertView.findViewById(R.id.win_verification_date);
			holder.qishu = (TextView) convertView.findViewById(R.id.win_verification_qishu);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.win_verification_num_layout); // 显示号码球线性布局
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.verification_layout); // item布局，主要是验证中奖要隐藏某些项时要用到
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.qishu.setText("(" + bean.getBatchCode() + "期)");
		setShowDate(bean, holder.date);
		// Recycled rows still hold the previous draw's balls, so they are cleared before new ones
		// are added.
		holder.layout.removeAllViews();
		// holder.num gets the match text; the parameter it fills is called date inside
		// initDltBallLinear.
		initDltBallLinear(holder.itemLayout, holder.layout, bean.getWinCode(), holder.num);
		
		return convertView;
	}
	
	private void setShowDate(PrizeInfoBean bean, TextView date) {
		try {
			// openTime is split on '-' into year, month and day. A missing part or a non-number
			// throws, is caught, and leaves the date view's existing text unchanged.
			String[] strs = bean.getOpenTime().split("-");
			StringBuffer buffer = new StringBuffer();
			String week = getWeekOfDate(Integer.valueOf(strs[0]), Integer.valueOf(strs[1]), Integer.valueOf(strs[2]));
			// The month and day strings are used as given, so "03" stays "03月" and is not turned
			// into "3月".
			buffer.append(week).append("  ").append(strs[1]).append("月").append(strs[2]).append("日");
			date.setText(buffer.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 初始化大乐透号码球
	 * 
	 * @param itemLayout
	 * @param layout
	 * @param winCode
	 * @param date
	 * @return
	 */
	private String initDltBallLinear(LinearLayout itemLayout, LinearLayout layout, String winCode, TextView date) {
		StringBuffer str = new StringBuffer();
		int redNum = 0;
		int blueNum = 0;
		int[] cjdltInt01 = new int[5];
		int[] cjdltInt03 = new int[2];
		int[] cjdltInt04 = null;
		String[] cjdltStr = new String[5];
		String[] cjdltStr1 = new String[2];
		int i, j, k;
		int iShowNumber;
		for (i = 0; i < 5; i++) {
			// Red numbers are two-digit fields that start every three characters: i = 2 reads
			// substring(6, 8).
			iShowNumber = Integer.valueOf(winCode.substring(i * 3, (i * 3 + 2)));
			cjdltInt01[i] = iShowNumber;
		}
		int[] cjdltInt02 = PublicMethod.sort(cjdltInt01); // 提取开奖号码排序
		for (j = 0; j < 5; j++) {
			// Numbers below 10 get a leading zero, e.g. 7 becomes "07", so they match the
			// two-digit keys in mMap.
			if (cjdltInt02[j] < 10) {
				cjdltStr[j] = "0" + cjdltInt02[j];
			} else {
				cjdltStr[j] = cjdltInt02[j] + "";
			}
		}
		OneBallView tempBallView;
		for (k = 0; k < 5; k++) {
			tempBallView = new OneBallView(mContext, 1);
			tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, cjdltStr[k],
					aRedColorResId);
			tempBallView.setTextcolor(textcolor);
			// A red number counts as a hit only if it is a key of mMap.
			if (mMap != null && mMap.containsKey(cjdltStr[k])) {
				tempBallView.onAction();
				tempBallView.invalidate();
				redNum += 1;
			}
			str.append(cjdltStr[k]).append(",");
			layout.addView(tempBallView);
		}
		try {
			Loger.d("DltWinVerificationAdapter", winCode);
			// If parsing throws, cjdltInt03 keeps its two initial zeros and "00" balls are shown.
			cjdltInt03 = PublicMethod.parseDLTNumber(winCode, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		cjdltInt04 = PublicMethod.sort(cjdltInt03);
		for (j = 0; j < 2; j++) {
			if (cjdltInt04[j] < 10) {
				cjdltStr1[j] = "0" + cjdltInt04[j];
			} else {
				cjdltStr1[j] = cjdltInt04[j] + "";
			}
		}
		str.substring(0, str.length() - 1);
		str.append("|");
		for (k = 0; k < 2; k++) {
			tempBallView = new OneBallView(mContext, 1);
			tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, cjdltStr1[k],
					aBlueColorResId);
			tempBallView.setTextcolor(textcolor);
			// Blue numbers are matched against the map's values, not its keys.
			if (mMap != null && mMap.containsValue(cjdltStr1[k])) {
				tempBallView.onAction();
				tempBallView.invalidate();
				blueNum += 1;
			}
			str.append(cjdltStr1[k]).append(",");
			layout.addView(tempBallView);
		}
		date.setTextColor(mRedColor);
		// With no hit, the row is hidden only in verification mode. Otherwise it shows "未命中" in
		// grey; any hit keeps the red colour set above.
		if (redNum == 0 && blueNum == 0) {
			if (mIsVerification) {
				setHide(true, itemLayout);
			} else {
				setHide(false, itemLayout);
			}
			date.setText("未命中");
			date.setTextColor(mGreyColor);
		} else if (redNum > 0 && blueNum > 0) {
			setHide(false, itemLayout);
			date.setText("中" + redNum + "个红球" + blueNum + "个蓝球");
		} else if (redNum > 0) {
			setHide(false, itemLayout);
			date.setText("中" + redNum + "个红球");
		} else if (blueNum > 0) {
			setHide(false, itemLayout);
			date.setText("中" + blueNum + "个蓝球");
		}
		// The returned string holds the red numbers, then '|', then the blue numbers, each
		// followed by a comma.
		str.substring(0, str.length() - 1);
		return str.toString();
	}
	
	/** 如果没中奖则隐藏该项，设置lp的宽和高为0
	 * @param isHide
	 * @param layout
	 */
	private void setHide(boolean isHide, LinearLayout layout) {
		// Setting 0x0 layout params along with GONE collapses the row inside the list. The else
		// branch puts full width back, because a recycled row may have been hidden before.
		if (isHide) {
			layout.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
			layout.setLayoutParams(params);
		} else {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.setLayoutParams(params);
			layout.setVisibility(View.VISIBLE);
		}
	}
	
	private String getWeekOfDate(int year, int month, int date) {
	 String[] weekDaysName = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
	 Calendar calendar = Calendar.getInstance();
	 // Calendar months start at zero, so month 3 is passed as 2.
	 calendar.set(year, month - 1, date);
	 // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 gives an index of 0 to 6
	 // into weekDaysName, which starts at "周日".
	 int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
	 return weekDaysName[intWeek];
	}
	
	private class ViewHolder {
		TextView num;
		TextView date;
		TextView qishu;
		LinearLayout layout;
		LinearLayout itemLayout;
	}

	public boolean ismIsVerification() {
		return mIsVerification;
	}

	public void setmIsVerification(boolean mIsVerification) {
		this.mIsVerification = mIsVerification;
	}
}
