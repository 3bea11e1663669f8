/*
 * Runs a lottery betting screen whose number-picking UI is a swappable fragment chosen by play
 * type; the fragment is reached through the BettingInterface field mBettingListener. Background
 * threads fetch the current issue (batch), missing or cold/hot reference numbers, and recent draw
 * results, and post them to httpHandler. httpHandler stores each result and notifies the fragment,
 * or starts a BatchCountDownTimer for the open issue. Picks go into an AddView basket, and betting
 * builds a BetAndGiftPojo from the basket and the fetched issue. Shaking the device picks random
 * numbers through SensorX.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.high.HghtOrderdeail;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.betting.digital.BettingInterface;
import com.lorlavia.common.PlayType;
import com.lorlavia.component.MenuPopWindowComponent;
import com.lorlavia.component.view.TitleView;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.bean.BatchBean;
import com.lorlavia.controller.listerner.LotteryListener;
import com.lorlavia.controller.service.LotteryService;
import com.lorlavia.data.db.DbHelper;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.interfaces.AddViewInterface;
import com.lorlavia.model.BatchInfo;
import com.lorlavia.model.HistoryLotteryBean;
import com.lorlavia.model.PrizeInfoList;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.CountDownTimer;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.SensorActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONObject;

public class JxsscActivity extends FragmentActivity implements OnClickListener, AddViewInterface, LotteryListener{
	public AddView addView;
	private static final String TAG = "JXSSC";
	private Context mContext;
	private TextView tv_status;
	protected String mLotteryNo;
	/**
	 * Holds the fragment most recently attached or installed by refreshFragment; every click,
	 * shake and handler callback forwards to it, so it must be set before any of those run.
	 */
	private BettingInterface mBettingListener;
	private static final int GET_PRIZEINFO_ERROR = 0;
	private static final int GET_PRIZEINFO_SUCCESS = 3;
	private static final int GET_BATCHCODE_SUCCESS = 10;
	private static final int GET_BATCHCODE_FAIL = 11;
	private static final String SERVICE_RETURNED_RESULT = "SERVICE_RETURNED_RESULT"; 
	private static final String JXSSC_DEFAULT_PLAYMETHOD = "JXSSC_DEFAULT_PLAYMETHOD";
	/**
	 * Stays null until the first GET_BATCHCODE_SUCCESS message; getInitBetInfoDto refuses to build
	 * a bet while it is null.
	 */
	private BatchInfo batchInfo;
	private Controller mController;
	private TextView tv_issue;
	private TextView tv_description;
	private SensorActivity sensor;
	private TitleView titlebar;
	private Button btnSwitchMissCodehot;
	/**
	 * The getters below expose the cached reference data that fragments read after the handler
	 * calls missingValuesAquired, coldHotValuesAquired or historyLoInfoAquired; clearBizData
	 * resets the first two to null.
	 */
	private JxsscReferenceNumberBean missvalues = null;
	public JxsscReferenceNumberBean getMissValues(){
		return missvalues;
	}
	private JxsscReferenceNumberBean coldhotValues = null;
	public JxsscReferenceNumberBean getColdhotValues(){
		return coldhotValues;
	}
	private List<HistoryLotteryBean> historyLotteryInfo = null;
	public List<HistoryLotteryBean> getHistoryLotteryInfo(){
		return historyLotteryInfo;
	}
	/**
	 * At most one live timer is kept: httpHandler ignores a new batch while this one is alive, and
	 * onDestroy interrupts it.
	 */
	protected BatchCountDownTimer countDownTimer;
	private int MAX_ZHU = 10000;//单笔投注的注数上限;
	/**
	 * Chooses the request from the toggle button's Boolean tag; whichever reply comes back arrives
	 * on httpHandler as message 107 (miss) or 108 (cold/hot).
	 */
	private void queryMissOrColdhotData(String lotno, PlayType type){
		if(isShowingMissValues()){
			reqYiLouZhi(type, lotno, httpHandler);
		}else{
			reqColdhotValue(type, lotno, httpHandler);
		}
	}
	/**
	 * The steps run in a fixed order. The sensor must exist before initDefault calls
	 * sensor.startAction, and addView before initBottom hands it the count TextView.
	 * refreshFragment comes last because it writes to titlebar, tv_status and tv_description,
	 * which initDefault looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.buy_jxssc_activity);
		sensor = new SensorX(this);
		mContext = this;
		mLotteryNo = "T01019";
		addView = new AddView(this);
		addView.setZiXuanJixuanInterface(this);
		addView.setLotno(mLotteryNo);
		initDefault();
		initBottom();
		
		// Restores the last play type saved by refreshFragment; any exception from
		// PlayType.valueOf, or a null result, falls back to JXSSC_5D.
		RWSharedPreferences rw = new RWSharedPreferences(this, "sofatware_setting");
		String s = rw.getStringValue(JXSSC_DEFAULT_PLAYMETHOD);
		PlayType pl = null;
		
		try{
			pl = PlayType.valueOf(s);
			if(pl == null){
				pl = PlayType.JXSSC_5D;
			}
		}catch(Exception exc){
			pl = PlayType.JXSSC_5D;
		}
		MobclickAgent.onEvent(this, "gaopingoucaijiemian");
		refreshFragment(pl);
	}
	/**
	 * Fragments that do not implement BettingInterface fail the cast, and the empty catch skips
	 * them, so the field keeps pointing at the last compatible fragment.
	 */
	@Override
	public void onAttachFragment(Fragment fragment){
		try{
			mBettingListener = (BettingInterface)fragment;
		}catch(Exception exc){
			
		}
		super.onAttachFragment(fragment);
	}
	@Override
	public void onResume(){
		super.onResume();
		// While the basket dialog is open, shaking stays off; that dialog's leave listener
		// restarts the sensor when it closes.
		if(!addView.isDialogShowing())
			sensor.startAction();
	}
	@Override
	public void onPause(){
		sensor.stopAction();
		super.onPause();
	}
	/**
	 * The tag is set to true in initDefault and flipped on each toggle click, so the screen starts
	 * in miss-value mode.
	 */
	public boolean isShowingMissValues(){
		return (Boolean)btnSwitchMissCodehot.getTag();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jxssc_btn_lryl:
			boolean isShowingMiss = isShowingMissValues();
			v.setBackgroundResource(isShowingMiss?R.drawable.jxssc_button_lengre:R.drawable.jxssc_button_yilou);
			// The tag is flipped before queryMissOrColdhotData runs, so the request that follows
			// is for the newly chosen mode; for example, a true tag becomes false and the cold/hot
			// data is fetched.
			v.setTag(!isShowingMiss);
			Toast.makeText(this,
					isShowingMiss ? R.string.jxssc_switch_coldhot_hint : R.string.jxssc_switch_missing_hint,
					Toast.LENGTH_LONG).show();
			queryMissOrColdhotData(mLotteryNo, mBettingListener.getPlayType());
			break;
		// Opens the basket only when it holds a favoured or an unfavoured code. Shaking is paused
		// while the dialog shows and resumes on either dismiss or cancel.
		case R.id.buy_jxssc_img_add_delet:
			if (addView.getSize() + addView.getFavouredSize() > 0) {
				sensor.stopAction();
				addView.createDialog();
				addView.setOnLeaveListener(new AddView.OnLeaveListener() {
								@Override
								public void onDismiss() {
									sensor.startAction();
								}
								@Override
								public void onCancel() {
									sensor.startAction();
								}
							});
			} else {
				PublicMethod.toast(mContext,R.string.jxssc_add_view_dialog_alert);
			}

			break;
		case R.id.buy_jxssc_img_delele:// 清除选号
			mBettingListener.clearSelectedBall();
			tv_status.setText(R.string.shake_hint);
			break;
		case R.id.buy_jxssc_img_add: {
			CodeInfo info = mBettingListener.getCodeInfo(true);
			if (info != null) {
				// A selection whose bet count exceeds MAX_ZHU, for example 12000 against 10000,
				// shows the limit dialog and is not added.
				if (info.getZhuShu() > MAX_ZHU)
					dialogExcessive();
				else {
					addView.addCodeInfo(info);
					addView.updateTextNum();
					updateBetInfo();
				}
			}
			break;
		}
		// With an empty basket, the current selection is required, and the click does nothing if
		// there is none. With a non-empty basket, any current selection is added first, the
		// fragment is cleared, and the whole basket then goes to betting.
		case R.id.buy_jxssc_img_touzhu:
			MobclickAgent.onEvent(this, "JxsscMainUI", mBettingListener.getPlayType().getName() + "-投注");//统计
			boolean basketempty = addView.getCodeList().size() == 0;
			CodeInfo info = basketempty? mBettingListener.getCodeInfo(true) : mBettingListener.getCodeInfo(false);
			if (basketempty && info == null)
				break;
			if (info != null) {
				// Rejecting here also skips ziXuanAndJiXuanOk, so an oversized selection never
				// reaches the order screen.
				if (info.getZhuShu() > MAX_ZHU) {
					dialogExcessive();
					break;
				}
				addView.addCodeInfo(info);
				addView.updateTextNum();
				mBettingListener.clearSelectedBall();
				updateBetInfo();
			}
			
			ziXuanAndJiXuanOk();
			break;
		default: break;
		}
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			ret = false;
			checkExit();
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}
	/**
	 * Handles leaving the screen. With more than 20 basket codes in total (for example 15 favoured
	 * plus 8 unfavoured), OK reopens the basket and cancel finishes, and the title depends on
	 * whether exactly 20 are favoured. Otherwise, if there are unfavoured codes, the user is
	 * offered to save them to the database before finishing. An empty basket finishes at once.
	 */
	private void checkExit(){
		String message = getString(R.string.buy_add_view_exit_alert);
		int favoured = addView.getFavouredSize(), unFavoured = addView.getUnFavouredSize();
		if(unFavoured + favoured > 20){
			String title;
			if(favoured == 20)
				title = getString(R.string.buy_add_view_favoured_list_full);
			else
				title = getString(R.string.buy_add_view_favoured_list_capacity_insufficient);
				BaseDialog baseDialog = new BaseDialog(this, title, message) {
					@Override
					public void onOkButton() {
						addView.createDialog();
					}
					@Override
					public void onCancelButton() {
						finish();
					}
				};
			baseDialog.createMyDialogWithShow();
		}else if(unFavoured > 0){
			BaseDialog baseDialog = new BaseDialog(this,getString(R.string.buy_add_dialog_alert_save)){
					@Override
					public void onOkButton(){
						// Saves each unfavoured code one at a time through DbHelper.addFavourCode,
						// then closes the activity.
						DbHelper dbHelper = new DbHelper(JxsscActivity.this);
						List<CodeInfo> unFavouredlist = addView.getUnFavouredCodesList();
						for(CodeInfo info: unFavouredlist)
							dbHelper.addFavourCode(info);
						Toast.makeText(mActivity, getString(R.string.buy_add_view_favoured_list_saved), Toast.LENGTH_LONG).show();
						finish();
					}
					@Override
					public void onCancelButton() {
						finish();
					}
			};
			baseDialog.createMyDialogWithShow();
		}else
			finish();
	 }
	 /**
	  * Interrupting a live timer stops it from firing further updates or the next-issue dialog
	  * after the activity is gone.
	  */
	 @Override
	 protected void onDestroy() {
		 if (countDownTimer != null && countDownTimer.isAlive()) {
			 countDownTimer.interrupt();
		 }
		 super.onDestroy();
	 }
	 
	
	// 初始化标题栏及控件
	private void initDefault() {
		// The refresh button drops the cached miss and cold/hot data, then re-requests the issue,
		// the reference data for the current play type, and the recent draws.
		titlebar = (TitleView)findViewById(R.id.jxssc_rl_title);
		titlebar.setTitleOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showPlayMethods();
			}
		});
		titlebar.addRightImageButton(R.drawable.more, new OnClickListener() {
			public void onClick(View v) {
				MenuPopWindowComponent menuPopWindowComponent = new MenuPopWindowComponent(mContext, v, mLotteryNo);
				menuPopWindowComponent.createDialog();
			}
		});
		titlebar.addRightImageButton(R.drawable.refresh, new OnClickListener() {
			public void onClick(View v) {
				Animation anim = AnimationUtils.loadAnimation(JxsscActivity.this,R.anim.rotate_360);
				v.startAnimation(anim);
				clearBizData();
				queryBizData();
			}
		});
		titlebar.setBackOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				checkExit();
			}
		});
		tv_issue = (TextView)findViewById(R.id.tv_issue);
		tv_description = (TextView)findViewById(R.id.jxssc_txt_description);
		btnSwitchMissCodehot = (Button)findViewById(R.id.jxssc_btn_lryl);
		
		// The Boolean tag is the only state for the miss/cold-hot toggle; isShowingMissValues
		// unboxes it.
		btnSwitchMissCodehot.setTag(true);
		btnSwitchMissCodehot.setOnClickListener(this);
		
		tv_status = (TextView) findViewById(R.id.buy_jxssc_statusbar);// 程序启动完毕时,默认为摇一摇
		
		sensor.startAction();// 摇晃开启

	}

	// 底部操作条
	private void initBottom() {
		// Every bottom button routes to onClick, which tells them apart by view id.
		TextView tv_card = (TextView) findViewById(R.id.buy_jxssc_add_text_num);
		addView.setTextNum(tv_card);
		
		Button btn_card = (Button) findViewById(R.id.buy_jxssc_img_add_delet);//号码篮
		btn_card.setOnClickListener(this);
		Button buy_jxssc_img_delele = (Button) findViewById(R.id.buy_jxssc_img_delele);//删除
		buy_jxssc_img_delele.setOnClickListener(this);
		Button buy_jxssc_img_add = (Button) findViewById(R.id.buy_jxssc_img_add);//添加
		buy_jxssc_img_add.setOnClickListener(this);
		Button buy_jxssc_img_touzhu = (Button) findViewById(R.id.buy_jxssc_img_touzhu);//投注
		buy_jxssc_img_touzhu.setOnClickListener(this);
	}
	
	/**
	 * Fetches the current issue on a new thread. The loop makes at most four attempts: retry is 1,
	 * 2, 3 and 4 inside the body. Any error code other than "0000", or a BatchInfo.create result
	 * of null, throws into the catch. Failures 1 to 3 are only logged, and the fourth sends
	 * GET_BATCHCODE_FAIL. A success sends the BatchInfo and breaks out of the loop.
	 */
	private void setIssue(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				String s = null;
				int retry = 0;
				while((retry++) < 4){
					try{
						s = GetLotNohighFrequency.getInstance().getInfo("T01019");
						JSONObject j = new JSONObject(s);
						if(j.has("error_code")){
							String code = j.getString("error_code");
							if(code.equals("0000")){
								Message msg = httpHandler.obtainMessage();
								BatchInfo batchInfo = BatchInfo.create(j);
								if(batchInfo != null){
									msg.obj = batchInfo;
									msg.what = GET_BATCHCODE_SUCCESS;
									httpHandler.sendMessage(msg);
								}else
									throw new Exception();
								break;
							}else
								throw new Exception();
						}else
							throw new Exception();
					}catch(Exception e){
						if(retry <= 3){
							Log.d(TAG, "batchcode fail! keep trying");
							e.printStackTrace();
						}
						else{
							Message msg = httpHandler.obtainMessage();
							msg.what = GET_BATCHCODE_FAIL;
							httpHandler.sendMessage(msg);	
						}
					}
				}
			}
		}).start();
	}
	// 点击购彩蓝按钮触发
	public void ziXuanAndJiXuanOk() {
		//当您投注前检查用户登陆状态,确保存在有效的登录会话;
		if (LoginUtils.isLogin(mContext)) {
			// Betting proceeds only when LoginUtils.isLogin returns true for this context;
			// otherwise nothing happens here.
			goToBet();
		}
	}
	/**
	 * Stores the bet, the basket, its share text and its total count on the application object
	 * before starting HghtOrderdeail. The fragment's selection is cleared and the status refreshed
	 * first, so returning here shows an empty pick.
	 */
	protected void goToBet() {
		BetAndGiftPojo betinfo = getInitBetInfoDto();
		if (betinfo != null) {
			LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
			app.setPojo(betinfo);
			app.setAddview(addView);
			app.setHtextzhuma(addView.getsharezhuma());
			app.setHzhushu(addView.getAllZhu());
			
			mBettingListener.clearSelectedBall();
			updateBetInfo();
			
			Intent intent = new Intent(this, HghtOrderdeail.class);
			startActivity(intent);
		}
	}
	/**
	 * Returns null, after a toast, until an issue has been fetched. Otherwise it fills a
	 * single-multiple, single-issue bet for this lottery from the basket. The amount is
	 * AddView.getAllAmt() times 100, computed as a long; for example, 8 gives "800".
	 */
	private BetAndGiftPojo getInitBetInfoDto() {
		BetAndGiftPojo mBetInfoDto = null;;
		if(batchInfo == null)
			Toast.makeText(this, R.string.jxssc_batchcode_not_get_yet, Toast.LENGTH_LONG).show();
		else{
			mBetInfoDto = new BetAndGiftPojo();
			mBetInfoDto.setIsSellWays("1");
			mBetInfoDto.setLotno("T01019");
			mBetInfoDto.setBatchcode(batchInfo.batchCode);
			mBetInfoDto.setLotmulti("1");
			mBetInfoDto.setBatchnum("1");
			mBetInfoDto.setBet_code(addView.getTouzhuCode(1, mBetInfoDto.getAmt() * 100));
			mBetInfoDto.setAmount(String.valueOf(addView.getAllAmt() * 100L));
			mBetInfoDto.setBettype("bet");
	
			mController = Controller.getInstance(this);
			BatchBean batchBean = mController.toNetIssue(mBetInfoDto.getLotno());
			// If the Controller reports an issue for this lottery, its batch code replaces the one
			// from batchInfo and its open time is set too.
			if (batchBean != null) {
				mBetInfoDto.setBatchcode(batchBean.batchcode);
				mBetInfoDto.setOpentime(batchBean.opentime);
			}
		}
		return mBetInfoDto;
	}

	/**
	 * The miss-value request runs on its own thread and replies with message 107. On an exception,
	 * the trace is printed and no message is sent, so the fragment is never notified.
	 */
	private void reqYiLouZhi(final PlayType type, final String lotNo,final Handler handler) {

		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JxsscReferenceNumberBean dto = JxsscHttpBusiness
							.getInstance().reqMissValue(lotNo,type);
					Message message = Message.obtain();
					message.what = 107;
					message.obj = dto;
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}

	/**
	 * Mirrors reqYiLouZhi for cold/hot values and replies with message 108, again sending nothing
	 * on failure.
	 */
	private void reqColdhotValue(final PlayType type, final String lotNo,final Handler handler) {

		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JxsscReferenceNumberBean dto = JxsscHttpBusiness.getInstance()
							.reqColdHot(lotNo,type);
					Message message = Message.obtain();
					message.what = 108;
					message.obj = dto;
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}
	/**
	 * 获取近10期数据
	 * 
	 */
	private void queryLast10Data() {
		// The activity registers itself as the LotteryListener, so the reply arrives through
		// updateNoticePrizeInfo.
		LotteryService lotteryService = new LotteryService();
		lotteryService.addListener(this);
		lotteryService.getNoticePrizeInfoList(mLotteryNo);
	}

	/**
	 * The clicked view's tag holds a PlayType name, the same string setCurrentPlayTypeHighlight
	 * uses to find the view. The fragment is rebuilt only when the choice differs from the current
	 * play type, and the popup is dismissed in every case that reaches the end.
	 */
	public void choosePlayMethod(View view){
		String type = (String)view.getTag();
		if(type == null)
			Log.d(TAG, "null playtype");
		PlayType pl = PlayType.valueOf(type);
		Log.d(TAG, String.valueOf(pl.getOrdinal()));
		if(mBettingListener != null)
			if(!pl.equals(mBettingListener.getPlayType()))
				refreshFragment(pl);
		methodsPopWindow.dismiss();
	}

	/**
	 * Maps a play type to a new fragment instance. Each of the twelve entries in playTypes has a
	 * branch here, and any other type yields null, which refreshFragment logs and ignores.
	 */
	private static class JXSSCPlayMethodFactory{
		public static Fragment getFragement(PlayType type){
			Fragment fg = null;
			if(type.equals(PlayType.JXSSC_3D))
				fg = new ThreeStarFragment();
			else if(type.equals(PlayType.JXSSC_3XZ3))
				fg = new ThreeStarGroup3Fragment();
			else if(type.equals(PlayType.JXSSC_5D))
				fg = new FiveStarFragment();
			else if(type.equals(PlayType.JXSSC_3XZ6))
				fg = new ThreeStarGroup6Fragment();
			else if(type.equals(PlayType.JXSSC_5T))
				fg = new FiveStarTongFragment();
			else if(type.equals(PlayType.JXSSC_RX_1))
				fg = new RenXuanOneFragment();
			else if(type.equals(PlayType.JXSSC_RX_2))
				fg = new RenXuanTwoFragment();
			else if(type.equals(PlayType.JXSSC_4D))
				fg = new FourStarFragment();
			else if(type.equals(PlayType.JXSSC_2D))
				fg = new TwoStarFragment();
			else if(type.equals(PlayType.JXSSC_1D))
				fg = new OneStarFragment();
			else if(type.equals(PlayType.JXSSC_2Z))
				fg = new TwoStarGroupFragment();
			else if(type.equals(PlayType.JXSSC_DXDS))
				fg = new DXDSFragment();
			return fg;
		}
	}

	/**
	 * Drops both reference datasets so the new or refreshed fragment sees nothing until fresh
	 * replies arrive; historyLotteryInfo is kept.
	 */
	private void clearBizData(){
		missvalues = null;
		coldhotValues = null;
	}
	/**
	 * Starts three independent background requests; their replies can reach httpHandler in any
	 * order.
	 */
	private void queryBizData(){
		setIssue();
		queryMissOrColdhotData(mLotteryNo, mBettingListener.getPlayType());
		queryLast10Data();
	}
	private void refreshFragment(PlayType newType){
		Fragment fg = JXSSCPlayMethodFactory.getFragement(newType);
		if(fg != null){
			MobclickAgent.onEvent(this, "JxsscMainUI",newType.getName() + "-选择玩法");
			clearBizData();
			tv_status.setText(R.string.shake_hint);
			titlebar.setTitle(String.format("%s-%s", getString(R.string.jxssc_title),newType.getName()));
			// Saving the type's string form lets onCreate restore this play type on the next
			// launch through PlayType.valueOf.
			RWSharedPreferences rw = new RWSharedPreferences(this, "sofatware_setting");
			rw.putStringValue(JXSSC_DEFAULT_PLAYMETHOD, newType.toString());
			// mBettingListener is set directly to the new fragment, so getDescription and
			// queryBizData below use the new play type; the transaction runs at once, so a reply
			// that comes in meanwhile finds the fragment attached.
			mBettingListener = (BettingInterface)fg;
			// Views are removed from the container before the replace. executePendingTransactions
			// then makes the new fragment live before getDescription and queryBizData call it.
			FrameLayout l = (FrameLayout)findViewById(R.id.llayout);
			l.removeAllViews();
			getSupportFragmentManager().beginTransaction().replace(R.id.llayout, fg).commit();
			getSupportFragmentManager().executePendingTransactions();
			tv_description.setText(mBettingListener.getDescription());
			queryBizData();
		}else{
			Log.d(TAG, String.format("unknown playtype %s", newType.toString()));
		}
	}

	private PopupWindow methodsPopWindow = null;
	/**
	 * The popup drops down under the title bar with the current play type highlighted.
	 */
	public void showPlayMethods(){
		PlayType pl = mBettingListener.getPlayType();
		PopupWindow pw = getPopupWindow(pl);
		pw.showAsDropDown(titlebar);
	}
	/**
	 * The popup is built once and reused; later calls only refresh the highlight.
	 */
	private PopupWindow getPopupWindow(PlayType pl){
		if(methodsPopWindow == null){
			View v = View.inflate(this, R.layout.buy_jxssc_choose_method, null);
			setCurrentPlayTypeHighlight(pl, v);
			methodsPopWindow = new PopupWindow(this);
			methodsPopWindow.setContentView(v);
			methodsPopWindow.setFocusable(true);
		    methodsPopWindow.setTouchable(true);
		    methodsPopWindow.setOutsideTouchable(true);
		    methodsPopWindow.setWidth(LayoutParams.FILL_PARENT);
		    methodsPopWindow.setHeight(LayoutParams.FILL_PARENT);
		    // A background drawable is set so that PopupWindow honours outside touches and
		    // dismisses.
		    methodsPopWindow.setBackgroundDrawable(new BitmapDrawable()); 
		    methodsPopWindow.update();
		    // A touch anywhere on the content dismisses the popup and then performs a click on the
		    // touched view.
		    v.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					methodsPopWindow.dismiss();
					return v.performClick();
				}
			});
			methodsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
				public void onDismiss() {
                	titlebar.setHide();
                }
            });			    
		}else{
			// Reuses the existing content view so the highlight follows the current play type.
			View v = methodsPopWindow.getContentView();
			setCurrentPlayTypeHighlight(pl, v);
		}
		return methodsPopWindow;
	}
	// 高亮当前玩法
	private void setCurrentPlayTypeHighlight(PlayType playtype, View playtypesView){
		// Finds each option view by a tag equal to the type's string form and sets its label from
		// getName. Only the current type gets the red text and clicked background, and all others
		// are reset to black on the normal background. Options missing from the layout are logged
		// and skipped.
		int background = R.drawable.shaixuanbutton_normal;
		int foregroundColor = Color.BLACK;
		int selectedBackground = R.drawable.shaixuanbutton_click;
		int selectedForegroundColor = Color.rgb(0xC8, 0x1F, 0x1F);
		
		for(PlayType type : playTypes){
			TextView tv = (TextView)playtypesView.findViewWithTag(type.toString());
			if(tv == null)
				Log.d(TAG, "not found " + type.toString());
			else{
				tv.setText(type.getName());
				if(type.equals(playtype)){
					tv.setTextColor(selectedForegroundColor);
					tv.setBackgroundResource(selectedBackground);
				}
				else{
					tv.setTextColor(foregroundColor);
					tv.setBackgroundResource(background);
				}
			}
		}
	
	}

	/**
	 * The handler is created with the activity on the main thread, so every case below updates
	 * views and fields on that thread, whichever worker sent the message.
	 */
	Handler httpHandler = new Handler(){
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 107:
				missvalues = (JxsscReferenceNumberBean)msg.obj;
				mBettingListener.missingValuesAquired();
				break;
			case 108:
				coldhotValues = (JxsscReferenceNumberBean)msg.obj;
				mBettingListener.coldHotValuesAquired();
				break;
			case GET_PRIZEINFO_ERROR:
				break;
			// The result string is parsed as a JSON list of HistoryLotteryBean before the fragment
			// is told the history is ready.
			case GET_PRIZEINFO_SUCCESS:
				String data = msg.getData().getString(SERVICE_RETURNED_RESULT);
				historyLotteryInfo = (List<HistoryLotteryBean>)JsonUtils.getList(data, HistoryLotteryBean.class);
				if (mBettingListener != null)
					mBettingListener.historyLoInfoAquired();
				break;
			// A batch is accepted only while the activity exists and no timer is running, so a
			// late duplicate reply cannot start a second countdown. time_Remaining is in seconds;
			// for example, 90 starts a 90000 ms timer ticking each second.
			case GET_BATCHCODE_SUCCESS:
				if (!isDestroyed() && (countDownTimer == null || !countDownTimer.isAlive())) {
					batchInfo = (BatchInfo)msg.obj;
					long diff = Long.valueOf(batchInfo.time_Remaining);
					if(diff > 0){
						countDownTimer = new BatchCountDownTimer(1000 * diff, 1000);
						countDownTimer.start();
					}else{
						// With no time left, the issue is queried again instead of counting down.
						setIssue();
					}
				}
				break;
			case GET_BATCHCODE_FAIL:
				tv_issue.setText(R.string.jxssc_batchcode_query_fail_hint);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Counts down to the end of the current issue. Every UI change goes through httpHandler.post,
	 * so views are touched on the handler's thread whatever thread calls onTick.
	 */
	private class BatchCountDownTimer extends CountDownTimer{
		private String shortBatch = null;
		public BatchCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			BatchInfo info = batchInfo;
			// Keeps the last two characters of the batch code for display, or the whole code if it
			// is shorter; for example, a code ending in 07 shows as 07.
			shortBatch = info.batchCode.length() >= 2 ? info.batchCode.substring(info.batchCode.length() - 2) : info.batchCode;
		}
		private void alertNextBatch(){
			httpHandler.post(new Runnable() {
				
				@Override
				public void run() {
					try
					{
						// The dialog cannot be cancelled; the user must either move to the next
						// issue, which calls setIssue and may start a new timer, or finish the
						// activity.
						AlertDialog.Builder b = new AlertDialog.Builder(JxsscActivity.this);
						b.setCancelable(false);
						b.setTitle("提示");
						b.setMessage("新时时彩第"+ batchInfo.batchCode + "期已经结束,是否转入下一期");
						b.setNegativeButton("转入下一期",new android.content.DialogInterface.OnClickListener() {
						 	@Override
	                        public void onClick(DialogInterface dialog, int which) {
						 		setIssue();
	                        }
						});
						b.setNeutralButton("返回主页面", new android.content.DialogInterface.OnClickListener(){
						 	@Override
	                        public void onClick(DialogInterface dialog, int which) {
						 		finish();
	                        }
						});
						b.create().show();
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
			});
		}
		/**
		 * Formats the short batch code with minutes and seconds through a string resource.
		 */
		private void updateUI(final int min, final int sec){
			httpHandler.post(new Runnable() {
				@Override
				public void run() {
					String fmt = getString(R.string.jxssc_batchcode_countdown_display_format);
					tv_issue.setText(String.format(fmt, shortBatch, min, sec));
				}
			});
		}
		@Override
		public void onFinish() {
			updateUI(0, 0);
			alertNextBatch();
		}
		/**
		 * Rounds the remaining time to whole seconds before splitting it. For example, 125400 ms
		 * becomes 125.4, then 125, which shows as 2 minutes and 5 seconds.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			float left = millisUntilFinished / 1000f;
			int diff = (int) Math.round(left);
			int min = diff / 60;
			int sec = diff - min * 60;
			
			updateUI(min, sec);
		}
	}
	private class SensorX extends SensorActivity{
		public SensorX(Context context) {
			super(context);
		}
		/**
		 * A shake lets the current fragment pick random numbers, then refreshes the status line;
		 * nothing happens before a fragment is attached.
		 */
		@Override
		public void action() {
			if(mBettingListener != null){
				mBettingListener.randomCodes();
				updateBetInfo();
			}
		}
	
	}
	
	
	@Override
	public void updateLatestLotteryList(String lotno) {
		
	}

	@Override
	public void updateLotteryCountDown(String lotNo, String batchCode, int time) {
		
	}

	/**
	 * Ignores replies for any other lottery. An error code other than "0000" becomes
	 * GET_PRIZEINFO_ERROR, which httpHandler does nothing with. Otherwise the result string
	 * travels in the message bundle for httpHandler to parse.
	 */
	@Override
	public void updateNoticePrizeInfo(String lotNo, PrizeInfoList prizeInfoList) {
		if (mLotteryNo.equals(lotNo)) {
			Message messages = httpHandler.obtainMessage();
			ReturnBean bean = prizeInfoList.getReturnBean();
			Bundle bundle = new Bundle();
			if (!"0000".equals(bean.getError_code())) {
				bundle.putString("msg", bean.getMessage());
				messages.what = GET_PRIZEINFO_ERROR;
			} else {
				bundle.putString(SERVICE_RETURNED_RESULT, bean.getResult());
				messages.setData(bundle);
				messages.what = GET_PRIZEINFO_SUCCESS;
			}
			messages.sendToTarget();
		}
	}

	/**
	 * Shows the bet count and amount of the fragment's current selection, for example 4 bets and 8
	 * yuan, or the shake hint when there is none.
	 */
	public void updateBetInfo() {
		CodeInfo info = mBettingListener.getCodeInfo(false);
		if(info == null)
			tv_status.setText(R.string.shake_hint);
		else
			tv_status.setText(String.format("已选%d注，共%d元", info.getZhuShu(), info.getAmt()));	
	}
	/**
	 * The limit dialog cannot be cancelled, and its OK button resets the status line to the shake
	 * hint.
	 */
	public void dialogExcessive() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.toast_touzhu_title).toString());
		builder.setMessage("单笔投注不能大于" + MAX_ZHU + "注！");
		builder.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,	int which) {
								tv_status.setText(R.string.shake_hint);
							}
						});
		builder.setCancelable(false);
		builder.show();
	}
	/**
	 * Lists the play types, in order, that setCurrentPlayTypeHighlight looks up in the chooser
	 * layout.
	 */
	private PlayType[] playTypes = new PlayType[]{
		PlayType.JXSSC_5D, PlayType.JXSSC_5T,
		PlayType.JXSSC_4D,
		PlayType.JXSSC_3D, PlayType.JXSSC_3XZ3, PlayType.JXSSC_3XZ6,
		PlayType.JXSSC_2D, PlayType.JXSSC_2Z,
		PlayType.JXSSC_1D,
		PlayType.JXSSC_DXDS,
		PlayType.JXSSC_RX_1, PlayType.JXSSC_RX_2};
	
}
