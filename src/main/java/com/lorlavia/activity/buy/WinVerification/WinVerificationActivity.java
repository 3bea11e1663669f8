/*
 * Entry screen for the win check, offering the two games. Each tap logs an analytics event with
 * the shared id click_prize_check and the game name as its value, then starts that game's
 * verification activity.
 */
package com.lorlavia.activity.buy.WinVerification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.util.UMengUtils;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class WinVerificationActivity extends RoboActivity implements OnClickListener {

	@InjectView(R.id.lorlavia_titlebar_layout) private TitleBar mTitleBar; // 标题栏
	@InjectView(R.id.ssq_win_verification)private TextView mSsqVerification;//双色球
	@InjectView(R.id.dlt_win_verification)private TextView mDltVerification;//大乐透
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.win_verification_main_layout);
		initTitleBar();
		initView();
	}
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(){
		mTitleBar.setTitle("中奖验证");
	}
	
	private void initView(){
		
		// Both views share this activity as listener, so onClick tells them apart by view ID, and
		// any other ID falls through to default.
		mSsqVerification.setOnClickListener(this);
		mDltVerification.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ssq_win_verification://双色球
			UMengUtils.onEvent(WinVerificationActivity.this, "click_prize_check", "双色球");
			startActivity(new Intent(WinVerificationActivity.this, SsqWinVerificationActivity.class));
			break;
		case R.id.dlt_win_verification://大乐透
			UMengUtils.onEvent(WinVerificationActivity.this, "click_prize_check", "大乐透");
			startActivity(new Intent(WinVerificationActivity.this, DltWinVerificationActivity.class));
			break;

		default:
			break;
		}
		
	}
}
