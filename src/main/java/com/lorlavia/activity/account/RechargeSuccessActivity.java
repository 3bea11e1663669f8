/*
 * Shows the screen that follows a successful recharge. onCreate hides the window title, loads the
 * layout, registers the activity with the shared activity manager, wires the links and buttons,
 * and sets the title bar. All navigation happens in onClick, which picks a destination from the
 * clicked view's id, starts it, then finishes this activity and calls exit on the manager.
 */
package com.lorlavia.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.common.MyActivityManager;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.constant.Constants;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import roboguice.activity.RoboActivity;

/**
 * 充值成功页面
 */
public class RechargeSuccessActivity extends RoboActivity implements View.OnClickListener{
	private RWSharedPreferences shellRW;
	private String sessionid;
	private String phonenum;
	private String userno;
	private TextView balance =null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recharge_success);		
		// Registering here, before any click is possible, puts this screen in the shared manager's
		// list, and every click path later calls exit on that manager.
		MyActivityManager.getActivityManager(this).putActivity(this);//将activity添加进list
		initView();
		initTitleBar();
	}
	
	/**
	 * Looks up the ten result links and two buttons and routes all their clicks to onClick; links
	 * 7 to 9 have no case there, so clicking them only reaches the finish and exit after the
	 * switch.
	 */
	private void initView() {
		TextView register_result_info1 = (TextView)findViewById(R.id.register_result_info1);
		TextView register_result_info2 = (TextView)findViewById(R.id.register_result_info2);
		TextView register_result_info3 = (TextView)findViewById(R.id.register_result_info3);
		TextView register_result_info4 = (TextView)findViewById(R.id.register_result_info4);
		
		TextView register_result_info5 = (TextView)findViewById(R.id.register_result_info5);
		TextView register_result_info6 = (TextView)findViewById(R.id.register_result_info6);
		TextView register_result_info7 = (TextView)findViewById(R.id.register_result_info7);
		TextView register_result_info8 = (TextView)findViewById(R.id.register_result_info8);
		TextView register_result_info9 = (TextView)findViewById(R.id.register_result_info9);
		TextView register_result_info10 = (TextView)findViewById(R.id.register_result_info10);
		
		RelativeLayout back_to_buy = (RelativeLayout) findViewById(R.id.back_to_buy);
		RelativeLayout back_to_usercenter = (RelativeLayout) findViewById(R.id.back_to_usercenter);
		register_result_info1.setOnClickListener(this);
		register_result_info2.setOnClickListener(this);
		register_result_info3.setOnClickListener(this);
		register_result_info4.setOnClickListener(this);
		register_result_info5.setOnClickListener(this);
		register_result_info6.setOnClickListener(this);
		register_result_info7.setOnClickListener(this);
		register_result_info8.setOnClickListener(this);
		register_result_info9.setOnClickListener(this);
		register_result_info10.setOnClickListener(this);

		back_to_buy.setOnClickListener(this);
		back_to_usercenter.setOnClickListener(this);

		 balance = new TextView(this);
	}

	/**
	 * 顶部菜单
	 */
	private void initTitleBar() {
		// The title bar is a custom view from the layout, so only its text is set here.
		TitleBar titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		titleBar.setTitle("充值成功");

	}
	
	
	@Override
	public void onClick(View v) {
		// Every branch calls exit, then falls through to the finish and exit below the switch, so
		// a handled click runs exit twice.
		switch(v.getId()){
			case R.id.back_to_buy:
				Intent intent = new Intent(this,MainGroup.class);
				intent.putExtra("tabid", 0);
				// With CLEAR_TOP, an existing MainGroup in the task is brought forward and the
				// activities above it are removed, instead of another copy being stacked; it
				// receives tab id 0.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.back_to_usercenter:
				// turnPageByPushPage turns the "usercenter" page name and the push constant into
				// the tab id passed to MainGroup; this branch sets no CLEAR_TOP flag and calls
				// finish itself.
				int tabId = PublicMethod.turnPageByPushPage(this, "usercenter", Constants.PUSH_VALUE);
				intent = new Intent(this,MainGroup.class);
				intent.putExtra("tabid", tabId);
				startActivity(intent);
				finish();
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			// Each link case passes its own code to backToTouZhu; links 2 and 5 both pass F47104
			// and links 3 and 6 both pass J00001, so each pair leads to the same place.
			case R.id.register_result_info1:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "T01002");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.register_result_info2:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "F47104");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.register_result_info3:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "J00001");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.register_result_info4:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "T01020");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.register_result_info5:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "F47104");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.register_result_info6:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "J00001");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
			case R.id.register_result_info10:
				PublicMethod.backToTouZhu(RechargeSuccessActivity.this, "T01007");
				MyActivityManager.getActivityManager(this).exit();//运行exit方法
				break;
		}
		// Runs after every case, including ids with no case, so any click on a wired view ends
		// this screen.
		finish();
		MyActivityManager.getActivityManager(this).exit();//运行exit方法
	}
	
}
