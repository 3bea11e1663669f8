/*
 * Shows the matches held by the injected JCAddViewMiss, lets the user set a multiplier and pick a
 * pass type through a JCRadioGroupView, and submits a bet. onCreate reads stored session data and
 * intent extras, then builds the list adapter, the pass-type view and the multiplier watcher in
 * that order, because each step uses what the one before it created. Click handlers, dialogs and
 * refresh callbacks all read and reset the same state: mSelectedTeamList, the adapter at
 * mPlayIndex and mJCRadioGroupView. initBet fills betAndGift and hands it with mHandler to
 * Controller. errorCode_0000 then opens BetSuccessActivity and saves the remaining selection
 * before the screen finishes.
 */
package com.lorlavia.activity.buy.beijing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.account.AccountListActivity;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.jc.touzhu.JCRadioGroupView;
import com.lorlavia.activity.common.BetSuccessActivity;
import com.lorlavia.adapter.JCOlderBaseListAdapter;
import com.lorlavia.adapter.JCOlderSpfListAdapter2;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.listerner.BalanceInquiryListener;
import com.lorlavia.controller.service.BalanceInquiryService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.JCHandler.OnRefreshListener;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.JCAddViewMiss;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * Implements HandlerMsg for bet results, BalanceInquiryListener for the balance text and
 * OnRefreshListener for resets of the pass-type state.
 */
public class BeijingSingleResultBettingActivity extends RoboActivity implements HandlerMsg, OnClickListener,BalanceInquiryListener,OnRefreshListener{
	private Context mContext = this;
	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.buy_jc_older_delete_team)
	private LinearLayout mDeleteTeamLayout;
	@InjectView(R.id.buy_jc_older_add_team)
	private LinearLayout mAddTeamLayout;
	@InjectView(R.id.buy_jc_older_ok_btn)
	private Button mOkBuyBtn;
	@InjectView(R.id.buy_jc_older_guoguan) 
	private LinearLayout mGuoGuanDetailLayout;
	@InjectView(R.id.buy_jc_older_team_listview)
	private ListView mTeamListView;
	@InjectView(R.id.buy_jc_older_guoguan_text)
	private TextView mGuoGuanTextView;
	@InjectView(R.id.buy_jc_older_show_guoguan_layout)
	private LinearLayout mShowGuoGuanDetailLayout;
	@InjectView(R.id.buy_jc_older_guoguan_icon)
	private ImageView mGuoGuanIcon;
	@InjectView(R.id.buy_jc_older_info)
	private TextView mOlderInfoTextView;
	@InjectView(R.id.buy_jc_older_info_end)
	private TextView mOlderInfoTextViewEnd;
	@InjectView(R.id.jc_older_add_beishu_btn)
	private Button mAddBeiShuBtn;
	@InjectView(R.id.jc_older_subtract_beishu_btn)
	private Button mSubtractBeiShuBtn;
	@InjectView(R.id.buy_jc_older_balance_text)
	private TextView mCurrentBalance;
	@InjectView(R.id.buy_jc_older_recharge)
	private TextView mRecharge;
	
	@InjectView(R.id.buy_jc_older_beishu_edit)
	private EditText mBeiShuEdit;
	
	@InjectView(R.id.buy_jc_older_login)
	private TextView mLogin;
	
	@InjectView(R.id.buy_jc_older_play_select_layout)
	private LinearLayout mShowGuoGuanLayout;
	@InjectView(R.id.buy_jc_older_main_layout)
	public RelativeLayout mOlderMainLayout;
	
	@Inject
	private BalanceInquiryService mBalanceInquiryService;
	
	@Inject
	private UserUtils userUtils;
	/**
	 * Taken from mJCAddViewMiss.getList() in onCreate. Selection changes, removals and clearing on
	 * this screen all act on this list, and clearUnSelectedTeam writes the pruned list back with
	 * setBetList.
	 */
	private List<JCAgainstDataBean> mSelectedTeamList;
	@Inject
	private JCAddViewMiss mJCAddViewMiss;
	/**
	 * Nine slots, but only the slot at mPlayIndex is filled or read here. An mPlayIndex outside
	 * 0..8 makes initTeamListView throw, and that exception is caught and printed.
	 */
	private JCOlderBaseListAdapter[] mJcOlderBaseAdapter = new JCOlderBaseListAdapter[9];
	
	private boolean mIsShowDan = true;
	private int mPlayMaxTeam = 0;
	private int mPlayIndex = 0;
	
	private String mLotno = "";
	
	/**
	 * The field starts as false, but getIntentInfo replaces it with the intent extra, which
	 * defaults to true when absent.
	 */
	private boolean mIsDanGuan = false;
	/**
	 * Request code for the login screen; onActivityResult reacts only to this code.
	 */
	private final int REQUEST_CODE = 1000;
	
	private JCRadioGroupView mJCRadioGroupView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.buy_jc_myolder_layout);
		// The order matters. initTeamListView, inside initView, builds the adapter that
		// initRadioGroupView passes on. The multiplier watcher, added last, calls setPrizeText on
		// the already initialized mJCRadioGroupView.
		try {
			readUserInfo();
			getIntentInfo();
			mJCRadioGroupView = new JCRadioGroupView();
			mSelectedTeamList = mJCAddViewMiss.getList();
			initView();
			setOnClickForView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Runs even if the setup above threw. The application and mHandler both receive betAndGift
		// here, and initBet later fills that same field in place.
		LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
		app.setPojo(betAndGift);
		mHandler.setBetAndGift(betAndGift);
	}
	
	
	private void getIntentInfo(){
		Intent intent = getIntent();
		mIsShowDan = intent.getBooleanExtra("jc_play_is_show_dan", true);
		mPlayMaxTeam = intent.getIntExtra("jc_play_max_team_flag", 0);
		mPlayIndex = intent.getIntExtra("jc_play_index", 0);
		// May be null when the extra is missing. The lot-number checks elsewhere call equals on
		// the constant, so they then yield false.
		mLotno = intent.getStringExtra("jc_play_lotno");
		mIsDanGuan = intent.getBooleanExtra("jc_play_is_dan_guan", true);
		mPlayName = intent.getStringExtra("jc_play_play_name");
		
	}
	
	private void readUserInfo(){
		// These values stay as read here until readUserInfo runs again, after login or from
		// initBet when mUserno is empty.
		RWSharedPreferences preferences =  new RWSharedPreferences(mContext, "addInfo");
		mSessionId = preferences.getStringValue("sessionid");
		mUserno = preferences.getStringValue("userno");
		mPhonenum = preferences.getStringValue("phonenum");
	}
	
	private void userBalanceInquiry(){
		// Registers before querying so that onUpdateUserBalance receives the answer; onDestroy
		// removes this listener.
		mBalanceInquiryService.addListener(this);
		mBalanceInquiryService.userBalanceInquiry(mUserno, mSessionId, mPhonenum);
	}
	
	private void initView(){
		initTitleBar();
		initTeamListView();
		initGuoGuanTextView();
		initRadioGroupView();
		setBeishuEditListener(); 
		// A logged-out user sees the login link instead of the balance and recharge views;
		// onActivityResult switches these back after a login.
		if(userUtils.isLogin(mContext)){
			mRecharge.setVisibility(View.VISIBLE);
			userBalanceInquiry();
		}else{
			mRecharge.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
			mCurrentBalance.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Cached pass-type view shown inside mGuoGuanDetailLayout. It is built eagerly for multi-match
	 * play and lazily in showGuoGuanLayout otherwise. clearSelectedTeam sets it back to null, so
	 * the next expansion rebuilds it.
	 */
	private View view = null;
	private void initRadioGroupView(){
		// Receives the adapter created by initTeamListView, so that method must run first.
		mJCRadioGroupView.init(this, mSelectedTeamList, mPlayMaxTeam, mLotno, true, mJcOlderBaseAdapter[mPlayIndex],mOlderInfoTextView, mOlderInfoTextViewEnd,mBeiShuEdit, mIsDanGuan);
		if(!mIsDanGuan){
			view =  mJCRadioGroupView.createView();
		}
	}
	
	private void initTitleBar(){
		mTitleBar.setTitle(R.string.buy_jc_myolder);
		//设置
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);
		View backBtn = mTitleBar.getBackBtnHolder();           
		// The touch listener is cleared and a click shows the save dialog, so the title back
		// button acts like the hardware back key in onKeyDown.
		backBtn.setOnTouchListener(null);
		backBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				createSaveTeamDialog();
			}
		});
		
	}
	
	private void initTeamListView(){
		try {
			View footer = getHeaderView(R.drawable.buy_jc_older_team_footer);
			// The footer is added before setAdapter, since older ListView implementations reject
			// addFooterView once an adapter is set.
			mTeamListView.addFooterView(footer);
			mJcOlderBaseAdapter[mPlayIndex] = new JCOlderSpfListAdapter2(mContext, mSelectedTeamList, mIsShowDan,mLotno, mIsDanGuan);
			mTeamListView.setAdapter(mJcOlderBaseAdapter[mPlayIndex]);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Inflates the list header layout and only swaps its background; here it serves as the footer.
	 */
	private View getHeaderView(int resId){
		View view = LayoutInflater.from(mContext).inflate(R.layout.buy_jc_older_listview_header, null);
		view.setBackgroundResource(resId);
		return view;
	}
	
	private void resetGuoGuanTextView(){
		mGuoGuanTextView.setText(PublicMethod.getSpannableString(mContext));
	}
	
	/**
	 * In single-match mode the icon is hidden and the row is made unclickable. Otherwise the text
	 * is mPlayMaxTeam followed by "串1", so 3 gives "3串1". The red span runs from the end of the
	 * prefix to the end of the string.
	 */
	private void initGuoGuanTextView(){
		String play = "";
		if(mIsDanGuan){
			play = "仅支持单关";
			mGuoGuanIcon.setVisibility(View.GONE);
			mShowGuoGuanDetailLayout.setClickable(false);
		}else{
			play = mPlayMaxTeam + "串1";
		}
		
		String str = "过关方式:  ";
		PublicMethod.setTextColor(mGuoGuanTextView, str.length(), str.length() + play.length(), str + play, getResources().getColor(R.color.red));
	}
	
	//判断是否串选了比赛
	private void checkGuoGuanTextView(){
		// An empty bet code means no pass type is picked, so the label shows the required marker
		// in red.
		if("".equals(mJCRadioGroupView.getBetCode())){
			String str = "过关方式:  ";
			String play = "必选";
			PublicMethod.setTextColor(mGuoGuanTextView, str.length(), str.length() + play.length(), str + play, getResources().getColor(R.color.red));
		}
	}
	
	private void setOnClickForView(){
		mAddTeamLayout.setOnClickListener(this);
		mDeleteTeamLayout.setOnClickListener(this);
		mOkBuyBtn.setOnClickListener(this);
		mShowGuoGuanDetailLayout.setOnClickListener(this);
		mLogin.setOnClickListener(this);
		mRecharge.setOnClickListener(this);
		mAddBeiShuBtn.setOnClickListener(this);
		mSubtractBeiShuBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.buy_jc_older_recharge:
				UMengUtils.onEvent(mContext, "click_jc_fb_order_recharge");
				Intent intent = new Intent(mContext, AccountListActivity.class);
				intent.putExtra("isonKey", "fasle");
				startActivity(intent);
				break;
				
			case R.id.buy_jc_older_login:
				userUtils.toLogin(mContext,REQUEST_CODE);
				break;
			case R.id.buy_jc_older_show_guoguan_layout:
				if(!mIsDanGuan){
					showGuoGuanLayout();
				}
				break;
				
			// Example: 99999 becomes 100000, which fails the check, so the field stays "99999".
			case R.id.jc_older_add_beishu_btn:
			{
				UMengUtils.onEvent(mContext, "click_jc_fb_order_multiple_plus");
				// Integer.valueOf throws on non-numeric text. The catch at the end of onClick
				// handles it, and the field is left unchanged.
				int aCurrentValue = Integer.valueOf(CheckUtils.isNullToOne(mBeiShuEdit.getText().toString().trim()));
				aCurrentValue++;		
				if(aCurrentValue < 100000){
					mBeiShuEdit.setText(String.valueOf(aCurrentValue));	
				}else{
					mBeiShuEdit.setText("99999");
				}
				mJCRadioGroupView.setPrizeText();
				break;
			}
			case R.id.jc_older_subtract_beishu_btn:
			{
				UMengUtils.onEvent(mContext, "click_jc_fb_order_multiple_minus");
				String value = CheckUtils.isNullToOne(mBeiShuEdit.getText().toString().trim());
				int sCurrentValue = Integer.valueOf(value);
				sCurrentValue--;
				// The multiplier never drops below 1: from 1 it goes to 0 and is reset to 1.
				if(sCurrentValue == 0)
					sCurrentValue = 1;
				mBeiShuEdit.setText(String.valueOf(sCurrentValue));
				mJCRadioGroupView.setPrizeText();
				break;
			}
			case R.id.buy_jc_older_ok_btn:
				// The bet is sent only when the user is logged in, the dan count is valid, a bet
				// code exists and at least one match is selected. Otherwise the first matching
				// branch explains why: a toast in single-match mode, a two-match minimum, or
				// opening the pass-type panel when no play code is chosen. Any other case does
				// nothing.
				boolean isCorrectDan = mJcOlderBaseAdapter[mPlayIndex].isCorrectDanCount();
				if(userUtils.isLogin(mContext)){
					if(isCorrectDan && checkBetCode() && (0 != mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum())){
						UMengUtils.onEvent(mContext, "click_jc_fb_order_sure");
						touZhuNet();
					}else if(mIsDanGuan){
							Toast.makeText(mContext, "请选择比赛！", Toast.LENGTH_SHORT).show();
					}else if(mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum() <= 1 || mJcOlderBaseAdapter[mPlayIndex].initCheckedNum() <= 1){
						Toast.makeText(mContext, "至少选择两场比赛！", Toast.LENGTH_SHORT).show();
					}else if(isCorrectDan && "".equals(mJCRadioGroupView.getPlayCode())){
						showGuoGuanLayout();
					}
				}else{
					userUtils.toLogin(mContext,REQUEST_CODE);
				}
				break;
				
			case R.id.buy_jc_older_add_team:
				UMengUtils.onEvent(mContext, "click_jc_fb_order_add_match");
				clearUnSelectedTeam();
				break;
			case R.id.buy_jc_older_delete_team:
				UMengUtils.onEvent(mContext, "click_jc_fb_order_clear_match");
				createDeleteTeamDialog();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Single-match play checks the dan-guan bet code and other play checks the combined bet code;
	 * an empty string counts as missing.
	 */
	private boolean checkBetCode(){
		return mIsDanGuan ? !"".equals(mJCRadioGroupView.getDanGuanBetCode()) : !"".equals(mJCRadioGroupView.getBetCode());
	}
	
	/**
	 * controller is kept in a field because turnBetSuccess later reads the server reply from it.
	 */
	private void touZhuNet() {
		initBet();
		
		controller = Controller.getInstance(this);
		if(controller != null){
			controller.doBettingJoinAction(mHandler, betAndGift);
		}
	
	}
	
	
	/**
	 * Runs for any result code of the login request. It re-reads the stored session data and
	 * updates the views only if the user is now logged in.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == REQUEST_CODE){
			readUserInfo();
			if(userUtils.isLogin(mContext)){
				userBalanceInquiry();
				mLogin.setVisibility(View.GONE);
				mCurrentBalance.setVisibility(View.VISIBLE);
				mRecharge.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 显示或收起过关方式布局
	 */
	private void showGuoGuanLayout(){
		try {
			// Expanding hides the add and delete bars, attaches the pass-type view once (only
			// while the container is empty) and stretches the row to fill the parent. Collapsing
			// reverses this and shows the chosen play code in red, or the required marker when
			// nothing is chosen.
			if(mGuoGuanDetailLayout.getVisibility() == View.GONE){
				mDeleteTeamLayout.setVisibility(View.GONE);
				mAddTeamLayout.setVisibility(View.GONE);
				if(mGuoGuanDetailLayout.getChildCount() == 0){
					if(view == null){
						// For this lot number the maximum team count comes from getMaxTeam. It is
						// applied only when the view is rebuilt, that is after clearSelectedTeam
						// has dropped the cached one.
						if("J00011".equals(mLotno)){
							mJCRadioGroupView.setMaxTeam(getMaxTeam());
						}
						view = mJCRadioGroupView.createView();
					}
					mGuoGuanDetailLayout.addView(view);
				}
				mGuoGuanDetailLayout.setVisibility(View.VISIBLE);
				mGuoGuanIcon.setImageResource(R.drawable.buy_jczq_title_down);
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				mShowGuoGuanLayout.setLayoutParams(lp);
				mGuoGuanTextView.setText("收起");
			}else{
				mDeleteTeamLayout.setVisibility(View.VISIBLE);
				mAddTeamLayout.setVisibility(View.VISIBLE);
				
				mGuoGuanDetailLayout.setVisibility(View.GONE);
				mGuoGuanIcon.setImageResource(R.drawable.buy_jczq_title_up);
				String text = mJCRadioGroupView.getPlayCode();
				if(!TextUtils.isEmpty(text)){
					PublicMethod.setTextColor(mGuoGuanTextView, 0, text.length(), text, getResources().getColor(R.color.red));
				}else {
					checkGuoGuanTextView();
				}
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.BOTTOM;
				mShowGuoGuanLayout.setLayoutParams(lp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 清空所有比赛的选中状态
	 */
	private void clearTeam(){
		try {
			// Each match's selection state is wiped before the list is emptied; the adapter is
			// then notified so it redraws the empty list.
			if(mSelectedTeamList != null){
				for(JCAgainstDataBean data : mSelectedTeamList){
					data.clearSelectedState();
				}
				
				mSelectedTeamList.clear();
			}
			
			if(mJcOlderBaseAdapter[mPlayIndex] != null){
				mJcOlderBaseAdapter[mPlayIndex].notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private Controller controller;
	
	@Override
	public void onUpdateUserBalance(String result) {
		// Empty results are ignored. A reply without bet_balance throws JSONException, which is
		// caught, and the shown balance stays as it was. The text is set through runOnUiThread so
		// the view is changed on the UI thread, whichever thread delivers the result.
		if(!TextUtils.isEmpty(result)){
			try {
				JSONObject jsonRoot = new JSONObject(result);
				final String balance = jsonRoot.getString("bet_balance");
				this.runOnUiThread(new Runnable() {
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
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addListener call in userBalanceInquiry.
		mBalanceInquiryService.removeListener(this);
	}
	
	public int getDanNum(){
		return 0;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Returning true consumes the back key, so the activity is not finished here; the save
		// dialog decides.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			createSaveTeamDialog();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	//清除未选比赛
	private void clearUnSelectedTeam(){
		// Clears the dan flag on every match, removes the matches the adapter reports as cancelled
		// and prunes matches with no selected options. It stores the result back into
		// mJCAddViewMiss before the screen closes.
		try {
			clearDan();
			mSelectedTeamList.removeAll(mJcOlderBaseAdapter[mPlayIndex].getCancelTeamList());
			mJCAddViewMiss.setBetList(getNewSelectedTeamList());
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 清除选中的胆
	 */
	private void clearDan(){
		try {
			for(JCAgainstDataBean tmp : mSelectedTeamList){
				tmp.setDan(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Normalises the multiplier text: "0" becomes "1", leading zeros are dropped ("007" becomes
	 * "7"), and values above 100000 become "100000". Each setText re-enters this watcher with the
	 * corrected text, so the cursor move and the prize update run again on the final value.
	 */
	private void setBeishuEditListener() {
		try {
			mBeiShuEdit.addTextChangedListener(new TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
					if (s.length() == 1 && s.charAt(0) == '0') {
						mBeiShuEdit.setText("1");
					} else if (s.length() > 1 && s.charAt(0) == '0') {
						int currentValue = Integer.valueOf(s.toString());
						mBeiShuEdit.setText(String.valueOf(currentValue));
					}
					if (s != null && s.length() != 0) {
						int value = Integer.valueOf(s.toString());
						if (value > 100000) {
							mBeiShuEdit.setText("100000");
						}
					}
					
					if(s != null && s.length() != 0){
						mBeiShuEdit.setSelection(mBeiShuEdit.getText().length());
					}
					mJCRadioGroupView.setPrizeText();
				   }

					@Override
					public void beforeTextChanged(CharSequence s,
							int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {						
					}
				});
			// Setting the initial text fires the watcher once, which computes the first prize
			// text.
			mBeiShuEdit.setText("1");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

	@Override
	public void onRefresh() {
		// Clears the pass-type choice and the cached view. For lot number "J00001" the dan column
		// visibility is recomputed from the current selection before the list is redrawn.
		clearSelectedTeam();
		if(mJcOlderBaseAdapter[mPlayIndex] != null){
			if("J00001".equals(mLotno)){
				mJcOlderBaseAdapter[mPlayIndex].setShowDan(isShowDan());
			}
			mJcOlderBaseAdapter[mPlayIndex].notifyDataSetChanged();
			mJcOlderBaseAdapter[mPlayIndex].refreshPopWindow();
		}
		
	}
	
	/**
	 * 判断是单关还是复式
	 * int 0，单关
	 * int 1，复式
	 * @return
	 */
	private boolean isShowDan(){
		// Flag 0 hides dan and flag 1 shows it; any other flag keeps the default, true.
		boolean isShowDan = true;
		int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
		if (flag == 0) { // 单关
			isShowDan = false;
		} else if (flag == 1) { // 复式
			isShowDan = true;
		}
		return isShowDan;
	}
	
	/**
	 * 删除比赛dialog
	 */
	public void createDeleteTeamDialog() {
		// okBtn is bound to buy_ruyiguess_cancel_btn and cancelBtn to buy_ruyiguess_pop_share_btn.
		// Confirming empties every selection and the pass-type state, then closes the screen.
		final Dialog mDialog = new AlertDialog.Builder(mContext).create();
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.buy_jc_delete_team_dialog, null);
		Button cancelBtn = (Button) view
				.findViewById(R.id.buy_ruyiguess_pop_share_btn);
		Button okBtn = (Button) view
				.findViewById(R.id.buy_ruyiguess_cancel_btn);
		okBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_order_clear_match_sure");
				clearTeam();
				clearSelectedTeam();
				mDialog.dismiss();
				finish();
			}
		});
		cancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_order_clear_match_cancel");
				mDialog.dismiss();
			}
		});
		// setContentView is applied after show so that it replaces the content AlertDialog
		// installs when first shown.
		mDialog.show();
		mDialog.getWindow().setContentView(view);
	}
	
	private void createSaveTeamDialog(){
		final Dialog mDialog = new AlertDialog.Builder(mContext).create();
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.buy_jc_save_team_dialog, null);
		Button cancelBtn = (Button) view
				.findViewById(R.id.buy_ruyiguess_pop_share_btn);
		// Confirming keeps the selection through clearUnSelectedTeam, while cancelling wipes it
		// with clearTeam; both close the screen.
		Button okBtn = (Button) view
				.findViewById(R.id.buy_ruyiguess_cancel_btn);
		okBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_order_back_save_sure");
				mDialog.dismiss();
				clearUnSelectedTeam();
				finish();
			}
		});
		cancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_order_back_save_cancel");
				clearTeam();
				mDialog.dismiss();
				finish();
			}
		});
		mDialog.show();
		mDialog.getWindow().setContentView(view);
	}
	
	//清空选中比赛
	private void clearSelectedTeam(){
		// Resets the order info and drops the cached pass-type view, so showGuoGuanLayout builds a
		// fresh one. The label is reset only for multi-match play, where it is used.
		mJCRadioGroupView.resetOlderInfo();
		if(!mIsDanGuan){
			resetGuoGuanTextView();
		}
		mGuoGuanDetailLayout.removeAllViews();
		view = null;
		mGuoGuanDetailLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 获取非空列表
	 * @return
	 */
	private List<JCAgainstDataBean> getNewSelectedTeamList(){
		// Prunes mSelectedTeamList in place through the iterator, which avoids
		// ConcurrentModificationException, and returns the same list.
		Iterator<JCAgainstDataBean> iterator = mSelectedTeamList.iterator();
		while(iterator.hasNext()){
			JCAgainstDataBean info = iterator.next();
			if(info.selectedStateMap.size() == 0){
				iterator.remove();
			}
		}
		
		return mSelectedTeamList;
	}
	
	/**
	 * 获取选中的比赛场次
	 * @return
	 */
	private int getSelectedTeamNum(){
		// Counts matches with at least one selected option; entries with an empty map are not
		// counted.
		int num = 0;
		for(JCAgainstDataBean info :mSelectedTeamList){
			if(info.selectedStateMap.size() > 0){
				num++;
			}
		}
		
		return num;
	}
	
	public int getMaxTeam(){
		// Checks the selected option indexes range by range, in order. Any index in 6..14 or
		// 23..53 gives 4; otherwise any index in 15..22 gives 6; otherwise the result is 8.
		// Example: keys {2, 16} give 6, and keys {16, 30} give 4.
		int maxTeam = 0;
		if(isCheckIndex(6, 14)){
			maxTeam = 4;
		}else if(isCheckIndex(23, 53)){
			maxTeam = 4;
		}else if(isCheckIndex(15, 22)){
			maxTeam = 6;
		}else{
			maxTeam = 8;
		}
		return maxTeam;
	}
	
	//是否有比赛选中了下标在[start, end]之间的选项
	private boolean isCheckIndex(int start, int end){
		boolean isIndex = false;
		try {
			// The break only leaves the inner loop; the outer loop keeps running, but isIndex
			// stays true. On an exception, whatever was found so far is returned.
			for(JCAgainstDataBean info : mSelectedTeamList){
				for(Integer index : info.selectedStateMap.keySet()){
					if(index >= start && index <= end) {
						isIndex = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isIndex;
	}
	
	@Override
	public Context getContext() {
		return mContext;
	}

	/**
	 * initBet fills this one object in place before every submission.
	 */
	public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
	
	/**
	 * Field initializers run before onCreate, so the handler exists when onCreate passes
	 * betAndGift to it.
	 */
	private MyHandler mHandler = new MyHandler(this);
	private String mSessionId = "";
	private String mUserno = "";
	private String mPhonenum = "";
	
	private void initBet() {
		if (TextUtils.isEmpty(mUserno)) {
			readUserInfo();
		}
		betAndGift.setSessionid(mSessionId);
		betAndGift.setPhonenum(mPhonenum);
		betAndGift.setUserno(mUserno);
		betAndGift.setLotno(mLotno);
		betAndGift.setBettype("bet");
		// getBeiShu yields 0 if the text cannot be parsed.
		betAndGift.setLotmulti("" + getBeiShu());
		betAndGift.setPredictMoney(mJCRadioGroupView.getPrizeText());
		
		betAndGift.setBet_code(mJCRadioGroupView.getBetCode());
		// Example: a getAllAmt of 6 gives the amount "600".
		betAndGift.setAmount("" + mJCRadioGroupView.getAllAmt() * 100L);
		
		betAndGift.setIsSellWays("1");
	}
	
	private int getBeiShu(){
		int beiShu = 0;
		try {
			// A parse failure is caught and leaves beiShu at 0.
			beiShu = Integer.valueOf(CheckUtils.isNullToOne(mBeiShuEdit.getText().toString().trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return beiShu;
	}
	
	
	@Override
	public void errorCode_000000() {
		
	}
	
	/**
	 * turnBetSuccess runs first because it reads the play code and bet info from
	 * mJCRadioGroupView, which clearSelected then resets. clearUnSelectedTeam finally saves the
	 * remaining selection and finishes the screen.
	 */
	@Override
	public void errorCode_0000() {
		turnBetSuccess();
		mJCRadioGroupView.clearSelected();
		
		mGuoGuanDetailLayout.removeAllViews();
		mGuoGuanDetailLayout.setVisibility(View.GONE);
		clearUnSelectedTeam();
	}
	
	/**
	 * 跳转投注成功界面
	 */
	private void turnBetSuccess(){
		Intent it = new Intent(mContext, BetSuccessActivity.class);
		// controller is the one set in touZhuNet. A reply without orderId throws JSONException,
		// which is caught, and union_buy_id is then omitted.
		JSONObject rtnJson = controller.getRtnJSONObject();
		if(rtnJson!=null){
			try {
				String unionbuyid =rtnJson.getString("orderId");
				if(!TextUtils.isEmpty(unionbuyid)){
					it.putExtra("union_buy_id", unionbuyid);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	    it.putExtra("betkey", true);
	    it.putExtra("formjcseting", "noJCS");
	    it.putExtra("jc_play_bet_info", mJCRadioGroupView.gettouzhusucssBetInfo());
	    it.putExtra("jc_play_play_name", mPlayName);
	    it.putExtra("jc_play_play_chuanguan_name", mJCRadioGroupView.getPlayCode());
	    it.putExtra("jc_play_lotno", mLotno);
	    startActivity(it);
	}
	
	private String mPlayName = "";
	
}
