/*
 * Shows the bet chosen on the previous screen as a row of balls, lists prize data fetched through
 * WinVerificationService, and can turn that bet into an order. onCreate reads the bet code string,
 * whose two-character slots hold six reds followed by one blue, and several helpers slice it at
 * those offsets. The service answers through onUpdatePrizeData, which posts to MyHandler so the
 * list and pool label are changed on the handler's thread. The on/off icon toggles the adapter's
 * verification mode. The buy button stores a BetAndGiftPojo and an AddView on the application
 * object, then opens OrderDetails.
 */
package com.lorlavia.activity.buy.WinVerification;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.miss.OrderDetails;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.adapter.SsqWinVerificationAdapter;
import com.lorlavia.code.ssq.SsqZiZhiXuanCode;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.constant.Constants;
import com.lorlavia.controller.listerner.WinVerificationListener;
import com.lorlavia.controller.service.WinVerificationService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.model.PrizeInfoBean;
import com.lorlavia.pojo.OneBallView;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class SsqWinVerificationDetailActivity extends RoboActivity implements OnClickListener, WinVerificationListener {

	@Inject
	private WinVerificationService mWinService;
	@InjectView(R.id.lorlavia_titlebar_layout) private TitleBar mTitleBar; // 标题栏
	@InjectView(R.id.number_listview) private ListView mListView;//奖期
	@InjectView(R.id.win_verification_on_off_icon) private TextView mVerificationIcon;//on/off图标
	private SsqWinVerificationAdapter mAdapter;  //适配器
	@InjectView(R.id.win_verification_amount) private TextView mAmount;//展示奖池
	@InjectView(R.id.win_verification_num_layout) private LinearLayout mWinVerificationNumLayout;//号码区域
	@InjectView(R.id.win_verification)private TextView mBuy;
	
	private RWSharedPreferences shellRW;
	/**
	 * Created during field initialisation, so it is bound to the thread that constructs the
	 * activity. onUpdatePrizeData posts results through it instead of touching views directly.
	 */
	private MyHandler mHandler = new MyHandler();
	private final int mSuccess = 0;
	private final int mFail = 1;
	private String mBetCode = "";
	private List<PrizeInfoBean> mList = new ArrayList<PrizeInfoBean>();
	/**
	 * Default ball size, replaced in onCreate by PublicMethod.getBallWidth before the adapter or
	 * any ball view uses it.
	 */
	private int BALL_WIDTH = 48;
	private static int[] aRedColorResId = {R.drawable.red};
	private static int[] aBlueColorResId = {R.drawable.blue};
	private ProgressDialog mProgressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.ssq_win_verification_detail_main_layout);
		// Needs at least 14 characters: reds are read from 0–11 and blue from 12–13. getMap
		// catches a shorter string, but initSSQBallLinear and the list helpers do not.
		mBetCode = getIntent().getStringExtra("win_verification_betcode");
		// The listener is registered before the request is made, so a reply always finds this
		// activity attached; onDestroy removes it again.
		mWinService.addListener(this);
		shellRW = new RWSharedPreferences(this,"addInfo");
		BALL_WIDTH = PublicMethod.getBallWidth(this);
		mProgressDialog = PublicMethod.creageProgressDialog(this);
		// The progress dialog created above is closed by MyHandler on both success and failure
		// replies.
		mWinService.requestPrizeData("F47104", "1", "30");
		// The tag string holds the toggle state, starting at off; setOnOffState reads and flips
		// it.
		mVerificationIcon.setTag("false");
		initTitleBar();
		initListView();
		initSSQBallLinear();
		setOnClickForView();
	}
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(){
		mTitleBar.setTitle("双色球中奖验证");
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);
	}
	
	private void setOnClickForView(){
		mVerificationIcon.setOnClickListener(this);
		mBuy.setOnClickListener(this);
	}
	private void initListView(){
		mAdapter = new SsqWinVerificationAdapter(mList, SsqWinVerificationDetailActivity.this
				,getMap(),BALL_WIDTH);
		mListView.setAdapter(mAdapter);
	}
	/**
	 * 获取中奖号码
	 * @return
	 */
	private Map<String,String> getMap(){
		// Maps each red code to the blue code. For example, bet code 01020304050607 gives keys 01
		// to 06, each mapped to 07. Because blue is read first, any code shorter than 14
		// characters yields an empty map.
		Map<String,String> map = new HashMap<String, String>();
		try {
			String blueNum = mBetCode.substring(12, 14);
			
			for (int i = 0; i < 6; i++) {
				String num = mBetCode.substring(i*2, i*2 + 2);
				map.put(num, blueNum);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}
	
	public String initSSQBallLinear() {
		StringBuffer str =new StringBuffer();
		String ssqStr[] = new String[6];
		String iShowNumber;
		int ssqInt01[] = new int[6];
		for (int i = 0; i < 6; i++) {
			iShowNumber = mBetCode.substring(i*2, i*2 + 2);
			ssqInt01[i] = Integer.valueOf(iShowNumber);
		}
		// Reds are sorted only for display, so the ball row is ascending whatever order the code
		// carried; the blue ball is appended after them.
		ssqInt01 = PublicMethod.sort(ssqInt01);  //排序的红球
		for(int j = 0; j < 6; j++) {
			// Pads single digits again, because the Integer conversion dropped the leading zero; 7
			// shows as 07.
			if(ssqInt01[j] < 10) {
				ssqStr[j] = "0" + ssqInt01[j];
			} else {
				ssqStr[j] = "" + ssqInt01[j];
			}
		}
		for(int k = 0 ; k < 6; k++) {
			OneBallView tempBallView = new OneBallView(this, 1);
			tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, ssqStr[k],aRedColorResId);
			mWinVerificationNumLayout.addView(tempBallView);
			str.append(ssqStr[k] + ",");
		}
		str.substring(0, str.length() - 1);
		str.append("|");
		iShowNumber = mBetCode.substring(12, 14);
		str.append(iShowNumber);
		
		OneBallView tempBallView = new OneBallView(this, 1);
		tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, iShowNumber,aBlueColorResId);
		mWinVerificationNumLayout.addView(tempBallView);
		return str.toString();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.win_verification_on_off_icon://on/off图标
			setOnOffState();
			break;
		case R.id.win_verification://立即购买
			// Buying only proceeds after LoginUtils.isLogin returns true; otherwise this click
			// does nothing further here.
			if(LoginUtils.isLogin(SsqWinVerificationDetailActivity.this)){
				UMengUtils.onEvent(SsqWinVerificationDetailActivity.this, "click_prize_check_bet", "双色球");
				addViewAndTouZhu();
			}
			
			break;

		default:
			break;
		}
		
	}
	/**
	 * 设置on/off开关状态
	 */
	private void setOnOffState(){
		// Only the exact tag "true" counts as on, so any other value, including the initial
		// "false", switches to on.
		if ("true".equals((String) mVerificationIcon.getTag())) {
			mVerificationIcon.setBackgroundResource(R.drawable.win_verification_off);
			mVerificationIcon.setTag("false");
			// Each branch calls notifyDataSetChanged after changing the mode, so the list redraws
			// with the new setting.
			mAdapter.setmIsVerification(false);
			mAdapter.notifyDataSetChanged();
		}else {
			mVerificationIcon.setTag("true");
			mVerificationIcon.setBackgroundResource(R.drawable.win_verification_on);
			mAdapter.setmIsVerification(true);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onUpdatePrizeData(List<PrizeInfoBean> list,String errorCode) {
		Message msg = mHandler.obtainMessage();
		msg.obj = list;
		// Only errorCode 0000 counts as success. For any other code the list is still attached,
		// but MyHandler only closes the dialog.
		if ("0000".equals(errorCode)) {
			msg.what = mSuccess;
		}else {
			msg.what = mFail;
		}
		mHandler.sendMessage(msg);
	}
	
	private void showVerificationList(List<PrizeInfoBean> list){
		// mList is the same instance handed to the adapter in initListView, so it is refilled in
		// place rather than replaced.
		mList.clear();
		mList.addAll(list);
		mAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 显示奖池
	 * @param list
	 */
	private void setAmount(List<PrizeInfoBean> list){
		// Requires a non-empty list, since only the first entry's pool amount is shown.
		mAmount.setText("当前奖池\n"+ PublicMethod.formatAmout(list.get(0).getPrizePoolAmount()));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mWinService.removeListener(this);
	}
	
	class MyHandler extends Handler{
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The dialog is closed before the switch, so it disappears for both success and
			// failure messages.
			PublicMethod.closeProgressDialog(mProgressDialog, SsqWinVerificationDetailActivity.this);
			switch (msg.what) {
			case mSuccess:
				List<PrizeInfoBean> list = (List<PrizeInfoBean>) msg.obj;
				showVerificationList(list);
				setAmount(list);
				break;

			default:
				break;
			}
		};
	}
	
	/**
	 * Builds a single-stake order and places the request object and the AddView on
	 * LorlaviaApplication before starting OrderDetails with from = 40. The request object carries
	 * amount 200, while the code line carries amount 2.
	 */
	private void addViewAndTouZhu(){
		List<Integer> redList = getRedNumList();
		List<Integer> blueList = getBlueNumList();
		int bettypeInt = Constants.NUMBER_ANALYSIS;
		String bettype = "bet";
		int isSellWays = 1;
		
		String lotno = "F47104";
		// Session, phone and user values come from the addInfo preferences opened in onCreate.
		String sessionid = shellRW.getStringValue("sessionid");
		String phonenum = shellRW.getStringValue("phonenum");
		String userno = shellRW.getStringValue("userno");
	
		int lotmulti = 1;
		int batchnum = 1;
		int sellway = 0;
		int zhushu = 1;
		
		BetAndGiftPojo betAndGiftPojo = new BetAndGiftPojo();
		betAndGiftPojo.setSessionid(sessionid);
		betAndGiftPojo.setPhonenum(phonenum);
		betAndGiftPojo.setUserno(userno);
		betAndGiftPojo.setBettype(bettype);
		betAndGiftPojo.setBet_code("");
		betAndGiftPojo.setLotmulti(String.valueOf(lotmulti));
		betAndGiftPojo.setBatchnum(String.valueOf(batchnum));
		betAndGiftPojo.setSellway(String.valueOf(sellway));
		betAndGiftPojo.setLotno(lotno);
		betAndGiftPojo.setZhushu(String.valueOf(zhushu));
		betAndGiftPojo.setAmount("200");
		betAndGiftPojo.setIsSellWays(String.valueOf(isSellWays));
		betAndGiftPojo.setType(bettypeInt);
		
		AddView addViewMiss = new AddView(this);
		CodeInfo codeInfo = addViewMiss.initCodeInfo(2, 1);

		// The code line keeps the reds in bet-code order, not sorted as in the displayed row.
		codeInfo.setTouZhuCode(SsqZiZhiXuanCode.simulateZhuma(redList, blueList));
		codeInfo.setZhuShu(1);
		codeInfo.setAmt(2);
		codeInfo =setCodeInfoColor(codeInfo,redList,blueList);
		addViewMiss.addCodeInfo(codeInfo);
		addViewMiss.setLotno(lotno);
		
		LorlaviaApplication app = (LorlaviaApplication)getApplicationContext();
		app.setPojo(betAndGiftPojo);
		app.setAddview(addViewMiss);
		
		Intent intent = new Intent(this, OrderDetails.class);
		intent.putExtra("from", 40);
		startActivity(intent);
	}
	
	/**
	 * Joins each list with commas, using two-digit codes; for example, reds 3, 12 and 30 become
	 * 03,12,30. Both lists must be non-empty, because the last element is appended outside the
	 * loop.
	 */
	private CodeInfo setCodeInfoColor(CodeInfo codeInfo,List<Integer> redList,List<Integer> blueList){
		StringBuffer redString = new StringBuffer();
		StringBuffer blueString = new StringBuffer();
		int redSize = redList.size();
		int blueSize = blueList.size();
		for (int i = 0; i < redSize-1; i++) {
			redString.append(integerToString(redList.get(i))+",");
		}
		redString.append(integerToString(redList.get(redSize -1)));
		codeInfo.addAreaCode(redString.toString(), Color.RED);
		
		for (int i = 0; i < blueSize-1; i++) {
			blueString.append(integerToString(blueList.get(i))+",");
		}
		blueString.append(integerToString(blueList.get(blueSize -1)));
		codeInfo.addAreaCode(blueString.toString(), Color.BLUE);
		return codeInfo;
	}
	
	private String integerToString( Integer integer){
		String result;
		// Pads values below 10 to two characters; 7 becomes 07.
		if (integer < 10) {
			result =  "0" + integer.toString();
		} else {
			result = integer.toString();
		}
		return result;
		
	}
	
	private List<Integer> getRedNumList(){
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < 6; i++) {
			// Integer.valueOf throws NumberFormatException for a slot that is not digits, and
			// nothing here catches it.
			String num = mBetCode.substring(i*2, i*2 + 2);
			list.add(Integer.valueOf(num));
		}
		return list;
	}
	
	private List<Integer> getBlueNumList(){
		List<Integer> list = new ArrayList<Integer>();
		String blueNum = mBetCode.substring(12, 14);
		list.add(Integer.valueOf(blueNum));
		return list;
	}
}
