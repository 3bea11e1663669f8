/*
 * Lets the user pick a notice period count (30, 50 or 100) and a sort order, kept in the
 * "sofatware_setting" preferences. onCreate loads the saved values, checks the matching radio
 * buttons and keeps the loaded values as defaults. Radio changes update mPeriod and mSort.
 * Confirming saves only when a value differs from its default, then tells the MessageListener
 * whether to reload and reverse. Every path hides the dialog rather than dismissing it.
 */
package com.lorlavia.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.notice.MessageListener;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

public class NoticeSettingDialog extends AlertDialog implements
		android.view.View.OnClickListener, OnCheckedChangeListener {
	
	private static final String TAG = "NoticeSettingDialog";
	private Context mContext;
	private RWSharedPreferences rwSharedPreferences;
	private RadioGroup rgpPeriod;
	private RadioGroup rgpSort;
	private Button btnCancel;
	private Button btnSure;
	
	/**
	 * Working selections that setViews overwrites from preferences, so these initial values matter
	 * only before onCreate.
	 */
	private int mPeriod = 100;
	private int mSort = 2; // 1为升序, 2为降序, 默认为降序.
	
	/**
	 * Values loaded at creation; onClick compares against them to skip unchanged saves and to
	 * decide on a reload.
	 */
	private int defaultCount = 0;
	private int defaultSort = 0;
	
	MessageListener mMessageListener;
	
	private static NoticeSettingDialog instance;
	public static boolean isShown = true;

	private NoticeSettingDialog(Context context, int theme, MessageListener mMessageListener) {
		super(context, theme);
		this.setCanceledOnTouchOutside(true);
		mContext = context;
		this.mMessageListener = mMessageListener;
	}

	/**
	 * Builds a new dialog on every call and leaves the static instance field untouched.
	 */
	public static synchronized NoticeSettingDialog getInstance(Context context, int theme, MessageListener mMessageListener) {
		return new NoticeSettingDialog(context, theme, mMessageListener);
	}

	public static void toNull() {
		NoticeSettingDialog.instance = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_prizes_setting);
		setViews();
	}
	
	private void findViews(){
		rgpPeriod = (RadioGroup) this.findViewById(R.id.rgp_period);
		rgpSort = (RadioGroup) this.findViewById(R.id.rgp_sort);
		btnCancel = (Button) this.findViewById(R.id.btn_cancel);
		btnSure = (Button) this.findViewById(R.id.btn_sure);
		
		btnCancel.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		rgpPeriod.setOnCheckedChangeListener(this);
		rgpSort.setOnCheckedChangeListener(this);
	}
	
	private void setViews(){
		rwSharedPreferences = new RWSharedPreferences(mContext,
		"sofatware_setting");
		
		findViews();
		
		//从本地读取设置信息, 并对设置默认选择
		int period = rwSharedPreferences.getIntValue("notice_setting_period", 100);
		int sort = rwSharedPreferences.getIntValue("notice_setting_sort", 2);
		
		// Working and default values start out equal, so confirming without any change takes the
		// early-exit path in onClick.
		this.mPeriod = period;
		defaultCount = period;
		this.mSort = sort;
		defaultSort = sort;
		
		//根据setting中的设置, 对界面的选中项改变
		switch (period) {
		// A stored period other than 30, 50 or 100 leaves no button checked, while mPeriod still
		// holds that value.
		case 30:
			rgpPeriod.check(R.id.chb_period_30);
			break;
		case 50:
			rgpPeriod.check(R.id.chb_period_50);
			break;
		case 100:
			rgpPeriod.check(R.id.chb_period_100);
			break;
		}
		
		switch(sort){
		case 1:
			rgpSort.check(R.id.rbtn_sort_up);
			break;
		case 2:
			rgpSort.check(R.id.rbtn_sort_down);
			break;
		}
		
		Loger.e(TAG, "期次:" + period + "  排序:"
						+ ((sort == 1) ? "升序" : "降序"));
	}

	@Override
	public void onClick(View v) {
		if(v == this.btnSure){
			
			// Nothing changed: hide without writing preferences or notifying the listener.
			if(this.mPeriod == defaultCount && this.mSort == defaultSort){
				hide();
				return;
			}
			
			rwSharedPreferences.putIntValue("notice_setting_period", this.mPeriod);
			rwSharedPreferences.putIntValue("notice_setting_sort", this.mSort);
			Loger.e(TAG, "期次:" + mPeriod + "  排序:"
					+ ((mSort == 1) ? "升序" : "降序"));
			
			if(mMessageListener != null){
				// A reload happens only when the period grew. For example, going from 50 to 100
				// gives true, and going from 100 to 30 gives false.
				boolean isReload = (this.mPeriod > this.defaultCount) ? true : false;
				// Ascending (1) maps to reverse=true, and descending (2) maps to false.
				boolean reverse = (mSort == 1) ? true : false;
				Loger.e(TAG, "isReload:" + isReload + "  reverse:" + reverse);
				mMessageListener.onMessageListener(isReload, reverse, mPeriod);
			}
			PublicMethod.showMessage(mContext, "设置完成");
		}
		// Cancel and any other click also hide the dialog; hide() keeps the dialog object alive
		// for a later show().
		hide();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The checked ids map back to the same values that setViews translates from, which keeps
		// the stored numbers and the buttons in step.
		if(group == rgpPeriod){
			switch(checkedId){
			case R.id.chb_period_30:
				mPeriod = 30;
				break;
			case R.id.chb_period_50:
				mPeriod = 50;
				break;
			case R.id.chb_period_100:
				mPeriod = 100;
				break;
			}
		}if(group == rgpSort){
			switch(checkedId){
			case R.id.rbtn_sort_up:
				mSort = 1;
				break;
			case R.id.rbtn_sort_down:
				mSort = 2;
				break;
			}
		}
	}
	
}
