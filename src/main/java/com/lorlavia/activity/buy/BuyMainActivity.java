/*
 * Shows one lottery's purchase screen as a group of tab activities. onCreate reads LOTTERY_ID and
 * the start tab from the Intent and picks the tab classes. It then builds the title bar, the
 * underline cursor and the TabHost before starting the issue query. setIssue fetches the current
 * issue on a background thread and posts the result to httpHandler. On the main thread,
 * httpHandler starts a BatchTime countdown, and when that countdown ends it calls setIssue again,
 * so the query and countdown repeat. currIndex links the cursor animation to the title text, and
 * batchInfo carries the handler's result into the BatchTime constructor.
 */
package com.lorlavia.activity.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.google.inject.Inject;
import com.lorlavia.activity.buy.dlt.Dlt;
import com.lorlavia.activity.buy.dlt.DltBallActivity;
import com.lorlavia.activity.buy.fc3d.Fc3d;
import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.activity.buy.ssq.Ssq;
import com.lorlavia.activity.buy.ssq.SsqBallActivity;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.info.LotInfoActivity;
import com.lorlavia.activity.join.JoinInfoActivity;
import com.lorlavia.activity.notice.NoticeActivityGroup;
import com.lorlavia.activity.notice.NoticeRedBallActivity;
import com.lorlavia.common.PlayType;
import com.lorlavia.common.TrendType;
import com.lorlavia.component.MenuPopWindowComponent;
import com.lorlavia.component.PlaySelectComponent;
import com.lorlavia.component.listener.SingleOnClickListener;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.constant.UMengConstants;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.model.BatchInfo;
import com.lorlavia.model.NumberAnalysisBasket;
import com.lorlavia.util.CountDownTimer;
import com.lorlavia.util.LotteryUtils;
import com.lorlavia.util.PreferencesUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

import org.json.JSONObject;

import roboguice.activity.RoboActivityGroup;
import roboguice.inject.InjectView;

/**
 * 购彩主页Activity
 * 
 * @ClassName: BuyMainActivity
 */
public class BuyMainActivity extends RoboActivityGroup {

	private static final String TAG = "BuyMainActivity";
	private PlayType[] playsTitles;
	/**
	 * Set only by the tab-change listener, which updates it before calling setTab; setTab reads it
	 * to choose the title.
	 */
	private int currIndex = 0; // 当前页卡编号
	private int bmpW;// 动画图片宽度
	private int offset;// 动画图片偏移量
	private ImageView image;
	private TitleBar titleBar;

	private TrendType[] trendsTitles = { TrendType.ZHIXUAN_ZOUSHI,
			TrendType.ZUXUAN_ZOUSHI, TrendType.HEZHI_ZOUSHI,
			TrendType.KUADU_ZOUSHI };

	private String[] titles = { "投注", "合买", "走势", "分析" };

	private String[] titles2 = { "投注", "合买", "分析" };

	/**
	 * Tab activity classes, matched to titles by index. onCreate replaces entries 0 and 2 for some
	 * lotteries before initTabHost reads them.
	 */
	private Class[] allId = { Ssq.class, JoinInfoActivity.class,
			SsqBallActivity.class, LotInfoActivity.class };

	private Class[] allId2 = { Fc3d.class, JoinInfoActivity.class,
			LotInfoActivity.class };

	/**
	 * Built with this activity at field initialisation, before onCreate runs; onCreate later gives
	 * it the lottery number.
	 */
	public AddView addView = new AddView(this);

	/** Hands this screen's basket to the number analysis that its menu opens. */
	@Inject
	private NumberAnalysisBasket numberAnalysisBasket;

	private int count;
	private String lotteryID;

	private BatchInfo batchInfo;

	private long firClick;

	private Context mContext;
	@InjectView(R.id.txt_issue)
	private TextView txtIssue;
	@InjectView(R.id.txt_time)
	private TextView txtTime;
	
	/**
	 * Message codes passed from the setIssue thread to httpHandler.
	 */
	private static final int GET_BATCHCODE_SUCCESS = 10;
	private static final int GET_BATCHCODE_FAIL = 11;
	@InjectView(R.id.rl_main)
	private RelativeLayout rootLayout;
	private TabHost tabHost;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_main_activity);
		mContext = this;
		// lotteryID selects the play types, the tab classes, the guide preference key and the
		// issue query.
		lotteryID = getIntent().getStringExtra("LOTTERY_ID");
		int lotterTapID = getIntent().getIntExtra("lottery_tap_id", 0);

		UMengUtils.onEvent(mContext, UMengConstants.getBuyMainUmengCodes(lotteryID,0));
		playsTitles = LotteryUtils.getLottery(lotteryID)
				.lotteryPlayTypes;

		// T01001 and F47103 get their own betting and trend tabs; any other ID keeps Ssq and
		// SsqBallActivity.
		if (lotteryID.equals("T01001")) {
			allId[0] = Dlt.class;
			allId[2] = DltBallActivity.class;
		} else if (lotteryID.equals("F47103")) {
			allId[0] = Fc3d.class;
			allId[2] = NoticeRedBallActivity.class;
		}
		addView.setLotno(lotteryID);
		numberAnalysisBasket.setAddView(addView);
		// initImage must run before initTabHost, because the listener's step distance is computed
		// from offset and bmpW when the listener is created. setTab needs the tabHost built by
		// initTabHost.
		initTitleBar();
		initImage();
		initTabHost();
		setTab(lotterTapID);
		// The guide overlay is offered only when the screen opens on the betting tab.
		if (lotterTapID == 0) {
			initYinDao();
		}
		setIssue();
	}

	@Override
	public void finish() {
		EventBus.clearCaches();
		super.finish();
	}

	/***
	 * 初始化titleBar
	 */
	public void initTitleBar() {
		titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		titleBar.setBackClickListener(new TitleBar.onClickBackListener() {

			@Override
			public void onClick() {
				// If the current tab is a BaseFuCaiGroup whose inner tab is a ZixuanActivity, the
				// back press goes to that activity and this screen stays open. In every other case
				// the screen finishes.
				Activity activity = getLocalActivityManager().getActivity(
						tabHost.getCurrentTabTag());
				if (activity instanceof BaseFuCaiGroup) {
					BaseFuCaiGroup ba = (BaseFuCaiGroup) activity;
					activity = ba.getLocalActivityManager().getActivity(
							ba.mTabHost.getCurrentTabTag());
					if (activity instanceof ZixuanActivity) {
						activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
						return;
					}
				}
				finish();
			}
		});
		titleBar.addRightImageButton(R.drawable.more,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						MenuPopWindowComponent menuPopWindowComponent = new MenuPopWindowComponent(
								mContext, v, lotteryID);
						menuPopWindowComponent.createDialog();
					}
				});

		titleBar.setTitleClickListener(new SingleOnClickListener() {

			@Override
			public void onSingleClick(View v) {
				// The play-type selector opens only while the betting tab is showing.
				if (currIndex == 0) {
					PlaySelectComponent.getInstance(mContext).show(titleBar,
							lotteryID, Arrays.asList(playsTitles), currIndex);
				}
			}
		});
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		super.onPanelClosed(featureId, menu);
	}

	private void initYinDao() {
		if(rootLayout!=null){
			// The key is per lottery, e.g. "YIN_DAO_SELECT" + lotteryID. Once either click handler
			// stores true, the overlay is not added again for that lottery.
			if (!PreferencesUtils.getBoolean(this, "YIN_DAO_SELECT"
					+ lotteryID)) {
				final View yinDaoView = LayoutInflater.from(mContext).inflate(
						R.layout.yindao_select, null);
				yinDaoView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						yinDaoView.setVisibility(View.GONE);
						PreferencesUtils.putBoolean(mContext,
								"YIN_DAO_SELECT" + lotteryID, true);
					}
				});
				// Tapping the first guide image marks the guide as seen and opens the play
				// selector straight away.
				yinDaoView.findViewById(R.id.iv_yindao1).setOnClickListener(
						new View.OnClickListener() {
	
							@Override
							public void onClick(View v) {
								PreferencesUtils.putBoolean(mContext,
										"YIN_DAO_SELECT" + lotteryID, true);
								yinDaoView.setVisibility(View.GONE);
								PlaySelectComponent.getInstance(mContext).show(
										titleBar, lotteryID,
										Arrays.asList(playsTitles), currIndex);
	
							}
						});
				rootLayout.addView(yinDaoView);
			}
		}
	}

	/***
	 * 切换页卡
	 * 
	 * @param index
	 *            索引值
	 */
	public void setTab(int index) {
		// On the betting tab, the title shows the play type that titleBar.mStates[0] indexes in
		// playsTitles. On other tabs, it shows the tab caption titles[index].
		tabHost.setCurrentTab(index);
		if (currIndex == 0) {
			int id = titleBar.mStates[currIndex];
			titleBar.setTitle(PublicMethod.getLotterName(lotteryID) + "-"
					+ playsTitles[id].getName());
		} else {
			titleBar.setTitle(PublicMethod.getLotterName(lotteryID) + "-"
					+ titles[index]);
		}
		Drawable drawable = null;
		// Only tab 0 shows the drop-down icon; passing null clears it on the other tabs.
		if (index == 0) {
			drawable = getResources().getDrawable(R.drawable.top_title_down);
		}
		titleBar.setTitleIcon(drawable);
	}

	/***
	 * 初始化标签栏
	 */
	public void initTabHost() {

		tabHost = (TabHost) findViewById(R.id.buy_main_tap_host);
		tabHost.setup(getLocalActivityManager());
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		for (int i = 0; i < titles.length; ++i) {
			View indicatorTab = layoutInflater.inflate(R.layout.tabhost2, null);
			TextView title = (TextView) indicatorTab
					.findViewById(R.id.tabsText);
			title.setText(titles[i]); 
			Intent intent = new Intent(this, allId[i]);
			intent.putExtra("FROM_BUY", true);
			intent.putExtra("LOTTERY_ID", lotteryID);
			intent.putExtra("isNewsTitle", true);
			// For F47103, each tab intent also carries the first trend type, and the shared
			// NoticeActivityGroup.LOTNO and display scale are set.
			if (lotteryID.equals("F47103")) {
				NoticeActivityGroup.LOTNO = 3;
				PublicMethod.setScale(PublicMethod.getDisplayWidth(this));
				intent.putExtra("FC3D_ZOU_SHI", trendsTitles[0]);
			}
			tabHost.addTab(tabHost.newTabSpec(titles[i])
					.setIndicator(indicatorTab).setContent(intent));
		}

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			/** 切换一个页卡时光标移动的距离 */
			private int one = offset * 2 + bmpW;

			@Override
			public void onTabChanged(String tabId) {
				UMengUtils.onEvent(mContext,UMengConstants.getBuyMainUmengCodes(lotteryID, tabHost.getCurrentTab()));
				int arg0 = tabHost.getCurrentTab();
				// Slides the cursor from the old tab's slot to the new one. setFillAfter keeps it
				// at the end position after the 200 ms animation.
				Animation animation = new TranslateAnimation(currIndex * one,
						one * arg0, 0, 0);
				currIndex = arg0;
				animation.setFillAfter(true);
				animation.setDuration(200);
				image.startAnimation(animation);
				setTab(arg0);
			}
		});
	}

	/** 初始化页卡滚动图片 */
	public void initImage() {

		image = (ImageView) findViewById(R.id.cursor);
		bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.underline)
				.getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;// 获取分辨率宽度
		// Centres the underline in the first of allId.length equal slots, which matches the four
		// tabs built from titles.
		offset = (screenW / allId.length - bmpW) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		image.setImageMatrix(matrix);// 设置动画初始位置
	}

	private class BatchTime extends CountDownTimer {

		private String shortBatch;

		public BatchTime(long l, long i) {
			super(l, i);
			// batchInfo must already hold the fetched issue. httpHandler assigns it just before
			// constructing this timer.
			BatchInfo batch = batchInfo;
			shortBatch = batch.batchCode;
		}
		/**
		 * Posts to httpHandler so that the next fetch and the new countdown start from the main
		 * thread.
		 */
		private void alertNextBatch() {
			// 下一期
			httpHandler.post(new Runnable(){

				@Override
				public void run() {
					try
					{
						setIssue();
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		}

		private void updateUI(final long lesstime) {
			httpHandler.post(new Runnable() {

				@Override
				public void run() {
					// Shows the issue code and the remaining time, with the time drawn red through
					// HTML.
					String fmt1 = getString(R.string.jxssc_batchcode_countdown_display_format1);
					txtIssue.setText(String.format(fmt1, shortBatch));
					txtTime.setText(Html.fromHtml("距离截止：<font color='#DA2828'>" + PublicMethod.formatLongToTimeStr(lesstime) + "<font/>"));
				}
			});
		}

		@Override
		public void onFinish() {
			// 到了截止时间
			updateUI(0);
			alertNextBatch();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Milliseconds are rounded to whole seconds, e.g. 4500 ms gives 4.5 and then 5.
			// onFinish passes 0.
			float fleft = millisUntilFinished / 1000.0f;
			int count = Math.round(fleft);
			updateUI(count);
		}
	}

	/**
	 * httpHandler uses isAlive to avoid starting a second countdown, and onDestroy interrupts this
	 * one.
	 */
	BatchTime countDownTimer;


	private void setIssue() {
			new Thread(new Runnable() {
	
				@Override
				public void run() {
					// gettimes counts attempts. Failures on attempts 1 to 3 are logged and retried
					// at once, and the fourth failure sends GET_BATCHCODE_FAIL, so there are at
					// most four requests.
					int gettimes = 0;
					while (true) {
						++gettimes;
						try
						{
							String ret = GetLotNohighFrequency.getInstance()
									.getInfo(lotteryID);
							JSONObject obj = new JSONObject(ret);
							if (obj.has("error_code")) {
								String errorCode = obj
										.getString("error_code");
	
								// Only error_code "0000" with a non-null BatchInfo counts as
								// success. Every other outcome, including a JSON parse error, is
								// thrown so that it takes the same retry path.
								if (errorCode.equals("0000")) {
									Message msg = httpHandler
											.obtainMessage();
									BatchInfo batch = BatchInfo.create(obj);
									if (batch == null)
									{
										throw new Exception();
									}
									msg.obj = batch;
									msg.what = GET_BATCHCODE_SUCCESS;
									httpHandler.sendMessage(msg);
								} else {
									throw new Exception();
								}
	
							} else {
								throw new Exception();
							}
							// This is reached only after the success message has been sent.
							break;
						} catch (Exception e)
						{
							if(gettimes<=3)
							{
								Log.d(TAG, "batchcode fail! keep trying");
								e.printStackTrace();
							}
							else
							{
								Message msg = httpHandler
										.obtainMessage();
								msg.what = GET_BATCHCODE_FAIL;
								httpHandler.sendMessage(msg);
								break; 
							}
						}
					}
				}
			}).start();
	}

	@Override
	protected void onDestroy() {
		// Stops a running countdown so it cannot post updates after the activity is gone.
		if (countDownTimer != null && countDownTimer.isAlive()) {
			countDownTimer.interrupt();

		}
		super.onDestroy();
	}

	Handler httpHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case GET_BATCHCODE_SUCCESS: {
				// The result is dropped if the activity is destroyed or a countdown is still
				// alive, so repeated fetches never run two timers.
				if (isDestroyed() || (countDownTimer != null && countDownTimer.isAlive())) {
				} else {
					batchInfo = (BatchInfo) msg.obj;
					long time_Remaining = 0;
					// time_Remaining is in seconds; a value of 90 gives a 90000 ms countdown
					// ticking each second. Zero or less triggers an immediate new fetch.
					time_Remaining = Long
							.valueOf(batchInfo.time_Remaining);
					long diff = time_Remaining;
					if (diff > 0) {
						countDownTimer = new BatchTime(diff * 1000,
								1000);
						countDownTimer.start();
					} else {
						setIssue();
					}
				}
				break;
			}
			case GET_BATCHCODE_FAIL: {
				// After the fourth failed attempt the screen only shows the failure hint; nothing
				// schedules another fetch.
				txtIssue.setText(R.string.jxssc_batchcode_query_fail_hint);
				break;
			}
			}
		}

	};

}
