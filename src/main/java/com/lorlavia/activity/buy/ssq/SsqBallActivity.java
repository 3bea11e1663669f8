/*
 * Shows the two-colour ball (F47104) trend chart and a small pick area, and turns a pick into an
 * order for OrderDetails. onCreate asks ChartInfoService for the last N draws. onUpdateChartData
 * then fetches the omission data and passes both to MyHandler, which stores missData, parses both
 * into listall and the static miss lists, and builds the red and blue trend views and the
 * selection views. Settings changes arrive through onMessageListener: they either request again or
 * rebuild from listall. The bet button checks login (isLogin also loads shellRW), validates the
 * picked reds and blues, and stores a pojo and an AddView basket on LorlaviaApplication. It then
 * opens OrderDetails without a confirmation step.
 */
package com.lorlavia.activity.buy.ssq;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.dlt.DltBallActivity;
import com.lorlavia.activity.buy.miss.OrderDetails;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.activity.notice.MessageListener;
import com.lorlavia.activity.notice.NoticeActivityGroup;
import com.lorlavia.code.ssq.SsqZiZhiXuanCode;
import com.lorlavia.controller.listerner.ChartInfoListener;
import com.lorlavia.controller.listerner.IErrorCallBack;
import com.lorlavia.controller.service.ChartInfoService;
import com.lorlavia.data.net.newtransaction.MissInterface;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.MyErrorHandler;
import com.lorlavia.util.ConvertUtils;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;

/**
 * 走势图，双色球
 */
public class SsqBallActivity extends RoboActivity implements ChartInfoListener, IErrorCallBack, MessageListener {

	/**
	 * The lottery code used for the chart request, the omission request and the bet.
	 */
	private static final String LOTNO = "F47104";
	private RWSharedPreferences rwSharedPreferences;
	private RWSharedPreferences shellRW;

	/**
	 * The what value MyHandler acts on; other messages are ignored.
	 */
	private final int UPDATEDATA = 0;
	private final String LOTNO_KEY = "lotno_key";
	private final String MISS_KEY = "miss_key";
	/**
	 * The raw omission reply, stored by MyHandler before the draw list is parsed, because
	 * getSubInfoForListView reads it.
	 */
	private String missData;//遗漏值返回数据

	protected ScrollView vScroll;
	protected HorizontalScrollView hScroll;
	LinearLayout layout;
	LinearLayout selectlayout;
	RelativeLayout bottomlayout;
	/**
	 * The last touch point, so that each move scrolls by the distance since the previous event.
	 */
	private float mx;
	private float my;
	/**
	 * The full draw list from the last chart reply; getballlist trims and orders copies of it.
	 */
	List<JSONObject> listall;

	private BetAndGiftPojo betAndGiftPojo;
	protected TextView textRedCodeOne;
	protected TextView textBlueCodeOne;
	protected Spinner oneSelectButtonSpinner;
	protected Spinner twoSelectButtonSpinner;

	protected TextView textSelectCodeOne;
	protected TextView textSelectCodeThird;
	protected LinearLayout noticeBallLayout;
	protected boolean isRed;
	SsqBallView ballRedView;
	SsqBallView ballBlueView;
	SsqBallView ballSelectedRedView;
	SsqBallView ballSelectedBlueView;
	/**
	 * Static lists, cleared and refilled only when an omission reply has error_code "0000";
	 * otherwise the earlier values stay.
	 */
	static List<String> missRed;//红球遗漏值
	static List<String> missBlue;//蓝球遗漏值

	/**
	 * Built with the activity on the UI thread, so its handleMessage runs there even when the
	 * chart callback does not.
	 */
	MyHandler handler = new MyHandler();
	private AddView addViewMiss;
	Button touzhuBtn;
	private ProgressDialog progressdialog = null;
	private ChartInfoService chartInfoService = new ChartInfoService();
	@Inject
	private MyErrorHandler myErrorHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ball_trend);
		rwSharedPreferences = new RWSharedPreferences(this, "sofatware_setting");
		getView();

		missRed = new ArrayList<String>();
		missBlue = new ArrayList<String>();
		// Registered before the first request so the reply reaches onUpdateChartData; onDestroy
		// removes it.
		chartInfoService.addListener(this);
		SsqBallNet(true);
	}

	private void getView() {
		bottomlayout = (RelativeLayout) findViewById(R.id.notice_ball_relative_bottom);
		vScroll = (ScrollView) findViewById(R.id.vScroll);
		hScroll = (HorizontalScrollView) findViewById(R.id.hScroll);
		layout = (LinearLayout) findViewById(R.id.notice_ball_main_linear);
		selectlayout = (LinearLayout) findViewById(R.id.notice_ball_select_linear);
		textRedCodeOne = (TextView) findViewById(R.id.notice_ball_red_text_code_one);
		textBlueCodeOne = (TextView) findViewById(R.id.notice_ball_blue_text_code_one);
		textSelectCodeOne = (TextView) findViewById(R.id.notice_ball_seclect_code);
		textSelectCodeThird = (TextView) findViewById(R.id.notice_ball_seclect_third);
		noticeBallLayout = (LinearLayout) findViewById(R.id.notice_ball_layout);
		touzhuBtn = (Button) findViewById(R.id.notice_ball_btn_touzhu);
		touzhuBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				begainTouZhu();
			}
		});
		oneSelectButtonSpinner = (Spinner) findViewById(R.id.onedown_button_spinner);
		twoSelectButtonSpinner = (Spinner) findViewById(R.id.twodown_button_spinner);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mx = event.getX();
			my = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = event.getX();
			float curY = event.getY();
			// Both scrollers move by the finger's delta: dragging from x 100 to x 80 scrolls 20px
			// right, so content follows the finger.
			vScroll.scrollBy((int) (mx - curX), (int) (my - curY));
			hScroll.scrollBy((int) (mx - curX), (int) (my - curY));
			mx = curX;
			my = curY;
			break;
		case MotionEvent.ACTION_UP:
			float curX1 = event.getX();
			float curY1 = event.getY();
			vScroll.scrollBy((int) (mx - curX1), (int) (my - curY1));
			hScroll.scrollBy((int) (mx - curX1), (int) (my - curY1));
			break;
		}
		// Every touch is consumed, so the drag goes only to these two scrollers.
		return true;
	}

	private void setSelectedListener() {
		oneSelectButtonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// A change in either spinner clears one of the red pick view's check sets and
				// redraws it; the guard covers changes before the views exist.
				if (ballSelectedRedView != null) {
					ballSelectedRedView.ballsChcekOne.clear();
					ballSelectedRedView.invalidate();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		twoSelectButtonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (ballSelectedRedView != null) {
					ballSelectedRedView.ballsChcekTwo.clear();
					ballSelectedRedView.invalidate();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * 获取列表
	 * @param getall true时按期号升序排列，false时按期号降序排列
	 * @param period 获取期数
	 */
	public List<JSONObject> getballlist(boolean getall, int period) {
		// A copy, so trimming and reversing never alter listall.
		List<JSONObject> list = new ArrayList<JSONObject>(listall);
		if (period <= list.size()) {
			// Only the first period entries are kept; a period larger than the list keeps all of
			// it.
			list = list.subList(0, period);
		}
		try {
			if (list.size() > 2) {
				int firstBatch = ConvertUtils.parseInteger(list.get(0).getString("batchCode")), secondBatch = ConvertUtils.parseInteger(list.get(1).getString("batchCode"));
				// The order is read from the first two batch codes: 101 then 100 is descending.
				// With getall true, the list is then reversed to ascending.
				boolean issort = firstBatch < secondBatch;
				if (issort != getall) {
					Collections.reverse(list);
				}
			}
		} catch (Exception e) {
			// An unparsable batch code leaves the list in its current order.
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 请求数据
	 */
	public void SsqBallNet(boolean isRed) {
		this.isRed = isRed;
		progressdialog = PublicMethod.creageProgressDialog(this);
		// An unset setting reads 0, which falls back to 100 draws.
		int period = rwSharedPreferences.getIntValue("notice_setting_period");
		if (period == 0) {
			period = 100;
		}
		chartInfoService.requestChartData(LOTNO, "1", String.valueOf(period));
	}

	/**
	 * 增加球视图
	 */
	public void addBallView(boolean isRed, JSONObject jsonObjectByLotno) {
		listall = getSubInfoForListView(jsonObjectByLotno);
		addBallViews(listall);
	}

	/**
	 * 添加红蓝走势图和选号区
	 */
	private void addBallViews(List<JSONObject> list) {
		// New views are built each time; callers such as onMessageListener remove the old ones
		// from both layouts first.
		ballRedView = new SsqBallView(this);
		ballBlueView = new SsqBallView(this);
		ballRedView.initNoticeBall(list.size(), 33, 1, list, true, "ssq");
		ballBlueView.initNoticeBall(list.size(), 16, 1, list, false, "ssq");
		bottomlayout.setVisibility(View.VISIBLE);
		layout.addView(ballRedView);
		layout.addView(ballBlueView);

		ballSelectedRedView = new SsqBallView(this);
		ballSelectedBlueView = new SsqBallView(this);
		ballSelectedRedView.initNoticeBall(3, 33, 1, null, true, "ssq");
		ballSelectedBlueView.initNoticeBall(3, 16, 1, null, false, "ssq");
		ballSelectedRedView.setTextCode(textRedCodeOne);
		ballSelectedBlueView.setTextCode(textBlueCodeOne);
		selectlayout.addView(ballSelectedRedView);
		selectlayout.addView(ballSelectedBlueView);
	}

	private void begainTouZhu() {
		if (!isLogin()) {
			LoginUtils.toLogin(this);
		} else {
			String redStrOne = textRedCodeOne.getText().toString();
			String blueStrOne = textBlueCodeOne.getText().toString();
			// When the blue text holds a '|', its first character is dropped before the numbers
			// are parsed.
			if (blueStrOne.contains("|")) {
				blueStrOne = blueStrOne.substring(1, blueStrOne.length());
			}
			// isLogin has just set shellRW, which addViewAndTouZhu reads for the user fields.
			setTouZhuInfo(DltBallActivity.getList(redStrOne), DltBallActivity.getList(blueStrOne));
		}
	}

	private boolean isLogin() {
		shellRW = new RWSharedPreferences(this, "addInfo");
		String sessionidStr = shellRW.getStringValue("sessionid");
		// Logged in means a non-empty sessionid in the addInfo preferences.
		return !(null == sessionidStr || sessionidStr.equals(""));
	}

	/**
	 * 获取开奖号码列表，同时取红蓝球遗漏值
	 */
	protected List<JSONObject> getSubInfoForListView(JSONObject jsonObjectByLotno) {
		List<JSONObject> _list = new ArrayList<JSONObject>();
		try {
			try {
			JSONObject missJson = new JSONObject(missData);
			if (missJson.getString("error_code").equals("0000")) {
				missRed.clear();
				missBlue.clear();
				JSONObject resultJson = missJson.getJSONObject("result");
				JSONArray redJsonArray = resultJson.getJSONArray("red");
				for (int i = 0; i < redJsonArray.length(); i++) {
					missRed.add(String.valueOf(redJsonArray.get(i)));
				}
				JSONArray blueJonArray = resultJson.getJSONArray("blue");
				for (int i = 0; i < blueJonArray.length(); i++) {
					missBlue.add(String.valueOf(blueJonArray.get(i)));
				}
			}
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONArray jsonArrayByLotno = jsonObjectByLotno.getJSONArray("result");
			for (int i = 0; i < jsonArrayByLotno.length(); i++) {
				JSONObject jsonObject = jsonArrayByLotno.getJSONObject(i);
				String winCode = jsonObject.getString("winCode");
				// Draws without a winning code (blank or spaces) are left out.
				if (!TextUtils.isEmpty(winCode) && winCode.trim().length() != 0) {
					_list.add(jsonObject);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The list is never returned empty: one placeholder draw is added, so the views always
			// get at least one row.
			if (_list.size() == 0) {
				JSONObject tempObj = new JSONObject();
				try {
					tempObj.put("batchCode", "");
					tempObj.put("winCode", "00000000000000");
				} catch (Exception e) {
				}
				_list.add(tempObj);
			}
		}
		// Setting 1 reverses the order the server sent.
		if (rwSharedPreferences.getIntValue("notice_setting_sort") == 1) {
			Collections.reverse(_list);
		}
		return _list;
	}

	protected void onStop() {
		super.onStop();
		// Leaving the screen drops the picks and restores the prompt texts.
		clearSelectedBall();
		textRedCodeOne.setText("请点击选号一小球选取号码");
		textBlueCodeOne.setText("");
		textSelectCodeOne.setText("请点击选号一小球选取号码");
		textSelectCodeThird.setText("");
	}

	private void clearSelectedBall() {
		// Clears only for a logged-in user whose selection views have been built.
		if (isLogin() && ballSelectedRedView != null && ballSelectedBlueView != null) {
			ballSelectedRedView.resetSelect();
			ballSelectedBlueView.resetSelect();
			ballSelectedRedView.invalidate();
			ballSelectedBlueView.invalidate();
		}
	}

	@Override
	public void errorCallBack(String command, String code, String message, int requestCode) {
		// The error handler gets the current progress dialog so it can close it along with the
		// error.
		myErrorHandler.setProgressDialog(progressdialog);
		myErrorHandler.sendMessage(command, code, message);
	}

	@Override
	public void onUpdateChartData(JSONObject jsonObjectByLotno, String lotno) {
		Message msg = handler.obtainMessage();
		msg.obj = jsonObjectByLotno;
		Bundle b = new Bundle();
		b.putString(LOTNO_KEY, lotno);
		// The omission data is fetched here, before the message goes out, and travels in the
		// bundle to MyHandler.
		b.putString(MISS_KEY, MissInterface.getInstance().betMiss(LOTNO, "F47104MV_X"));
		msg.setData(b);
		msg.what = UPDATEDATA;
		handler.sendMessage(msg);
	}

	private class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == UPDATEDATA) {
				// missData must be stored before addBallView, whose parsing reads it.
				PublicMethod.closeProgressDialog(progressdialog, SsqBallActivity.this);
				missData = msg.getData().getString(MISS_KEY);
				addBallView(isRed, (JSONObject) msg.obj);
				setSelectedListener();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		chartInfoService.removeListener(this);
	}

	/**
	 * 走势图设置改变：重新请求时待数据返回再重建，否则用已有数据重建
	 */
	@Override
	public void onMessageListener(boolean updata, boolean getall, int period) {
		layout.removeAllViews();
		selectlayout.removeAllViews();
		ballBlueView = null;
		ballRedView = null;
		// A new request rebuilds when its reply arrives; otherwise listall is reordered and
		// trimmed now with the new settings.
		if (updata) {
			SsqBallNet(true);
		} else {
			addBallViews(getballlist(getall, period));
			textBlueCodeOne.setText("");
		}
		if (!NoticeActivityGroup.isReloadTrend) {
			NoticeActivityGroup.isReloadTrend = true;
		}
	}

	protected void onResume() {
		// Each resume starts a fresh basket, so an order built here holds only the latest pick.
		addViewMiss = new AddView(this);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 投注信息：至少6个红球、1个蓝球
	 */
	private void setTouZhuInfo(List<Integer> redList, List<Integer> blueList) {
		// A result of 0 means at least 6 reds and 1 blue were picked; any other value selects the
		// prompt showPromt shows.
		int isOneRight = DltBallActivity.isBetLegitimacy(redList.size(), blueList.size(), 6, 1);
		if (isOneRight == 0) {
			long betNums = DltBallActivity.caculateBetNums(redList.size(), blueList.size(), 6, 1);
			// More than 10000 bets is refused with a dialog instead of an order.
			if (betNums <= 10000) {
				addViewAndTouZhu(betNums, redList, blueList, SsqZiZhiXuanCode.simulateZhuma(redList, blueList));
				Intent intent = new Intent(this, OrderDetails.class);
				// With isAlert false, OrderDetails sends on submit without the confirmation
				// dialog.
				intent.putExtra("isAlert", false);
				startActivity(intent);
			} else {
				DltBallActivity.dialogExcessive(this, 10000);
			}
		} else {
			DltBallActivity.showPromt(this, isOneRight, 0, 6, 1);
		}
	}

	/**
	 * 生成投注信息和号码篮，交给订单页
	 */
	private void addViewAndTouZhu(long betNums, List<Integer> reds, List<Integer> blues, String code) {
		if (betAndGiftPojo == null) {
			betAndGiftPojo = new BetAndGiftPojo();
		}
		betAndGiftPojo.setSessionid(shellRW.getStringValue("sessionid"));
		betAndGiftPojo.setPhonenum(shellRW.getStringValue("phonenum"));
		betAndGiftPojo.setUserno(shellRW.getStringValue("userno"));
		betAndGiftPojo.setBettype("bet");
		betAndGiftPojo.setBet_code("");
		betAndGiftPojo.setLotmulti("1");
		betAndGiftPojo.setBatchnum("1");
		betAndGiftPojo.setSellway("0");
		betAndGiftPojo.setLotno(LOTNO);
		betAndGiftPojo.setZhushu(betNums + "");
		// The amount is in fen at 2 yuan a bet: 7 bets gives "1400". The multiple and issue count
		// start at 1 for OrderDetails to show.
		betAndGiftPojo.setAmount((long) 200 * betNums + "");
		betAndGiftPojo.setIsSellWays("1");
		// Marks the bet as a follow-on (追号) bet, so OrderDetails shows its issue-count field.
		betAndGiftPojo.setZhui(true);
		betAndGiftPojo.setAmt(2);
		LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
		if (addViewMiss == null) {
			addViewMiss = new AddView(this);
		}
		CodeInfo codeInfo = addViewMiss.initCodeInfo(2, 1);
		codeInfo.setLotoNo(LOTNO);
		codeInfo.setTouZhuType("");
		codeInfo.setTouZhuCode(code);
		codeInfo.setZhuShu((int) betNums);
		// The basket amount is in yuan: 7 bets gives 14.
		codeInfo.setAmt((int) (2 * betNums));
		codeInfo = DltBallActivity.setCodeInfoColor(codeInfo, reds, blues);
		addViewMiss.addCodeInfo(codeInfo);
		// OrderDetails reads these two back from the application in its onCreate, so they must be
		// set before it starts.
		app.setAddview(addViewMiss);
		app.setPojo(betAndGiftPojo);
	}
}
