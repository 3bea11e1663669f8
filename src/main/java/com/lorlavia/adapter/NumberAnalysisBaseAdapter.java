/*
 * Abstract base for number-analysis list adapters. It holds the shared context, inflater, data
 * list and a summary TextView, plus a selection map whose size drives the bet count and cost. The
 * constructor loads the display strings, the ball width and a red color span that
 * getSpannableString applies to one range of a string.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.PublicMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class NumberAnalysisBaseAdapter extends BaseAdapter {

	protected Context mContext;
	protected LayoutInflater mInflater;
	protected List<String> mList;
	protected TextView mTextView;
	
	protected int[] aRedColorResId = {R.drawable.red};
	protected int[] aBlueColorResId = {R.drawable.blue};
	protected int[] textcolor = {0xFFFFFFFF};
	protected int BALL_WIDTH = 48; 
	protected ForegroundColorSpan mForegroundColorSpan;
	protected String[] mShowText;
	protected int[] mIndex = new int[]{6,6,9,6,6,9};
	protected String mLotno;
	protected Map<Integer, String> mMap = new HashMap<Integer, String>();
	protected int mBg = 0;

	public NumberAnalysisBaseAdapter(Context context, List<String> list, TextView textview) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mList = list;
		mTextView = textview;
		mShowText = context.getResources().getStringArray(R.array.number_analysis);
		BALL_WIDTH = PublicMethod.getBallWidth(context);
		mForegroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red)); 
	}
	
	/**
	 * Colors characters from start up to start+length, end exclusive, so ("12345", 1, 2) turns
	 * "23" red. The same span object is set on every string this returns.
	 */
	protected SpannableString getSpannableString(String str, int start, int length) {
		SpannableString spannableString = new SpannableString(str);
		spannableString.setSpan(mForegroundColorSpan, start, start+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 
		return spannableString;
	}
	
	public Map<Integer, String> getMap() {
		return mMap;
	}
	
	public int getSelectedCount() {
		return mMap.size();
	}
	
	/**
	 * Each selected entry counts as one bet at 2 units, so three selections give 6.
	 */
	public int getAmount() {
		return getSelectedCount() * 2;
	}
	
	public void setTextView() {
		// Writes the count and amount into the summary view, so 3 selections show 您已选择了3注，共6元.
		// Subclasses call this after changing mMap for the text to stay current.
		mTextView.setText("您已选择了" + mMap.size() + "注，共" + getAmount() + "元");
	}
	
	protected class ViewHolder {
		CheckBox icon;
		TextView title;
		LinearLayout layout;
		LinearLayout itemLayout;
	}
}
