/*
 * Shows the order confirmation screen for a football bet. It lists the matches chosen on the
 * previous screen, with a multiple field, a pass-type panel and the user's balance, and submits
 * the bet. onCreate reads login data from preferences and the launch intent's extras, then builds
 * a list adapter picked by the play index. That adapter and the text, button and edit views are
 * handed to a JCRadioGroupView, which computes the bet count, bet code and prize text. The team
 * list comes from the injected JCAddViewMiss, is changed in place by the clear and remove methods,
 * and is stored back through setBetList. Submitting fills the shared BetAndGiftPojo and passes it
 * with mHandler to Controller; the success callback opens the success screen and finishes.
 */
package com.lorlavia.activity.buy.jc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.lorlavia.adapter.JCOlderBfListAdapter;
import com.lorlavia.adapter.JCOlderBqcListAdapter;
import com.lorlavia.adapter.JCOlderHunHeListAdapter;
import com.lorlavia.adapter.JCOlderJqsListAdapter;
import com.lorlavia.adapter.JCOlderSpfListAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.listerner.BalanceInquiryListener;
import com.lorlavia.controller.service.BalanceInquiryService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.JCHandler;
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
 * 竞彩投注订单确认页面
 */
public class JCOldersActivity extends RoboActivity implements HandlerMsg, OnClickListener, BalanceInquiryListener,
		JCHandler.OnRefreshListener {

	/**
	 * The activity itself, used for toasts, inflation, preferences and starting screens.
	 */
	private Context mContext = this;

	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;

	@InjectView(R.id.buy_jc_older_team_listview)
	private ListView mTeamListView;
	/**
	 * Nine slots indexed by mPlayIndex (0 to 8). initTeamListView fills only the slot for the
	 * current index, so every later use reads mJcOlderBaseAdapter[mPlayIndex].
	 */
	private JCOlderBaseListAdapter[] mJcOlderBaseAdapter = new JCOlderBaseListAdapter[9];

	@InjectView(R.id.buy_jc_older_delete_team)
	private LinearLayout mDeleteTeamLayout;

	@InjectView(R.id.buy_jc_older_info)
	private TextView mOlderInfoTextView;
	@InjectView(R.id.buy_jc_older_info_end)
	private TextView mOlderInfoTextViewEnd;

	/**
	 * Read from the intent, default true, and passed to the adapters built for play indices 0 to
	 * 7.
	 */
	private boolean mIsShowDan = true;
	@InjectView(R.id.buy_jc_older_guoguan_text)
	private TextView mGuoGuanTextView;
	@InjectView(R.id.buy_jc_older_guoguan_icon)
	private ImageView mGuoGuanIcon;
	@InjectView(R.id.buy_jc_older_guoguan)
	public LinearLayout mGuoGuanDetailLayout;
	@InjectView(R.id.buy_jc_older_show_guoguan_layout)
	private LinearLayout mShowGuoGuanDetailLayout;

	/**
	 * Max team flag from the intent, given to the radio group view and used to pick the initial
	 * pass-type label.
	 */
	private int mPlayMaxTeam = 0;

	@InjectView(R.id.buy_jc_older_balance_text)
	private TextView mCurrentBalance;
	@InjectView(R.id.buy_jc_older_add_team)
	private LinearLayout mAddTeamLayout;

	@InjectView(R.id.jc_older_add_beishu_btn)
	private Button mAddBeiShuBtn;
	@InjectView(R.id.buy_jc_older_beishu_edit)
	private EditText mBeiShuEdit;
	@InjectView(R.id.jc_older_subtract_beishu_btn)
	private Button mSubtractBeiShuBtn;

	@InjectView(R.id.buy_jc_older_ok_btn)
	private Button mOkBuyBtn;

	/**
	 * Chooses the adapter type in initTeamListView and the adapter slot used everywhere else.
	 */
	private int mPlayIndex = 0;
	/**
	 * Lottery number from the intent; "J00001" and "J00011" get extra handling in initBet,
	 * onRefresh and the pass-type panel.
	 */
	private String mLotno = "";

	@InjectView(R.id.buy_jc_older_play_select_layout)
	private LinearLayout mShowGuoGuanLayout;
	@InjectView(R.id.buy_jc_older_main_layout)
	public RelativeLayout mOlderMainLayout;

	/**
	 * True for single-match betting: the pass-type UI is hidden and the single bet code is used
	 * instead of the combined one.
	 */
	private boolean mIsDanGuan = false;

	/**
	 * Shared by the adapter and the radio group view, so removals made here show up in both.
	 */
	private List<JCAgainstDataBean> mSelectedTeamList;
	/**
	 * Request code for the login screen; onActivityResult re-reads user data only for this code.
	 */
	private final int REQUEST_CODE = 1000;

	@Inject
	private UserUtils userUtils;

	@Inject
	private JCAddViewMiss mJCAddViewMiss;

	@InjectView(R.id.buy_jc_older_recharge)
	private TextView mRecharge;

	@InjectView(R.id.buy_jc_older_login)
	private TextView mLogin;
	private MyHandler mHandler = new MyHandler(this, this);

	/**
	 * The same instance is registered on the application and on mHandler in onCreate, and initBet
	 * refills it before each submit.
	 */
	public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
	@Inject
	private BalanceInquiryService mBalanceInquiryService;
	private JCRadioGroupView mJCRadioGroupView;
	/**
	 * These three login fields come from the "addInfo" preferences and are re-read on resume,
	 * after a login result, and in initBet when the session is empty.
	 */
	private String mSessionId = "";
	private String mUserno = "";
	private String mPhonenum = "";
	View fengeview;
	/**
	 * Pass-type panel cached from createView; showGuoGuanLayout reuses it until clearSelectedTeam
	 * sets it back to null.
	 */
	private View view = null;// 缓存view
	private String mPlayName = "";

	private boolean bBfDanguan = false;
	/**
	 * Set in touZhuNet; turnBetSuccess reads the server response from it, so the success path
	 * depends on a prior submit.
	 */
	private Controller controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature can no longer be requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_jc_myolder_layout);
		// Order matters here. The intent values and the team list must be set before initView, and
		// the radio group view must exist before it, because initView builds the adapter and then
		// passes it to that view.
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
		// Runs even if setup threw, so the application and the handler always receive the bet
		// object.
		LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
		app.setPojo(betAndGift);
		mHandler.setBetAndGift(betAndGift);
	}

	private void getIntentInfo() {
		Intent intent = getIntent();
		mIsShowDan = intent.getBooleanExtra("jc_play_is_show_dan", true);
		mPlayMaxTeam = intent.getIntExtra("jc_play_max_team_flag", 0);
		mPlayIndex = intent.getIntExtra("jc_play_index", 0);
		mLotno = intent.getStringExtra("jc_play_lotno");
		// A missing extra counts as single-match mode, since the default is true.
		mIsDanGuan = intent.getBooleanExtra("jc_play_is_dan_guan", true);
		mPlayName = intent.getStringExtra("jc_play_play_name");
		bBfDanguan = intent.getBooleanExtra("jc_play_bf_dan_guan", true);
	}

	/**
	 * 读取用户登录信息
	 */
	private void readUserInfo() {
		RWSharedPreferences sharedPreferences = new RWSharedPreferences(mContext, "addInfo");
		// 取出用户信息
		mSessionId = sharedPreferences.getStringValue("sessionid");
		mUserno = sharedPreferences.getStringValue("userno");
		mPhonenum = sharedPreferences.getStringValue("phonenum");
	}

	/**
	 * 查询用户余额
	 */
	private void userBalanceInquiry() {
		// Adds this activity as a listener on every call; the answer arrives in
		// onUpdateUserBalance, and onDestroy removes the listener.
		mBalanceInquiryService.addListener(this);
		mBalanceInquiryService.userBalanceInquiry(mUserno, mSessionId, mPhonenum);
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		initTitleBar();
		initTeamListView();
		initGuoGuanTextView();
		initRadioGroupView();
		setBeishuEditListener();
		// When logged in, shows recharge and requests the balance; otherwise shows the login link
		// and hides the balance.
		if (userUtils.isLogin(mContext)) {
			mRecharge.setVisibility(View.VISIBLE);
			userBalanceInquiry();
		} else {
			mRecharge.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
			mCurrentBalance.setVisibility(View.GONE);
		}
	}

	private void initRadioGroupView() {
		mJCRadioGroupView.setbBfDanguan(bBfDanguan);
		// Must run after initTeamListView, because it passes the adapter for the current index
		// along with the views the radio group view updates itself.
		mJCRadioGroupView.init(this, mSelectedTeamList, mPlayMaxTeam, mLotno, true, mJcOlderBaseAdapter[mPlayIndex],
				mOlderInfoTextView, mOlderInfoTextViewEnd, mOkBuyBtn, mBeiShuEdit, mIsDanGuan);

		// The pass-type panel is pre-built only in multi-match mode; for "J00011" its team limit
		// first comes from getMaxTeam.
		if (!mIsDanGuan) {
			if ("J00011".equals(mLotno)) {
				mJCRadioGroupView.setMaxTeam(getMaxTeam());
			}
			view = mJCRadioGroupView.createView();
		}
	}

	private void initTitleBar() {
		mTitleBar.setTitle(R.string.buy_jc_myolder);
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);
		View backBtn = mTitleBar.getBackBtnHolder();
		// Clears any touch listener on the back holder so that only the click handler below
		// reacts.
		backBtn.setOnTouchListener(null);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the same rule as the back key in onKeyDown: offer to keep the selection
				// while any match or bet remains, otherwise just close.
				if (mSelectedTeamList.size() > 0 || mJCRadioGroupView.zhuShu > 0 || !mSelectedTeamList.isEmpty()) {
					createSaveTeamDialog();

				} else {
					finish();
				}
			}
		});

	}

	private void initTeamListView() {
		try {
			// The footer is added before setAdapter, which older platform versions require.
			View footer = getHeaderView(R.drawable.buy_jc_older_team_footer);
			mTeamListView.addFooterView(footer);
			// Play indices come in pairs that share one adapter type and lotno (0 and 4, 1 and 5,
			// 2 and 6, 3 and 7); index 8 uses the mixed adapter with dan display off.
			switch (mPlayIndex) {
			case 0:
			case 4:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderSpfListAdapter(mContext, mSelectedTeamList, mIsShowDan,
						"J00001", mIsDanGuan);
				break;
			case 1:
			case 5:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderJqsListAdapter(mContext, mSelectedTeamList, mIsShowDan,
						"J00003", mIsDanGuan);
				break;
			case 2:
			case 6:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderBfListAdapter(mContext, mSelectedTeamList, mIsShowDan,
						"J00002", mIsDanGuan);
				break;
			case 3:
			case 7:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderBqcListAdapter(mContext, mSelectedTeamList, mIsShowDan,
						"J00004", mIsDanGuan);
				break;
			case 8:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderHunHeListAdapter(mContext, mSelectedTeamList, false,
						"J00011", mIsDanGuan);
				break;
			}
			mTeamListView.setAdapter(mJcOlderBaseAdapter[mPlayIndex]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Used only for the list footer: it inflates the header layout and swaps in the given
	 * background.
	 */
	private View getHeaderView(int resId) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.buy_jc_older_listview_header, null);
		view.setBackgroundResource(resId);
		return view;
	}

	private void resetGuoGuanTextView() {
		mGuoGuanTextView.setText(PublicMethod.getSpannableString(mContext));
	}

	private void initGuoGuanTextView() {
		View jc_older_dirider_center = findViewById(R.id.jc_older_dirider_center);
		fengeview = findViewById(R.id.fengeview);
		// Single-match mode hides the pass-type controls and sends clicks on the "setting" row to
		// onClick.
		if (mIsDanGuan) {
			mShowGuoGuanDetailLayout.setVisibility(View.GONE);
			LinearLayout lay_setting = (LinearLayout) findViewById(R.id.setting);
			fengeview.setVisibility(View.INVISIBLE);
			jc_older_dirider_center.setVisibility(View.INVISIBLE);
			lay_setting.setOnClickListener(this);
			mOlderInfoTextView.setVisibility(View.GONE);
			mGuoGuanIcon.setVisibility(View.GONE);
			mShowGuoGuanDetailLayout.setClickable(false);
		} else {
			jc_older_dirider_center.setVisibility(View.VISIBLE);
			// The label is one space followed by the play name; only the name is colored black,
			// e.g. a 4-character name colors characters 1 to 5.
			String play = getString(mJCRadioGroupView.getChuanGuanPlay(mPlayMaxTeam));
			String space = " ";
			PublicMethod.setTextColor(mGuoGuanTextView, space.length(), space.length() + play.length(), space + play,
					getResources().getColor(R.color.black));
		}

	}

	private void checkGuoGuanTextView() {
		// Puts back the default pass-type label only when no combined bet code is selected.
		if ("".equals(mJCRadioGroupView.getBetCode())) {
			String space = " ";
			String play = "过关方式";
			PublicMethod.setTextColor(mGuoGuanTextView, space.length(), space.length() + play.length(), space + play,
					getResources().getColor(R.color.black));
		}
	}

	private void setOnClickForView() {
		mAddTeamLayout.setOnClickListener(this);
		mDeleteTeamLayout.setOnClickListener(this);
		mOkBuyBtn.setOnClickListener(this);

		mShowGuoGuanDetailLayout.setOnClickListener(this);

		mLogin.setOnClickListener(this);
		mRecharge.setOnClickListener(this);

		// The plus button gets its listener only if the starting multiple is below 100000. An
		// empty or non-numeric field makes parseInt throw, and the exception is caught in
		// onCreate.
		if (Integer.parseInt(mBeiShuEdit.getText().toString()) < 100000) {
			mAddBeiShuBtn.setOnClickListener(this);
		}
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
			case R.id.buy_jc_older_delete_team:
				UMengUtils.onEvent(mContext, "click_jc_fb_order_clear_match");
				createDeleteTeamDialog();
				break;
			case R.id.buy_jc_older_add_team:// 添加投注
				UMengUtils.onEvent(mContext, "click_jc_fb_order_add_match");
				// Adding matches means going back: cancelled teams are removed, the list is
				// stored, and the screen finishes.
				clearUnSelectedTeam();
				break;
			case R.id.buy_jc_older_show_guoguan_layout:
				if (mIsDanGuan == false) {
					showGuoGuanLayout();
				}
				break;
			case R.id.jc_older_add_beishu_btn:// 添加倍数
				UMengUtils.onEvent(mContext, "click_jc_fb_order_multiple_plus");
				// A blank field counts as 1, e.g. "5" becomes 6; any result of 100000 or more is
				// shown as 100000.
				String aBeishuStr = mBeiShuEdit.getText().toString().trim();
				aBeishuStr =	CheckUtils.isNullToOne(aBeishuStr);
				int aCurrentValue = Integer.valueOf(aBeishuStr);
				aCurrentValue++;
				if (aCurrentValue<100000) {
					mBeiShuEdit.setText(String.valueOf(aCurrentValue));
				}else {
					mBeiShuEdit.setText("100000");	
				}
				mJCRadioGroupView.setPrizeText();
				break;
			case R.id.jc_older_subtract_beishu_btn:// 减少倍数
				UMengUtils.onEvent(mContext, "click_jc_fb_order_multiple_minus");
				// The minimum is 1, e.g. "1" drops to 0 and is reset to 1.
				String sBeishuStr = mBeiShuEdit.getText().toString().trim();
				sBeishuStr =	CheckUtils.isNullToOne(sBeishuStr);
				int sCurrentValue = Integer.valueOf(sBeishuStr);
				sCurrentValue--;
				if (sCurrentValue==0) {
					sCurrentValue = 1;
				}
				mBeiShuEdit.setText(String.valueOf(sCurrentValue));
				mJCRadioGroupView.setPrizeText();
				break;
			case R.id.buy_jc_older_ok_btn:// 确认购买
			{
				// Checks in order: a blank multiple gets a toast, and a logged-out user goes to
				// login. Single-match mode needs a single bet code and at least one selected team.
				// Multi-match mode needs a valid dan count, a bet code and selected teams;
				// otherwise, with at least two teams it may open the pass-type panel, and with
				// fewer it shows the panel and a toast.
				if (mBeiShuEdit.getText().toString().equals("")) {

					Toast.makeText(mContext, "请输入投注倍数！", Toast.LENGTH_SHORT).show();
				} else {

					if (userUtils.isLogin(mContext)) {

						if (mIsDanGuan) {
							if (checkBetCode()) {
								if (mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum() != 0) {

									touZhuNet();
									UMengUtils.onEvent(mContext, "click_jc_fb_order_sure");
								} else {
									Toast.makeText(mContext, "请选择比赛！", Toast.LENGTH_SHORT).show();
								}

							} else {
								Toast.makeText(mContext, "请选择比赛！", Toast.LENGTH_SHORT).show();
							}
						} else {
							boolean isCorrectDan = mJcOlderBaseAdapter[mPlayIndex].isCorrectDanCount();
							if (isCorrectDan && checkBetCode() && mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum() != 0) {
								touZhuNet();
								UMengUtils.onEvent(mContext, "click_jc_fb_order_sure");
							} else if (mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum() > 1
									&& mJcOlderBaseAdapter[mPlayIndex].initCheckedNum() > 1) {
								if (isCorrectDan) {
									if ("".equals(mJCRadioGroupView.getPlayCode())) {
										showGuoGuanLayout();
									}

								}
							} else {
								showGuoGuanLayout();
								Toast.makeText(mContext, "至少选择两场比赛！", Toast.LENGTH_SHORT).show();
							}
						}
					} else {
						userUtils.toLogin(mContext, REQUEST_CODE);
					}
				}
				break;
			}
			case R.id.buy_jc_older_login:// 登录
			{
				userUtils.toLogin(mContext, REQUEST_CODE);
				break;
			}
			case R.id.setting: {
				// Reachable only in single-match mode, where the row gets its listener. Teams with
				// no selections are dropped, each remaining team is given the multiple, and the
				// list goes through the application object to the settings screen.
				if (mJCRadioGroupView.zhuShu == 0) {
					Toast.makeText(mContext, "请至少选择一场比赛!", Toast.LENGTH_SHORT).show();
				} else {

					Intent intent1 = new Intent(this, JCOldersSettingActivity.class);
					LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
					// 删除，没有 比分数据 去除
					for (int i = 0; i < mSelectedTeamList.size(); i++) {
						if (mSelectedTeamList.get(i).selectedStateMap.size() == 0) {
							mSelectedTeamList.remove(i);
							// Steps back so the element that moved into the removed slot is still
							// checked.
							i--;
							continue;
						}
						if (!mBeiShuEdit.getText().toString().equals("")) {
							mSelectedTeamList.get(i).setBeishu(mBeiShuEdit.getText().toString());
						}
					}
					app.setmSelectedTeamList(mSelectedTeamList);
					intent1.putExtra("zhushu", mJCRadioGroupView.zhuShu);
					intent1.putExtra("jc_play_play_name", mPlayName);
					intent1.putExtra("jc_play_lotno", mLotno);
					intent1.putExtra("jc_play_play_chuanguan_name", mJCRadioGroupView.getPlayCode());
					intent1.putExtra("jc_play_index", mPlayIndex);
					intent1.putExtra("money", mOkBuyBtn.getText().toString());
					startActivity(intent1);
				}
				break;
			}
			}
		} catch (Exception e) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Preferences are re-read because login may have happened on another screen; this only
		// switches the UI to the logged-in state, never back.
		readUserInfo();
		if (userUtils.isLogin(mContext)) {

			userBalanceInquiry();
			mLogin.setVisibility(View.GONE);
			mCurrentBalance.setVisibility(View.VISIBLE);
			mRecharge.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns true when the bet code for the current mode, single or combined, is non-empty.
	 */
	private boolean checkBetCode() {
		if (mIsDanGuan) {
			if ("".equals(mJCRadioGroupView.getDanGuanBetCode())) {
				return false;
			} else {
				return true;
			}
		} else {
			if ("".equals(mJCRadioGroupView.getBetCode())) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * 投注接口--网络操作
	 */
	private void touZhuNet() {
		// The pojo must be filled before the request; the result comes back through mHandler.
		initBet();
		controller = Controller.getInstance(this);
		if (controller != null) {
			controller.doBettingJoinAction(mHandler, betAndGift);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE) {

			readUserInfo();
			if (userUtils.isLogin(mContext)) {
				userBalanceInquiry();
				mLogin.setVisibility(View.GONE);
				mCurrentBalance.setVisibility(View.VISIBLE);
				mRecharge.setVisibility(View.VISIBLE);
			}
		}
		// A result code of 10000 shows the recharge-success toast whatever the request code was.
		if (resultCode == 10000) {
			Toast toast = Toast.makeText(getApplicationContext(), "充值成功" + "!", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	private void showGuoGuanLayout() {

		try {
			// Toggles the panel. Opening it hides add and delete, attaches the cached or newly
			// created view only if the panel is empty, stretches the container and shows "收起".
			// Closing it restores those controls, shows the play code or the default label, and
			// pins the container to the bottom.
			if (mGuoGuanDetailLayout.getVisibility() == View.GONE) {
				mDeleteTeamLayout.setVisibility(View.GONE);
				mAddTeamLayout.setVisibility(View.GONE);
				if (0 == mGuoGuanDetailLayout.getChildCount()) {
					if (view == null) {
						if ("J00011".equals(mLotno)) {
							mJCRadioGroupView.setMaxTeam(getMaxTeam());
						}
						view = mJCRadioGroupView.createView();
					}
					mGuoGuanDetailLayout.addView(view);
				}
				mGuoGuanDetailLayout.setVisibility(View.VISIBLE);
				mGuoGuanIcon.setImageResource(R.drawable.buy_jczq_title_down);
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				mShowGuoGuanLayout.setLayoutParams(params);
				mGuoGuanTextView.setText("收起");
			} else {
				mDeleteTeamLayout.setVisibility(View.VISIBLE);
				mAddTeamLayout.setVisibility(View.VISIBLE);
				mGuoGuanDetailLayout.setVisibility(View.GONE);
				mGuoGuanIcon.setImageResource(R.drawable.buy_jczq_title_up);

				String playCode = mJCRadioGroupView.getPlayCode();
				if (!TextUtils.isEmpty(playCode)) {
					PublicMethod.setTextColor(mGuoGuanTextView, 0, playCode.length(), playCode,
							getResources().getColor(R.color.black));
				} else {
					checkGuoGuanTextView();
				}
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.BOTTOM;

				mShowGuoGuanLayout.setLayoutParams(params);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("JCOlidersActivity", "这里死了");
		}
	}

	/**
	 * 清除所有选择的比赛
	 */
	private void clearTeam() {
		try {
			if (mSelectedTeamList != null) {
				// Resets each bean's selection state as well as emptying the list, then redraws
				// the adapter if one exists.
				for (JCAgainstDataBean bean : mSelectedTeamList) {
					bean.clearSelectedState();
				}
				mSelectedTeamList.clear();
			}
			if (mJcOlderBaseAdapter[mPlayIndex] != null) {
				mJcOlderBaseAdapter[mPlayIndex].notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpdateUserBalance(String result) {
		if (!TextUtils.isEmpty(result)) {
			try {
				// Reads "bet_balance"; if the key is missing, a JSONException is caught and the
				// balance text stays as it was.
				JSONObject resultJO = new JSONObject(result);
				final String balance = resultJO.getString("bet_balance");
				// The text is set through runOnUiThread, so it runs on the main thread whichever
				// thread delivers the result.
				runOnUiThread(new Runnable() {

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
		mBalanceInquiryService.removeListener(this);
	}

	public int getDanNum() {
		// Always returns 0.
		return 0;
	}

	@Override
	public Context getContext() {
		return this;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// Consumes the back key and applies the same keep-or-close rule as the title bar's
			// back button.
			if (mSelectedTeamList.size() > 0 || mJCRadioGroupView.zhuShu > 0 || !mSelectedTeamList.isEmpty()) {
				createSaveTeamDialog();

			} else {
				finish();
			}
			result = true;
			break;
		}
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	private void clearUnSelectedTeam() {
		try {
			// Clears every dan flag and removes the teams the adapter marks as cancelled.
			// getNewSelectedTeamList then drops teams with no selections, and the result is stored
			// in JCAddViewMiss before the screen closes.
			clearDan();
			mSelectedTeamList.removeAll(mJcOlderBaseAdapter[mPlayIndex].getCancelTeamList());
			mJCAddViewMiss.setBetList(getNewSelectedTeamList());
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void clearDan() {
		try {
			for (JCAgainstDataBean bean : mSelectedTeamList) {
				bean.setDan(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	String newbei = "";

	private void setBeishuEditListener() {
		try {
			// Both callbacks clamp values above 100000 by calling setText, which fires the watcher
			// again with "100000". Each change recomputes the prize text, and an empty field
			// stores "0" in newbei.
			mBeiShuEdit.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {
					newbei = s.toString();
					if (!newbei.equals("")) {
						if(Integer.parseInt(newbei)>100000){
							newbei = "100000";
							mBeiShuEdit.setText("100000");
						}
					} else {
						newbei = "0";
					}
					mJCRadioGroupView.setPrizeText();
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
					String newbei = s.toString();
					if (!newbei.equals("")) {
						if(Integer.parseInt(newbei)>100000){
							mBeiShuEdit.setText("100000");
						}
					}
					mJCRadioGroupView.setPrizeText();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void errorCode_0000() {
		// Runs on the success code: opens the success screen, resets the pass-type state and keeps
		// only the selected teams. finish only schedules teardown, so the steps after
		// turnBetSuccess still run.
		turnBetSuccess();
		mJCRadioGroupView.clearSelected();
		mGuoGuanDetailLayout.removeAllViews();
		mGuoGuanDetailLayout.setVisibility(View.GONE);
		clearUnSelectedTeam();
		finish();
	}

	@Override
	public void errorCode_000000() {

	}

	/**
	 * 下注成功跳转
	 */
	private void turnBetSuccess() {
		Intent intent = new Intent(mContext, BetSuccessActivity.class);
		// The order id is optional; if it is absent, the exception is caught and the intent goes
		// out without union_buy_id.
		JSONObject resultJsonObject = controller.getRtnJSONObject();
		if (resultJsonObject != null) {
			try {
				String orderIdString = resultJsonObject.getString("orderId");
				if (!TextUtils.isEmpty(orderIdString)) {
					intent.putExtra("union_buy_id", orderIdString);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		intent.putExtra("betkey", true);
		intent.putExtra("formjcseting", "noJCS");
		intent.putExtra("jc_play_bet_info", mJCRadioGroupView.gettouzhusucssBetInfo());
		intent.putExtra("jc_play_play_name", mPlayName);
		intent.putExtra("jc_play_play_chuanguan_name", mJCRadioGroupView.getPlayCode());
		intent.putExtra("jc_play_lotno", mLotno);
		startActivity(intent);
		finish();
	}

	private void initBet() {
		if (TextUtils.isEmpty(mSessionId)) {
			readUserInfo();
		}
		betAndGift.setSessionid(mSessionId);
		betAndGift.setPhonenum(mPhonenum);
		betAndGift.setUserno(mUserno);
		// For "J00001", the lotno sent depends on the play flag of the selected teams: 0 gives
		// "J00011", 2 gives "J00013", and any other value keeps "J00001".
		if ("J00001".equals(mLotno)) {
			int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
			if (flag == 0) {
				betAndGift.setLotno("J00011");
			} else if (flag == 2) {
				betAndGift.setLotno("J00013");
			} else {
				betAndGift.setLotno(mLotno);
			}
		} else {
			betAndGift.setLotno(mLotno);
		}
		betAndGift.setBettype("bet");// bet 投注
		betAndGift.setLotmulti(getBeiShu() + "");// 倍数
		betAndGift.setPredictMoney(mJCRadioGroupView.getPrizeText());// 预计最大盈利（元
		if (mIsDanGuan) {
			betAndGift.setBet_code(mJCRadioGroupView.getDanGuanBetCode());// 投注号
		} else {
			betAndGift.setBet_code(mJCRadioGroupView.getBetCode());// 投注号
		}
		// The total is multiplied by 100 as a long before being turned into a string, e.g. 12
		// becomes "1200".
		betAndGift.setAmount((mJCRadioGroupView.getAllAmt() * 100L) + "");// 投注总额(分)
		betAndGift.setIsSellWays("1");
	}

	/**
	 * A blank field gives 1, and a value that cannot be parsed gives 0.
	 */
	private int getBeiShu() {
		int beiShu = 0;
		try {
			String betNum = mBeiShuEdit.getText().toString().trim();
			betNum = CheckUtils.isNullToOne(betNum);
			beiShu = Integer.valueOf(betNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return beiShu;
	}

	@Override
	public void onRefresh() {
		// Resets the pass-type state, then for "J00001" shows dan only when the play flag is not
		// 0, and redraws the list and its popup.
		clearSelectedTeam();
		if (mJcOlderBaseAdapter[mPlayIndex] != null) {
			if ("J00001".equals(mLotno)) {
				mJcOlderBaseAdapter[mPlayIndex].setShowDan(isShowDan());
			}
			mJcOlderBaseAdapter[mPlayIndex].notifyDataSetChanged();
			mJcOlderBaseAdapter[mPlayIndex].refreshPopWindow();
		}
	}

	private boolean isShowDan() {
		boolean isShowDan = true;
		int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
		if (flag == 0) {
			isShowDan = false;
		}
		return isShowDan;
	}

	public void createDeleteTeamDialog() {
		final Dialog mDialog = new AlertDialog.Builder(this).create();
		View view = LayoutInflater.from(this).inflate(R.layout.buy_jc_delete_team_dialog, null);
		// The view with id buy_ruyiguess_pop_share_btn is wired as cancel, and
		// buy_ruyiguess_cancel_btn as confirm.
		Button cancelBtn = (Button) view.findViewById(R.id.buy_ruyiguess_pop_share_btn);
		Button okBtn = (Button) view.findViewById(R.id.buy_ruyiguess_cancel_btn);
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

		mDialog.show();
		// The content is set after show, because the dialog installs its own layout when it is
		// first shown.
		mDialog.getWindow().setContentView(view);
	}

	private void createSaveTeamDialog() {
		final Dialog mDialog = new AlertDialog.Builder(this).create();
		View view = LayoutInflater.from(this).inflate(R.layout.buy_jc_save_team_dialog, null);
		Button cancelBtn = (Button) view.findViewById(R.id.buy_ruyiguess_pop_share_btn);
		Button okBtn = (Button) view.findViewById(R.id.buy_ruyiguess_cancel_btn);
		// Confirm keeps the selected teams through clearUnSelectedTeam; cancel discards every
		// selection through clearTeam. Both then close the screen.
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

	private void clearSelectedTeam() {
		mJCRadioGroupView.resetOlderInfo();
		if (!mIsDanGuan) {
			resetGuoGuanTextView();
		}
		mGuoGuanDetailLayout.removeAllViews();
		// Dropping the cache makes the next showGuoGuanLayout build a new panel from the current
		// selection.
		view = null;
		mGuoGuanDetailLayout.setVisibility(View.GONE);
	}

	private List<JCAgainstDataBean> getNewSelectedTeamList() {
		// Removes through the iterator so the list can shrink while it is walked, and returns that
		// same list.
		Iterator<JCAgainstDataBean> iterator = mSelectedTeamList.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().selectedStateMap.size() == 0) {
				iterator.remove();
			}
		}
		return mSelectedTeamList;
	}

	/**
	 * Counts only the teams that have at least one selected option.
	 */
	private int getSelectedTeamNum() {
		int num = 0;
		for (JCAgainstDataBean info : mSelectedTeamList) {
			if (info.selectedStateMap.size() > 0) {
				num++;
			}
		}
		return num;
	}

	public int getMaxTeam() {
		int maxTeam = 0;
		// Checks option indices across all selected teams in this order: any index from 6 to 14
		// gives 4, then 23 to 53 gives 4, then 15 to 22 gives 6, and otherwise 8. For example,
		// selections {3, 17} give 6.
		if (isCheckIndex(6, 14)) {
			maxTeam = 4;
		} else if (isCheckIndex(23, 53)) {
			maxTeam = 4;
		} else if (isCheckIndex(15, 22)) {
			maxTeam = 6;
		} else {
			maxTeam = 8;
		}
		return maxTeam;
	}

	private boolean isCheckIndex(int start, int end) {
		boolean isIndex = false;
		try {
			for (JCAgainstDataBean info : mSelectedTeamList) {
				for (Integer i : info.selectedStateMap.keySet()) {
					// The break leaves only the inner loop; later teams are still scanned, but the
					// result stays true.
					if (i >= start && i <= end) {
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

}
