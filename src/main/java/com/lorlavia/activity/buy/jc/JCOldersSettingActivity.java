/*
 * This screen lets the user review multipliers on the football matches they picked, see their
 * balance and place the bet. onCreate takes the selected-match list from the application object,
 * reads the play settings from the Intent and builds a list adapter for the play type. The adapter
 * is given `handler`, and a message with what == 2 refreshes the list and the total on the buy
 * button. On confirm, initBet fills the single BetAndGiftPojo shared with the application and
 * MyHandler, and Controller submits it. The HandlerMsg callback errorCode_0000 then opens the
 * success screen. The balance comes back through the BalanceInquiryListener callback.
 */
package com.lorlavia.activity.buy.jc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.account.AccountListActivity;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.common.BetSuccessActivity;
import com.lorlavia.adapter.JCOlderSettingListAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.listerner.BalanceInquiryListener;
import com.lorlavia.controller.service.BalanceInquiryService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.JCAddViewMiss;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;

/**
 * Acts as the click listener for its own buttons, as the HandlerMsg target of mHandler and as the
 * balance listener of the injected service.
 */
public class JCOldersSettingActivity extends RoboActivity implements OnClickListener, HandlerMsg, BalanceInquiryListener {

	private Context mContext = this;
	
	private JCOlderSettingListAdapter mJcSettingListOlderAdapter;
	
	private Bundle mBundle;
	
	private TitleBar mTitleBar;
	/**
	 * Shared with the rest of the app through LorlaviaApplication, not copied. Clearing the
	 * per-match multiplier maps here also clears them for every other screen that holds this list.
	 */
	private List<JCAgainstDataBean> mSelectedTeamList;
	private ListView mTeamListView;

	private TextView mRecharge;
	private TextView mLogin;
	private Button mOkBuyBtn;

	public int zhushu;
	private TextView mCurrentBalance;
	@Inject
	private BalanceInquiryService mBalanceInquiryService;

	/**
	 * Passed to userUtils.toLogin and matched in onActivityResult, which reloads the session after
	 * the login screen returns.
	 */
	private final int REQUEST_CODE = 1000; // 登录请求码
	/**
	 * These three session values stay empty until readUserInfo loads them from the "addInfo"
	 * preferences, and they are sent with both the balance query and the bet.
	 */
	private String mSessionId = "";
	private String mUserno = "";
	private String mPhonenum = "";
	private int mPlayIndex = 0;
	/**
	 * One instance serves every submission: onCreate hands it to the application and to mHandler,
	 * so they see the fields that initBet writes later.
	 */
	public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
	/**
	 * This activity is passed both as the context and as the HandlerMsg receiver of the bet
	 * results.
	 */
	private MyHandler mHandler = new MyHandler(this, this);
	private String mLotno = "";
	private String mPlayName = "";
	@Inject
	private JCAddViewMiss mJCAddViewMiss;
	private Controller controller;
	@Inject
	private UserUtils userUtils;
	ProgressDialog progressDialog;

	/**
	 * Only forwarded to the success screen as "jc_play_play_chuanguan_name".
	 */
	private String chuanguan;

	String initmoney = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_jc_myolder_setting_layout);
		
		LorlaviaApplication app = (LorlaviaApplication)getApplicationContext();
		mSelectedTeamList = app.getmSelectedTeamList();
		
		mBundle = getIntent().getExtras();

		initTitleBar();
		// Must run before initView, because initView may call updateMoneny, which sends the
		// session fields.
		readUserInfo();
		initView();

		// Must run before initTeamListView, which picks the adapter from mPlayIndex, and before
		// the button text below is set from initmoney.
		getIntentInfo();
		initTeamListView();

		app.setPojo(betAndGift);
		mHandler.setBetAndGift(betAndGift);

		mOkBuyBtn.setText(initmoney);
	}

	private void initView() {
		mTeamListView = (ListView) findViewById(R.id.buy_jc_older_team_listview);

		userUtils = new UserUtils();
		mRecharge = (TextView) findViewById(R.id.buy_jc_older_recharge);
		mLogin = (TextView) findViewById(R.id.buy_jc_older_login);
		mOkBuyBtn = (Button) findViewById(R.id.buy_jc_older_ok_btn);
		mOkBuyBtn.setOnClickListener(this);

		mCurrentBalance = (TextView) findViewById(R.id.buy_jc_older_balance_text);
		mCurrentBalance.setVisibility(View.VISIBLE);

		// If logged in, the balance and recharge link are shown and the balance is requested;
		// otherwise the login link replaces them.
		if (userUtils.isLogin(mContext)) {
			mRecharge.setVisibility(View.VISIBLE);
			mRecharge.setOnClickListener(this);
			updateMoneny();
		} else {
			// 没登录时隐藏余额和充值按钮，显示登录按钮
			mRecharge.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
			mLogin.setOnClickListener(this);
			mCurrentBalance.setVisibility(View.GONE);
		}
	}

	private void getIntentInfo() {

		Intent intent = getIntent();
		mLotno = intent.getStringExtra("jc_play_lotno");
		mPlayName = intent.getStringExtra("jc_play_play_name");
		// Defaults to 0 when the extra is missing.
		mPlayIndex = intent.getIntExtra("jc_play_index", 0);
		chuanguan = intent.getStringExtra("jc_play_play_chuanguan_name");
		initmoney = intent.getStringExtra("money");
		zhushu = intent.getIntExtra("zhushu", 0);
	}

	private void initTeamListView() {
		try {
			// Play index maps to a lottery code: 4 to J00001, 5 to J00003, 6 to J00002 and 7 to
			// J00004. Any other index leaves the adapter null. `handler` is a field initializer,
			// so it already exists when this runs.
			switch (mPlayIndex) {
			case 4:
				mJcSettingListOlderAdapter = new JCOlderSettingListAdapter(
						mContext, handler, mSelectedTeamList, "J00001");
				break;
			case 5:
				mJcSettingListOlderAdapter = new JCOlderSettingListAdapter(
						mContext, handler, mSelectedTeamList, "J00003");
				break;
			case 6:
				mJcSettingListOlderAdapter = new JCOlderSettingListAdapter(
						mContext, handler, mSelectedTeamList, "J00002");
				break;
			case 7:
				mJcSettingListOlderAdapter = new JCOlderSettingListAdapter(
						mContext, handler, mSelectedTeamList, "J00004");
				break;
			}
			mTeamListView.setAdapter(mJcSettingListOlderAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initTitleBar() {
		mTitleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		mTitleBar.setTitle("奖金设置");
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);

		ImageButton searchHelpBtn = new ImageButton(this);
		RelativeLayout.LayoutParams btnParamsMore = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The help button sits at the right edge of the title bar; -1 is the value of
		// RelativeLayout.TRUE for CENTER_VERTICAL.
		btnParamsMore.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		btnParamsMore.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		btnParamsMore.setMargins(0, 0, PublicMethod.getPxInt(10, this), 0);
		searchHelpBtn.setLayoutParams(btnParamsMore);
		searchHelpBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.guess_search_help_img));
		mTitleBar.addView(searchHelpBtn);
		searchHelpBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						createSettingTeamDialog();
					}
				});

		View backBtn = mTitleBar.getBackBtnHolder();
		// Drops any touch listener already on the back holder before a click listener is attached.
		backBtn.setOnTouchListener(null);
		backBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Same cleanup as the hardware back key in onKeyDown: multiplier choices in the
				// shared list are wiped before the screen closes.
				for (int k = 0; k < mSelectedTeamList.size(); k++) {// 返回的时候关闭当前页面的时候 清空mSelectedTeamList里面的选中的bei
					mSelectedTeamList.get(k).selectedbeishuMap.clear();
					mSelectedTeamList.get(k).ischangebeishuMap.clear();
				}

				finish();
			}
		});

	}

	private void createSettingTeamDialog() {

		final Dialog mDialog = new AlertDialog.Builder(this).create();

		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.jc_setting_help_dialog, null);

		TextView okBtn = (TextView) view.findViewById(R.id.buy_ruyiguess_cancel_btn);

		okBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mDialog.dismiss();
			}
		});

		// An AlertDialog sets up its window content when shown, so the custom view is set only
		// after show().
		mDialog.show();
		mDialog.getWindow().setContentView(view);
	}

	/***
	 * 更新用户余额
	 */
	private void updateMoneny() {
		// The result arrives asynchronously in onUpdateUserBalance.
		mBalanceInquiryService.addListener(this);
		mBalanceInquiryService.userBalanceInquiry(mUserno, mSessionId, mPhonenum);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_jc_older_ok_btn:// 立即投注
			if (userUtils.isLogin(mContext)) {
				// With no selected match only a toast is shown and nothing is sent; a logged-out
				// user is sent to login instead.
				if (mJcSettingListOlderAdapter.getSelectedTeamNum() == 0) {
					Toast.makeText(mContext, "选择一场比赛即可投注", Toast.LENGTH_SHORT).show();
				} else {
					UMengUtils.onEvent(mContext, "click_jc_fb_order_sure");
					touZhuNet();
				}
			}else{
				userUtils.toLogin(mContext, REQUEST_CODE);
			}

			break;

		case R.id.buy_jc_older_recharge:// 充值
			UMengUtils.onEvent(mContext, "click_jc_fb_order_recharge");
			Intent intent = new Intent(mContext, AccountListActivity.class);
			intent.putExtra("isonKey", "fasle");
			startActivity(intent);
			break;

		case R.id.buy_jc_older_login: // 登陆
			userUtils.toLogin(mContext, REQUEST_CODE);
			break;

		}
	}

	private void touZhuNet() {
		

		initBet();
		// The controller is kept in a field because turnBetSuccess later reads its returned JSON
		// for the order id.
		controller = Controller.getInstance(this);
		if (controller != null) {
			controller.doBettingJoinAction(mHandler, betAndGift);
		}
	}

	/**
	 * 初始化数据 调账户信息
	 */
	private void initBet() {
		// Reloads the session if it is still empty, for example when login happened after
		// onCreate.
		if (TextUtils.isEmpty(mSessionId)) {
			readUserInfo();
		}
		betAndGift.setSessionid(mSessionId);
		betAndGift.setPhonenum(mPhonenum);

		betAndGift.setUserno(mUserno);
		// For J00001 the sent code depends on the flag from getJCZQPlayFlag: 0 gives J00011, 2
		// gives J00013, and any other value keeps J00001.
		if("J00001".equals(mLotno)){
			int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
			if (flag == 0) {


				betAndGift.setLotno("J00011");


			}else if(flag==2){
				
				betAndGift.setLotno("J00013");
				
			}else{
				betAndGift.setLotno(mLotno);
			}
		}else{
			betAndGift.setLotno(mLotno);
		}
		

		betAndGift.setBettype("bet");
		betAndGift.setLotmulti("-1");
		betAndGift.setBet_code("" + getRadioCode());
		betAndGift.setPredictMoney(getpricemoney());
		// getmoney returns whole yuan, scaled here by 100: a total multiplier of 3 gives 6 yuan
		// and "600".
		betAndGift.setAmount(getmoney() * 100 + "");
		betAndGift.setIsSellWays("1");
	}

	private String getpricemoney() {

		// Each match adds twice its min and twice its max prize. Two matches with minimums 1.50
		// and 2.10 and maximums 3.00 and 4.20 give "7.20元~14.40元".
		double minprice = 0.00;
		double maxprice = 0.00;

		for (int i = 0; i < mSelectedTeamList.size(); i++) {
			minprice = minprice + (2 * mSelectedTeamList.get(i).getMinprice());
			maxprice = maxprice + (2 * mSelectedTeamList.get(i).getMaxprice());

		}
		DecimalFormat df = new DecimalFormat("#####0.00");

		String price = df.format(minprice) + "元" + "~" + df.format(maxprice)
				+ "元";
		return price;
	}

	/**
	 * 获取选中场次的投注总金额
	 * 
	 * @return
	 */
	private int getmoney() {

		// Sums every multiplier stored in selectedbeishuMap over the option indices of the play:
		// 0–7 for J00003, 0–8 for J00001 and J00004, 0–30 for J00002. Any other lotno gives 0.
		int totalbei = 0;
		if("J00003".equals(mLotno)){
			for (int i = 0; i < mSelectedTeamList.size(); i++) {
				for (int k = 0; k <= 7; k++) {
					if (mSelectedTeamList.get(i).selectedbeishuMap
							.containsKey(k)) {
						totalbei += mSelectedTeamList.get(i).selectedbeishuMap.get(k);
					}

				}

			}
		}else if("J00001".equals(mLotno)){
			for (int i = 0; i < mSelectedTeamList.size(); i++) {
				for (int k = 0; k <= 8; k++) {
					if (mSelectedTeamList.get(i).selectedbeishuMap.containsKey(k)) {
						totalbei +=  mSelectedTeamList.get(i).selectedbeishuMap.get(k);
					}

				}

			}
			
		}else if("J00004".equals(mLotno)){
			for (int i = 0; i < mSelectedTeamList.size(); i++) {
				for (int k = 0; k <= 8; k++) {
					if (mSelectedTeamList.get(i).selectedbeishuMap.containsKey(k)) {
						totalbei += mSelectedTeamList.get(i).selectedbeishuMap.get(k);
					}

				}

			}
			
		}else if("J00002".equals(mLotno)){
			for (int i = 0; i < mSelectedTeamList.size(); i++) {
				for (int k = 0; k <= 30; k++) {
					if (mSelectedTeamList.get(i).selectedbeishuMap
							.containsKey(k)) {
						totalbei +=  mSelectedTeamList.get(i).selectedbeishuMap.get(k);
					}

				}

			}
			
		}
		// Two yuan per multiplier unit: option multipliers 2 and 1 on one match and 1 on another
		// give 4, so 8 yuan.
		return totalbei * 2;
	}

	/**
	 * 拼接单场注码头部：500@日期|周次|场次|
	 * @param bean
	 * @return
	 */
	private String getCodeHead(JCAgainstDataBean bean) {
		// With day D, week W and team T this gives "500@D|W|T|".
		String everyCode = bean.getDay() + "|"+ bean.getWeekId() + "|"+ bean.getTeamId() + "|";

		String codeStr = "500" + "@" + everyCode;
		return codeStr;
	}

	/**
	 * 获取betcode代码
	 * @return
	 */
	private String getRadioCode() {
		String betCode = "";
		StringBuffer betCodeBuffer = new StringBuffer();
		try {

			// Each match adds one entry per option with a non-zero multiplier, and every entry
			// ends in "!".
			for (int i = 0; i < mSelectedTeamList.size(); i++) {
			
				if ("J00003".equals(mLotno)) {
					String[] jcnum = {"0", "1", "2", "3", "4", "5", "6", "7" };
					initzhuma(betCodeBuffer, i, jcnum);

				} else if ("J00001".equals(mLotno)) {
					String[] jcnum = { "3", "1", "0", "3", "1", "0"};
					spfinitzhuma(betCodeBuffer, i, jcnum);
				} else if ("J00004".equals(mLotno)) {//半全场方案 
					String[] jcnum = {"33", "31", "30",
							"13", "11", "10", 
							"03", "01", "00" };
					initzhuma(betCodeBuffer, i, jcnum);
				} else if ("J00002".equals(mLotno)) {
					String[] jcnum = { "10", "20", "21", "30", "31", "32", "40","41", "42", "50", "51", "52", "90", "00", "11", "22",
							"33", "99", "01", "02", "12", "03", "13", "23", "04","14", "24", "05", "15", "25", "09" };
					initzhuma(betCodeBuffer, i, jcnum);
				}
			}

			// Strips the final "!", giving for example
			// "500@D|W|T|3^_2_200_200!500@D|W|T2|1^_1_200_200". If the loop throws, the stack
			// trace is printed and betCode may stay "".
			if (betCodeBuffer.length() != 0) {
				betCode = betCodeBuffer.substring(0,betCodeBuffer.length() - 1);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (betCodeBuffer == null || "".equals(betCodeBuffer)|| betCodeBuffer.length() == 0) {
			betCode = "";
		}

		return betCode;
	}

	/**
	 * 胜平负
	 * @param betCodeBuffer
	 * @param i
	 * @param jcnum
	 */
	private void spfinitzhuma(StringBuffer betCodeBuffer, int i, String[] jcnum) {
		// Option indices 0–2 and 3–5 both map to "3", "1", "0". For a match whose type is 2,
		// "J00011|" goes after the head: index 4 with multiplier 2 gives
		// "500@D|W|T|J00011|1^_2_200_200!".
		for (int k = 0; k < jcnum.length; k++) {

			StringBuffer buffer = new StringBuffer();
			if (mSelectedTeamList.get(i).selectedbeishuMap.containsKey(k)&& mSelectedTeamList.get(i).selectedbeishuMap.get(k) != 0) {
				if(mSelectedTeamList.get(i).getType()==2){
					String spfmLotno="J00011";
					buffer.append(getCodeHead(mSelectedTeamList.get(i))+spfmLotno+"|");
				}else{
					buffer.append(getCodeHead(mSelectedTeamList.get(i)));
				}
					
				buffer.append(jcnum[k] + "^");
				buffer.append("_");
				buffer.append(mSelectedTeamList.get(i).selectedbeishuMap.get(k));
				buffer.append("_");
				buffer.append(200);
				buffer.append("_");
				buffer.append(200);
				buffer.append("!");
				betCodeBuffer.append(buffer);
			}
		}
	}

	
	/**
	 * 根据相关数据 初始化选中的注码
	 * @param betCodeBuffer
	 * @param i
	 * @param jcnum
	 */
	private void initzhuma(StringBuffer betCodeBuffer, int i, String[] jcnum) {
		// Option index k is written as jcnum[k], so for J00004 index 4 with multiplier 3 becomes
		// "500@D|W|T|11^_3_200_200!". Options with a missing or zero multiplier are left out.
		for (int k = 0; k < jcnum.length; k++) {

			StringBuffer buffer = new StringBuffer();
			if (mSelectedTeamList.get(i).selectedbeishuMap.containsKey(k)
					&& mSelectedTeamList.get(i).selectedbeishuMap.get(k) != 0) {
				buffer.append(getCodeHead(mSelectedTeamList.get(i)));
				buffer.append(jcnum[k] + "^");
				buffer.append("_");
				buffer.append(mSelectedTeamList.get(i).selectedbeishuMap.get(k));
				buffer.append("_");
				buffer.append(200);
				buffer.append("_");
				buffer.append(200);
				buffer.append("!");
				betCodeBuffer.append(buffer);
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs again on every return to the screen, so the login state and balance reflect changes
		// made on the login or recharge screens.
		if (userUtils.isLogin(mContext)) {
			mRecharge.setVisibility(View.VISIBLE);
			mRecharge.setOnClickListener(this);
			updateMoneny();
		} else {
			// 没登录时隐藏余额和充值按钮，显示登录按钮
			mRecharge.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
			mLogin.setOnClickListener(this);
			mCurrentBalance.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CODE:
			// Preferences are reread first so that updateMoneny sends the session written by the
			// login screen.
			readUserInfo();
			if (userUtils.isLogin(mContext)) {
				updateMoneny();
				mLogin.setVisibility(View.GONE);
				mCurrentBalance.setVisibility(View.VISIBLE);
				mRecharge.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}

		// Checked for any request code, apart from the login switch above.
		if (resultCode == 10000) {
			Toast toast = Toast.makeText(getApplicationContext(), "充值成功!",Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	/**
	 * 从记录文件中读取用户信息
	 */
	private void readUserInfo() {
		RWSharedPreferences sharedPreferences = new RWSharedPreferences(mContext, "addInfo");
		mSessionId = sharedPreferences.getStringValue("sessionid");
		mUserno = sharedPreferences.getStringValue("userno");
		mPhonenum = sharedPreferences.getStringValue("phonenum");

	}

	/**
	 * 用户投注
	 */
	@Override
	public void errorCode_0000() {
		// The success screen is started before the list goes to mJCAddViewMiss. On this path the
		// multiplier maps are not cleared, unlike the back paths.
		turnBetSuccess();// 跳到购彩成功页面
		clearUnSelectedTeam();
		finish();
	}

	/**
	 * 投注成功清空选中的 比赛
	 */
	private void clearUnSelectedTeam() {

		mJCAddViewMiss.setBetList(mSelectedTeamList);

		finish();

	}

	@Override
	public void errorCode_000000() {

	}

	/**
	 * 获取当前上下文
	 */
	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * 跳转到投注成功页面
	 */
	private void turnBetSuccess() {
		Intent intent = new Intent(mContext, BetSuccessActivity.class);
		JSONObject resultJsonObject = controller.getRtnJSONObject();
		if (resultJsonObject != null) {
			try {
				// A missing "orderId" throws JSONException, which is caught, so the success screen
				// just gets no "union_buy_id".
				String orderIdString = resultJsonObject.getString("orderId");
				if (!TextUtils.isEmpty(orderIdString)) {
					intent.putExtra("union_buy_id", orderIdString);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		intent.putExtra("betkey", true);
		intent.putExtra("jc_play_bet_info", getBetInfo());
		intent.putExtra("jc_play_play_name", mPlayName);
		intent.putExtra("ishemai", false);
		intent.putExtra("formjcseting", "JCS");// 从那个界面跳过来的
		intent.putExtra("jc_play_play_chuanguan_name", chuanguan);// 串关
		intent.putExtra("jc_play_lotno", mLotno);// 彩种编号
		startActivity(intent);
		finish();

	}

	/**
	 * 设置投注信息
	 */
	public String getBetInfo() {
		StringBuffer buffer = new StringBuffer();

		// The match count comes first with no label: two matches at 8 yuan give "2投注金额：8元"
		// followed by a newline and the prize range.
		buffer.append(mSelectedTeamList.size());
		buffer.append("投注金额：");
		buffer.append(getmoney() + "元");
		buffer.append("\n");
		buffer.append("奖金范围:");
		buffer.append(getpricemoney());

		return buffer.toString();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the listener that updateMoneny adds, so the service stops calling back into
		// a destroyed screen.
		mBalanceInquiryService.removeListener(this);
	}

	@Override
	public void onUpdateUserBalance(String result) {
		if (!TextUtils.isEmpty(result)) {
			try {
				// If the JSON lacks "bet_balance" or cannot be parsed, the exception is caught and
				// the shown balance stays as it was. The text is set through runOnUiThread because
				// the callback thread is not assumed to be the UI thread.
				JSONObject jsonObject = new JSONObject(result);
				final String balance = jsonObject.getString("bet_balance");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mCurrentBalance.setText(balance);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				// Redraws the rows and recomputes the button total from the updated multiplier
				// maps.
				mJcSettingListOlderAdapter.notifyDataSetChanged();
				mOkBuyBtn.setText("立即投注" + getmoney() + "元");

				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// The value 1 is InputMethodManager.SHOW_IMPLICIT; the hide call right after
				// leaves the keyboard hidden.
				imm.showSoftInput(mTeamListView, 1);

				imm.hideSoftInputFromWindow(mTeamListView.getWindowToken(), 0);
				break;

			default:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// Clears the same per-match maps as the title-bar back button, then returns true so
			// the system does not handle the key as well.
			for (int k = 0; k < mSelectedTeamList.size(); k++) {// 返回的时候关闭当前页面的时候 清空mSelectedTeamList里面的选中的bei
				mSelectedTeamList.get(k).selectedbeishuMap.clear();
				mSelectedTeamList.get(k).ischangebeishuMap.clear();
			}
			
			finish();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	
}
