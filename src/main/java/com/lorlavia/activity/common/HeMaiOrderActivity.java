/*
 * Drives the screen where a user turns already-selected matches into a joint-purchase order and
 * submits it. Matches come from the injected cache, are shown through an adapter picked by play
 * index, and JCRadioGroupView holds the pass method, bet code and total amount. The multiple,
 * subscription, minimum-subscription and guarantee fields feed allAtm, and text watchers keep each
 * amount within that total. Confirming checks login, bet code, amounts and balance, fills
 * betAndGift and sends it through Controller; MyHandler then calls errorCode_0000 on success. The
 * balance-query listener is added when the query starts and removed in onDestroy.
 */
package com.lorlavia.activity.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.account.AccountListActivity;
import com.lorlavia.activity.buy.InsufficientBalanceActivity;
import com.lorlavia.activity.buy.jc.touzhu.JCRadioGroupView;
import com.lorlavia.activity.join.view.MyListView;
import com.lorlavia.adapter.JCOlderBaseListAdapter;
import com.lorlavia.adapter.JCOlderBfListAdapter;
import com.lorlavia.adapter.JCOlderBqcListAdapter;
import com.lorlavia.adapter.JCOlderHunHeListAdapter;
import com.lorlavia.adapter.JCOlderJqsListAdapter;
import com.lorlavia.adapter.JCOlderSpfListAdapter;
import com.lorlavia.component.PercentagePopuWindow;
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
import com.lorlavia.util.ConvertUtils;
import com.lorlavia.util.PreferencesUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;
import roboguice.util.Strings;

/**
 * Implements HandlerMsg so MyHandler can call back errorCode_0000, errorCode_000000 and
 * getContext. Implements BalanceInquiryListener to receive the balance text and OnRefreshListener
 * to reset the selection view in onRefresh.
 */
public class HeMaiOrderActivity extends RoboActivity implements HandlerMsg,
		View.OnClickListener, BalanceInquiryListener, JCHandler.OnRefreshListener {
	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.buy_jc_older_show_guoguan_layout)
	private LinearLayout mShowGuoGuanDetailLayout;
	@InjectView(R.id.buy_jc_older_guoguan)
	private LinearLayout mGuoGuanDetailLayout;
	@InjectView(R.id.buy_jc_older_guoguan_icon)
	private ImageView mGuoGuanIcon;
	@InjectView(R.id.buy_jc_older_guoguan_text)
	private TextView mGuoGuanTextView;
	@InjectView(R.id.buy_jc_older_play_select_layout)
	private LinearLayout mShowGuoGuanLayout;
	@InjectView(R.id.buy_jc_older_guoguan_image)
	private ImageView mChuanGuanIcon;
	@InjectView(R.id.buy_jc_older_info)
	private TextView mOlderInfoTextView;
	@InjectView(R.id.buy_jc_older_info_end)
	private TextView mOlderInfoTextViewEnd;

	@InjectView(R.id.buy_jc_older_team_listview)
	private MyListView mTeamListView;

	@InjectView(R.id.buy_jc_older_balance_text)
	private TextView mCurrentBalance;// 余额
	@InjectView(R.id.buy_jc_older_recharge)
	private TextView mRecharge;// 充值
	@InjectView(R.id.buy_jc_older_login)
	private TextView mLogin;// 登录
	/**
	 * getList supplies the selected matches when the screen opens, and setBetList receives the
	 * pruned list in clearUnSelectedTeam before the screen closes.
	 */
	@Inject
	private JCAddViewMiss mJCAddViewMiss;//赛事缓存对像
	/**
	 * Changed in place by clearTeam, clearUnSelectedTeam, clearDan and getNewSelectedTeamList, so
	 * the list held by mJCAddViewMiss sees the same edits when getList returns that instance.
	 */
	private List<JCAgainstDataBean> mSelectedTeamList;//缓存选早的赛事
	@Inject
    private BalanceInquiryService mBalanceInquiryService;//余额查询
    @Inject
    private UserUtils userUtils ;//登录检测
    /**
     * Created in onCreate before initView, because title text, adapter wiring, prize text and
     * every amount check read from it.
     */
    private JCRadioGroupView mJCRadioGroupView;
    
	@InjectView(R.id.itemLayout)
	private RelativeLayout itemLayout;
	@InjectView(R.id.heMaiMessageLayout)
	private LinearLayout heMaiMessageLayout;
	@InjectView(R.id.buy_jczq_title_icon)
	private ImageView buy_jczq_title_icon;
	/**
	 * Flipped on each itemLayout click; true means the joint-purchase detail block is hidden.
	 */
	private boolean isCloseHeMaiLayout = false;
	@InjectView(R.id.heMaiBeiShuEditText)
	private EditText heMaiBeiShuEditText;// 输入的倍数

	@InjectView(R.id.myPercentage)
	private RelativeLayout myPercentage;// 我的提成
	@InjectView(R.id.myPercent)
	private TextView myPercent;// 我的提成

	private PercentagePopuWindow percentagePopuWindow;

	@InjectView(R.id.heMaiSubscription)
	private EditText heMaiSubscription;// 认购输入框
	@InjectView(R.id.heMaiGuarantees)
	private EditText heMaiGuarantees;// 保底输入框
	@InjectView(R.id.subscriptionPerscent)
	private TextView mRenGouProportionText;// 认购百分比
	@InjectView(R.id.GuaranteesPerscent)
	private TextView mBaoDiProportionText;// 保底百分比
	@InjectView(R.id.minSubscriptionPerscent)
	private TextView mMinRenGouProportionText;// 最低认购百分比
	
	/**
	 * Stays 0 only until getIntentInfo runs, which defaults it to 10 when the extra is absent.
	 */
	private int mPlayMaxTeam = 0;
	
	@InjectView(R.id.isOpen)
	private Button isOpen;
	@InjectView(R.id.jieZhiHouOpen)
	private Button jieZhiHouOpen;
	@InjectView(R.id.genDanZheOpen)
	private Button genDanZheOpen;
	@InjectView(R.id.totallySecrecy)
	private Button totallySecrecy;
	/**
	 * Index order (0 public, 1 after deadline, 2 followers, 3 secret) must match the ids passed to
	 * setOpenBtnBackGround in onClick.
	 */
	private Vector<Button> openBtnVector = new Vector<Button>();

	//说明信息
	@InjectView(R.id.renGouExplain)
	private LinearLayout renGouExplain;
	@InjectView(R.id.minRenGouExplain)
	private LinearLayout minRenGouExplain;
	@InjectView(R.id.baoDiExplain)
	private LinearLayout baoDiExplain;
	@InjectView(R.id.tiChengExplain)
	private LinearLayout tiChengExplain;
	@InjectView(R.id.isOpenExplain)
	private LinearLayout isOpenExplain;
	@InjectView(R.id.ll_programDescription_explain)
	private LinearLayout programDescriptionExplain;
	@InjectView(R.id.jc_older_add_beishu_btn)
	private Button jcHeMaiAddBeishuBtn;// 加倍数
	@InjectView(R.id.jc_older_subtract_beishu_btn)
	private Button jcHeMaiSubtractBeishuBtn;// 减倍数
	@InjectView(R.id.buyJcZqHeMaiOrderOk)
	private Button buyJcZqHeMaiOrderOk;// 确认投注
	
	@InjectView(R.id.heMaiFanAnDescribe)
	private EditText heMaiFanAnDescribe;// 方案描述
	@InjectView(R.id.buy_jc_textview)
	private TextView buy_jc_textview;
	/**
	 * Subscription value captured by setAllSafeEdit when the full-guarantee box is checked;
	 * setProportion reuses this stored value while isBaodi is true.
	 */
	private int buyInt;
	/**
	 * getIntentInfo overwrites both from extras, each defaulting to true.
	 */
	private boolean mIsShowDan = true, mIsDanGuan = false;//是否显示单按钮  是否显示单关
	@InjectView(R.id.buy_jc_older_main_layout)
	public RelativeLayout mOlderMainLayout;
	public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
	private String mPlayName = "";
	/**
	 * Visibility code placed in the order by setPojo; "0" matches button 0, which is highlighted
	 * at start.
	 */
	private String mVisible = "0";
	/**
	 * Stays empty until onUpdateUserBalance arrives. isTrunInsufficientBalance treats empty as
	 * "cannot pay", so submission is held back without opening the recharge screen.
	 */
	private String mMyCurrentBalance = ""; // 当前余额
	private String mLotno = "";//彩种
	/**
	 * Mirrors the full-guarantee check box and tells setProportion to rewrite the guarantee as
	 * allAtm minus buyInt.
	 */
	private boolean isBaodi = false;
	private int mPlayIndex = 0;//玩法
	/**
	 * One slot per play index 0 to 8; initTeamListView fills only the slot for mPlayIndex.
	 */
	private JCOlderBaseListAdapter[] mJcOlderBaseAdapter = new JCOlderBaseListAdapter[9];

	/**
	 * Total scheme amount from JCRadioGroupView, in the same unit as the amount fields; it is
	 * refreshed before every bound check.
	 */
	private long allAtm;
	
	private Context mContext = this;
	private int iProgressBeishu = 1; // 计算滚动条
	private String mSessionId = "";
	private String mUserno = "";
	private String mPhonenum = "";
	
	/**
	 * Cached pass-method view. initRadioGroupView creates it for multi-match play,
	 * showGuoGuanLayout creates it lazily when still null, and clearSelectedTeam nulls it so the
	 * next expansion rebuilds it.
	 */
	private View view = null;
	
	/**
	 * Sent with the login request so onActivityResult can tell a login return apart and reload the
	 * session.
	 */
	private final int REQUEST_CODE = 1000;
	/**
	 * Assigned only in joinNet; turnBetSuccess reads its response, so it relies on a submission
	 * having gone through joinNet first.
	 */
	private Controller controller = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_jc_hemai_order_layout);
		// Order matters: intent extras and session must be loaded before the balance query and
		// views use them. Any exception is only printed, so the screen may stay partly built.
		try{
			
			getIntentInfo();
			readUserInfo();
			mJCRadioGroupView = new JCRadioGroupView();
			mSelectedTeamList = mJCAddViewMiss.getList();
			//查询用户余额
			userBalanceInquiry();
			initView();
			
		}catch(Exception e){e.printStackTrace();}
		
		// mHandler is built during field initialisation; it is handed the same betAndGift that
		// setPojo fills later.
		mHandler.setBetAndGift(betAndGift);
	}
	
	private void readUserInfo(){
		// Session id, user number and phone are read from the "addInfo" preferences. This runs
		// again after a login return and in setPojo when the session id is empty.
		RWSharedPreferences sp = new RWSharedPreferences(mContext, "addInfo");
		mSessionId = sp.getStringValue("sessionid");
		mUserno = sp.getStringValue("userno");
		mPhonenum = sp.getStringValue("phonenum");
	}
	//查询
	private void userBalanceInquiry(){
		// When logged in, the balance arrives asynchronously in onUpdateUserBalance. Otherwise
		// only the login link is shown.
		if(userUtils.isLogin(mContext)){
			mBalanceInquiryService.addListener(this);
			mBalanceInquiryService.userBalanceInquiry(mUserno, mSessionId, mPhonenum);
		}else{
			mRecharge.setVisibility(View.GONE);
			mLogin.setVisibility(View.VISIBLE);
			mCurrentBalance.setVisibility(View.GONE);
		}
	}
	
	/**
	 * initTeamListView must run before initRadioGroupView, which receives the adapter it creates.
	 * setOnClickListener starts the multiple watcher, which reads the radio group's total. The
	 * amount watchers are attached last.
	 */
	private void initView(){
		initTitleBar();
		initTeamListView();
		initGuoGuanTextView();
		initRadioGroupView();
		setOnClickListener();
		onEditTextClik();
	}
	private void initRadioGroupView(){
		// The radio group view gets the adapter and the bottom text views so it can update bet
		// info, prize text and totals itself from the selection and multiple.
		mJCRadioGroupView.init(HeMaiOrderActivity.this,
				mSelectedTeamList,
				mPlayMaxTeam, //最多选择场次
				mLotno, //彩种
				false,
				mJcOlderBaseAdapter[mPlayIndex], //初始化的 赛类     继承于BASEAdapter 
				mOlderInfoTextView,//底部投注信息
				mOlderInfoTextViewEnd,
				heMaiBeiShuEditText,
				mIsDanGuan);//是否支持单关
		// Single-match play has no pass-method chooser, so no view is built.
		if (!mIsDanGuan) {
			view=mJCRadioGroupView.createView();
		}
	}
	
	private void initTeamListView() {
		try {
			// Indices 0–3 and 4–7 share the same four adapters; 8 is the mixed adapter, which
			// always gets false for the show-dan flag. Any other index leaves the slot null.
			switch (mPlayIndex) {
			case 0://胜平负
			case 4:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderSpfListAdapter(mContext, mSelectedTeamList,mIsShowDan,"J00001",mIsDanGuan);
			break;
			case 1://总进球数
			case 5:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderJqsListAdapter(mContext, mSelectedTeamList,mIsShowDan,"J00003",mIsDanGuan);
			break;
			case 2://比分
			case 6:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderBfListAdapter(mContext, mSelectedTeamList,mIsShowDan,"J00002",mIsDanGuan);
			break;
			case 3://半全场
			case 7:
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderBqcListAdapter(mContext, mSelectedTeamList,mIsShowDan,"J00004",mIsDanGuan);
			break;
			case 8://混合
				mJcOlderBaseAdapter[mPlayIndex] = new JCOlderHunHeListAdapter(mContext, mSelectedTeamList,false,"J00011",mIsDanGuan);
			break;
			default:
			break;
			}
			
			// The footer reuses the header layout, with the footer drawable as its background.
			View footer = getHeaderView(R.drawable.buy_jc_older_team_footer); 
			mTeamListView.addFooterView(footer);
			mTeamListView.setAdapter(mJcOlderBaseAdapter[mPlayIndex]);
		} catch (Exception ex) {ex.printStackTrace();}
	}
	
	private View getHeaderView(int iDrawableId) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.buy_jc_older_listview_header, null);
		view.setBackgroundResource(iDrawableId);
		return view;
	}
	
	private void resetGuoGuanTextView() {
		// Used after a refresh to put back the default pass-method text.
		mGuoGuanTextView.setText(PublicMethod.getSpannableString(mContext));
	}
	
	/**
	 * Builds "prefix + title" and colours only the title red. Example: the prefix has 7 characters
	 * and "仅支持单关" has 5, so the red span runs from 7 to 12. In single-match play the bar is also
	 * made unclickable and its arrow hidden.
	 */
	private void initGuoGuanTextView() {
		String sTitle = "";
		if(mIsDanGuan){sTitle = "仅支持单关";
			mShowGuoGuanDetailLayout.setClickable(false);
			mChuanGuanIcon.setVisibility(View.GONE);
		}else{
			sTitle = getString(mJCRadioGroupView.getChuanGuanPlay(mPlayMaxTeam));
		}		
		String sTemp = "过关方式:  ";
		PublicMethod.setTextColor(mGuoGuanTextView, sTemp.length(),
				sTemp.length() + sTitle.length(),
				sTemp + sTitle,
				getResources().getColor(R.color.red));
	}
	
	private void checkGuoGuanTextView() {
		// Runs only when no bet code exists, replacing the line with a red "必选" prompt.
		if("".equals(mJCRadioGroupView.getBetCode())){
			String sTemp = "过关方式:  ";
			String sTips = "必选";
			PublicMethod.setTextColor(mGuoGuanTextView, sTemp.length(),
					sTemp.length() + sTips.length(),
					sTemp + sTips, getResources().getColor(R.color.red));
		}
	}
	
	private void getIntentInfo() {
		// Defaults when an extra is missing: show-dan true, max teams 10, index 0, single-match
		// true. The string extras come back null.
		Intent intent = getIntent();
		mIsShowDan = intent.getBooleanExtra("jc_play_is_show_dan", true);
		mPlayMaxTeam = intent.getIntExtra("jc_play_max_team_flag", 10);
		mPlayIndex = intent.getIntExtra("jc_play_index", 0);
		mLotno = intent.getStringExtra("jc_play_lotno");
		mIsDanGuan = intent.getBooleanExtra("jc_play_is_dan_guan", true);
		mPlayName = intent.getStringExtra("jc_play_play_name");
	}
	
	private void initTitleBar() {
		mTitleBar.setTitle(R.string.buy_jc_myolder);
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);
		// The title-bar add button keeps the current picks, saves them to the cache and closes the
		// screen.
		mTitleBar.addJcZqAddView(new TitleBar.OnClickListener() {
			@Override
			public void onClick() {
				clearUnSelectedTeam();
			}
		});
		buy_jc_textview.setText("合买信息");
		View view = mTitleBar.getBackBtnHolder();
		// The touch listener is removed so the back holder responds only through the click
		// listener below.
		view.setOnTouchListener(null);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				createSaveTeamDialog();
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result =false;
		// 4 is KeyEvent.KEYCODE_BACK. Returning true stops the default finish, so the save dialog
		// decides instead.
		if (keyCode == 4) {
			createSaveTeamDialog();
			result=true;
		}else{
			result=super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	/**
	 * Two-choice exit dialog. The button held in okBtn keeps and saves the selection, and the
	 * button held in cancelBtn clears every pick. Both close the activity. The custom layout is
	 * set after show(), once the dialog window exists.
	 */
	private void createSaveTeamDialog() {
		final Dialog mDialog = new AlertDialog.Builder(this).create();
		View view = LayoutInflater.from(this).inflate(R.layout.buy_jc_save_team_dialog, null);
		Button cancelBtn = (Button)view.findViewById(R.id.buy_ruyiguess_pop_share_btn);
		Button okBtn = (Button)view.findViewById(R.id.buy_ruyiguess_cancel_btn);
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				clearUnSelectedTeam();
				finish();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearTeam();
				mDialog.dismiss();
				finish();
			}
		});
		mDialog.show();
		mDialog.getWindow().setContentView(view);
	}
	
	private void clearTeam() {
		// Clears each match's selection state before emptying the list, so the shared match
		// objects also lose their picks.
		try {
			if (mSelectedTeamList != null) {
				for (JCAgainstDataBean info : mSelectedTeamList) {
					info.clearSelectedState();
				}
				mSelectedTeamList.clear();
			}
			if (mJcOlderBaseAdapter[mPlayIndex] != null) {
				mJcOlderBaseAdapter[mPlayIndex].notifyDataSetChanged();
			}
		}catch(Exception e){e.printStackTrace();}
	}
	
	/**
	 * Toggles the pass-method panel. Expanding adds the cached view on first use and stretches the
	 * container to MATCH_PARENT. Collapsing shows the chosen play code in red, or the "必选" prompt,
	 * and shrinks the container to WRAP_CONTENT at the bottom.
	 */
	private void showGuoGuanLayout() {
		if (mGuoGuanDetailLayout.getVisibility() == View.GONE) {
			if (mGuoGuanDetailLayout.getChildCount() == 0) {
				if(view==null){view=mJCRadioGroupView.createView();}
				mGuoGuanDetailLayout.addView(view);
			}
			mGuoGuanDetailLayout.setVisibility(View.VISIBLE);
			mChuanGuanIcon.setImageResource(R.drawable.buy_jczq_title_down);
			FrameLayout.LayoutParams addParam = new FrameLayout.LayoutParams(-1, -1);
			mShowGuoGuanLayout.setLayoutParams(addParam);
			mGuoGuanTextView.setText("收起");
		} else {
			mGuoGuanDetailLayout.setVisibility(View.GONE);
			mChuanGuanIcon.setImageResource(R.drawable.buy_jczq_title_up);
			String sGuoguan = mJCRadioGroupView.getPlayCode();
			if (!TextUtils.isEmpty(sGuoguan)) {
				PublicMethod.setTextColor(mGuoGuanTextView, 0,
						sGuoguan.length(), sGuoguan, getResources().getColor(R.color.red));
			} else {
				checkGuoGuanTextView();
			}
			FrameLayout.LayoutParams addParam = new  FrameLayout.LayoutParams(-1, -2);
			addParam.gravity = Gravity.BOTTOM;
			mShowGuoGuanLayout.setLayoutParams(addParam);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a login return the session is reloaded; when login succeeded the balance is
		// queried again and the balance and recharge links replace the login link.
		if (requestCode == REQUEST_CODE) {
			readUserInfo();
			if(userUtils.isLogin(mContext)){
				userBalanceInquiry();
				mLogin.setVisibility(View.GONE);
				mCurrentBalance.setVisibility(View.VISIBLE);
				mRecharge.setVisibility(View.VISIBLE);
			}
		}
	      // Checked for any request code: a 10000 result shows a centred recharge-success toast.
	      if(resultCode==10000){//充值返回标记
	  		Toast toast = Toast.makeText(getApplicationContext(), "充值成功!", Toast.LENGTH_LONG);
	  		toast.setGravity(Gravity.CENTER, 0, 0);
	  		toast.show();
			}
	}
	
	/**
	 * Clears every dan flag, drops the matches the adapter lists as cancelled, then drops matches
	 * with no selection left, saves the remainder to the cache and closes the screen.
	 */
	private void clearUnSelectedTeam() {
		try {
			clearDan();
			 mSelectedTeamList.removeAll(mJcOlderBaseAdapter[mPlayIndex].getCancelTeamList());
			 mJCAddViewMiss.setBetList(getNewSelectedTeamList());
			finish();
		}catch(Exception e){e.printStackTrace();}
	}
	
	private void setOnClickListener() {
		itemLayout.setOnClickListener(this);
		myPercentage.setOnClickListener(this);
		mShowGuoGuanDetailLayout.setOnClickListener(this);
		buyJcZqHeMaiOrderOk.setOnClickListener(this);
		jcHeMaiAddBeishuBtn.setOnClickListener(this);
		jcHeMaiSubtractBeishuBtn.setOnClickListener(this);
		mRecharge.setOnClickListener(this);
		mLogin.setOnClickListener(this);
		// Buttons are added here and not earlier, so the vector holds exactly four entries in
		// index order.
		openBtnVector.add(isOpen);
		openBtnVector.add(jieZhiHouOpen);
		openBtnVector.add(genDanZheOpen);
		openBtnVector.add(totallySecrecy);
		for (int i = 0; i < openBtnVector.size(); i++) {
			openBtnVector.get(i).setOnClickListener(this);
		}
		// The first button is highlighted to agree with the default mVisible of "0".
		openBtnVector.get(0).setBackgroundResource(R.drawable.hemai_button_click);
		openBtnVector.get(0).setTextColor(Color.WHITE);
		
		setBeishuEditListener();
		
		renGouExplain.setOnClickListener(this);
		minRenGouExplain.setOnClickListener(this);
		baoDiExplain.setOnClickListener(this);
		tiChengExplain.setOnClickListener(this);
		isOpenExplain.setOnClickListener(this);
		programDescriptionExplain.setOnClickListener(this);
		// setAllSafeEdit runs before isBaodi changes, and its setText calls fire the guarantee
		// watcher.
		mQuanEBaoDiBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setAllSafeEdit(isChecked);
				isBaodi = isChecked;
			}
		});
	}
	/**
	 * Example: allAtm 20 and subscription 5 give a guarantee of "15" that cannot be edited.
	 * Unchecking puts "0" back and allows editing. An empty subscription counts as 0 through
	 * isNull.
	 */
	public void setAllSafeEdit(boolean result) {
		if(result){
			buyInt = Integer.parseInt(isNull(heMaiSubscription.getText().toString()));
			heMaiGuarantees.setText(""+(allAtm-buyInt));
			heMaiGuarantees.setEnabled(false);
		}else{
			heMaiGuarantees.setText("0");
			heMaiGuarantees.setEnabled(true);
		}
	}
	// 设置倍数监听器
	private void setBeishuEditListener() {
		heMaiBeiShuEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			//文字改变之后校正倍数并计算奖金
			@Override
			public void afterTextChanged(Editable s) {
				//当长度位1并且值为0时，就让它等于1
				if (s.length() == 1 && s.charAt(0) == '0') {
					heMaiBeiShuEditText.setText("1");
				} else if (s.length() > 1 && s.charAt(0) == '0') {
					Integer integer = Integer.valueOf(s.toString());
					heMaiBeiShuEditText.setText(integer.toString());
				}
				if (s != null && s.length() != 0) { // 检查必须输入正整数
					if (Integer.valueOf(s.toString()) > 99999) {
						heMaiBeiShuEditText.setText("99999");
					}
				}
				setProportion();
				if (s != null && s.length() != 0) { // 检查必须输入正整数
					// The cursor is moved to the end because setText in the branches above puts it
					// at the start.
					heMaiBeiShuEditText.setSelection(heMaiBeiShuEditText.getText().length());
				}
				mJCRadioGroupView.setPrizeText();
				allAtm = mJCRadioGroupView.getAllAmt();
			}

		});

		// Setting "1" fires the watcher once, so the percentages, prize and total are computed
		// when the screen opens.
		heMaiBeiShuEditText.setText("1".toString());
		allAtm = mJCRadioGroupView.getAllAmt();
	}
	
	@Override
	public void onClick(View view) {
		// Any exception in a handler is only printed, so a failed click leaves the screen
		// unchanged.
		try{
		switch (view.getId()) {
		case R.id.buy_jc_older_recharge: {// 充值
			//友盟统计-----------------------------充值
			UMengUtils.onEvent(mContext,"click_jc_fb_union_recharge");
			// Opens the account screen for recharge; the return is shown through resultCode 10000
			// in onActivityResult.
			Intent intent = new Intent(mContext, AccountListActivity.class);
			intent.putExtra("isonKey", "fasle");
			startActivity(intent);
			break;
		}
		case R.id.buy_jc_older_login:// 登录
			userUtils.toLogin(mContext,REQUEST_CODE);
			break;
		case R.id.buyJcZqHeMaiOrderOk:// 确认投注
			// Submission needs a valid dan count, a non-empty bet code and at least one selected
			// match. On failure, single-match play asks for a match. Multi-match play with more
			// than one selected match and no pass method opens the pass panel. Otherwise it asks
			// for at least two matches.
			boolean isCorrectDan = mJcOlderBaseAdapter[mPlayIndex].isCorrectDanCount();
			if (userUtils.isLogin(mContext)) {
				if (isCorrectDan && checkBetCode() && mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum() != 0 ) {// 验证购买注数是否大于等于1
					// 判断余额--判断
					isJoin();
				} else {
					//注数为零
					if(mIsDanGuan){
						Toast.makeText(mContext,"请选择比赛！",Toast.LENGTH_SHORT).show();
					}else{
						if (mJcOlderBaseAdapter[mPlayIndex].getSelectedTeamNum() > 1
								&& getSelectedTeamNum()>1) {
							if (isCorrectDan && "".equals(mJCRadioGroupView.getPlayCode())) {
								showGuoGuanLayout();
							}
						}else{
							Toast.makeText(mContext,"至少选择两场比赛！",Toast.LENGTH_SHORT).show();
						}
					}
				}
			} else {
				userUtils.toLogin(mContext,REQUEST_CODE);
			}
			break;
		case R.id.renGouExplain:
			createRechargeDialog("我要认购说明", "发起人最少认购1元");
			break;
		case R.id.minRenGouExplain:
			createRechargeDialog("最低认购说明", "您发起合买方案时，可以设置该方案的最低认购金额，这样参与者的认购金额就不能低于您设置的金额");
			break;
		case R.id.baoDiExplain:
			createRechargeDialog("我要保底说明", "合买保底是指发起人发起合买时承诺认购的预付金额，当方案到了截止认购时间还未满员时保底才可能生效。若方案截止前合买进度达到90%，发起人的保底金额将会全额返还；若方案截止前合买进度+保底仍不足以完成出票，则发起人的保底金额也会全额返还。");
			break;
		case R.id.tiChengExplain:
			createRechargeDialog("我的提成说明",
					"我的提成＝税后奖金 x 提成比例 \n只有当税后奖金大于方案发起金额时才会有提成");
			break;
		case R.id.myPercentage:
			initPercentWindow();
			break;
		case R.id.isOpenExplain:
			createRechargeDialog("是否公开说明", "可以选择是否向想要跟单的用户公开您的投注方案");
			break;
		// The sent visibility code does not equal the button index: buttons 0–3 send "0", "2", "3"
		// and "1".
		case R.id.isOpen:
			mVisible = "0";
			setOpenBtnBackGround(0);
			break;
		case R.id.jieZhiHouOpen:
			mVisible = "2";
			setOpenBtnBackGround(1);
			break;
		case R.id.genDanZheOpen:
			mVisible = "3";
			setOpenBtnBackGround(2);
			break;
		case R.id.totallySecrecy:
			mVisible = "1";
			setOpenBtnBackGround(3);
			break;
		case R.id.ll_programDescription_explain:
			createRechargeDialog("方案描述说明", "给您的单子添加一些描述性的语句");
			break;
			case R.id.buy_jc_older_show_guoguan_layout:	// 过关方式
				if (!mIsDanGuan) {
					// Percentages are refreshed first so they match the current total when the
					// panel changes.
					setProportion();
					showGuoGuanLayout();
				}
			break;
			case R.id.jc_older_add_beishu_btn:// 加倍
				UMengUtils.onEvent(mContext,"click_jc_fb_union_multiple_plus");//友盟统计     --------------------加倍
				int aCurrentValue;
				String aBeishuInputString = heMaiBeiShuEditText.getText().toString().trim();//有输入框取的值
				
				// Raw input goes through CheckUtils.isNullToOne before parsing.
				aCurrentValue = Integer.valueOf(CheckUtils.isNullToOne(aBeishuInputString));//验证内容到内容判断
			
				aCurrentValue++;
				
				// Example: 99999 + 1 gives 100000, which fails the check, so the field stays at
				// 99999.
				if(aCurrentValue<100000){
					heMaiBeiShuEditText.setText(String.valueOf(aCurrentValue));
				}else{
					heMaiBeiShuEditText.setText("99999");
				}
				setProportion();
				mJCRadioGroupView.setPrizeText();
			break;
			case R.id.jc_older_subtract_beishu_btn:// 减倍
				UMengUtils.onEvent(mContext,"click_jc_fb_union_multiple_minus");//友盟统计
				String sCommission = heMaiBeiShuEditText.getText().toString().trim();
				int sCurrentValue = Integer.valueOf(CheckUtils.isNullToOne(sCommission));
				sCurrentValue--;
				
				// Lower bound is 1: decreasing from 1 gives 0, which is put back to 1.
				if(sCurrentValue==0){
					sCurrentValue=1;
				}
				heMaiBeiShuEditText.setText(String.valueOf(sCurrentValue));
				setProportion();
				mJCRadioGroupView.setPrizeText();
			break;
			case R.id.itemLayout:// 展开/收起合买信息
				// Same as plain negation; true hides the detail block and shows the "up" arrow.
				isCloseHeMaiLayout = !isCloseHeMaiLayout?true:false;
				if (isCloseHeMaiLayout) {
					heMaiMessageLayout
							.setVisibility(View.GONE);
					buy_jczq_title_icon
							.setImageResource(R.drawable.buy_jczq_title_up);

				} else {

					heMaiMessageLayout
							.setVisibility(View.VISIBLE);
					buy_jczq_title_icon
							.setImageResource(R.drawable.buy_jczq_title_down);
				}
				break;
			default:
				break;
		}
		}catch(Exception e){e.printStackTrace();}
	}
	
	/**
	 * Single-match play checks the single-match bet code, and other play checks the combined bet
	 * code; either must be non-empty.
	 */
	private boolean checkBetCode() {
		return mIsDanGuan?!"".equals(mJCRadioGroupView.getDanGuanBetCode()): !"".equals(mJCRadioGroupView.getBetCode());
	}
	
	private void initPercentWindow() {
		// The popup comes from getInstance, so its click listener is replaced each time. The
		// chosen text, such as "5%", goes into myPercent, and setPojo later strips the "%".
		percentagePopuWindow = PercentagePopuWindow.getInstance();
		percentagePopuWindow.createPopWindow(getApplicationContext(),
				myPercentage);
		percentagePopuWindow.addViewClickListener(new PercentagePopuWindow.ViewClickListener() {
			@Override
			public void TouchPlayMethod(int tag, String proportion) {
				myPercent.setText(proportion);
			}
		});
	}
	
	/**
	 * The listeners added when the balance query starts and when the percentage popup is built are
	 * removed here so that neither the service nor the shared popup keeps a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mBalanceInquiryService.removeListener(this);
		if (percentagePopuWindow != null) {
			percentagePopuWindow.addViewClickListener(null);
		}
	}
	
	
	
	 
	/**
	 * Highlights only the button at index id and resets the other three to the normal red style.
	 */
	private void setOpenBtnBackGround(int id) {
		for (int i = 0; i < openBtnVector.size(); i++) {
			if (i == id) {
				openBtnVector.get(i).setBackgroundResource(R.drawable.hemai_button_click);
				openBtnVector.get(i).setTextColor(Color.WHITE);
			} else {
				openBtnVector.get(i).setBackgroundResource(R.drawable.hemai_button_normal);
				openBtnVector.get(i).setTextColor(Color.RED);
			}
		}
	}
	/**
	 * Full-guarantee check box; its listener is attached in setOnClickListener.
	 */
	@InjectView(R.id.heMaiGuaranteesCheck)
	private CheckBox mQuanEBaoDiBox;
	


	/** "bet_balance":"钱包余额(单位：元)" */
	@Override
	public void onUpdateUserBalance(String data) {
		// The balance string is stored first, then shown on the UI thread through runOnUiThread.
		// Missing or unparsable JSON is only printed and leaves the old text.
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject jsonObject = new JSONObject(data);
				mMyCurrentBalance = jsonObject.getString("bet_balance");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mCurrentBalance.setText(mMyCurrentBalance);
					}
				});
			}catch(Exception e){e.printStackTrace();}
		}
	}

	/**
	 * Shared explanation popup: a title, a body text and a close button that only dismisses it.
	 */
	private void createRechargeDialog(String titleStr, String explain) {
		final Dialog mDialog = new AlertDialog.Builder(this).create();
		View view = LayoutInflater.from(this).inflate(
				R.layout.zq_hemai_message_explain, null);
		TextView title = (TextView) view.findViewById(R.id.titleText);
		TextView titleExplain = (TextView) view
				.findViewById(R.id.titleExplain);
		Button closeWindow = (Button) view
				.findViewById(R.id.closeWindow);
		title.setText(titleStr);
		titleExplain.setText(explain);
		closeWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		mDialog.show();
		mDialog.getWindow().setContentView(view);
	}
	
	 @Override
		public void errorCode_0000() {
			// turnBetSuccess must run before clearSelected, because it reads the bet info and play
			// code from the radio group view. clearUnSelectedTeam then saves the remaining picks
			// and closes the screen.
			turnBetSuccess();
			mJCRadioGroupView.clearSelected();
		    mGuoGuanDetailLayout.removeAllViews();
		    mGuoGuanDetailLayout.setVisibility(View.GONE);
			//友盟统计---------------------------确认投注成功！
			UMengUtils.onEvent(mContext,"click_jc_fb_union_add_match");
			clearUnSelectedTeam();
		}
		@Override
		public void errorCode_000000() {
		}
		private void turnBetSuccess(){
			Intent intent = new Intent(mContext, BetSuccessActivity.class);
			intent.putExtra("betkey", false);
			intent.putExtra("formjcseting", "noJCS");
			// The bet info, play name, pass-method name and lottery code go to the success screen
			// with ishemai set.
			intent.putExtra("jc_play_bet_info",mJCRadioGroupView.getHeMaiInfo());
			intent.putExtra("jc_play_play_name",mPlayName);
			intent.putExtra("jc_play_play_chuanguan_name",mJCRadioGroupView.getPlayCode());
			intent.putExtra("jc_play_lotno",mLotno);
			intent.putExtra("ishemai", true);
			// Response from the last submission. getString throws when a key is missing, so a
			// missing orderId also skips tlotcaseid.
			JSONObject rtnJSONObject = controller.getRtnJSONObject();
			if (rtnJSONObject != null) {
				try {
					String ssqScheme = rtnJSONObject.getString("orderId");
					if (!TextUtils.isEmpty(ssqScheme)) {
						intent.putExtra("union_buy_id", ssqScheme);
					}
					String tlotcaseid = rtnJSONObject.getString("tlotcaseid");
					if (!TextUtils.isEmpty(tlotcaseid)) {
						intent.putExtra("union_buy_caseId", tlotcaseid);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			startActivity(intent);
		}
		

		@Override
		public Context getContext() {
			return this;
		}

		@Override
		public void onRefresh() {
			// Resets the bet info and pass panel before the adapter redraws. For "J00001" the
			// show-dan flag is first recomputed from the current matches.
			clearSelectedTeam();
			if (mJcOlderBaseAdapter[mPlayIndex] != null) {
				if("J00001".equals(mLotno)){
					mJcOlderBaseAdapter[mPlayIndex].setShowDan(isShowDan());
				}
				mJcOlderBaseAdapter[mPlayIndex].notifyDataSetChanged();
				mJcOlderBaseAdapter[mPlayIndex].refreshPopWindow();
			}
			
		}
		
		private void clearSelectedTeam() {
			mJCRadioGroupView.resetOlderInfo();
			if (!mIsDanGuan) {
				resetGuoGuanTextView();
			}
			mGuoGuanDetailLayout.removeAllViews();
			// Nulling the cached view makes the next expansion build a fresh chooser.
			view = null;
			mGuoGuanDetailLayout.setVisibility(View.GONE);
		}
		
		private boolean isShowDan() {
			boolean isShow = true;
			int serverTime = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
			// A play flag of 0 from PublicMethod.getJCZQPlayFlag hides the dan option; any other
			// value shows it.
			if (serverTime == 0) {
				isShow =  false;
			}
			return isShow;
		}
		
		//认购份数
		public int getRenGouCount(){
			int sRenGouCount = 0;
			try{
				String sRenGou = heMaiSubscription.getText().toString().trim();
				// Returns 0 when the field cannot be parsed.
				sRenGouCount = Integer.valueOf(CheckUtils.isNull(sRenGou));
			}catch(Exception e){e.printStackTrace();}
			return sRenGouCount;
		}
		//保底份数
		public int getBaoDiCount(){
			int sBaoDiCount = 0;
				try{
					String sBaoDi = heMaiGuarantees.getText().toString().trim();
					sBaoDiCount = Integer.valueOf(CheckUtils.isNull(sBaoDi));
				}catch(Exception e){e.printStackTrace();}
			return sBaoDiCount;
		}
		/**
		 * The activity serves as both context and HandlerMsg callback, so submission results
		 * return to errorCode_0000.
		 */
		private MyHandler mHandler = new MyHandler(this, this);
		private void joinNet() {
			// setPojo fills betAndGift before the controller sends it through mHandler.
			setPojo();
			controller = Controller.getInstance(this);
			if (controller != null) {
				controller.doBettingJoinAction(mHandler, betAndGift);
			}
		}
		
		private void setPojo(){
			// The session is read again if it is still empty, for example when no session was
			// stored when the screen opened.
			if(TextUtils.isEmpty(mSessionId)){
				readUserInfo();
			}
			
			betAndGift.setSessionid(mSessionId);
			betAndGift.setPhonenum(mPhonenum);
			betAndGift.setUserno(mUserno);
			
			// For "J00001" the code sent depends on the match play flag: 0 sends "J00011", 2 sends
			// "J00013", and any other flag keeps mLotno.
			if("J00001".equals(mLotno)){
				int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
				if(flag == 0){
					betAndGift.setLotno("J00011");
				}else if(flag == 2){
					betAndGift.setLotno("J00013");
				}else{
					betAndGift.setLotno(mLotno);
				}
			}else{
				betAndGift.setLotno(mLotno);
			}
			
			betAndGift.isRedPacket = PreferencesUtils.getBoolean(this, "isRedPacket");
			betAndGift.setBettype("startcase");
			betAndGift.setOneAmount("200");//每份金额
			// Guarantee, subscription and minimum are entered as whole units and converted by
			// PublicMethod.toFen; empty guarantee and subscription fields count as "0".
			betAndGift.setSafeAmt(isNull(PublicMethod.toFen(isNull(heMaiGuarantees.getText().toString()))));//保底金额
			betAndGift.setBuyAmt(isNull(PublicMethod.toFen(isNull(heMaiSubscription.getText().toString()))));//认购金额
			betAndGift.setMinAmt(PublicMethod.toFen(CheckUtils.isNullToOne(heMaiMinSubscription.getText().toString())));//最低认购金额，为空时按1计
			String sPercent = myPercent.getText().toString().trim();
			sPercent = sPercent.replace("%", "");
			betAndGift.setCommisionRation(sPercent);//提成百分比
			betAndGift.setVisibility(mVisible);//对象那些人可见
			betAndGift.setDescription(heMaiFanAnDescribe.getText().toString());//方案描述
			betAndGift.setLotmulti(""+getBeiShu());//倍数
			betAndGift.setIsSellWays("1");//1为 合买
			
			if(mIsDanGuan){
				betAndGift.setBet_code(mJCRadioGroupView.getDanGuanBetCode());
			}else{
				betAndGift.setBet_code(mJCRadioGroupView.getBetCode());
			}
			// The total is multiplied by 100. Example: a total of 20 is sent as "2000".
			betAndGift.setAmount(""+ (mJCRadioGroupView.getAllAmt()*100L));//总金额
		
		}
		
		/**
		 * Returns 0 when the field cannot be parsed, after isNullToOne has handled empty input.
		 */
		private int getBeiShu() {
			int sBeiShu = 0;
				try {
					String sBeishu = heMaiBeiShuEditText.getText().toString().trim();
					sBeiShu = Integer.valueOf(CheckUtils.isNullToOne(sBeishu));
				}catch(Exception e){e.printStackTrace();}
			return sBeiShu;
		}
		
		public String isNull(String str){
			// Only null and "" become "0"; whitespace is passed through unchanged.
			if(str==null||str.equals("")){
				return "0";	
			}else 
				return str;
		}
		/****************************检测输入内容TextWatcher***************************/
		@InjectView(R.id.heMaiMinSubscription)
		private EditText heMaiMinSubscription;//最低认购
		
		//认购状态监听器
		private class EditTextWatcher implements  TextWatcher{
			 public EditText mEdit = null;
			 public EditTextWatcher(EditText et){mEdit = et;}
		
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}
		
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{}
		
			@Override
			public void afterTextChanged(Editable s) {
				
				String eValue = s.toString();
				int   iValue  = ConvertUtils.parseInteger(eValue);
				// The total is refreshed first so each bound uses the current multiple.
				allAtm = mJCRadioGroupView.getAllAmt();
				if(R.id.heMaiSubscription == mEdit.getId()){// 认购
					
					// Subscription example with allAtm 20 and guarantee 5: typing 18 is cut to 15.
					// Typing 20 with guarantee 0 sets the minimum to 0. Typing 0 with guarantee 0
					// becomes 1. An empty field schedules the delayed fallback.
					mRenGouProportionText.setText(progress(isNull(eValue), ""+allAtm) + "%");
					if(!eValue.equals("")){
						long safeInt = Integer.parseInt(isNull(heMaiGuarantees.getText().toString()));
						long canRengou = allAtm - safeInt;
						if(iValue>canRengou){
							setEText(mEdit,canRengou);
						}
						if(iValue==allAtm){
							setEText(heMaiMinSubscription,0);
						}
						if(iValue==0&&safeInt==0){
							setEText(mEdit,1);
						}
					}else{
						setRengouValueThread(heMaiSubscription);// 认购为空2s设置为非0数
					}
				}else if(R.id.heMaiMinSubscription == mEdit.getId()){//最低认购
					// Minimum example with allAtm 20 and subscription 15: typing 8 is cut to 5.
					// When the subscription equals the total, any non-zero minimum becomes 0.
					mMinRenGouProportionText.setText(progress(isNull(eValue), ""+allAtm) + "%");
					if(!TextUtils.isEmpty(eValue)){
						int rengou = ConvertUtils.parseInteger(heMaiSubscription.getText().toString());
						if(rengou != allAtm && iValue>(allAtm - rengou)){
							setEText(mEdit,allAtm - rengou);
						}else if(iValue != 0 && rengou ==  allAtm){
							setEText(mEdit,0);
						}
					}else{
						setMinRengouValueThread(heMaiMinSubscription);//最低认购为空2s后设置为1
					}
				}else if(R.id.heMaiGuarantees == mEdit.getId()){//保底
					// Guarantee example with allAtm 20 and subscription 12: typing 10 is cut to 8.
					// Guarantee 0 with subscription 0 becomes 1.
					mBaoDiProportionText.setText(progress(isNull(eValue), ""+allAtm) + "%");
					if(!TextUtils.isEmpty(eValue)){
						long buyInt = Integer.parseInt(isNull(heMaiSubscription.getText().toString()));
						long safeInt = Integer.parseInt(heMaiGuarantees.getText().toString());
						if(safeInt>(allAtm-buyInt)){
							safeInt = allAtm - buyInt;
							setEText(heMaiGuarantees, safeInt);
						}else if(buyInt==0&&safeInt==0){
							setEText(heMaiGuarantees,1);
						}
					}else{
						setBaodiValueThread(heMaiGuarantees);
					}
				}
				// Removes one leading zero per pass ("05" becomes "5"), and the re-fired watcher
				// removes any further zeros.
				if(eValue.length()>1&&eValue.startsWith("0")){
					setEText(mEdit,eValue.subSequence(1, eValue.length()));
				}
                // Refreshes the bottom order summary after each amount edit.
                mJCRadioGroupView.setOlderInfo();
			}
		}
		private void onEditTextClik(){
			// Percentages are set before the watchers are attached, so startup values do not go
			// through the bound checks.
			setProportion();
			heMaiSubscription.addTextChangedListener(new EditTextWatcher(heMaiSubscription));
			heMaiMinSubscription.addTextChangedListener(new EditTextWatcher(heMaiMinSubscription));
			heMaiGuarantees.addTextChangedListener(new EditTextWatcher(heMaiGuarantees));
		}
		
		//设置EditText文字
		private void setEText(EditText eText,Object value){
			// Clearing and appending leaves the cursor at the end. The empty intermediate text
			// also reaches the watcher's empty branch, which schedules the two-second fallback;
			// the fallback acts only if the field is still empty then.
			eText.setText("");
			eText.append(Strings.toString(value));
		}
		private void setProportion(){
			try{
				allAtm = mJCRadioGroupView.getAllAmt();
				String sRenGouEdit = heMaiSubscription.getText().toString().trim();
				String sMinRenGouEdit = heMaiMinSubscription.getText().toString().trim();
				// While full guarantee is on, the guarantee is rewritten from the stored buyInt
				// before it is read.
				if(isBaodi){
					heMaiGuarantees.setText(""+(allAtm-buyInt));
				}
				String sBaoDiEdit = heMaiGuarantees.getText().toString().trim();
				// If any field exceeds the total, only the shown percentages fall back to 1, 1 and
				// 0; the fields keep their text. Example: allAtm 10 and subscription 12 show
				// 10.0%, 10.0% and 0.0%.
				if(Long.valueOf(isNull(sRenGouEdit))>allAtm||
						Long.valueOf(isNull(sMinRenGouEdit))>allAtm||
						Long.valueOf(isNull(sBaoDiEdit))>allAtm){
					sRenGouEdit = "1";
					sMinRenGouEdit = "1";
					sBaoDiEdit = "0";
				}
				mRenGouProportionText.setText(progress(isNull(sRenGouEdit), ""+allAtm) + "%");
				mMinRenGouProportionText.setText(progress(isNull(sMinRenGouEdit), ""+allAtm) + "%");
				mBaoDiProportionText.setText(progress(isNull(sBaoDiEdit), ""+allAtm) + "%");
			}catch(Exception e){e.printStackTrace();}
		}
		
		/**
		 * A total of exactly "0" gives "0". Otherwise the result has exactly one decimal in the
		 * default locale's number format. Example: 3 of 8 gives "37.5".
		 */
		private String progress(String amt,String allAmt) {
			String number;
			if (allAmt.equals("0")) {
				number = "0";
			} else {
				float resultInt = Integer.parseInt(amt);
				float allAtm = Integer.parseInt(allAmt);
				float progress = (resultInt / allAtm) * 100;
				NumberFormat numberFormat = NumberFormat.getNumberInstance();
				numberFormat.setMaximumFractionDigits(1);
				numberFormat.setMinimumFractionDigits(1);
				number = numberFormat.format(progress);
			}
			return number;

		}
		
		
		
		
		/**
		 * Checks run in order: both amounts 0, minimum 0 while part of the scheme is unsold,
		 * subscription above the total, then balance. Only when all pass does joinNet run.
		 */
		public void isJoin() {
			int buyInt = Integer.parseInt(isNull(heMaiSubscription.getText().toString()));
			int safeInt = Integer.parseInt(isNull(heMaiGuarantees.getText().toString()));
			long minInt = Integer.parseInt(isNull(heMaiMinSubscription.getText().toString()));
			if (buyInt == 0 && safeInt == 0) {
				Toast.makeText(this, "认购金额和保底金额不能都为0！",Toast.LENGTH_SHORT).show();
			}else if (allAtm - buyInt > 0 && minInt == 0) {
				Toast.makeText(this, "最低认购至少为1元！",Toast.LENGTH_SHORT).show();
			} else if (allAtm - buyInt < 0) {
				Toast.makeText(this, "认购金额大于方案总额！",Toast.LENGTH_SHORT).show();
			} else if(!isTrunInsufficientBalance()){
			     joinNet();
			}

			// Runs whatever the outcome above. Example with allAtm 20, subscription 15 and minimum
			// 8: the minimum becomes "5". With subscription 20 the cap is 0, so "1" is written.
			if (minInt > allAtm - buyInt) {
				minInt = allAtm - buyInt;
				if (minInt <= 0) {
					heMaiMinSubscription.setText("1");
				}else{
					heMaiMinSubscription.setText("" + minInt);
				}
			}
		}
		
		private void clearDan(){
			// Removes every dan mark before the picks go back to the cache.
			try{
				for(JCAgainstDataBean info : mSelectedTeamList){
					info.setDan(false);
				}
			}catch(Exception e){e.printStackTrace();}
		}
		
		private List<JCAgainstDataBean> getNewSelectedTeamList(){
			// Drops matches with an empty selection map from mSelectedTeamList itself and returns
			// that same list.
			Iterator<JCAgainstDataBean> iterator = mSelectedTeamList.iterator();
			while(iterator.hasNext()){
				if(iterator.next().selectedStateMap.size() == 0){
					iterator.remove();
				}
			}
			return mSelectedTeamList;
		}
		
		/**
		 * Counts matches with at least one pick; this is compared with the adapter's count to
		 * decide the failure message.
		 */
		private int getSelectedTeamNum(){
			int serverTime = 0;
			for (JCAgainstDataBean info : mSelectedTeamList) {
				if (info.selectedStateMap.size() > 0) {
					serverTime++;
				}
			}
			return serverTime;
		}
		
		  //余额不足，跳转到充值页面
	    private void trunInsufficientBalance(String amount){
			// The amount is passed as a fen string, together with the lottery code already set in
			// betAndGift.
			Intent intent=new Intent(this,InsufficientBalanceActivity.class);
			intent.putExtra("lotno",betAndGift.getLotno());
			intent.putExtra("amount", amount);
			intent.putExtra("isNotDirectPay", true);
			startActivity(intent);
	    }
	    private boolean isTrunInsufficientBalance(){
	    	boolean isTrunBalance=false;
			try {
				long renGouAmount = Long
						.valueOf(heMaiSubscription.getText().toString().trim());
				long baoDi = Long.valueOf(heMaiGuarantees.getText().toString().trim());
				// Subscription plus guarantee is what the initiator pays; it is stored in
				// betAndGift in fen before the balance comparison.
				long total = renGouAmount + baoDi;
				betAndGift.setBetAmount(new StringBuilder(String.valueOf(total * 100)).toString());
				if("".equals(mMyCurrentBalance)){isTrunBalance=true;}
				else{
					// The unit suffix is stripped and stored back. Example: "12.5元" becomes 12.5,
					// and a total of 15 opens the recharge screen with "1500" and returns true.
					if(mMyCurrentBalance.contains("元")){mMyCurrentBalance=mMyCurrentBalance.replace("元","");}
					float myBalance=Float.valueOf(mMyCurrentBalance);
					if(total>myBalance){//充值
						trunInsufficientBalance(new StringBuilder(String.valueOf(total * 100)).toString());
						isTrunBalance=true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return isTrunBalance;
	    }
	    
	   
		
		//认购份数2s没输入值以后 将值置为1(保底为0)
		private  void setRengouValueThread(final EditText  heMaiSubscription){
			// Waits two seconds on a background thread, then posts to the field's UI thread. The
			// field is filled only if still empty: with "1" when the guarantee is "0", otherwise
			// with "0".
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {e.printStackTrace();}
					
					heMaiSubscription.post(new Runnable() {
						
						@Override
						public void run() {
							if(heMaiSubscription.getText().toString().equals("")){
								if(heMaiGuarantees.getText().toString().equals("0")){
									heMaiSubscription.setText("1");
								}else{
									heMaiSubscription.setText("0");
								}
							}
							
						}
					});
					
				}
			}).start();
		}
		
		
		//最低认购2s没输入值以后 将值置为1
		private  void setMinRengouValueThread(final EditText  heMaiMinSubscription){
			// Same two-second delay; a minimum still empty after it becomes "1".
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {e.printStackTrace();}
					
					heMaiMinSubscription.post(new Runnable() {  
						
						@Override
						public void run() {
							if(heMaiMinSubscription.getText().toString().equals("")){
								heMaiMinSubscription.setText("1");
							}
							
						}
					});
					
				}
			}).start();
		}
		//保底 2s没输入值以后 将值置为1(如果认购是0)
		private  void setBaodiValueThread(final EditText  heMaiGuarantees){
			// Same two-second delay; a guarantee still empty becomes "1" when the subscription is
			// "0", otherwise "0", so at least one of the two amounts is non-zero.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {e.printStackTrace();}
					
					heMaiGuarantees.post(new Runnable() {
						
						@Override
						public void run() {
							if(heMaiGuarantees.getText().toString().equals("")){
								if(heMaiSubscription.getText().toString().equals("0")){
									heMaiGuarantees.setText("1");
								}else{
									heMaiGuarantees.setText("0");
								}
							}
							
						}
					});
					
				}
			}).start();
		}
}
