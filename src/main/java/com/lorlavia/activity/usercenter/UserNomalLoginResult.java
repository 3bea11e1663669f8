/*
 * Post-registration screen of shortcuts, where each tap sends the user to a destination and closes
 * this screen. initView routes the twelve info views and the recharge view to the activity's
 * single onClick. initTitleBar sets a "注册" title with the back button hidden and adds a "确定"
 * action. Both that action and system Back call the callback singleton before leaving, so either
 * exit goes through it. Destinations are either PublicMethod.backToTouZhu with a code, or
 * MainGroup, which is opened either cleared to top or on a tab chosen by turnPageByPushPage.
 */
package com.lorlavia.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.constant.Constants;
import com.lorlavia.singleton.CallBackSingleton;
import com.lorlavia.util.PublicMethod;

import roboguice.activity.RoboActivity;

public class UserNomalLoginResult extends RoboActivity implements
		OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.user_nomal_register_result);
		initView();
		initTitleBar();
	}

	private void initView() {
		// The views are locals because they are only needed to attach listeners; onClick tells
		// them apart by id alone.
		TextView register_result_info1, register_result_info2, register_result_info3, register_result_info4, register_result_info5, register_result_info6, register_result_info7, register_result_info8, register_result_info9, register_result_info10, register_result_info11,register_result_info12;
		register_result_info1 = (TextView) this.findViewById(R.id.register_result_info1);
		register_result_info2 = (TextView) this.findViewById(R.id.register_result_info2);
		register_result_info3 = (TextView) this.findViewById(R.id.register_result_info3);
		register_result_info4 = (TextView) this.findViewById(R.id.register_result_info4);
		register_result_info5 = (TextView) this.findViewById(R.id.register_result_info5);
		register_result_info6 = (TextView) this.findViewById(R.id.register_result_info6);
		register_result_info7 = (TextView) this.findViewById(R.id.register_result_info7);
		register_result_info8 = (TextView) this.findViewById(R.id.register_result_info8);
		register_result_info9 = (TextView) this.findViewById(R.id.register_result_info9);
		register_result_info10 = (TextView) this.findViewById(R.id.register_result_info10);
		register_result_info11 = (TextView) this.findViewById(R.id.register_result_info11);
		register_result_info12 = (TextView) this.findViewById(R.id.register_result_info12);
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
		register_result_info11.setOnClickListener(this);
		register_result_info12.setOnClickListener(this);
		TextView register_result_recharge = (TextView) this.findViewById(R.id.register_result_recharge);
		register_result_recharge.setOnClickListener(this);
	}
	
	private void initTitleBar(){
		TitleBar titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		titleBar.setTitle("注册");
		titleBar.setBackButtonVis(View.GONE);

		// This listener is the title bar's own interface rather than View.OnClickListener, hence
		// the qualified name. finish runs only after the singleton call.
		titleBar.addShareView(new com.lorlavia.component.view.TitleBar.OnClickListener() {
			public void onClick() {
				CallBackSingleton.getInstance().getSuccessListener();
				finish();
			}
		}, "确定");
	}
	
	
	@Override
	public void onBackPressed() {
		CallBackSingleton.getInstance().getSuccessListener();
		// The singleton call is made before super.onBackPressed, which finishes the activity.
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Every view registered in initView has a case here, and every case ends in finish(), so
		// any handled tap leaves this screen.
		switch (v.getId()) {
		case R.id.register_result_info1:// 双色球
			// Across the backToTouZhu cases only the code string differs; the helper receives this
			// activity as its context.
			PublicMethod.backToTouZhu(this, "T01002");
			finish();
			break;
		case R.id.register_result_info2:// 时时乐
			PublicMethod.backToTouZhu(this, "F47104");
			finish();
			break;
		case R.id.register_result_info3:// 竞彩足球
			PublicMethod.backToTouZhu(this, "J00001");
			finish();
			break;
		case R.id.register_result_info4:// 四星彩
			PublicMethod.backToTouZhu(this, "T01020");
			finish();
			break;
		case R.id.register_result_info5:// 广东11选5
			PublicMethod.backToTouZhu(this, "F47104");
			finish();
			break;
		case R.id.register_result_info6:// 竞彩篮球
			PublicMethod.backToTouZhu(this, "J00001");
			finish();
			break;
		case R.id.register_result_info7:// 其他彩种
			Intent intent0 = new Intent(this, MainGroup.class);
			// FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainGroup in the
			// task instead of stacking another MainGroup over them.
			intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent0);
			finish();
			break;
		case R.id.register_result_info8:// 北京11选5
			PublicMethod.backToTouZhu(this, "F47103");
			finish();
			break;
		case R.id.register_result_info9:// 七乐彩
			PublicMethod.backToTouZhu(this, "T01014");
			finish();
			break;
		case R.id.register_result_info10:// 大乐透
			PublicMethod.backToTouZhu(this, "T01007");
			finish();
			break;
		case R.id.register_result_recharge:// 充值中心
			// turnPageByPushPage turns the page key "rechargeCenter" into a tab index, sent as the
			// "tabid" extra so MainGroup can open that tab. Unlike info7 and info11, no CLEAR_TOP
			// flag is set.
			int rechargeTabid = PublicMethod.turnPageByPushPage(this,
					"rechargeCenter", Constants.PUSH_VALUE);
			Intent intent1 = new Intent(this, MainGroup.class);
			intent1.putExtra("tabid", rechargeTabid);
			startActivity(intent1);
			finish();
			break;
		case R.id.register_result_info11:// 幸运选号
			Intent intent2 = new Intent(this, MainGroup.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			finish();
			break;
		case R.id.register_result_info12://温馨提示按钮
			// This uses the same tab lookup as the recharge case, keyed by "usercenter", so
			// MainGroup opens on the user-center tab.
			int userTabid = PublicMethod.turnPageByPushPage(this,
					"usercenter", Constants.PUSH_VALUE);
			Intent intent3 = new Intent(this, MainGroup.class);
			intent3.putExtra("tabid", userTabid);
			startActivity(intent3);
			finish();
			break;
		}
	}

}
