/*
 * Shows the draw trend chart for lottery code "T01001" and turns the numbers picked under it into
 * a bet. onCreate registers with ChartInfoService and sends a request. The reply arrives in
 * onUpdateChartData, which also fetches the miss values and posts both to MyHandler. MyHandler
 * builds the history charts and two selection views, and keeps the parsed list in listall so
 * onMessageListener can rebuild the charts without another request. On the bet button, the picked
 * numbers are read back from the two text views and checked (at least 5 red, 2 blue). They are
 * counted, then stored as a BetAndGiftPojo and a CodeInfo in the application object before
 * OrderDetails opens.
 */
package com.lorlavia.activity.buy.dlt;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.miss.OrderDetails;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.activity.notice.MessageListener;
import com.lorlavia.activity.notice.NoticeActivityGroup;
import com.lorlavia.code.dlt.DltNormalSelectCode;
import com.lorlavia.constant.Constants;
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
import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;

/**
 * 走势图，大乐透
 */
public class DltBallActivity extends RoboActivity implements	ChartInfoListener, IErrorCallBack, MessageListener {
	
	//define TAG in the application
	private static final String TAG = "DltBallActivity";
	/**
	 * Static and shared by every instance; getSubInfoForListView sets it to false once a reply
	 * holds a non-empty result array.
	 */
	public static boolean isFirstNotice = true;
	private RWSharedPreferences rwSharedPreferences;
	private RWSharedPreferences shellRW;
	
	/**
	 * The what code posted by onUpdateChartData and the only case MyHandler acts on.
	 */
	private final int UPDATEDATA = 0;//标志
	/**
	 * Bundle keys used to pass the lotno and the miss JSON from onUpdateChartData to MyHandler.
	 */
	private final String LOTNO_KEY = "lotno_key";
	private final String MISS_KEY = "miss_key";
	/**
	 * Raw miss JSON string; MyHandler must set it before addBallView, because
	 * getSubInfoForListView parses it from here.
	 */
	private String missData;//遗漏值返回数据
	
	protected ScrollView vScroll;//垂直滚动框
	protected HorizontalScrollView hScroll;
	protected HorizontalScrollView hScrollView;//水平位置
	/**
	 * Only when this is true do the spinner listeners call setFirstDraw(true) on the selected red
	 * view before clearing it.
	 */
	boolean isBeforeThree = false;//是否是前三，默认为false
	LinearLayout layout;
	LinearLayout selectlayout;
	RelativeLayout bottomlayout;
	/**
	 * Last touch coordinates, used by onTouchEvent to turn finger movement into scroll deltas.
	 */
	private float mx;
	private float my;
	/**
	 * Draw list from the latest reply; getballlist copies it, so it must be filled by addBallView
	 * before any rebuild without reload.
	 */
	List<JSONObject> listall;
	
	private BetAndGiftPojo betAndGiftPojo;//bet 和礼物包
	/**
	 * 底部选择框
	 */
	protected TextView textRedCodeOne;
	protected TextView textBlueCodeOne;
	protected Spinner oneSelectButtonSpinner;//前三
	protected Spinner twoSelectButtonSpinner;//后三
	
	protected TextView textSelectCodeOne;
	protected TextView textSelectCodeThird;
	protected LinearLayout noticeBallLayout;
	protected boolean isRed;
	DltBallView ballRedView;
	DltBallView ballBlueView;
	DltBallView ballSelectedRedView;
	DltBallView ballSelectedBlueView;
	/**
	 * Static lists recreated in each onCreate and refilled in getSubInfoForListView only when the
	 * miss reply has error code "0000".
	 */
	static List<String> missRed ;//前区遗漏值
	static List<String> missBlue ;//后区遗漏值
	
	MyHandler handler = new MyHandler();//定义了handler
	/**
	 * Replaced with a new AddView in every onResume, so the bet entries built in addViewAndTouZhu
	 * start empty after each resume.
	 */
	private AddView addViewMiss;
	@Override
	/**
	 * 当前Activity被创建时调用 
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The views must be looked up before the listener is added and the request is sent, since
		// the reply writes into them.
		setContentView(R.layout.ball_trend);
		rwSharedPreferences = new RWSharedPreferences(this, "sofatware_setting");
		getView();
		
		missRed = new ArrayList<String>();
		missBlue = new ArrayList<String>();
		// The listener is added before DltBallNet sends the request, so the reply can reach
		// onUpdateChartData.
		chartInfoService.addListener(this);
		DltBallNet(true);
	}
	

	/**
	 * 通过资源文件布局进行xml解析
	 */
	private void getView(){
		//getId
		bottomlayout=(RelativeLayout)findViewById(R.id.notice_ball_relative_bottom);
		vScroll = (ScrollView) findViewById(R.id.vScroll);
		hScroll = (HorizontalScrollView) findViewById(R.id.hScroll);
		layout = (LinearLayout)findViewById(R.id.notice_ball_main_linear);
		selectlayout=(LinearLayout)findViewById(R.id.notice_ball_select_linear);
		textRedCodeOne = (TextView) findViewById(R.id.notice_ball_red_text_code_one);
		textBlueCodeOne = (TextView) findViewById(R.id.notice_ball_blue_text_code_one);
		textSelectCodeOne = (TextView) findViewById(R.id.notice_ball_seclect_code);
		textSelectCodeThird = (TextView) findViewById(R.id.notice_ball_seclect_third);
		noticeBallLayout = (LinearLayout)findViewById(R.id.notice_ball_layout);
		touzhuBtn = (Button)findViewById(R.id.notice_ball_btn_touzhu);
		touzhuBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				begainTouZhu();
			}
		});
		oneSelectButtonSpinner = (Spinner)findViewById(R.id.onedown_button_spinner);
		twoSelectButtonSpinner = (Spinner)findViewById(R.id.twodown_button_spinner);
	}
	
	/**
	 * 重写父类触屏事件 
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Drags scroll both scroll views by the finger's movement, with both receiving the same
		// delta; for example, moving from x=100 to x=80 calls scrollBy(20, …).
		switch(event.getAction()){

        case MotionEvent.ACTION_DOWN:
                mx = event.getX();
                my = event.getY();
                break;
        case MotionEvent.ACTION_MOVE:
	        	float curX = event.getX();
	        	float curY = event.getY();
	            vScroll.scrollBy((int)(mx-curX), (int) (my-curY));
	            hScroll.scrollBy((int)(mx-curX), (int) (my-curY));
            	// Storing the new position makes each move event scroll only by its own step, not
            	// by the total since touch-down.
            	mx = curX;
            	my = curY;
            	break;
        case MotionEvent.ACTION_UP:
        	 float curX1 = event.getX();
         	 float curY1 = event.getY();
         	 vScroll.scrollBy((int)(mx-curX1), (int) (my-curY1));
             hScroll.scrollBy((int)(mx-curX1), (int) (my-curY1));
             break;
		}
		
		// Returns true for every action, so this activity consumes all touch events it receives,
		// including unhandled ones.
		return true;
	}
	
	/**
	 * Called after each data reply; changing either spinner empties that spinner's check list on
	 * the selected red view and redraws it.
	 */
	private void setSelectedListener() {
		/**
		 * 前三选择框
		 */
		oneSelectButtonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (ballSelectedRedView != null) {
					if (isBeforeThree) {
						ballSelectedRedView.setFirstDraw(true);
					}
					if (ballSelectedRedView != null) {
						ballSelectedRedView.ballsChcekOne.clear();
						ballSelectedRedView.invalidate();
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		/**
		 * 后三选择框
		 */
		twoSelectButtonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (ballSelectedRedView != null) {
					if (isBeforeThree) {
						ballSelectedRedView.setFirstDraw(true);
					}
					if (ballSelectedRedView != null) {
						ballSelectedRedView.ballsChcekTwo.clear();
						ballSelectedRedView.invalidate();
					}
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
	 * @return 走势图数据列表
	 */
	public List<JSONObject> getballlist(boolean getall,int period) {
		// Works on a copy, so the trimming and reversing below leave listall unchanged.
		List<JSONObject> list = new ArrayList<JSONObject>(listall);
		// A period larger than the list keeps every entry; for example, asking for 100 periods
		// with 50 entries returns all 50.
		if (period <= list.size()) {
			list = list.subList(0, period);
		}
		try {
			// Order is judged from the first two batch codes, so lists of two or fewer entries
			// come back in their stored order.
			if (list.size() > 2) {
				int firstBatch = ConvertUtils.parseInteger(list.get(0).getString("batchCode")),secondBatch = ConvertUtils.parseInteger(list.get(1).getString("batchCode"));
				// With batch codes 101 then 100, issort is false; a getall of true then reverses
				// the list into ascending order.
				boolean issort = firstBatch<secondBatch;
				if (issort != getall) {
					Collections.reverse(list);
				}
			}
		} catch (Exception e) {e.printStackTrace();}
		return list;
	}
	
	/**
	 * Created when the field is initialised, so it already exists when onCreate adds the listener.
	 */
	private ChartInfoService chartInfoService = new ChartInfoService();
	/**
	 * 请求数据
	 */
	public void DltBallNet(boolean isRed){
		this.isRed = isRed;
		// This dialog is closed by MyHandler on success, or handed to MyErrorHandler in
		// errorCallBack.
		progressdialog = PublicMethod.creageProgressDialog(this);
		String lotno = getLotno();//彩种ID号 大乐透 		
		// An unset or zero period setting falls back to 100 draws.
		int period = rwSharedPreferences.getIntValue("notice_setting_period");
		if (period == 0) {
			period = 100;
		}
		chartInfoService.requestChartData(lotno, "1", String.valueOf(period));
	}
	
	/**
	 * 增加球视图
	 */
	public void addBallView(boolean isRed , JSONObject jsonObjectByLotno) {
		//red
		ballRedView = new DltBallView(this);
		ballBlueView = new DltBallView(this);
		// Parsing here also refills missRed and missBlue from missData.
		List<JSONObject> list = getSubInfoForListView("T01001", jsonObjectByLotno);
		// Both history charts get the same list; the red one is flagged true with 35, the blue one
		// false with 12.
		ballRedView.initNoticeBall(list.size(), 35, 1,list, true,"cjdlt");
		ballBlueView.initNoticeBall(list.size(), 12, 1,list, false,"cjdlt");
		bottomlayout.setVisibility(View.VISIBLE);//显示底部选号界面
		layout.addView(ballRedView);//添加球的走势图
		layout.addView(ballBlueView);//添加球的走势图
		
		// The selection views get no history list and are bound to the text views that
		// begainTouZhu later reads the picked numbers from.
		ballSelectedRedView = new DltBallView(this);
		ballSelectedBlueView = new DltBallView(this);
		ballSelectedRedView.initNoticeBall(3, 35, 1, null, true,"cjdlt");
		ballSelectedBlueView.initNoticeBall(3, 12, 1, null, false,"cjdlt");
		ballSelectedRedView.setTextCode(textRedCodeOne);
		ballSelectedBlueView.setTextCode(textBlueCodeOne);
		selectlayout.addView(ballSelectedRedView);//添加底框
		selectlayout.addView(ballSelectedBlueView);
		// Kept so onMessageListener can rebuild the charts from getballlist without a new request.
		listall = list;
	}
	
	Button touzhuBtn;
	/**
	 * Sends users who are not logged in to login. Otherwise it parses the red and blue text views
	 * into integer lists and hands them to setTouZhuInfo.
	 */
	private void begainTouZhu(){	
		//登入判断
		if(!isLogin()){
			LoginUtils.toLogin(this);
		} else {//已经登入跳转
			final String redStrOne = textRedCodeOne.getText().toString();
			String blueStrOne = textBlueCodeOne.getText().toString();
			// Drops the first character when a bar is present, so "|03 07" becomes "03 07"; the
			// bar is taken to lead the string.
			if (blueStrOne.contains("|")) {
				blueStrOne = blueStrOne.substring(1, blueStrOne.length());
			}
			List<Integer> redListOne = getList(redStrOne);
			List<Integer> blueListOne = getList(blueStrOne);
			
			setTouZhuInfo(redListOne, blueListOne);
		}
	}
	
	/**
	 * 判断是否登入
	 * @return 登入状态
	 */
	private boolean isLogin(){
		// Also sets shellRW, which addViewAndTouZhu reads later; begainTouZhu therefore always
		// calls isLogin before addViewAndTouZhu runs.
		shellRW = new RWSharedPreferences(this,"addInfo");
		String sessionidStr = shellRW.getStringValue("sessionid");	
		boolean isLogin = true;
		if (null == sessionidStr || sessionidStr.equals("")){
			isLogin = false;
		}
		return isLogin;
	}
	/**
	 * 投注注数超限提示
	 * @param maxNums 单笔最大注数
	 */
	public static void dialogExcessive(Context context, int maxNums) { 
		// 构造一个AlertDialog.Builder对象
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.toast_touzhu_title).toString());
		builder.setMessage("单笔投注不能大于" + maxNums + "注！");
		builder.setPositiveButton(R.string.ok,
			new DialogInterface.OnClickListener() {
			 @Override
			 public void onClick(DialogInterface dialog, int which) {
			
		}
		 });
		// 间接调用AlertDialog.Builder的create()创建AlertDialog,然后再调用它的show()显示出来
		builder.show();
	}
	
	@Inject
	private MyErrorHandler myErrorHandler;
	/**
	 * 获取详细信息
	 * @param lotno 彩种ID号
	 * @param jsonObjectByLotno json数据
	 * @return 返回详细信息
	 */
	protected List<JSONObject> getSubInfoForListView(String lotno,JSONObject jsonObjectByLotno) {
		// Returns null for a null or empty lotno, and an empty list for codes other than "T01001".
		// Only "T01001" parses the reply, mirroring the kept draws into Constants.dltList.
		List<JSONObject> _list = null;
		if ((lotno != null) && !lotno.equals("")) {
			_list = new ArrayList<JSONObject>();
			if (lotno.equals("T01001")) {
				try {
					// miss
					try {
					// Any failure while parsing the miss data is caught here, so the miss lists
					// keep their earlier values and draw parsing still runs.
					String missString = missData;
					JSONObject missJson = new JSONObject(missString);
					String errorcode = missJson.getString("error_code");
					// Only error code "0000" refills the miss lists; any other code leaves them
					// as they were and the draw data is still read.
					if (errorcode.equals("0000")) {
						missRed.clear();
						missBlue.clear();
						JSONObject resultJson = missJson.getJSONObject("result");
						JSONArray redJsonArray = resultJson.getJSONArray("qian");
						for (int i = 0; i < redJsonArray.length(); i++) {
							missRed.add(String.valueOf(redJsonArray.get(i)));
						}
						JSONArray blueJonArray = resultJson.getJSONArray("hou");
						for (int i = 0; i < blueJonArray.length(); i++) {
							missBlue.add(String.valueOf(blueJonArray.get(i)));
						}
					}
					} catch (Exception e) {
						e.printStackTrace();
					}
					JSONArray jsonArrayByLotno = jsonObjectByLotno.getJSONArray("result");
					if (jsonArrayByLotno != null && (jsonArrayByLotno.length()) > 0) {
						isFirstNotice = false;
						_list.clear();
						Constants.dltList.clear();
						for (int i = 0; i < (jsonArrayByLotno.length()); i++) {
							JSONObject jsonObject = (JSONObject) jsonArrayByLotno.get(i);
							
							String winCode = jsonObject.getString("winCode");
							// Draws whose winCode is empty or only whitespace are left out of both
							// lists.
							if (!TextUtils.isEmpty(winCode) && winCode.trim().length() != 0) {
								_list.add(jsonObject);
								Constants.dltList.add(jsonObject);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// When no draw was kept, one placeholder object is added, so callers get a
					// list of size 1 for "T01001" instead of an empty one.
					if ((_list == null) || (_list.size() == 0)) {
						JSONObject tempObj = new JSONObject();
						for (int i = 0; i < maxListViewCount; i++) {
							try {
								tempObj.put("lotno", "");
								tempObj.put("winno", "00000000000000");
								tempObj.put("date", "");
							} catch (JSONException jsonEx) {
							}
						}
						_list.add(tempObj);
						Constants.dltList.add(tempObj);
					}
				}
			}

			// A sort setting of 1 reverses the list returned by the service.
			int sort = rwSharedPreferences.getIntValue("notice_setting_sort");
			if (sort == 1) {
				Collections.reverse(_list);
			}
		}
		return _list;
	}
	final int maxListViewCount = 5;
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	/**
	 * Clears any picked balls and restores the hint texts whenever the screen stops being visible.
	 */
	protected void onStop() {
		super.onStop();
		clearSelectedBall();
		textRedCodeOne.setText("请点击选号一小球选取号码");
		textBlueCodeOne.setText("");
		textSelectCodeOne.setText("请点击选号一小球选取号码");
		textSelectCodeThird.setText("");
	}

	/**
	 * 清除选择球
	 */
	private void clearSelectedBall() {
		// 数据未返回前选号视图尚未创建
		if (isLogin() && ballSelectedRedView != null && ballSelectedBlueView != null) {// 已经登入
			ballSelectedRedView.resetSelect();
			ballSelectedBlueView.resetSelect();
			ballSelectedRedView.invalidate();
			ballSelectedBlueView.invalidate();
		}
	}
	
	private ProgressDialog progressdialog = null;
	/**
	 * 错误处理 
	 */
	@Override	
	public void errorCallBack(String command, String code, String message, int requestCode) {
		// Passes the current progress dialog and the error details to MyErrorHandler.
		myErrorHandler.setProgressDialog(progressdialog);
		myErrorHandler.sendMessage(command,code,message);
	}
	
	@Override
	public void onUpdateChartData(JSONObject jsonObjectByLotno, String lotno) {
		// Fetches the miss data inside this callback and posts it with the reply to the handler
		// created with the activity, where the views are built.
		Message msg = handler.obtainMessage();
		msg.obj = jsonObjectByLotno;
		Bundle b = new Bundle();
		b.putString(LOTNO_KEY, lotno);
		b.putString(MISS_KEY, MissInterface.getInstance().betMiss("T01001", "T01001MV_X"));
		msg.setData(b);
		msg.what = UPDATEDATA;
		handler.sendMessage(msg);
	}
	
	private class MyHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case UPDATEDATA:
				// missData is stored before addBallView because getSubInfoForListView reads that
				// field.
				PublicMethod.closeProgressDialog(progressdialog, DltBallActivity.this);
				JSONObject jsonObjectByLotno = (JSONObject)msg.obj;
				missData = msg.getData().getString(MISS_KEY);
				addBallView(isRed , jsonObjectByLotno);
				// Registered again on every reply, because each reply creates a new
				// ballSelectedRedView for the listeners to clear.
				setSelectedListener();
				break;
				default:
					break;
			}
		}
	}
	/**
	 * 指定彩种的ID
	 * @return 彩种ID
	 */
	private String getLotno(){
		return "T01001";
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters from the service, which was registered in onCreate.
		chartInfoService.removeListener(this);
	}

	
	/**
	 * 实现走势图与投注红篮球,期数,排列,始终,监听
	 */
	@Override
	public void onMessageListener(boolean updata,boolean getall,int period) {
		// Clears both layouts first, so neither rebuild path stacks new charts on top of the old
		// ones.
		layout.removeAllViews();
		selectlayout.removeAllViews();
		ballBlueView = null;
		ballRedView = null;
		if (updata) {
			// A reload rebuilds the views only when the reply arrives, in addBallView; otherwise
			// they are rebuilt at once from the cached listall.
			DltBallNet(true);
		} else {
			addBallViewagain(true , getall,period);
		}
		
		// Sets NoticeActivityGroup.isReloadTrend to true after every call.
		if (!NoticeActivityGroup.isReloadTrend) {
			NoticeActivityGroup.isReloadTrend = true;
		}
	}
	/**
	 * 增加一个走势图
	 * @param updata 未使用
	 * @param getall true时按期号升序排列，false时按期号降序排列
	 * @param period 获取期数
	 */
	private void addBallViewagain(boolean updata,boolean getall,int period){
		// Uses only the cached listall: the miss lists and Constants.dltList are not refreshed,
		// and the blue text is cleared because the selections start over.
		List<JSONObject> list = getballlist(getall,period);
		ballRedView = new DltBallView(this);
		ballBlueView = new DltBallView(this);
		ballRedView.initNoticeBall(list.size(), 35, 1,list, true,"cjdlt");
		ballBlueView.initNoticeBall(list.size(), 12, 1,list, false,"cjdlt");
		bottomlayout.setVisibility(View.VISIBLE);
		layout.addView(ballRedView);
		layout.addView(ballBlueView);
		
		ballSelectedRedView = new DltBallView(this);
		ballSelectedBlueView = new DltBallView(this);
		ballSelectedRedView.initNoticeBall(3, 35, 1, null, true,"cjdlt");
		ballSelectedBlueView.initNoticeBall(3, 12, 1, null, false,"cjdlt");
		ballSelectedRedView.setTextCode(textRedCodeOne);
		ballSelectedBlueView.setTextCode(textBlueCodeOne);
		textBlueCodeOne.setText("");
		selectlayout.addView(ballSelectedRedView);
		selectlayout.addView(ballSelectedBlueView);
	}
	
	protected void onResume() {
		addViewMiss = new AddView(this);
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		PublicMethod.outLog("=========================", "onPause()");
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * 将点击上的球变为int
	 */
	public static List<Integer> getList(String codeStr){
		// Splits on single spaces and skips empty tokens and ones that are not numbers; for
		// example, "03 07  x 12" gives [3, 7, 12].
		List<Integer> list = new ArrayList<Integer>();
		if (!TextUtils.isEmpty(codeStr)) {
			 String[] codeStrs = codeStr.split(" ");
			 for (int i = 0; i < codeStrs.length; i++) {
				 if (!codeStrs[i].equals("")) {
					try {
						Integer codeInt = Integer.valueOf(codeStrs[i]);
						list.add(codeInt);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * 投注信息
	 */
	private void setTouZhuInfo(List<Integer> redList , List<Integer> blueList){
		// Always 0 here; only the red/blue state from isBetLegitimacy decides the prompt.
		int isTowRight = 0;
		// Requires at least 5 red and 2 blue numbers; any non-zero state goes to showPromt.
		int isOneRight = isBetLegitimacy(redList.size(),blueList.size(),5,2);
		if (isOneRight == 0) {
			String lotno = "T01001";
			String code = DltNormalSelectCode.simulateZhuma(redList, blueList);
			// The bet count is the product of PublicMethod.zuhe for the red and blue counts; above
			// 10000 only the over-limit dialog appears.
			long betNums = caculateBetNums(redList.size(), blueList.size(),5,2);
			if (betNums <= 10000) {
				addViewAndTouZhu(betNums, redList, blueList, lotno,code);
				Intent intent = new Intent(this,OrderDetails.class);
				intent.putExtra("isAlert", false);
				startActivity(intent);
			} else {
				dialogExcessive(this, 10000);
			}
		} else {
			showPromt(this, isOneRight, isTowRight,5,2);
		}
	}
	
	/**
	 * 判断投注是否合法
	 */
	public static int isBetLegitimacy(int redsize,int bluesize,int numLimitOne,int munLimitTow){
		// Returns 0 when valid, 3 when nothing is picked, 1 for too few reds and 2 for too few
		// blues, checked in that order; for example, 5 red and 1 blue gives 2.
		int legalState = 0;
		if ( (redsize == 0) && (bluesize == 0) ) {
			legalState = 3;
		} else if ( redsize < numLimitOne ) {
			legalState = 1;
		} else if ( bluesize < munLimitTow) {
			legalState = 2;
		} 
		return legalState;
	}
	/**
	 * 计算投注数
	 */
	public static long caculateBetNums(int redsize,int bluesize,int numLimitOne,int numLimitTow){
		return PublicMethod.zuhe(numLimitOne, redsize)
		* PublicMethod.zuhe(numLimitTow, bluesize);
	}
	
	/**
	 * 增加一个视图并且投注
	 */
	private void addViewAndTouZhu(long betNums , List<Integer> reds ,List<Integer> blues,String lotno,String code){
		if (betNums > 10000) {
			dialogExcessive(this, 10000);
		} else {
				if (betAndGiftPojo == null) {
					betAndGiftPojo = new BetAndGiftPojo();
				}
				// shellRW holds the login values read by isLogin before this method runs.
				String sessionid = shellRW.getStringValue("sessionid");
				String phonenum = shellRW.getStringValue("phonenum");
				String userno = shellRW.getStringValue("userno");
				betAndGiftPojo.setSessionid(sessionid);
				betAndGiftPojo.setPhonenum(phonenum);
				betAndGiftPojo.setUserno(userno);
				betAndGiftPojo.setBettype("bet");
				betAndGiftPojo.setBet_code("");
				betAndGiftPojo.setLotmulti("1");
				betAndGiftPojo.setBatchnum("1");
				betAndGiftPojo.setSellway("0");
				betAndGiftPojo.setLotno(lotno);
				betAndGiftPojo.setZhushu(betNums+"");
				// The order amount is 200 per bet and the CodeInfo amount is 2 per bet, so 3 bets
				// give "600" and 6.
				betAndGiftPojo.setAmount((long)200 * betNums+"");
				betAndGiftPojo.setIsSellWays("1");
				betAndGiftPojo.setZhui(true);
				betAndGiftPojo.setAmt(2);
				LorlaviaApplication app = (LorlaviaApplication)getApplicationContext();
				if (addViewMiss == null) {
					addViewMiss = new AddView(this);
				}
				CodeInfo codeInfo = addViewMiss.initCodeInfo(2, 1);
				codeInfo.setLotoNo("T01001");
				codeInfo.setTouZhuType("");
				codeInfo.setTouZhuCode(code);
				// The long converts to an int without loss because betNums is at most 10000 here.
				codeInfo.setZhuShu(Integer.valueOf(String.valueOf(betNums)));
				codeInfo.setAmt(Integer.valueOf(String.valueOf(2 * betNums)));
				codeInfo = setCodeInfoColor(codeInfo, reds, blues);
				addViewMiss.addCodeInfo(codeInfo);
				app.setAddview(addViewMiss);
				app.setPojo(betAndGiftPojo);
		}
	}
	
	/**
	 * 设置投注颜色
	 */
	public static CodeInfo setCodeInfoColor(CodeInfo codeInfo , List<Integer> redList , List<Integer> blueList){
		// Joins numbers as two-digit, comma-separated strings, so [3, 12, 25] becomes "03,12,25".
		// The red list must not be empty (setTouZhuInfo ensures at least five), while an empty
		// blue list adds no blue area.
		StringBuffer redString = new StringBuffer();
		StringBuffer blueString = new StringBuffer();
		int redSize = redList.size();
		int blueSize = blueList.size();
		for (int i = 0; i < redSize-1; i++) {
			redString.append(integerToString(redList.get(i))+",");
		}
		redString.append(integerToString(redList.get(redSize-1)));
		codeInfo.addAreaCode(redString.toString(), Color.RED);
		if (blueSize != 0) {
			for (int i = 0; i < blueSize-1; i++) {
				blueString.append(integerToString(blueList.get(i))+",");
			}
			blueString.append(integerToString(blueList.get(blueSize-1)));
			codeInfo.addAreaCode(blueString.toString(), Color.BLUE);
		}
		return codeInfo;
	}
	
	private static String integerToString(Integer resultInteger){
		// Pads single digits, so 7 becomes "07" and 12 stays "12".
		if (resultInteger < 10) {
			return "0" + resultInteger.toString();
		} else {
			return resultInteger.toString();
		}
	}
	
	/**
	 * 投注提醒
	 */
	public static void showPromt(Context context, int isOneRight,int isTowRight,int numLimitOne,int numLimitTow){
		// States 1 and 3 share the red-ball message, 2 shows the blue-ball message, and 0 shows
		// nothing.
		switch (isOneRight) {
		case 1:
		case 3:
			Toast.makeText(context, "请至少选择"+numLimitOne+"个红球", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(context, "请选择"+numLimitTow+"个蓝球", Toast.LENGTH_SHORT).show();
			break;
		}
		
	}
	
}
