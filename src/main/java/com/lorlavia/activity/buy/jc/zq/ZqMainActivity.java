/*
 * Runs a football betting screen as an activity group with four swipeable pages: bet, group-buy,
 * live score and recommendation. initSlidingView builds the pages, and the SlidingView listeners
 * keep windowIndex, the title and the bottom bar in step with the page shown. Match, score and
 * news data requested from the injected JCService come back through listener callbacks. Group-buy
 * pages are fetched on a plain background thread. Both kinds of result are posted as Messages to
 * UpdateDataHandler. mPalyIndex picks one of nine adapter slots that playSwitch fills from the
 * shared match lists. League filtering goes through the static FILTRATELEAGUE collection shared
 * with JCEventFilterActivity, which onDestroy clears.
 */
package com.lorlavia.activity.buy.jc.zq;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.guess.view.PullRefreshLoadListView;
import com.lorlavia.activity.buy.jc.JCOldersActivity;
import com.lorlavia.activity.buy.jc.explain.zq.JcNewsDetailsActivity;
import com.lorlavia.activity.common.HeMaiOrderActivity;
import com.lorlavia.activity.common.JCEventFilterActivity;
import com.lorlavia.activity.common.NoNetView;
import com.lorlavia.activity.join.JoinDetailActivity;
import com.lorlavia.adapter.JCBaseExpandableListAdapter;
import com.lorlavia.adapter.JcRecommendListAdapter;
import com.lorlavia.adapter.JcZqBfExpandableListAdapter;
import com.lorlavia.adapter.JcZqBqcExpandableListAdapter;
import com.lorlavia.adapter.JcZqCommonExpandableListAdapter;
import com.lorlavia.adapter.JcZqHunExpandableListAdapter;
import com.lorlavia.adapter.JcZqJqsExpandableListAdapter;
import com.lorlavia.adapter.JcZqSpfExpandableListAdapter;
import com.lorlavia.adapter.JoinInfoAdapter;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.DropDownListWindow;
import com.lorlavia.component.PalyMethodChangeWindow;
import com.lorlavia.component.PullRefreshListView;
import com.lorlavia.component.SlidingView;
import com.lorlavia.component.view.PullToRefreshView;
import com.lorlavia.controller.listerner.CommonListener;
import com.lorlavia.controller.listerner.IErrorCallBack;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.controller.service.CommonService;
import com.lorlavia.controller.service.JCService;
import com.lorlavia.data.net.newtransaction.QueryJoinInfoInterface;
import com.lorlavia.model.HeMaiInfoBean;
import com.lorlavia.model.JCAddViewMiss;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PreferencesUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivityGroup;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

/**
 * 足球界面
 * 
 */
public class ZqMainActivity extends RoboActivityGroup implements View.OnClickListener
		, JCListener, PullRefreshListView.OnRefreshListener, PullRefreshLoadListView.IXListViewListener, CommonListener, IErrorCallBack {
	
	/**
	 * Message what-codes for UpdateDataHandler. 100 and 200 are also passed to
	 * getRecommendNewsList as the request type and return as the message what through
	 * onGetNewsListCallback, so one constant names both the request and its result.
	 */
	private static final int GET_NEWS_CODE = 100;
	/**
	 * These two carry the same values, 3 and 2, as the literal what codes that netting posts and
	 * that the handler's cases 3 and 2 test.
	 */
	private static final int HEMAI_FAIL = 3;
	private static final int HEMAI_SUCESS = 2;
	public static final String LEAGUES_KEY = "leagues";
	
	/**
	 * -200 is posted only by errorCallBack, when a refresh (200) request fails with code "-2".
	 */
	private static final int REFRESH_NEWS_CODE = 200;
	private static final int REFRESH_NEWS_ERROR_CODE = -200;
	/**
	 * Posted by onUpdateCurrentScoreData. The handler has no case for it, so the message only
	 * closes the progress dialog.
	 */
	private static final int LIVE_CODE = 300;
	private static final String TAG = "ZqMainActivity";
	private static final int TOUZHU = 1;
	/**
	 * Request code for opening a recommendation detail. An OK result for it sends the pager back
	 * to the bet page.
	 */
	private static final int TURN_JCNEWSDETAILS = 800;
	// 根据该参数直接跳转到相应界面
	public static int segmentType = 0;// 2-跳转到比分界面

	public static final String RETURN_BEAN = "RETURN_BEAN";
	private PullRefreshLoadListView joinListView;
	/**
	 * Static pager over the four pages. Page indices 0 to 3 follow the order of mSlidingListViews.
	 */
	public static SlidingView mSlidingView = null;

	/**
	 * 投注_合买_直播列表
	 */
	@InjectView(R.id.buy_jc_main_framelayout) public FrameLayout mMainFrameLayout;
	@InjectView(R.id.buy_jc_main_layout) private LinearLayout mMainLayout;
	private PullToRefreshView mPullToRefreshView = null;
	private PullRefreshLoadListView mRecommendListView;
	private List<View> mSlidingListViews = null;

	/**
	 * Title
	 */
	@InjectView(R.id.buy_jczq_title_layout) private LinearLayout mTitleLayout;
	@InjectView(R.id.buy_jczq_titlebar_back_icon)private ImageView mBackIcon;
	@InjectView(R.id.buy_jczq_backbtn_bg) private View mBackbtn_Holder;
	@InjectView(R.id.buy_jczq_play_select_icon)private ImageView mPlaySelectIcon;
	@InjectView(R.id.buy_jczq_play_introduction_icon) private ImageView mPlayIntroductionIcon;
	@InjectView(R.id.buy_jczq_titlebar_title) private TextView mTitleText;
	@InjectView(R.id.buy_jczq_titlebar_title_sign) private ImageView mTitleSign;
	/**
	 * BottomLayout
	 */
	@InjectView(R.id.buy_jc_bottom_layout)public RelativeLayout mBottomLayout;
	@InjectView(R.id.buy_jc_delete_team_icon) private ImageView mDeleteTeam;
	@InjectView(R.id.buy_jc_select_team)private TextView mSelectedTeam;
	@InjectView(R.id.buy_jc_zigou_btn) private Button mZigouBtn;
	@InjectView(R.id.buy_jc_hemai_btn) private Button mHemaiBtn;
	
	private LayoutInflater mInflater = null;

	private ExpandableListView mExpandableListView = null;

	private Context mContext = this;

	private JoinInfoAdapter joinInfoAdapter;

	/**
	 * Tab titles. Their order must match the views added in initSlidingView and the page indices
	 * the pager listeners switch on.
	 */
	private String[] mTitleGroups = { "投注", "合买", "直播", "推荐" };

	private final String ERROR_CODE = "error_code";

	private String JcLeagues = "";

	private String defaultSelectedJcLeagues = ""; // 默认选中的比赛联赛

	/**
	 * JC adapter
	 */
	private JCBaseExpandableListAdapter[] mZqExpandableAdapter = new JCBaseExpandableListAdapter[9];
	/**
	 * Current play, 0 to 8. Values 4 to 7 are the single-match plays and 8 is the mixed play.
	 */
	public int mPalyIndex = 0;
	private PalyMethodChangeWindow changeWindow;

	/**
	 * Pass-play matches grouped as lists of lists. refreshData points mDanGuanList at this same
	 * object, so after the first load both names share one list.
	 */
	private List<List<JCAgainstDataBean>> mGuoGuanList = new ArrayList<List<JCAgainstDataBean>>();
	private List<List<JCAgainstDataBean>> mDanGuanList = new ArrayList<List<JCAgainstDataBean>>();
	/**
	 * Static, and set only by playSwitch. It lets one selected match be enough to order and
	 * changes the wording in setTeamNum.
	 */
	public static boolean mIsDanguan = false; // 是否为单关玩法

	private final String mDanGuanValueType = "0";
	private final String mGuoGuanValueType = "1";
	/**
	 * Created during field initialisation on the main thread, so every message it handles runs
	 * there, whichever thread posted it.
	 */
	private UpdateDataHandler mUpdateDataHandler = new UpdateDataHandler();
	/**
	 * Static and shared by every request. Each new request replaces it with a fresh dialog, and
	 * UpdateDataHandler closes whichever one is current.
	 */
	public static ProgressDialog mProgressdialog = null;

	@Inject
	public JCService mAgainstDataService;
	
	@Inject private JCAddViewMiss mJCAddViewMiss;
	

	/**
	 * Zero-based group-buy page sent to queryLotJoinInfo. pageAllIndex holds totalPage from the
	 * last response and is the upper bound for onLoadMore.
	 */
	private int pageIndex = 0;
	private int pageAllIndex = 0;
	private List<HeMaiInfoBean> listdata = new ArrayList<HeMaiInfoBean>();
	/**
	 * Lottery code for the group-buy query. It is "JC_Z" for all plans, "J00011" for popup
	 * position 8, and otherwise heMaiSearch[position].
	 */
	private String lotNo;// 彩种 号
	/**
	 * Lets the first visit to the group-buy page trigger the one automatic load.
	 */
	private boolean isNeedHemai = true;
	/**
	 * Current page, 0 to 3. Pages 2 and 3 suppress the play-method popup, and only page 0 may show
	 * the bottom bar.
	 */
	private int windowIndex = 0;
	/**
	 * Indexed by the popup position when the group-buy page filters by play. Positions -1 and 8
	 * are handled before this array is read.
	 */
	private String[] heMaiSearch = {"J00001","J00002","J00004","J00003"};
	/**
	 * True while a load-more request is in flight, so handler case 2 appends to listdata instead
	 * of clearing it.
	 */
	private boolean isHeMainAddMore = false;
	private TabHost mTabHost = null;//直播切换tab
	/**
	 * Last selected live sub-tab. A value of 1 keeps the 60-second countdown running.
	 */
	private int index = 0;
	private LinearLayout noHeMaiDataLayout;
	
	private View LiveBroadcastView;
	private View mRecommendView;
	
	private View mHeMaiListView;
	
	/**
	 * Recommendation paging: the zero-based page for load more, the row count per request as a
	 * string, and the total page count last reported by onGetNewsListCallback.
	 */
	private int mNewsPageindex = 0;
	private String mNewsMaxresult = "10";
	private int mNewsTotalPage;
	/**
	 * Passed to JoinInfoAdapter when page 0 is shown. It is 0 for all plans and 2 after choosing a
	 * specific play.
	 */
	private int playFlag = 0;
	
	private RelativeLayout noBetDataLayout;
	/**
	 * Lets the first visit to the live page request tab 0 data. Later visits rely on the tab
	 * listener.
	 */
	private boolean isLiveBrocast = true;
	/** 没有数据显示的 */
	private View mNoRecommendDataLayout;
	/**
	 * Ensures setItemId on the singleton popup runs only for the first popup opened by this
	 * activity.
	 */
	private boolean isFirst = true;
	/** 直播接口类 */
	private CommonService jcCurrentScoreService = new CommonService();
	@Inject
	private UserUtils userUtils;
	private JcRecommendListAdapter mRecommendListAdapter;
	/**
	 * Lottery code per play index. These are the same codes playSwitch hands each adapter, so
	 * mLotnoArray[mPalyIndex] matches the current adapter.
	 */
	private String[] mLotnoArray = new String[]{"J00001","J00003","J00002","J00004","J00001",
		"J00003","J00002","J00004","J00011"};
	/**关注，编号。绑定event设置*/
	private RWSharedPreferences shellRw;
	/**
	 * Remembers the title chosen on page 0 and on page 1, so setBet and setHeMaiMessage restore it
	 * when the page is shown again.
	 */
	private String[] titleTemp = new String[]{"胜平负（过关）","全部合买"};
	/**
	 * True only for play 6. It is sent to the order screens as jc_play_bf_dan_guan.
	 */
	private boolean bBfDanguan = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters here. initSlidingView creates the list views that requestAgainstData
		// and setBetNoNetView touch. The service listener is registered before the request so the
		// callback is not lost. getIntentData runs after the request so it can close that
		// request's dialog when it jumps to the live page.
		super.onCreate(savedInstanceState);
		// Must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_jczq_main_layout);

		segmentType = getIntent().getIntExtra("segmenttype",0);
		mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		initSlidingView();
		setOnClickForView();
		mAgainstDataService.addListener(this);
		mAgainstDataService.setErrorCallBack(this);
		requestAgainstData();
		getIntentData();
		MobclickAgent.onEvent(this, "jingcaizuqiu");
	}
	
	/**
	 * 下注界面，添加引导视图
	 */
	private void initYinDao() {
		// Shows the one-time selection guide. The "YIN_DAO_ZQ_SELECT" preference stays false until
		// the guide is dismissed.
		if(mMainFrameLayout != null) {
			if(!PreferencesUtils.getBoolean(this, "YIN_DAO_ZQ_SELECT")) {
				final View yinDaoView = LayoutInflater.from(mContext).inflate(R.layout.yindao_select, null);
				((ImageView)yinDaoView.findViewById(R.id.iv_yindao3)).setImageResource(R.drawable.yindao_zq_select3);
				// A tap anywhere on the overlay hides it and marks the guide as seen.
				yinDaoView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						yinDaoView.setVisibility(View.GONE);
						PreferencesUtils.putBoolean(mContext,  "YIN_DAO_ZQ_SELECT", true);
					}
				});
				// The first guide image also opens the play-method popup, except on the live and
				// recommendation pages.
				yinDaoView.findViewById(R.id.iv_yindao1).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PreferencesUtils.putBoolean(mContext,  "YIN_DAO_ZQ_SELECT", true);
						yinDaoView.setVisibility(View.GONE);
						if(windowIndex!=2&&windowIndex!=3){
							initPopWindow();
						}
					}
				});
				mMainFrameLayout.addView(yinDaoView);
			}
		
		}
	}
	/**
	 * 获取传递过来的数据
	 */
	private void getIntentData() {
		Intent intent = getIntent();
		// 是否跳转到比分直播界面
		boolean isCurrentScore = intent.getBooleanExtra("isCurrentScore", false);
		// Either the boolean extra or segmentType 2 opens the live page. The bet data dialog
		// started by requestAgainstData is closed first so it does not sit over that page.
		if (isCurrentScore || segmentType ==2) { // 跳转到查看界面
			PublicMethod.closeProgressDialog(mProgressdialog);// segmentType ==
																// 2：比分 0:不跳转
			mSlidingView.setViewPageIndex(2);
		}
		// Can be null when the extra is absent. filtrateLeagueList checks it with
		// TextUtils.isEmpty, which accepts null.
		defaultSelectedJcLeagues = intent.getStringExtra("league");

	}


	/**
	 * Starts the bet-page load. The shared dialog stays up until UpdateDataHandler receives what
	 * 1, and any exception is only printed.
	 */
	private void requestAgainstData() {
		try {
			mProgressdialog = PublicMethod.creageProgressDialog(this);// 投注数据
			mAgainstDataService.requestJCAgainstData("1","1");
			setBetNoNetView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 投注界面无网络情况下设置
	 */
	private void setBetNoNetView(){
		// With no network, puts a retry overlay over the bet list. Tapping it re-requests the data
		// and removes the overlay.
		if (!PublicMethod.checkWirelessNetwork(mContext)) {
			final NoNetView noNetView = new NoNetView(mContext);
			final View noNetLayout = noNetView.creatNoNetView(mContext);
			mPullToRefreshView.addView(noNetLayout);
			mExpandableListView.setVisibility(View.GONE);
			noNetView.addNoNetClickListener(new NoNetView.NoNetClickListener() {

				@Override
				public void TouchView() {
					requestAgainstData();
					mPullToRefreshView.removeView(noNetLayout);
				}
			});
		}
	}

	private void initSlidingView() {
		initExpandableListView();// 投注
		initHeMaiView();
		initLiveBrocastView();
		initRecommendView();
		// The add order fixes the page indices: 0 bet, 1 group-buy, 2 live, 3 recommendation. Both
		// pager listeners rely on it.
		mSlidingListViews = new ArrayList<View>();
		mSlidingListViews.add(mPullToRefreshView);// 投注
		mSlidingListViews.add(mHeMaiListView);// 合买
		mSlidingListViews.add(LiveBroadcastView);// 直播
		mSlidingListViews.add(mRecommendView);// 推荐
		mSlidingView = new SlidingView(mContext, mTitleGroups, mSlidingListViews, mMainLayout, Gravity.CENTER, getResources().getColor(
				R.color.red));
		setViewPagerListener();
		mSlidingView.setTabHeight(40);
		mSlidingView.setMainViewBg(R.color.grey_more);
		// The tab cursor is a quarter of the display width, one slot for each of the four titles.
		mSlidingView.resetCorsorViewValue(PublicMethod.getDisplayWidth(this) / 4, 0, R.drawable.buy_jczq_title_corsor, 10);
		mTitleText.setText("胜平负(过关)");
	}
	
	/**
	 * 初始化推荐界面
	 */
	private void initRecommendView() {
		mRecommendView = mInflater.inflate(R.layout.buy_jc_zq_recommend_layout, null);
		mNoRecommendDataLayout = mRecommendView.findViewById(R.id.noRecommendDataLayout);
		mRecommendListView = (PullRefreshLoadListView) mRecommendView.findViewById(R.id.jc_zq_recomment_list);
		mRecommendListAdapter = new JcRecommendListAdapter(this);
		mRecommendListView.setPullLoadEnable(true);
		mRecommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// List positions include the pull header, so header rows are subtracted to get the
				// adapter index.
				int index = position-mRecommendListView.getHeaderViewsCount();
				Intent intent = new Intent();
				intent.putExtra("jc_news_detail_flag", "Recommend");
				intent.putExtra("news", (JCNewsBean) mRecommendListAdapter.getItem(index));
				intent.setClass(ZqMainActivity.this, JcNewsDetailsActivity.class);
				startActivityForResult(intent, TURN_JCNEWSDETAILS);
			}
		});
		mRecommendListView.setXListViewListener(new PullRefreshLoadListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				// Refresh reloads from page 0 with as many rows as the list now reports, with a
				// floor of 10. For example, a count of 25 sends "25", and a count of 7 sends "10".
				if (mRecommendListView.getCount() > 10) {
					
					mNewsMaxresult = Integer.toString(mRecommendListView.getCount());
				} else {
					mNewsMaxresult = "10";
				}
				netWorkGetNewsList(REFRESH_NEWS_CODE);// 刷新
				mRecommendListAdapter.notifyDataSetChanged();
				
			}
			
			@Override
			public void onLoadMore() {
				// The page index is clamped to mNewsTotalPage - 1. With 3 total pages and index 2,
				// the next call makes 3, is set back to 2, stops the spinner and shows the
				// last-page toast without a request.
				mNewsPageindex++;
				if (mNewsPageindex > mNewsTotalPage - 1) {
					mNewsPageindex = mNewsTotalPage - 1;
					onRecommendListLoaded();
					showToast(getString(R.string.usercenter_hasgonelast));
				} else {
					mNewsMaxresult = "10";
					netWorkGetNewsList(GET_NEWS_CODE);// 加载更多
					mRecommendListAdapter.notifyDataSetChanged();

				}
			}
		});
		mRecommendListView.setAdapter(mRecommendListAdapter);
	}
	
	/**
	 * A refresh always asks for page 0, and load more asks for mNewsPageindex. The type is echoed
	 * back as the message what, which decides whether the handler replaces or appends data.
	 */
	private void netWorkGetNewsList(int type) {
		this.mProgressdialog = PublicMethod.creageProgressDialog(this);
		String event = "";
		mAgainstDataService.getRecommendNewsList(type, type == REFRESH_NEWS_CODE ? 0 : mNewsPageindex,
				mNewsMaxresult, event);
	}
	
	private void showToast(String msg) {
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	/**
	 * Stops both the pull-to-refresh and load-more spinners and stamps the current time as the
	 * refresh time.
	 */
	private void onRecommendListLoaded() {
		mRecommendListView.stopRefresh();
		mRecommendListView.stopLoadMore();
		// 改变更新时间
		mRecommendListView.setRefreshTime(PublicMethod.dateToStrLong(new Date(System.currentTimeMillis())));
	}
	
	/**
	 * 初始化投注界面
	 */
	private void initExpandableListView() {
		// Inflates the bet page. A pull on its header reloads the match data through
		// requestAgainstData.
		mPullToRefreshView = (PullToRefreshView) mInflater.inflate(R.layout.buy_jczq_bet_layout, null);
		mExpandableListView = (ExpandableListView) mPullToRefreshView.findViewById(R.id.buy_ruyi_guess_group_list);
		noBetDataLayout = (RelativeLayout) mPullToRefreshView.findViewById(R.id.noBetDataLayout);
		mPullToRefreshView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {

			@Override
			public void onHeaderRefresh(PullToRefreshView view) {
				UMengUtils.onEvent(mContext, "gesture_pull_jc_fb_bet_refresh");
				requestAgainstData();
			}
		});
		// A blank footer whose height comes from PublicMethod.getPxInt(50) is added below the
		// match rows.
		TextView footer = new TextView(mContext);
		footer.setHeight(PublicMethod.getPxInt(50, mContext));
		mExpandableListView.addFooterView(footer);
		mPullToRefreshView.onHeaderRefreshComplete();
	}

	/**
	 * Called by the handler after bet data arrives, whatever the outcome. It stops the header
	 * spinner and shows the update time.
	 */
	private void onLoaded() {
		mPullToRefreshView.onHeaderRefreshComplete();
		mPullToRefreshView.setLastUpdated(new Date().toLocaleString());
	}
	
	/**
	 * 初始化合买界面
	 */
	private void initHeMaiView() {
		// The group-buy list reports refresh and load more to this activity's onRefresh and
		// onLoadMore.
		mHeMaiListView = mInflater.inflate(R.layout.buy_jczq_hemai_layout, null);
		joinListView = (PullRefreshLoadListView) mHeMaiListView.findViewById(R.id.joinListView);
		noHeMaiDataLayout = (LinearLayout) mHeMaiListView.findViewById(R.id.noHeMaiDataLayout);
		joinListView.setXListViewListener(this);
		joinListView.setPullLoadEnable(true);
		initItemClick();
	}
	
	/**
	 * 初始化直播界面
	 */
	private void initLiveBrocastView() {
		LiveBroadcastView = mInflater.inflate(R.layout.buy_jczq_live_brocast_layout, null);
		mTabHost = (TabHost) LiveBroadcastView.findViewById(R.id.zQTabHost);
		// Intent-based tab content needs a TabHost set up with the group's LocalActivityManager.
		// The first three tabs host ZqScoreActivity and the fourth hosts ZqAttentionActivity.
		mTabHost.setup(this.getLocalActivityManager());
		
		Vector<View> indicatorTab = new Vector<View>();
		Vector<TabHost.TabSpec> tabSpec = new Vector<TabHost.TabSpec>();
		String[] titleText = new String[] { "未开赛","直播中", "已完场","我的关注"};
		String[] mSubTabTagArray = new String[] {
				"first", "second", "third", "fourth"};
		
		for (int i = 0; i < 4; i++) {	
			indicatorTab.add(mInflater.inflate(
					R.layout.layout_nav_item, null));
			indicatorTab.get(i).findViewById(R.id.buttontype).setBackgroundResource(R.drawable.zq_play_method_selector_button_normal);
			indicatorTab.get(i).findViewById(R.id.zqTopImageView).setVisibility(View.VISIBLE);
			((TextView)indicatorTab.get(i).findViewById(R.id.layout_nav_icon_title)).setText(titleText[i]);
			if(i==3){
				tabSpec.add(mTabHost.newTabSpec(mSubTabTagArray[i])
						.setIndicator(indicatorTab.get(i))						
						.setContent(new Intent(this,ZqAttentionActivity.class)));
				mTabHost.addTab(tabSpec.get(i));
				
			}else{
				tabSpec.add(mTabHost.newTabSpec(mSubTabTagArray[i])
						.setIndicator(indicatorTab.get(i))					
						.setContent(new Intent(this,ZqScoreActivity.class)));
				mTabHost.addTab(tabSpec.get(i));
			}
		}
		setTabHoseClickListener(mSubTabTagArray, indicatorTab);
		mTabHost.setCurrentTab(0);
		int tempIndex = 0;		
		// Tab 0 is highlighted here by hand to match the selected state the change listener would
		// otherwise apply.
		indicatorTab.get(tempIndex).findViewById(R.id.zqTopImageView).setBackgroundColor(Color.rgb(255, 98, 39));
		((TextView)indicatorTab.get(tempIndex).findViewById(R.id.layout_nav_icon_title)).setTextColor(Color.rgb(255, 98, 39));
	}

	/**
	 * 直播界面Tab切换事件
	 * @param mSubTabTagArray
	 * @param indicatorTab
	 */
	private void setTabHoseClickListener(final String[] mSubTabTagArray, final Vector<View> indicatorTab) {
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Each tab change shows the shared dialog. It is closed when the score reply
				// reaches the handler as LIVE_CODE.
				mProgressdialog = PublicMethod.creageProgressDialog(ZqMainActivity.this);
				// Matches the tag to its position. The chosen tab is drawn orange and the others
				// grey with black text.
				for (int i = 0; i < mSubTabTagArray.length; i++) {
					if (tabId.equals(mSubTabTagArray[i])) {
						index = i;
						indicatorTab.get(i).findViewById(R.id.zqTopImageView).setBackgroundColor(Color.rgb(255, 98, 39));
						((TextView)indicatorTab.get(i).findViewById(R.id.layout_nav_icon_title)).setTextColor(Color.rgb(255, 98, 39));
						
					} else {
						indicatorTab.get(i).findViewById(R.id.zqTopImageView).setBackgroundColor(Color.rgb(212, 209, 204));
						((TextView)indicatorTab.get(i).findViewById(R.id.layout_nav_icon_title)).setTextColor(Color.BLACK);
					}
				}
				// Only the in-play tab (1) registers for the 60-second countdown. Any other tab
				// sets isRun false and unregisters, so ticks stop off that tab.
				if (index == 1) {
					jcCurrentScoreService.addListener(ZqMainActivity.this);
					jcCurrentScoreService.setDownCountTime(60);
				}else{
					jcCurrentScoreService.isRun = false;
					jcCurrentScoreService.removeListener(ZqMainActivity.this);
				}
				UMengUtils.onEvent(mContext, "tap_jc_fb_live", index+"");
				// 请求网络获取数据
				switch (index) {
				case 0:// 未开赛
					mAgainstDataService.requestJcCurrentScoreNet("1");
					break;
				case 1:// 直播中
					mAgainstDataService.requestJcCurrentScoreNet("2");
					break;
				case 2:// 已完场
					mAgainstDataService.requestJcCurrentScoreNet("3");
					break;
				case 3:// 我的关注
					shellRw = new RWSharedPreferences(ZqMainActivity.this, "zqTrack");
					String events = shellRw.getStringValue("event");
					mAgainstDataService.requestJcCurrentScoreGuanZhu(events);
					
					break;
				default:
					break;
				}
			}
		});
	}

	private void setOnClickForView() {
		mTitleLayout.setOnClickListener(this);
		mBackIcon.setOnClickListener(this);
		mBackbtn_Holder.setOnClickListener(this);
		mPlaySelectIcon.setOnClickListener(this);
		mPlayIntroductionIcon.setOnClickListener(this);
		mDeleteTeam.setOnClickListener(this);
		mZigouBtn.setOnClickListener(this);
		mHemaiBtn.setOnClickListener(this);
		// Consumes every touch on the bottom bar, so taps on its blank area do not reach the list
		// behind it.
		mBottomLayout.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
	}

	/**
	 * Two listeners are used: one for swipes and one for programmatic page changes. Only the swipe
	 * path also requests a recommendation refresh on page 3.
	 */
	private void setViewPagerListener() {
		mSlidingView.addSlidingViewPageChangeListener(new SlidingView.SlidingViewPageChangeListener() {

			@Override
			public void SlidingViewPageChange(int index) {
				switch (index) {
				case 0:
					setBet();
					break;
				case 1:
					setHeMaiMessage();
					break;
				case 2:
					setLiveBroadcast();
					break;
				case 3:
					setRecommendation();
					//请求数据
					netWorkGetNewsList(REFRESH_NEWS_CODE);//刷新
					mRecommendListAdapter.notifyDataSetChanged();
					break;

				default:
					break;
				}
				setLayoutShowState(index);
			}
		});
		mSlidingView.addSlidingViewSetCurrentItemListener(new SlidingView.SlidingViewSetCurrentItemListener() {

			@Override
			public void SlidingViewSetCurrentItem(int index) {
				switch (index) {
				case 0:
					setBet();
					break;
				case 1:
					setHeMaiMessage();
					break;
				case 2:
					setLiveBroadcast();
					break;
				case 3:
					setRecommendation();
					break;
				default:
					break;
				}
				setLayoutShowState(index);
			}
		});
	}
	
	/**
	 * Restores the remembered bet-page title and shows the dropdown sign, since page 0 has a play
	 * popup.
	 */
	private void setBet() {
		windowIndex = 0;
		mTitleText.setText(titleTemp[windowIndex]);//"胜平负（过关）"
		mTitleSign.setVisibility(View.VISIBLE);
	}

	
	/**
	 * Only the first visit requests tab 0 data ("1"). Later visits keep what the live tabs already
	 * loaded.
	 */
	private void setLiveBroadcast() {
		windowIndex = 2;
		mTitleText.setText("即时比分");
		mTitleSign.setVisibility(View.GONE);
		if (isLiveBrocast) {
			isLiveBrocast = false;
			mProgressdialog = PublicMethod.creageProgressDialog(this);
			mAgainstDataService.requestJcCurrentScoreNet(1 + "");
		}
	}
	private void setRecommendation() {
		windowIndex = 3;
		mTitleText.setText("竞彩推荐");
		mTitleSign.setVisibility(View.GONE);
	}


	/**
	 * Loads all plans ("JC_Z") only when the list is empty and no automatic load has run yet. The
	 * bottom bar is always hidden on this page.
	 */
	private void setHeMaiMessage() {
		windowIndex = 1;
		mTitleText.setText(titleTemp[windowIndex]);//"全部合买"
		if (listdata == null || listdata.size() == 0) {
			if (isNeedHemai) {
				isNeedHemai = false;
				lotNo = "JC_Z";
				initHeMaiMessage();
			}
		}
		mBottomLayout.setVisibility(View.GONE);
		mTitleSign.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK. After the filter screen (1005), the current play is rebuilt
		// only if at least one league is selected.
		if (resultCode == -1) {
			if (requestCode == 1005) {
				if(JCEventFilterActivity.FILTRATELEAGUE.size()>0) {
					playSwitch(mPalyIndex);
				}
			}
			if(requestCode == TURN_JCNEWSDETAILS){
				mSlidingView.setViewPageIndex(0);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
		
		
	}
	
	//获取联赛
	public String getLeagueString() {
		List<List<JCAgainstDataBean>> l;
		if(mIsDanguan) {
			l = mDanGuanList;
		}else {
			l = mGuoGuanList;
		}
		
		StringBuilder sb = new StringBuilder();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		for(List<JCAgainstDataBean> lb:l) {
			for(JCAgainstDataBean b:lb) {
				boolean isShowItemLine1Data = b.isShowData(mPalyIndex , 0);
				boolean isShowItemLine2Data = b.isShowData(mPalyIndex , 1);
				if(isShowItemLine1Data||isShowItemLine2Data){
					if(!map.containsKey(b.getLeague())) {
						map.put(b.getLeague(), 1);
						Log.d("zzz",b.getLeague());
					}
				}
			}
		}
		Set<String> ks = map.keySet();
		Iterator<String> iks = ks.iterator();
		if(iks.hasNext())
			sb.append(iks.next());
		while(iks.hasNext()) {
			sb.append(";").append(iks.next());
		}
		return sb.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_jc_delete_team_icon:
			// 清除所有已选比赛
			UMengUtils.onEvent(mContext, "click_jc_fb_clear");
			createDeleteTeamDialog();
			break;
		case R.id.buy_jc_hemai_btn:// 合买
			
			// Both the group-buy and the bet buttons refuse more than ten selected matches, before
			// checking the minimum.
			if (!checkTeamNumOverTen()) {
				UMengUtils.onEvent(mContext, "click_jc_fb_union");
				turnHeMai();
			}
			break;
		case R.id.buy_jc_zigou_btn:// 下注
			
			if (!checkTeamNumOverTen()) {
				UMengUtils.onEvent(mContext, "click_jc_fb_bet");
				turnOldersDetail();
			}
			break;
		case R.id.buy_jczq_backbtn_bg:
		case R.id.buy_jczq_titlebar_back_icon:// 返回
			// Away from the bet page, back returns to page 0. On page 0, or when segmentType is 2,
			// it finishes the activity.
			if(windowIndex!=0&&segmentType!=2){
				mSlidingView.setViewPageIndex(0);
			}else{
				finish();
			}
			break;
		case R.id.buy_jczq_title_layout:// 标题（单关，全部合买，比分直播, 竞彩推荐）
			// The play popup only makes sense on the bet and group-buy pages, which are
			// windowIndex 0 and 1.
			if(windowIndex!=2&&windowIndex!=3){
				UMengUtils.onEvent(mContext, "click_jc_fb_title_select");
				initPopWindow();
			}
			break;
		case R.id.buy_jczq_play_select_icon:// 赛事筛选
			UMengUtils.onEvent(mContext, "click_jc_fb_title_filter");
			Intent intent = new Intent(mContext,JCEventFilterActivity.class);
			// The result returns to onActivityResult with request code 1005.
			intent.putExtra("leagues", getLeagueString());
			startActivityForResult(intent, 1005);
			
			
			break;
		case R.id.buy_jczq_play_introduction_icon:// 玩法说明
			UMengUtils.onEvent(mContext, "click_jc_fb_title_more");
			DropDownListWindow dropDownListWindow = DropDownListWindow.getInstance();
			dropDownListWindow.creatScreenPopuWindow(mContext, mPlayIntroductionIcon,"JC_Z");
			break;
		}
	}

	/**
	 * Shows a message and returns true when more than ten matches are selected. The adapter for
	 * mPalyIndex must already exist.
	 */
	private boolean checkTeamNumOverTen() {
		boolean flag = false;
		if (mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList().size() > 10) {
			PublicMethod.showMessage(mContext, "您最多可以选择10场比赛进行投注！");
			flag = true;
		}
		return flag;
	}

	private void turnHeMai() {
		try {
			// Pass plays need at least two matches, while single plays accept one. For example,
			// one match on play 0 shows the toast, but on play 4 it proceeds.
			if (mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList().size() <= 1 && !mIsDanguan) {
				Toast.makeText(mContext, "请至少选择两场比赛！", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent();
				intent.setClass(this, HeMaiOrderActivity.class);
				setIntentValue(intent);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void turnOldersDetail() {
		try {
			if (mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList().size() <= 1 && !mIsDanguan) {
				Toast.makeText(mContext, "请至少选择两场比赛！", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(mContext, JCOldersActivity.class);
				setIntentValue(intent);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The selected matches go to the injected JCAddViewMiss, and the intent carries only flags.
	 * The dan option comes from the adapter only for plays 0 and 4 and is true for the rest.
	 */
	private void setIntentValue(Intent intent) {
		try {
			if (mZqExpandableAdapter[mPalyIndex] != null) {
				mJCAddViewMiss.setList(getNewSelectedTeamList());
				boolean isShowDan = true;
				if(mPalyIndex == 0||mPalyIndex == 4) {
					isShowDan = mZqExpandableAdapter[mPalyIndex].isShowDan();
				}else {
					isShowDan = true;
				}
				int teamNum = mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList().size();
				int maxTeam = mZqExpandableAdapter[mPalyIndex].getMaxTeam();
				intent.putExtra("jc_play_is_show_dan", isShowDan);
				// The team count is capped at the adapter's maximum. For example, 8 selected with
				// a maximum of 6 sends 6.
				intent.putExtra("jc_play_max_team_flag", teamNum>maxTeam ? maxTeam : teamNum);
				intent.putExtra("jc_play_index", mPalyIndex);
				intent.putExtra("jc_play_lotno", mLotnoArray[mPalyIndex]);
				
				intent.putExtra("jc_play_is_dan_guan", mIsDanguan);
				intent.putExtra("jc_play_bf_dan_guan", bBfDanguan);
				intent.putExtra("jc_play_play_name", mTitleText.getText().toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes, in place, the matches whose selectedStateMap is empty from the list that
	 * getJCAgainstDataList returns, then returns that same list.
	 */
	private List<JCAgainstDataBean> getNewSelectedTeamList() {
		List<JCAgainstDataBean> list = mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList();
		Iterator<JCAgainstDataBean> iterator = list.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().selectedStateMap.size() == 0) {
				iterator.remove();
			}
		}
		return list;
	}

	private void initPopWindow() {
		changeWindow = PalyMethodChangeWindow.getInstance();
		// The popup is a shared singleton, so setItemId runs only on this activity's first
		// opening.
		if(isFirst){//判断是否第一次，初始化，之后都不再初始化
			isFirst = false;
			changeWindow.setItemId();
		}
		changeWindow.creatPopuWindow(getApplicationContext(), mTitleLayout,windowIndex);
		((ImageView)mTitleLayout.findViewById(R.id.buy_jczq_titlebar_title_sign)).setImageResource(R.drawable.top_title_up);
		mTitleText.setText(changeWindow.setPlayMethodText());
		changeWindow.addElevenSelectFiveTopViewClickListener(new PalyMethodChangeWindow.ZqTopViewClickListener() {

			@Override
			public void TouchPlayMethod(int position, String text) {
				mTitleText.setText(text);
				UMengUtils.onEvent(mContext, "click_jc_fb_title", text);
				// Any choice resets group-buy paging to the first page. On the bet page the
				// position is the play index. On the group-buy page, 8 and -1 are special, and
				// other positions index heMaiSearch.
				pageIndex = 0;
				if (windowIndex == 0) {
					playSwitch(position);
					titleTemp[windowIndex] = text;
				} else {
					titleTemp[windowIndex] = text;
					if(position ==8){
						lotNo = "J00011";
						playFlag = 2;
					}else if(position == -1){
						lotNo = "JC_Z";
						playFlag = 0;
					}else{
						lotNo = heMaiSearch[position];
						playFlag = 2;
					}
					initHeMaiMessage();
				}
			}
		});
	}

	private void playSwitch(int index) {
		try {
			// Must run before mPalyIndex changes, because clearSelectedTeam clears the outgoing
			// play's selection.
			clearSelectedTeam();
			mPalyIndex = index;
			// Each case sets the single and score-single flags, then builds a fresh adapter when
			// its source list has data. Plays 4 to 7 read mDanGuanList and the others read
			// mGuoGuanList.
			switch (index) {
			case 0:// 胜平负_过关
				mIsDanguan = false;
				bBfDanguan = false;
				if (!isEmpty(mGuoGuanList)) mZqExpandableAdapter[index] = new JcZqSpfExpandableListAdapter(mContext, mGuoGuanList, "J00001", index);
				break;
			case 1:// 进球数_过关
				mIsDanguan = false;
				bBfDanguan = false;
				if (!isEmpty(mGuoGuanList)) mZqExpandableAdapter[index] = new JcZqJqsExpandableListAdapter(mContext, mGuoGuanList, "J00003", index);
				break;
			case 2:// 比分_过关
				mIsDanguan = false;
				bBfDanguan = false;
				if (!isEmpty(mGuoGuanList)) mZqExpandableAdapter[index] = new JcZqBfExpandableListAdapter(mContext, mGuoGuanList, "J00002", index);
				break;
			case 3:// 半全场_过关
				mIsDanguan = false;
				bBfDanguan = false;
				if (!isEmpty(mGuoGuanList))mZqExpandableAdapter[index] = new JcZqBqcExpandableListAdapter(mContext, mGuoGuanList, "J00004", index);
				break;
			case 4:// 胜平负_单关
				mIsDanguan = true;
				bBfDanguan = false;
				if (!isEmpty(mDanGuanList))  mZqExpandableAdapter[index] = new JcZqSpfExpandableListAdapter(mContext, mDanGuanList, "J00001", index);
				break;
			case 5:// 进球数_单关
				mIsDanguan = true;
				bBfDanguan = false;
				if (!isEmpty(mDanGuanList))  mZqExpandableAdapter[index] = new JcZqJqsExpandableListAdapter(mContext, mDanGuanList, "J00003", index);
				break;
			case 6:// 比分_单关
				mIsDanguan = true;
				bBfDanguan = true;
				if (!isEmpty(mDanGuanList))  mZqExpandableAdapter[index] = new JcZqCommonExpandableListAdapter(mContext, mDanGuanList, "J00002", index);
				break;
			case 7:// 半全场_单关
				mIsDanguan = true;
				bBfDanguan = false;
				if (!isEmpty(mDanGuanList)) mZqExpandableAdapter[index] = new JcZqBqcExpandableListAdapter(mContext, mDanGuanList, "J00004", index);
				break;
			case 8://hhgg
				mIsDanguan = false;
				bBfDanguan = false;
				if (!isEmpty(mGuoGuanList)) mZqExpandableAdapter[index] = new JcZqHunExpandableListAdapter(mContext, mGuoGuanList, "J00011", index);
				break;
			}
			// When the slot is still null the list view is left unchanged. Collapsing and then
			// expanding group 0 makes the first group open on the new adapter.
			if(mZqExpandableAdapter[index] != null){
				filtrateLeagueList();
				mExpandableListView.setAdapter(mZqExpandableAdapter[index]);
				mExpandableListView.collapseGroup(0);
				mExpandableListView.expandGroup(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 筛选联赛列表 */
	private void filtrateLeagueList() {
		// 默认选中联赛加到被筛选联赛列表中
		if (!TextUtils.isEmpty(defaultSelectedJcLeagues) && JcLeagues.contains(defaultSelectedJcLeagues)) {
			JCEventFilterActivity.FILTRATELEAGUE.add(defaultSelectedJcLeagues);
		}
		if (JCEventFilterActivity.FILTRATELEAGUE.size() != 0) {
			List<List<JCAgainstDataBean>> list = getFiltrateLeagueList(mIsDanguan ? mDanGuanList : mGuoGuanList);
			mZqExpandableAdapter[mPalyIndex].setList(list);
			mZqExpandableAdapter[mPalyIndex].notifyDataSetChanged();
		}
	}

	/** 获取筛选后球队列表 */
	private List<List<JCAgainstDataBean>> getFiltrateLeagueList(List<List<JCAgainstDataBean>> list) {
		List<List<JCAgainstDataBean>> filtrateList = new ArrayList<List<JCAgainstDataBean>>();
		for (List<JCAgainstDataBean> groupList : list) {
			List<JCAgainstDataBean> tempList = new ArrayList<JCAgainstDataBean>();
			for (JCAgainstDataBean bean : groupList) {
				for (String filtrate : JCEventFilterActivity.FILTRATELEAGUE) {
					if (!TextUtils.isEmpty(filtrate) && filtrate.equals(bean.getLeague())) {
						tempList.add(bean);
					}
				}
			}
			if (tempList.size() > 0) {
				filtrateList.add(tempList);
			}
		}
		// 默认选中联赛筛选后没有数据,则清空筛选条件重新筛选
		if (!TextUtils.isEmpty(defaultSelectedJcLeagues) && JcLeagues.contains(defaultSelectedJcLeagues)) {
			if (filtrateList.size() == 0) {
				defaultSelectedJcLeagues = "";
				JCEventFilterActivity.FILTRATELEAGUE.clear();
				filtrateLeagueList();
				Ln.e("假如筛选后没有数据,重新筛选,");
				return list;
			} else {
				JCEventFilterActivity.FILTRATELEAGUE.add(defaultSelectedJcLeagues);
			}
		}
		return filtrateList;
	}

	private boolean isEmpty(List<List<JCAgainstDataBean>> list) {
		return list == null || list.size() == 0 ? true : false;
	}
	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (mZqExpandableAdapter[mPalyIndex] != null) {
				mZqExpandableAdapter[mPalyIndex].notifyDataSetChanged();
				if(mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList()!=null)
					setTeamNum(mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList().size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resets each selected match's options, then empties the selection list and hides the bar
	 * through setTeamNum(0). An empty or missing selection is left alone.
	 */
	private void clearSelectedTeam() {
		try {
			if (mZqExpandableAdapter[mPalyIndex] != null) {
				List<JCAgainstDataBean> list = mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList();
				if (list != null && list.size() > 0) {
					for (JCAgainstDataBean bean : list) {
						bean.clearSelectedState();
					}
					list.clear();
					mZqExpandableAdapter[mPalyIndex].notifyDataSetChanged();
					setTeamNum(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpdateAgainstData(List<List<JCAgainstDataBean>> list, ReturnBean returnBean) {
		Message message = mUpdateDataHandler.obtainMessage();
		message.obj = list;
		Bundle data = new Bundle();
		data.putParcelable(RETURN_BEAN, returnBean);
		message.setData(data);
		message.what = 1;
		mUpdateDataHandler.sendMessage(message);
	}

	
	private void setAgainstData(Message msg){
		try {
		String errorCode = "";					
			ReturnBean returnBean = msg.getData().getParcelable(RETURN_BEAN);
			errorCode = returnBean.getError_code();
			// Stored before the code check, so the league string used to validate the default
			// league always reflects the latest reply.
			JcLeagues = returnBean.getLeagues();
			
			// "0000" clears the old selection and loads the list. "0047" shows the no-bet layout.
			// Any other code shows the server message. A null ReturnBean throws and is only
			// printed.
			if ("0000".equals(errorCode)) {
				clearSelectedTeam();
				List<List<JCAgainstDataBean>> list = (List<List<JCAgainstDataBean>>) msg.obj;
				if (list != null && list.size() != 0) {
					refreshData(list);
					
				} else {
					
					if(mNewsPageindex ==0){
						PublicMethod.toast(mContext, "暂时没有比赛~~");
					}else{
						PublicMethod.toast(mContext, "暂时没有更多的比赛啦~~");
					}
				}
			}else if("0047".equals(errorCode)){//没有球队
				noBetDataLayout.setVisibility(View.VISIBLE);
				mExpandableListView.setVisibility(View.GONE);
			} else {
				PublicMethod.showMessage(mContext, returnBean.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Replaces the pass list contents and points the single list at the same object. The first
	 * load builds the adapter. Later loads call deleteMatch and notify instead. The guide is
	 * offered only if the bet page is showing.
	 */
	private void refreshData(List<List<JCAgainstDataBean>> list){
		mGuoGuanList.clear();
		mGuoGuanList.addAll(list);
		mDanGuanList = mGuoGuanList;
		if (mZqExpandableAdapter[mPalyIndex] == null) {
			playSwitch(mPalyIndex);
		}else {
			mZqExpandableAdapter[mPalyIndex].deleteMatch();
			mZqExpandableAdapter[mPalyIndex].notifyDataSetChanged();
		}
		if(mSlidingView.getViewPagerCurrentItem() == 0) {
			initYinDao();
		}
	}

	/**
	 * For example, 1 match on a pass play asks for two, 1 on a single play says one is enough, 11
	 * says the maximum is 10, and 0 or 5 shows the plain count. The bar is then updated.
	 */
	public void setTeamNum(int count) {
		if (!mIsDanguan && count == 1){
			mSelectedTeam.setText("请至少选择两场比赛");
		}
		else if (mIsDanguan && count == 1){
			mSelectedTeam.setText("选择一场比赛即可投注");
		}
		else if (count > 10) {
			mSelectedTeam.setText("最多选择10场比赛");
		}
		else{
			mSelectedTeam.setText("已选择" + count + "场比赛");
		}
		setBottomLayoutShowState(count);
	}

	/**
	 * Only page 0 shows the filter icon and a bottom bar driven by the current selection. The
	 * other pages hide both the bar and the delete icon.
	 */
	private void setLayoutShowState(int index) {
		try {
			if (index == 0) {
				mPlaySelectIcon.setVisibility(View.VISIBLE);
				if(mZqExpandableAdapter[mPalyIndex] != null){
					setBottomLayoutShowState(mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList().size());
				}
			} else {
				mPlaySelectIcon.setVisibility(View.GONE);
				mDeleteTeam.setVisibility(View.GONE);
				mBottomLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setBottomLayoutShowState(int count) {
		// Slides the bar in only when it is hidden and the bet page is showing. Otherwise the
		// slide-out runs, and the bar becomes GONE when the animation ends.
		if (count > 0&&windowIndex ==0) {
			if (mBottomLayout.getVisibility() == View.GONE) {
				mBottomLayout.setVisibility(View.VISIBLE);
				setViewAnimation(mBottomLayout, R.anim.push_bottom_in, View.VISIBLE);
			}
		} else {
			setViewAnimation(mBottomLayout, R.anim.push_bottom_out, View.GONE);
		}
		// The delete icon follows the same in and out rule, but animates out only when it is
		// currently visible.
		if (isShowDeleteIcon()&&windowIndex ==0) {
			if (mDeleteTeam.getVisibility() == View.GONE) {
				mDeleteTeam.setVisibility(View.VISIBLE);
				setViewAnimation(mDeleteTeam, R.anim.push_bottom_in, View.VISIBLE);
			}
		} else {
			if (mDeleteTeam.getVisibility() == View.VISIBLE)
				setViewAnimation(mDeleteTeam, R.anim.push_bottom_out, View.GONE);
		}
	}

	/**
	 * Totals the chosen options across selected matches and stops once the total passes 1. For
	 * example, one match with two options returns true, and a single option returns false.
	 */
	private boolean isShowDeleteIcon() {
		boolean flag = false;
		int selectedNum = 0;
		List<JCAgainstDataBean> selectedList = mZqExpandableAdapter[mPalyIndex].getJCAgainstDataList();
		for (JCAgainstDataBean info : selectedList) {
			selectedNum += info.selectedStateMap.size();
			if (selectedNum > 1) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	private void setViewAnimation(View view, int animId, int state) {
		// The final visibility is applied in AnimationCallback at animation end, so the view stays
		// drawn while it slides out.
		Animation inAnimation = AnimationUtils.loadAnimation(this, animId);
		inAnimation.setAnimationListener(new AnimationCallback(view, state));
		view.setAnimation(inAnimation);
		view.startAnimation(inAnimation);
	}

	/**
	 * Holds the target view and its end state. It sets the visibility only in onAnimationEnd.
	 */
	class AnimationCallback implements Animation.AnimationListener {

		private int mState;
		private View mView;

		public AnimationCallback(View view, int state) {
			this.mState = state;
			this.mView = view;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			mView.setVisibility(mState);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationStart(Animation animation) {

		}

	}

	public void createDeleteTeamDialog() {

		final Dialog mDialog = new AlertDialog.Builder(this).create();

		final View view = LayoutInflater.from(this).inflate(R.layout.buy_jc_delete_team_dialog, null);

		// The view with id buy_ruyiguess_cancel_btn confirms clearing, and
		// buy_ruyiguess_pop_share_btn only dismisses.
		Button cancelBtn = (Button) view.findViewById(R.id.buy_ruyiguess_pop_share_btn);
		Button okBtn = (Button) view.findViewById(R.id.buy_ruyiguess_cancel_btn);
		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_clear_sure");
				clearSelectedTeam();
				mDialog.dismiss();
			}

		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "click_jc_fb_clear_cancel");
				mDialog.dismiss();
			}
		});
		mDialog.show();
		// Set after show(), because the AlertDialog installs its own layout when first shown and
		// would replace a view set earlier.
		mDialog.getWindow().setContentView(view);

	}

	@Override
	public void onDestroy() {
		// Unregisters both services and clears the static league filter so a later instance starts
		// unfiltered.
		super.onDestroy();
		mAgainstDataService.removeListener(this);
		jcCurrentScoreService.removeListener(this);
		JCEventFilterActivity.FILTRATELEAGUE.clear();
	}

	/**
	 * 初始化合买数据
	 */
	private void initHeMaiMessage() {
		// The query runs on a new background thread, and its result comes back to the handler as
		// what 2 or 3.
		mProgressdialog = PublicMethod.creageProgressDialog(this);
		Thread t = new Thread(new Runnable() {
			public void run() {
				netting("progress", "desc");
			}
		});
		t.start();
	}

	private void netting(String orderBy, String orderDir) {
		try {
			// Requests ten plans for lotNo at pageIndex, sorted by progress descending. "0000"
			// posts what 2, and every other code posts what 3 with the raw result. An exception
			// posts nothing.
			String result = QueryJoinInfoInterface.queryLotJoinInfo(lotNo, "", orderBy, orderDir, pageIndex + "", "10");
			Message message = mUpdateDataHandler.obtainMessage();
			String error_code = JsonUtils.readjsonString("error_code", result);
			if ("0000".equals(error_code)) {
				message.obj = result;
				message.what = 2;
				mUpdateDataHandler.sendMessage(message);
			} else if ("0047".equals(error_code)) {

				message.obj = result;
				message.what = 3;
				mUpdateDataHandler.sendMessage(message);
			} else {
				message.obj = result;
				message.what = 3;
				mUpdateDataHandler.sendMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 合买数据处理
	 */
	private void setValue(JSONObject json) {
		try {
			// Reads totalPage as the load-more limit, then merges the plans into listdata through
			// PublicMethod.setValue. The handler has already cleared listdata unless this is a
			// load more.
			pageAllIndex = Integer.parseInt(json.getString("totalPage"));
			listdata = PublicMethod.setValue(json, listdata);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private void initItemClick() {
		AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listdata.size() != 0) {
					// Position 0 is the pull header, so plan i is at position i + 1.
					HeMaiInfoBean info = listdata.get(position - 1);
					// A plan counts as full when its amount string equals its total amount string.
					// Full plans only show a toast.
					if (info.getAtm().equals(info.getAllAtm())) {
						Toast.makeText(ZqMainActivity.this, "该方案已经满员,请您选择其他方案！", Toast.LENGTH_SHORT).show();
					} else {
						Intent intent = new Intent(ZqMainActivity.this, JoinDetailActivity.class);
						intent.putExtra("id", info.getId());
						intent.putExtra("Lotno", info.getLotno());
						intent.putExtra("Issue", info.getBatchCode());
						intent.putExtra("starterUserNo", info.getStarterUserNo());
						intent.putExtra("isNewJcZq", true);// 新竞彩足球的标识
						startActivity(intent);
					}
				}
			}

		};
		joinListView.setOnItemClickListener(clickListener);
	}

	@Override
	public void onRefresh() {
		UMengUtils.onEvent(mContext, "gesture_pull_jc_fb_recommend_refresh");
		// Back to page 0. Because isHeMainAddMore is false, the handler clears listdata and builds
		// a new adapter.
		pageIndex = 0;
		initHeMaiMessage();
	}

	@Override
	public void onLoadMore() {
		isHeMainAddMore = true;
		// For example, with 3 pages and pageIndex 2, the next call makes 3, which fails the check,
		// so it is reset to 2, the spinners stop and "已至尾页" is shown.
		pageIndex++;
		if (pageIndex < pageAllIndex) {
			initHeMaiMessage();
		} else {
			isHeMainAddMore = false;
			onLoad();
			pageIndex = pageAllIndex - 1;
			Toast.makeText(this, "已至尾页", Toast.LENGTH_SHORT).show();
		}
	}

	private void onLoad() {
		joinListView.stopRefresh();
		joinListView.stopLoadMore();
		// 改变更新时间
		joinListView.setRefreshTime(PublicMethod.dateToStrLong(new Date(System.currentTimeMillis())));
	}

	private class UpdateDataHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The shared dialog is closed before dispatch and again in finally, so every message,
			// including unmatched ones, removes it.
			PublicMethod.closeProgressDialog(mProgressdialog);
			try {
				switch (msg.what) {
					case 1:
						setAgainstData(msg);
						onLoaded();
						break;
					case 2://JCZQ
						// An empty or null result is ignored. Otherwise page 0 gets a new adapter
						// and later pages notify the existing one. The list and the empty layout
						// swap on whether listdata has rows.
						if (msg.obj != null && !"".equals(msg.obj)) {
							if(!isHeMainAddMore){
								listdata.clear();
							}
							try {
								JSONObject json = new JSONObject(msg.obj.toString());
								setValue(json);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							if (pageIndex == 0) {
								joinInfoAdapter = new JoinInfoAdapter(ZqMainActivity.this, listdata,playFlag);
								joinListView.setAdapter(joinInfoAdapter);
							} else {
								joinInfoAdapter.notifyDataSetChanged();
							}
							joinListView.setVisibility(listdata.size() > 0 ? View.VISIBLE : View.GONE);
							noHeMaiDataLayout.setVisibility(listdata.size() == 0 ? View.VISIBLE : View.GONE);
							isHeMainAddMore = false;
							onLoad();
						}
						break;
					case 3:
						joinListView.setVisibility(View.GONE);
						noHeMaiDataLayout.setVisibility(View.VISIBLE);
						Toast.makeText(ZqMainActivity.this, "无记录", Toast.LENGTH_SHORT).show();
						break;
					// Load more appends the news page to the adapter.
					case GET_NEWS_CODE:
						PublicMethod.closeProgressDialog(mProgressdialog);
						onRecommendListLoaded();
						mRecommendListAdapter.addData((List<JCNewsBean>)msg.obj);
						break;
					// A refresh replaces the news rows. An empty or null list shows the
					// no-recommendation layout instead.
					case REFRESH_NEWS_CODE:
						
						PublicMethod.closeProgressDialog(mProgressdialog);
						//推荐
						onRecommendListLoaded();
						List<JCNewsBean> list = (List<JCNewsBean>)msg.obj;
						if (list == null || list.size() <= 0) {
							//没有数据
							mRecommendListView.setVisibility(View.GONE);
							mNoRecommendDataLayout.setVisibility(View.VISIBLE);
						} else {
							mRecommendListAdapter.refreshData(list);
							
							mRecommendListView.setVisibility(View.VISIBLE);
							mNoRecommendDataLayout.setVisibility(View.GONE);

						}
						break;
					case REFRESH_NEWS_ERROR_CODE:
						mRecommendListView.setVisibility(View.GONE);
						mNoRecommendDataLayout.setVisibility(View.VISIBLE);
						break;
				// Each countdown tick rearms the 60-second timer and re-requests in-play scores
				// ("2"). The tick time in msg.obj is not read.
				case 4:
					jcCurrentScoreService.setDownCountTime(60);
					mAgainstDataService.requestJcCurrentScoreNet("2");//60s执行一次
					break;

					default:
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				PublicMethod.closeProgressDialog(mProgressdialog);
			}
		}
	}

	@Override
	public void onGetNewsListCallback(List<JCNewsBean> data, int type, int totalPage) {
		Message msg = mUpdateDataHandler.obtainMessage();
		msg.what = type;
		msg.obj =data;
		msg.sendToTarget();
		mNewsTotalPage = totalPage;
	}
	
	@Override
	public void onGetNewsContentCallback(JCNewsBean bean) {
		
	}
	
	@Override
	public void onUpdateCurrentScoreData(List<List<JCCurrentScoreDataBean>> list, String errorCode, String type) {
		Message message = mUpdateDataHandler.obtainMessage();
		message.what = LIVE_CODE;
		mUpdateDataHandler.sendMessage(message);
	}

	@Override
	public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean zqCurrentscoreBean) {
	}

	@Override
	public void onUpdateDownCountTime(long time) {
		Message message = mUpdateDataHandler.obtainMessage();
		message.obj = time;
		message.what = 4;
		mUpdateDataHandler.sendMessage(message);
	}

	@Override
	public void onUpdateTechniqueCountData(ZqTechniqueCountBean ZqTechniqueCountBean, String errorCode) {
	}

	@Override
	public void onUpdateAnalysisData(final JCAgainstDataBean info, final JCAnalysisBean bean,
			final CommonViewHolder.JCZQChildViewHolder holder, final String mLotno) {
		ZqMainActivity.this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				info.analysisInfo = bean;
				PublicMethod.expandAnalysis(mContext, holder, info,mLotno);
				PublicMethod.closeProgressDialog(mProgressdialog);
			}
		});
	}

	@Override
	public void onUpdateCurrentScoreGuanZHu(List<JCCurrentScoreDataBean> list, String errorCode) {
	}

	@Override
	public void errorCallBack(String command, String code, String message, int requestCode) {
		if("-2".equals(code) && String.valueOf(REFRESH_NEWS_CODE).equals(command)) {
			Message msg = mUpdateDataHandler.obtainMessage();
			msg.what = REFRESH_NEWS_ERROR_CODE;
			msg.sendToTarget();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(windowIndex!=0&&segmentType!=2){
				mSlidingView.setViewPageIndex(0);
				flag=true;
			}else{
				flag = super.onKeyDown(keyCode, event);
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

}
