/*
 * Shows a bottom tip and one button whose text and action depend on an int state and a
 * RechargeActivityBean passed in through newInstance. onActivityCreated reads both from the
 * arguments and fills in the tip and the button label. In the not-logged-in state with a non-empty
 * amount, it also loads a rule page into the WebView from an async Controller.getKeyInfo reply.
 * onClick switches on the same stored state: it either starts login and refreshes the host, or
 * returns to MainGroup's first tab and finishes the host activity.
 */
package com.lorlavia.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.component.listener.onLoginSuccessListener;
import com.lorlavia.controller.Controller;
import com.lorlavia.model.RechargeActivityBean;
import com.lorlavia.util.Loger;
import com.lorlavia.util.LoginUtils;

import roboguice.inject.InjectView;

/**
 * 活动首次登录底部提示语
 * 
 */
public class ActivityStateBottomTipsFragment extends BaseFragment implements
		View.OnClickListener {

	/**
	 * Set from the arguments in onActivityCreated; onClick switches on it, and no case matches -1.
	 */
	private int mType = -1;

	/**
	 * Argument keys shared by newInstance and onActivityCreated; both must use the same keys or
	 * the state and bean are lost.
	 */
	private static String param1 = "param1";
	private static String param2 = "param2";

	@InjectView(R.id.wv_content)
	private WebView wvContent;
	@InjectView(R.id.txt_tips)
	private TextView txtTips;
	@InjectView(R.id.btn_sure)
	private Button btnSure;

	/**
	 * State values passed to newInstance; NO_REGISTER and STATE_FAIL are handled identically in
	 * both switches.
	 */
	public static final int NO_LOGIN = 0;
	public static final int NO_REGISTER = 1;
	public static final int STATE_FAIL = 2;
	public static final int STATE_SUCCESS = 3;
	private RechargeActivityBean activityBean;

	public static ActivityStateBottomTipsFragment newInstance(int state,
			RechargeActivityBean activityBean) {
		Bundle bundle = new Bundle();
		bundle.putInt(param1, state);
		bundle.putSerializable(param2, activityBean);
		ActivityStateBottomTipsFragment fragment = new ActivityStateBottomTipsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_state_bottom_tips, container,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = getArguments();
		// A missing state key falls back to NO_LOGIN.
		mType = bundle.getInt(param1, NO_LOGIN);
		activityBean = (RechargeActivityBean) bundle.getSerializable(param2);
		switch (mType) {
		case NO_LOGIN:// 未登录
			// Without an amount, NO_LOGIN keeps the layout's default texts and loads no rule page,
			// but the button still starts login.
			if (!TextUtils.isEmpty(activityBean.getAmt)) {
				txtTips.setText(R.string.login_get_money_tip);
				btnSure.setText(String.format(
						mContext.getString(R.string.login_get_money),
						activityBean.getAmt));
				// Fetches the rule text stored under "newUserChargeActivityRule"; the reply is
				// loaded as HTML only when msg.obj is non-null and non-empty.
				Controller.getInstance(mContext).getKeyInfo(
						new Handler() {
							@Override
							public void handleMessage(Message msg) {
								if (msg.obj != null
										&& !TextUtils.isEmpty(msg.obj
												.toString()))
									wvContent.loadDataWithBaseURL("",
											msg.obj.toString(), "text/html",
											"UTF-8", "");
							}
						}, 0, "newUserChargeActivityRule");
			}
			break;
		case NO_REGISTER:// 注册失败
		case STATE_FAIL:// 失败
			btnSure.setText(R.string.go_buy_lottery);
			String tip = mContext.getString(R.string.activity_state_money_tip2);
			// The first field equal to "3", checked in the order register, recharge, bind,
			// prefixes its failure reason to the general tip. For example, todayRegister "1" and
			// firstCharge "3" give the recharge-fail text followed by tip2; if none matches, only
			// tip2 shows.
			if (activityBean.todayRegister.equals("3")) {
				tip = mContext.getString(R.string.activity_state_register_fail)
						+ tip;
			} else if (activityBean.firstCharge.equals("3")) {
				tip = mContext.getString(R.string.activity_state_recharge_fail)
						+ tip;
			} else if (activityBean.bindUserInfo.equals("3")) {
				tip = mContext
						.getString(R.string.activity_state_bind_user_info_fail)
						+ tip;
			}
			txtTips.setText(tip);
			break;
		case STATE_SUCCESS:// 成功
			btnSure.setText(R.string.go_buy_lottery);
			txtTips.setText(R.string.activity_state_money_tip1);
			break;
		}
		btnSure.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Loger.e(getClass().getSimpleName(), "onResume()");
	}

	@Override
	public void onClick(View v) {
		if (v == btnSure) {
			switch (mType) {
			case NO_LOGIN:// 未登录
				// After a successful login, the host is notified through RefreshListener() with a
				// null argument.
				LoginUtils.toLogin(mContext, new onLoginSuccessListener() {
					@Override
					public void onSuccess() {
						RefreshListener();
					}
				});
				break;
			case NO_REGISTER:// 注册失败
			case STATE_FAIL:// 失败
			case STATE_SUCCESS:// 成功
				// With CLEAR_TOP, an existing MainGroup is brought forward and the activities
				// above it are cleared; tabid 0 selects the first tab before this host is
				// finished.
				Intent intent = new Intent(mContext, MainGroup.class);
				intent.putExtra("tabid", 0);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				getActivity().finish();
				break;
			}
		}
	}
}
