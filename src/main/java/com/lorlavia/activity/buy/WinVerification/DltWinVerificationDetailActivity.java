/*
 * Shows the line chosen on the previous screen as red and blue balls and lists recent draws for
 * comparison. It also lets the user bet that line. onCreate registers with WinVerificationService
 * before requesting data, and the reply arrives in onUpdatePrizeData. That callback hands the list
 * to MyHandler, which fills the adapter and the prize pool text. The on/off icon keeps its state
 * as a string tag and switches the adapter's verification mode. When the user is logged in, the
 * buy button builds a bet pojo and a CodeInfo from the bet string. Both are stored on the
 * application object before OrderDetails starts, and the listener is removed in onDestroy.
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
import com.lorlavia.adapter.DltWinVerificationAdapter;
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

public class DltWinVerificationDetailActivity extends RoboActivity implements OnClickListener, WinVerificationListener{
	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.win_verification_on_off_icon)
	private TextView mVerificationIcon;
	@InjectView(R.id.win_verification_num_layout)
	private LinearLayout mWinVerificationNumLayout;
	private ProgressDialog mProgressDialog;
	private DltWinVerificationAdapter mAdapter;
	@InjectView(R.id.number_listview)
	private ListView mListView;
	@InjectView(R.id.win_verification)
	private TextView mBuy;
	/**
	 * Created in a field initializer, so it is bound to the thread that builds the activity.
	 * Results delivered here are handled there, after onCreate has returned and mAdapter exists.
	 */
	private MyHandler mHandler = new MyHandler();	
	private final int mSuccess = 0;
	private final int mFail = 1;
	@Inject
	private WinVerificationService mWinService;
	@InjectView(R.id.win_verification_amount)
	private TextView mAmount;
	/**
	 * Expected as 14 digits: five two-digit red numbers followed by two two-digit blue numbers, as
	 * sent in the "win_verification_betcode" extra.
	 */
	private String mBetCode = "";
	private List<PrizeInfoBean> mList = new ArrayList<PrizeInfoBean>();
	/**
	 * The 48 default is replaced in onCreate before the adapter and ball views use it.
	 */
	private int BALL_WIDTH = 48;
	private RWSharedPreferences shellRW;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ssq_win_verification_detail_main_layout);
		mBetCode = getIntent().getStringExtra("win_verification_betcode");
		// Registered before the request so the reply cannot arrive with no listener attached.
		mWinService.addListener(this);
		shellRW = new RWSharedPreferences(this,"addInfo");
		BALL_WIDTH = PublicMethod.getBallWidth(this);
		mProgressDialog = PublicMethod.creageProgressDialog(this);
		mWinService.requestPrizeData("T01001", "1", "30");
		// Starts the toggle in the off state; setOnOffState treats any tag other than "true" as
		// off.
		mVerificationIcon.setTag("false");
		initTitleBar();
		initListView();
		initDltBallLinear();
		setOnClickForView();
	}
	
	private void initTitleBar() {
		mTitleBar.setTitle("大乐透中奖验证");
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);	
	}
	
	/**
	 * @category 设置所有view的点击事件
	 */
	private void setOnClickForView() {
		mVerificationIcon.setOnClickListener(this);
		mBuy.setOnClickListener(this);
	}
	
	private void initListView(){
		// getMap and BALL_WIDTH are evaluated here, so mBetCode and the ball width must already be
		// set.
		mAdapter = new DltWinVerificationAdapter(mList, this, getMap(), BALL_WIDTH);
		mListView.setAdapter(mAdapter);
	}
	
	private Map<String, String>getMap(){
		Map<String, String>map = new HashMap<String, String>();
		try{
		  // The blue pair is read before the loop, so a code shorter than 14 characters throws
		  // before any entry is added. The caught exception then leaves an empty map.
		  String[]blueNum = new String[]{mBetCode.substring(10, 12), mBetCode.substring(12, 14)};
		  for (int i = 0; i < 5; i++) {
			String num = mBetCode.substring(i * 2, i * 2 + 2);
			// Red numbers alternate between the two blue numbers. For "01020304050607" the map is
			// 01→06, 02→07, 03→06, 04→07, 05→06.
			map.put(num, blueNum[i % 2]);
		}
		return map;
		}catch(Exception e){
			e.printStackTrace();
		}
		return map;
	}
	 /**
		 * 显示所选号码的球，并返回号码文本
		 */
		public String initDltBallLinear(){
			StringBuffer ballText = new StringBuffer();
			int[] cjdltInt01 = new int [5];
			int[] cjdltInt03 = new int [2];
			String[] cjdltStr = new String [5];
			String[] cjdltStr1 = new String [2];
			String iShowNumber;
			for(int i = 0;i < 5;i++) {
				iShowNumber =mBetCode.substring(i*2,i*2+2);
				cjdltInt01[i] = Integer.valueOf(iShowNumber).intValue();
			}
			// Red numbers are displayed in the order PublicMethod.sort returns, not the order they
			// were picked.
			int[] cjdltInt02 = PublicMethod.sort(cjdltInt01);
			for(int j = 0;j < 5;j++) {
				if(cjdltInt02[j] < 10) {
					// Values under 10 get a leading zero so every ball label has two digits, for
					// example 7 → "07".
					cjdltStr[j] = "0"+cjdltInt02[j];
				} else {
					cjdltStr[j] = ""+cjdltInt02[j];
				}
			}
			
			for (int k = 0; k < 5; k++) {
				OneBallView tempBallView = new OneBallView(this, 1);
				tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, cjdltStr[k],aRedColorResId);
				ballText.append(cjdltStr[k] ) ;
				ballText.append(",");
				mWinVerificationNumLayout.addView(tempBallView);
			}
			for(int i = 0;i < 2;i++) {
				try{
					iShowNumber =mBetCode.substring(i*2+10,i*2+12);
					cjdltInt03[i] = Integer.valueOf(iShowNumber).intValue();
				}catch(Exception e){
					e.printStackTrace();
					break;
				}
			}
			int[] cjdltInt04 = PublicMethod.sort(cjdltInt03);
			for(int j = 0;j < 2;j++) {
				if(cjdltInt04[j] < 10) {
					cjdltStr1[j] = "0"+cjdltInt04[j];
				} else {
					cjdltStr1[j] = ""+cjdltInt04[j];
				}
			}
			ballText.substring(0,ballText.length()-1);
			ballText.append("|");
			for (int k = 0; k < 2; k++) {
				OneBallView tempBallView = new OneBallView(this, 1);
				tempBallView.initBall(BALL_WIDTH, BALL_WIDTH, cjdltStr1[k],aBlueColorResId);
				ballText.append(cjdltStr1[k] );
				ballText.append(",");
				mWinVerificationNumLayout.addView(tempBallView);
			}
			ballText.substring(0,ballText.length()-1);
			return ballText.toString();
		}
	    private static int [] aRedColorResId = new int[]{
	        R.drawable.red};
	    
	    private static int [] aBlueColorResId = new int[]{
	        R.drawable.blue};
	    

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.win_verification_on_off_icon:
			setOnOffState();
			break;
		case R.id.win_verification:
			if(LoginUtils.isLogin(this)){
				UMengUtils.onEvent(this, "click_prize_check_bet","大乐透");
				addViewAndTouZhu();
			}
			break;
		default:
			break;
		}
	}
	
	private void setOnOffState(){
		// The tag holds the state as the strings "true" or "false". Each tap flips it, swaps the
		// icon drawable and refreshes the list so rows redraw in the new mode.
		if ("true".equals((String)mVerificationIcon.getTag())) {
			mVerificationIcon.setBackgroundResource(R.drawable.win_verification_off);
			mVerificationIcon.setTag("false");
			mAdapter.setmIsVerification(false);
			mAdapter.notifyDataSetChanged();
		} else {
			mVerificationIcon.setTag("true");
			mVerificationIcon.setBackgroundResource(R.drawable.win_verification_on);
			mAdapter.setmIsVerification(true);
			mAdapter.notifyDataSetChanged(); 
		}
	}

	@Override
	public void onUpdatePrizeData(List<PrizeInfoBean> list, String errorCode) {
		Message msg = mHandler.obtainMessage();
		msg.obj = list;
		// Only "0000" counts as success; the list is attached either way but is only used on
		// success.
		if ("0000".equals(errorCode)) {
			msg.what = mSuccess;
		} else {
			msg.what = mFail;
		}
		mHandler.sendMessage(msg);
	}
	
	
	class MyHandler extends Handler {
		 @SuppressWarnings("unchecked")
			@Override
		 public void handleMessage(Message msg) {
		        super.handleMessage(msg);
		        // The progress dialog is closed for every reply, so a failed request still
		        // dismisses it.
		        PublicMethod.closeProgressDialog(mProgressDialog, DltWinVerificationDetailActivity.this);
		        switch (msg.what) {
		        // Literal 0 is the value of mSuccess; failures reach default and leave the list
		        // unchanged.
		        case 0:
		        	List<PrizeInfoBean> list = (List<PrizeInfoBean>) msg.obj;
		        	showVerificationList(list);
		        	setAmount(list);
		            break;
		        default:
		            break;
		        }
		 }
	}
	
	private void showVerificationList(List<PrizeInfoBean> list){
		// mList is the adapter's backing list, so it is refilled in place rather than replaced.
		mList.clear();
		mList.addAll(list);
		mAdapter.notifyDataSetChanged();	
	}
	
	private void setAmount(List<PrizeInfoBean> list){
		mAmount.setText("当前奖池\n"
				 +  PublicMethod.formatAmout(list.get(0).getPrizePoolAmount()));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mWinService.removeListener(this);
	}
	
	/**
	 * The pojo's bet_code is left empty; the numbers travel in the CodeInfo added to AddView.
	 * Lottery "T01001" matches the code used for the prize request. Both objects are set on the
	 * application before OrderDetails starts with "from" = 40.
	 */
	private void addViewAndTouZhu(){
		List<Integer>redList = getRedNumList();
		List<Integer>blueList = getBlueNumList();
		BetAndGiftPojo betAndGiftPojo = new BetAndGiftPojo();
		String sessionid = shellRW.getStringValue("sessionid");
		String phonenum = shellRW.getStringValue("phonenum");
		String userno = shellRW.getStringValue("userno");
		String bettype = "bet";
		String bet_code = "";
		String lotmulti = "1";
		String batchnum = "1";
		String sellway = "0";
		String isSellWays = "1";
		String lotno = "T01001";
		String zhushu ="1";
		String amount = "200";
		betAndGiftPojo.setSessionid(sessionid);
		betAndGiftPojo.setPhonenum(phonenum);
		betAndGiftPojo.setUserno(userno);
		betAndGiftPojo.setBettype(bettype);
		betAndGiftPojo.setBet_code(bet_code);
		betAndGiftPojo.setLotmulti(lotmulti);
		betAndGiftPojo.setBatchnum(batchnum);
		betAndGiftPojo.setSellway(sellway);
		betAndGiftPojo.setLotno(lotno);
		betAndGiftPojo.setZhushu(zhushu);
		betAndGiftPojo.setAmount(amount);
		betAndGiftPojo.setIsSellWays(isSellWays);
		betAndGiftPojo.setZhui(true);
		betAndGiftPojo.setType(Constants.NUMBER_ANALYSIS);
		AddView addViewMiss = new AddView(this);
		CodeInfo codeInfo = addViewMiss.initCodeInfo(2, 1);
		codeInfo.setTouZhuCode(getBetCode(redList, blueList));
		codeInfo.setZhuShu(1);
		codeInfo.setAmt(2);
		codeInfo = setCodeInfoColor(codeInfo, redList, blueList);
		addViewMiss.addCodeInfo(codeInfo);
		addViewMiss.setLotno("T01001");
		LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
		app.setPojo(betAndGiftPojo);
		app.setAddview(addViewMiss);
		Intent intent = new Intent(this, OrderDetails.class);
		intent.putExtra("from", 40);
		startActivity(intent);
	}
	
	/**
	 * Zero-pads each number, separates numbers with single spaces and puts "-" between red and
	 * blue. Red [1,12,3,4,5] and blue [6,11] give "01 12 03 04 05-06 11", in bet-string order
	 * rather than sorted.
	 */
	private String getBetCode(List<Integer>redList, List<Integer>blueList){
		StringBuffer strBetCode = new StringBuffer();
		for (int j = 0; j < redList.size(); j++) {
 			int num = redList.get(j);
 			if (num < 10) {
				if (j == (redList.size() - 1)) {
					strBetCode.append("0"+num);
				} else {
					strBetCode.append("0"+num + " ");
				}
			} else {
				if (j == (redList.size() - 1)) {
					strBetCode.append(num);
				} else {
					strBetCode.append(num + " ");
				}
			}
		}
 		strBetCode.append("-");
 		for (int j = 0; j < blueList.size(); j++) {
 			int num = blueList.get(j);
 			if (num < 10) {
				if (j == (blueList.size() - 1)) {
					strBetCode.append("0"+num);
				} else {
					strBetCode.append("0"+num + " ");
				}
			} else {
				if (j == (blueList.size() - 1)) {
					strBetCode.append(num);
				} else {
					strBetCode.append(num + " ");
				}
			}
		}
		return strBetCode.toString();
	}
	 /**
	  * Builds comma-joined two-digit lists, such as "01,12,03,04,05", and adds red, then blue, as
	  * colored areas. The last element is taken by index, so each list needs at least one entry;
	  * here they always hold 5 and 2.
	  */
	 private CodeInfo setCodeInfoColor(CodeInfo codeInfo, List<Integer>redList, List<Integer>blueList) {
    		StringBuffer redString = new StringBuffer();
    		StringBuffer blueString = new StringBuffer();
    		int redSize = redList.size();
    		int blueSize = blueList.size();
    		for (int i = 0; i < redSize - 1; i++) {
				redString.append(integerToString(redList.get(i))+",");
			}
    		redString.append(integerToString(redList.get(redSize - 1)));
    		codeInfo.addAreaCode(redString.toString(), Color.RED);
			for (int i = 0; i < blueSize - 1; i++) {
				blueString.append(integerToString(blueList.get(i))+",");
			}
			blueString.append(integerToString(blueList.get(blueSize - 1)));
    		codeInfo.addAreaCode(blueString.toString(), Color.BLUE);
    		return codeInfo;
    	}
    	
    	private String integerToString(Integer integer){
    		String result;
    		if (integer.intValue() < 10) {
				result = "0" + integer.toString();
			} else {
				result = integer.toString();
			}
    		return result;
    	}
    	
    	/**
    	 * The first ten characters are read as five two-digit numbers; a non-numeric slice would
    	 * throw NumberFormatException.
    	 */
    	private List<Integer>getRedNumList(){
    		List<Integer>list = new ArrayList<Integer>();
    		for (int i = 0; i < 5; i++) {
    			String num = mBetCode.substring(i * 2, i * 2 + 2);
    			list.add(Integer.valueOf(num));
    		}
    		return list;
    	}
    	
    	/**
    	 * Characters 10–13 hold the two blue numbers, matching the layout getMap and
    	 * initDltBallLinear read.
    	 */
    	private List<Integer>getBlueNumList(){
    		List<Integer>list = new ArrayList<Integer>();
    		String blueNum1 = mBetCode.substring(10, 12);
    		String blueNum2 = mBetCode.substring(12, 14);
    		list.add(Integer.valueOf(blueNum1));
    		list.add(Integer.valueOf(blueNum2));
    		return list;
    	}
}
