/*
 * Shows the analysis screen for one football match identified by the "event" intent extra: a
 * header with both teams, a home/guest like ratio bar, and four swipeable pages (analysis,
 * European odds, Asian handicap and recommended news). Each page asks JcExplainService or
 * JCService for data, and the services answer through the listener callbacks in this class. Those
 * callbacks only wrap results in a Message, so all view work happens in the two Handlers on the
 * main thread. The schedule bean from the first analysis response fills the header and ratio bar,
 * and the like buttons and news detail links depend on it. Praise state, news paging counters and
 * the progress dialogs are fields shared between these callbacks, handlers and list listeners.
 */
package com.lorlavia.activity.buy.jc.explain.zq;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.guess.view.PullRefreshLoadListView;
import com.lorlavia.activity.buy.jc.explain.zq.adapter.EuropeOrAsiaListAdapter;
import com.lorlavia.activity.buy.jc.explain.zq.adapter.ExplainListAdapter;
import com.lorlavia.adapter.JcRecommendListAdapter;
import com.lorlavia.common.MyActivityManager;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.SlidingView;
import com.lorlavia.component.view.PullToRefreshView;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.IErrorCallBack;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.controller.listerner.JcExplainListener;
import com.lorlavia.controller.service.JCService;
import com.lorlavia.controller.service.JcExplainService;
import com.lorlavia.model.ExplainInfoBean;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * Registered as the listener and error callback of both services, so the service results for this
 * match arrive here.
 */
public class ZqExplainActivity extends RoboActivity implements JcExplainListener,
        JCListener, IErrorCallBack, View.OnClickListener {
    //分析、欧指、亚盘、资讯
    private String[] mTabTitles = {"分析", "欧指", "亚盘", "资讯"};
    //标题
    @InjectView(R.id.lorlavia_titlebar_layout)
    private TitleBar mTitleBar;
    //分析页下拉刷新控件
    private PullToRefreshView mPullView;
    //顶部主客队图标
    @InjectView(R.id.zq_explain_team_left_img)
    private ImageView mImg_left;
    @InjectView(R.id.zq_explain_team_right_img)
    private ImageView mImg_right;
    //主客队名
    @InjectView(R.id.zq_explain_team_left_name)
    private TextView mName_left;
    @InjectView(R.id.zq_explain_team_right_name)
    private TextView mName_right;
    //主客队的点赞数
    @InjectView(R.id.zq_explain_team_left_state)
    private TextView mScore_left;
    @InjectView(R.id.zq_explain_team_right_state)
    private TextView mScore_right;
    //主客队比赛点赞数目
    @InjectView(R.id.tv__zq_home_praise_count)
    private TextView mHomePraise;
    @InjectView(R.id.tv__zq_guest_praise_count)
    private TextView mGuestPraise;
    //主客队点击点赞状态
    private int mPraiseState = 0; // 0：未点击，1 主队点击，2 客队点击
    //比赛时间
    @InjectView(R.id.zq_explain_header_match_time)
    private TextView mMatch_time;
    //比赛名称
    @InjectView(R.id.zq_explain_header_match_name)
    private TextView mMatch_title;
    //分析页面的分为左右部分
    @InjectView(R.id.zq_explain_score_left)
    private View mLeft_score_line;
    @InjectView(R.id.zq_explain_score_right)
    private View mRight_score_line;
    //分析页面的火焰
    @InjectView(R.id.zq_explain_score_img)
    private ImageView mFireImg;

    @InjectView(R.id.zq_explain_main_layout)
    private LinearLayout mMainLayout;
    //主界面
    private SlidingView mSlidingView;
    //各标签页的View
    private List<View> mViews;
    //加载数据时显示的进度框
    private ProgressDialog mProgressDialog;
    //推荐资讯与分析展开时显示的进度框
    public static ProgressDialog mProgressdialog = null;
    //分析 欧指 亚盘接口的数据拼装与返回集合
    private ExplainListAdapter mExAdapter;
    private EuropeOrAsiaListAdapter mEuAdapter;
    private EuropeOrAsiaListAdapter mASAdapter;
    private ExplainInfoBean scheduleBean;

    @Inject
    private JcExplainService mExplainService;

    /**
     * what-codes for the main handler; the news handler uses its own codes, so GET_NEWS_CODE
     * sharing the value 100 with GETEXPLAINDATA_CODE causes no clash because each message goes to
     * a different Handler.
     */
    private static final int ERROR_CODE = -1;
    private static final int GETEXPLAINDATA_CODE = 100;
    private static final int GETEUROPE_CODE = 200;
    private static final int getASIA_CODE = 300;
    private PullRefreshLoadListView mEuropeList, mAsiaList;
    private String mEvent;

    /**
     * 标识用户是否登陆
     */
    private boolean mIsLogin;
    /**
     * 用户的userno
     */
    private String mUserNo;

    /**
     * Every message first closes mProgressDialog, the dialog opened by showLoading for pull
     * refreshes of the analysis, European and Asian pages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            closeLoading();
            // Each branch ends the pull-to-refresh state of the page that made the request, so its
            // header spinner stops even when the list is empty.
            switch (msg.what) {
                case GETEXPLAINDATA_CODE:
                    onExplainLoaded();
                    ExplainInfoBean temp = (ExplainInfoBean) msg.obj;
                    // The header bean is kept only once: onGetExplainCallback leaves obj null once
                    // scheduleBean is set, so later analysis refreshes only stop the spinner and
                    // never rewrite the header or reset the like counts changed in onClick.
                    if (temp != null && scheduleBean == null) {
                        scheduleBean = temp;
                        initHanderView();
                        initLineView();
                    }
                    break;
                case GETEUROPE_CODE:
                    onPullListLoadFinish(mEuropeList);
                    // The cast relies on the service passing a List of ExplainInfoBean to
                    // onGetEuropeCallback; the same holds for the Asian branch below.
                    List<ExplainInfoBean> mEuList = (List<ExplainInfoBean>) msg.obj;
                    mEuAdapter.refreshData(mEuList);
                    break;
                case getASIA_CODE:
                    onPullListLoadFinish(mAsiaList);
                    List<ExplainInfoBean> mAsList = (List<ExplainInfoBean>) msg.obj;
                    mASAdapter.refreshData(mAsList);
                    break;
                // An error does not say which request failed, so every pull list, the analysis
                // header refresh and the news list loading state are all stopped, and the news
                // dialog is closed, before the message text is toasted.
                case ERROR_CODE:
                    onPullListLoadFinish(mEuropeList);
                    onPullListLoadFinish(mAsiaList);
                    onExplainLoaded();
                    onRecommendListLoaded();
                    PublicMethod.closeProgressDialog(mProgressdialog);
                    showToast(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Registers this activity with the shared MyActivityManager in onCreate; the manager is built
     * with this instance as its context.
     */
    private MyActivityManager activityManager = MyActivityManager.getActivityManager(this);

    /**
     * 推荐控件
     * UpdateDataHandler接收服务器返回的数据
     */
    private static final int GET_NEWS_CODE = 100;
    /**
     * The refresh and load-more codes are sent as the request code of getRecommendNewsList and
     * come back as nextCode in onGetNewsListCallback, which uses them as the message what.
     */
    private static final int REFRESH_NEWS_CODE = 200;
    private static final int REFRESH_NEWS_ERROR_CODE = -200;
    /**
     * Applies recommended news results on the main thread; refresh replaces the list, load-more
     * appends to it.
     */
    private UpdateDataHandler mUpdateDataHandler = new UpdateDataHandler();
    private class UpdateDataHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    // Refresh replaces the adapter contents; an empty or null result hides the
                    // list and shows the no-data layer instead of leaving stale rows.
                    case REFRESH_NEWS_CODE: {
                        PublicMethod.closeProgressDialog(mProgressdialog);
                        onRecommendListLoaded();
                        List<JCNewsBean> listData = (List<JCNewsBean>) msg.obj;
                        if (listData != null && listData.size() > 0) {
                            mRecommendListAdapter.refreshData(listData);
                            mRecommendListView.setVisibility(View.VISIBLE);
                            mNoRecommendDataLayout.setVisibility(View.GONE);
                        } else {
                            mRecommendListView.setVisibility(View.GONE);
                            mNoRecommendDataLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Load-more appends the page; an empty page adds nothing and the no-data layer
                    // is not touched.
                    case GET_NEWS_CODE: {
                        PublicMethod.closeProgressDialog(mProgressdialog);
                        onRecommendListLoaded();
                        mRecommendListAdapter.addData((List<JCNewsBean>) msg.obj);
                        break;
                    }
                    // Sent from errorCallBack only for the "-2" error on a refresh request, so a
                    // failed first load shows the no-data layer rather than an empty list.
                    case REFRESH_NEWS_ERROR_CODE: {
                        mRecommendListView.setVisibility(View.GONE);
                        mNoRecommendDataLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The news dialog is closed in every branch, including the error branch and when
                // an exception is caught.
                PublicMethod.closeProgressDialog(mProgressdialog);
            }
        }
    }
    private PullRefreshLoadListView mRecommendListView = null;
    /**
     * 推荐列表适配器
     */
    private JcRecommendListAdapter mRecommendListAdapter;
    /**
     * 无推荐数据提示层
     */
    private View mNoRecommendDataLayout;

    /**
     * 推荐资讯每次获取的条数
     */
    private String mNewsMaxresult = "10";
    /**
     * 推荐资讯的最大页数
     */
    private int mNewsTotalPage;
    /**
     * 推荐资讯接口当前页数
     */
    private int mNewsPageindex = 0;

    /**
     * 上下文
     */
    private Context mContext = this;

    /**
     * 推荐资讯View
     */
    private View mRecommendView;

    /**
     * 竞彩AgainstData数据
     */
    private JCAgainstDataBean jcAgainstDataBean;

    /**
     * Preferences file "zqTrack" holds the followed match events used for the live score query in
     * onCreate.
     */
    private RWSharedPreferences shellRw;
    @Inject
    public JCService mAgainstDataService;
    /**
     * Single-match flag read from the intent and only forwarded to the news detail screen.
     */
    boolean mIsDanguan;
    /**
     *
     * 初始化页面
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity registration and the no-title feature come before setContentView, which
        // requestWindowFeature requires.
        super.onCreate(savedInstanceState);
        activityManager.putActivity(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.buy_jc_zq_explain_main);

        // Listeners must be registered before initViews, because building the pages already sends
        // the first analysis, odds and news requests.
        mExplainService.addListener(this);
        mExplainService.setErrorCallBack(this);
        /*------------------------ 添加侦听器，进行数据的更新操作 ------------------------------*/
        mAgainstDataService.addListener(this);//竞彩主界面消息通知
        mAgainstDataService.setErrorCallBack(this);
        // mEvent identifies the match in every request this screen sends; the intent extra name
        // "event" is the contract with the caller.
        mEvent = getIntent().getStringExtra("event");
        mIsDanguan = getIntent().getBooleanExtra("mIsDanguan", false);
        // Kept only to pass on to the news detail screen.
        jcAgainstDataBean = (JCAgainstDataBean) getIntent().getSerializableExtra("jcAgainstDataBean");
        //判断用户是否登陆(主要用于点赞)
        checkLogin();
        initViews();

        //查询已关注比赛的即时比分
        shellRw = new RWSharedPreferences(this, "zqTrack");
        // Live score request for the followed events; its answer arrives in
        // onUpdateCurrentScoreGuanZHu, which does nothing here.
        String events = shellRw.getStringValue("event");
        mAgainstDataService.requestJcCurrentScoreGuanZhu(events);

    }

    /**
     * 判断用户是否登陆(主要用于点赞)
     */
    private void checkLogin(){
        // Login is judged only by a non-empty stored "sessionid" in the "addInfo" preferences.
        RWSharedPreferences mSharedPreferences = new RWSharedPreferences(this, "addInfo");
        String sessionid = mSharedPreferences.getStringValue("sessionid");
        mIsLogin = !TextUtils.isEmpty(sessionid);
        // mUserNo is read only when logged in; otherwise it stays null and is passed as is to
        // supportTeam on a like.
        if (mIsLogin) {
            mUserNo = mSharedPreferences.getStringValue("userno");
        }

    }

    private void initViews() {
        // Both like counters are made visible and clickable here; onClick ignores clicks until
        // scheduleBean has loaded.
        mTitleBar.setTitle("竞彩分析");
        mScore_left.setVisibility(View.VISIBLE);
        mScore_left.setOnClickListener(this);
        mScore_right.setVisibility(View.VISIBLE);
        mScore_right.setOnClickListener(this);
        //以火焰图片宽度的一半设置负的leftmargin
        mFireImg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the margin is set once after the
                        // first layout, when getWidth is no longer 0.
                        mFireImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) mFireImg
                                .getLayoutParams();
                        // Shifts the flame left by half its own width; a 40 px image gets
                        // leftMargin -20.
                        imgParams.leftMargin = -mFireImg.getWidth() / 2;
                        mFireImg.setLayoutParams(imgParams);
                    }
                });
        initLineView();
        initViewPager();
    }

    /**
     *主客队点赞比例
     */
    private void initLineView() {
        // Splits the full display width between the left and right bars in the ratio of home to
        // guest likes.
        int width = PublicMethod.getDisplayWidth(this);
        // 按主客队点赞数设置左右比例条的宽度
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams)
                mLeft_score_line.getLayoutParams();
        int leftW, rightW;
        // Before the schedule arrives both bars get half the width, for example 540 px each on a
        // 1080 px display.
        if (scheduleBean == null) {
            // 默认值
            leftW = rightW = width / 2;
        } else {
            // With 3 home and 1 guest likes on 1080 px: total 4, left 0.75 gives 810 px, right
            // 0.25 gives 270 px; the int casts truncate, so the two widths can sum to one pixel
            // less than the display.
            float total = scheduleBean.getHomeTeamSupport() + scheduleBean.getGuestTeamSupport();
            // With no likes at all the method returns early, so the bars keep their earlier widths
            // and the counters keep their earlier text, which avoids dividing by zero.
            if (!(total > 0))
                return;
            float left = scheduleBean.getHomeTeamSupport() / total;
            float right = scheduleBean.getGuestTeamSupport() / total;
            leftW = (int) (width * left);
            rightW = (int) (width * right);
            mScore_left.setText("(" + scheduleBean.getHomeTeamSupport() + ")");
            mScore_right.setText("(" + scheduleBean.getGuestTeamSupport() + ")");
        }
        leftParams.width = leftW;
        mLeft_score_line.setLayoutParams(leftParams);

        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams)
                mRight_score_line.getLayoutParams();
        rightParams.width = rightW;
        mRight_score_line.setLayoutParams(rightParams);
    }

    private void initViewPager() {
        // The tab pages are built in the same order as mTabTitles, since SlidingView pairs titles
        // and views by index.
        mMainLayout = (LinearLayout) findViewById(R.id.zq_explain_main_layout);
        mViews = new ArrayList<View>();
        View explain = initExplainView();

        View europe = initEuropeView();
        View asia = initAsiaView();
        View info = initInfoView();
        mViews.add(explain);
        mViews.add(europe);
        mViews.add(asia);
        mViews.add(info);
        // 14 and 40 are passed as tab text size and tab height, and the colour is used for the
        // tabs; the exact meaning is defined by SlidingView.
        mSlidingView = new SlidingView(this, mTabTitles, mViews, mMainLayout, 14,
                Color.parseColor("#F0662D"));
        mSlidingView.setTabHeight(40);
        mSlidingView.setMainViewBg(R.color.grey_more);
        // The cursor is one quarter of the display width, one slot for each of the four tabs.
        mSlidingView.resetCorsorViewValue(PublicMethod.getDisplayWidth(this) / 4, 0,
                R.drawable.buy_jczq_title_corsor, 0);
    }

    private View initAsiaView() {
        View view = getLayoutInflater().inflate(R.layout.jc_zq_asia_list, null);
        mAsiaList = (PullRefreshLoadListView) view.findViewById(R.id.zq_asia_list);
        mAsiaList.setPullRefreshEnable(true);
        mAsiaList.setPullLoadEnable(false);
        // The "letgoals" type selects Asian handicap rows in the adapter and the service; only
        // pull refresh is enabled, with no paging.
        mASAdapter = new EuropeOrAsiaListAdapter(this, "letgoals");
        mAsiaList.setAdapter(mASAdapter);
        mAsiaList.setXListViewListener(new PullRefreshLoadListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                netWorkGetAsiaData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The first Asian request is sent without showLoading, so no dialog is shown for it; the
        // reply goes through onGetAsiaCallback.
        mExplainService.getJcExplainData("letgoals", mEvent);
        return view;
    }

    private View initEuropeView() {
        View view = getLayoutInflater().inflate(R.layout.jc_zq_europe_list, null);
        mEuropeList = (PullRefreshLoadListView) view.findViewById(R.id.zq_europe_list);
        mEuropeList.setPullRefreshEnable(true);
        mEuropeList.setPullLoadEnable(false);

        // Same setup as the Asian page but with the "standards" type, which loads European odds.
        mEuAdapter = new EuropeOrAsiaListAdapter(this, "standards");
        mEuropeList.setAdapter(mEuAdapter);

        mEuropeList.setXListViewListener(new PullRefreshLoadListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                netWorkGetEuropeData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The first European request, also sent without a loading dialog.
        mExplainService.getJcExplainData("standards", mEvent);
        return view;
    }

    private View initExplainView() {
        View view = getLayoutInflater().inflate(R.layout.jc_zq_explain_list, null);
        mPullView = (PullToRefreshView) view.findViewById(R.id.main_pull_refresh_view);
        ExpandableListView exListView = (ExpandableListView) view.findViewById(R.id.zq_explain_list);

        mPullView.setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(PullToRefreshView view) {
                netWorkGetExplainData();
            }
        });
        // The adapter gets the service too, so the adapter's own code can send requests through
        // it.
        mExAdapter = new ExplainListAdapter(this, mExplainService);
        exListView.setAdapter(mExAdapter);
        // The first analysis request goes through showLoading; its reply fills the header through
        // scheduleBean.
        netWorkGetExplainData();
        return view;
    }

    private View initInfoView() {
        mRecommendView = getLayoutInflater().inflate(
                R.layout.buy_jc_zq_recommend_layout, null);
        mNoRecommendDataLayout = mRecommendView.findViewById(R.id.noRecommendDataLayout);
        mRecommendListView = (PullRefreshLoadListView) mRecommendView.findViewById(R.id.jc_zq_recomment_list);
        mRecommendListAdapter = new JcRecommendListAdapter(this);
        // The news list, unlike the odds lists, pages with load-more, driven by mNewsPageindex and
        // mNewsTotalPage.
        mRecommendListView.setPullLoadEnable(true);
        mRecommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (scheduleBean != null) {
                    // List positions count header views, so the header count is subtracted to get
                    // the adapter index. Opening details needs scheduleBean because the team names
                    // come from it.
                    int index = position - mRecommendListView.getHeaderViewsCount();
                    Intent intent = new Intent();
                    intent.putExtra("jc_news_detail_flag", "Info");
                    intent.putExtra("news", (JCNewsBean) mRecommendListAdapter.getItem(index));
                    intent.putExtra("jcDataBean", jcAgainstDataBean);
                    intent.putExtra("jc_mainTeam_name", scheduleBean.getHomeTeam());
                    intent.putExtra("jc_guestTeam_name", scheduleBean.getGuestTeam());
                    intent.setClass(ZqExplainActivity.this, JcNewsDetailsActivity.class);
                    intent.putExtra("mIsDanguan", mIsDanguan);
                    startActivity(intent);
                }
            }
        });
        mRecommendListView.setXListViewListener(new PullRefreshLoadListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                // On refresh, a list already longer than 10 reloads as many rows as it has from
                // page 0 (23 rows makes maxresult "23"), so the rows already loaded stay after the
                // list is replaced.
                if (mRecommendListView.getCount() > 10) {
                    mNewsMaxresult = String.valueOf(mRecommendListView.getCount());
                } else {
                    mNewsMaxresult = "10";
                }
                netWorkGetNewsList(REFRESH_NEWS_CODE);
                mRecommendListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onLoadMore() {
                // The index is moved up first and pulled back when it passes the last page. With 3
                // total pages: 1 and 2 are fetched, 3 is reset to 2 and a toast is shown. Before
                // any news callback the total is 0, so the index is set to -1.
                mNewsPageindex ++;
                // This branch sends no request, so onRecommendListLoaded is called here to end the
                // load-more spinner.
                if(mNewsPageindex > mNewsTotalPage - 1) {
                    mNewsPageindex = mNewsTotalPage -1;
                    onRecommendListLoaded();
                    showToast(getString(R.string.usercenter_hasgonelast));
                } else {
                    mNewsMaxresult = "10";
                    netWorkGetNewsList(GET_NEWS_CODE);
                    mRecommendListAdapter.notifyDataSetChanged();
                }

            }
        });
        // The first news load is a refresh, so its result replaces the adapter contents, or shows
        // the no-data layer when empty.
        netWorkGetNewsList(REFRESH_NEWS_CODE);
        mRecommendListAdapter.notifyDataSetChanged();
        mRecommendListView.setAdapter(mRecommendListAdapter);

        return mRecommendView;
    }

    /**
    *
    * 从服务器获取分析的数据
    *
    */
    private void netWorkGetExplainData() {
        // Analysis refresh: opens the dialog that the main handler closes on the answer or on an
        // error.
        showLoading();
        mExplainService.getJcExplainData("analysis", mEvent);
    }

    private void netWorkGetEuropeData() {
        showLoading();
            mExplainService.getJcExplainData("standards", mEvent);
    }

    private void netWorkGetAsiaData() {
        showLoading();
            mExplainService.getJcExplainData("letgoals", mEvent);
    }


    public void showLoading() {
        // The dialog is reassigned on each call, so only the latest one can be closed by
        // closeLoading.
        mProgressDialog = PublicMethod.creageProgressDialog(this);
    }

    public void closeLoading() {
        PublicMethod.closeProgressDialog(mProgressDialog);
    }

    private void onExplainLoaded() {

        // The analysis header shows the time of this update as its last refresh time.
        mPullView.setLastUpdated(new Date().toLocaleString());

        mPullView.onHeaderRefreshComplete();
    }

    private void onPullListLoadFinish(PullRefreshLoadListView list) {
        // Null check allows the error branch to run before the odds lists exist.
        if (list != null) {

            list.setRefreshTime(new Date().toLocaleString());

            list.stopRefresh();
        }
    }

    private void initHanderView() {
        if(scheduleBean != null) {
            mMatch_title.setText(scheduleBean.getSclassName());
            mName_left.setText(scheduleBean.getHomeTeam());
            mName_right.setText(scheduleBean.getGuestTeam());
            mMatch_time.setText(scheduleBean.getMatchTime());
            // Team logos load asynchronously; the team icon drawable is shown while loading and if
            // loading fails.
            Picasso.with(this).load(scheduleBean.getHomeTeamIco()).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(mImg_left);
            Picasso.with(this).load(scheduleBean.getGuestTeamIco()).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(mImg_right);
        }
    }

    private ExplainInfoBean parseScheduleData(String json) {
        ExplainInfoBean bean = null;
        try {
            JSONObject data = new JSONObject(json);
            // Only the "schedule" object of the result is mapped to ExplainInfoBean.
            String schedule = data.getString("schedule");

            bean = JsonUtils.resultData(schedule,
                    ExplainInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when the JSON or mapping fails, and the handler then leaves the header
        // unchanged.
        return bean;
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }


    /**
     * 获取结果回调方法
     *
     */
    @Override
    public void onGetExplainCallback(ReturnBean returnBean) {
        // Runs on whatever thread the service uses, so it only builds a message; the views are
        // updated in the handler.
        Message msg = handler.obtainMessage();
        msg.what = GETEXPLAINDATA_CODE;
        // Parsing is skipped once a schedule is held, so the message still ends the refresh but
        // carries null.
        if (scheduleBean == null) {
            msg.obj = parseScheduleData(returnBean.getResult());
        }
        msg.sendToTarget();
    }

    @Override
    public void errorCallBack(String command, String errorcode, String message, int requestCode) {
         /*推荐资讯接口返回错误时显示无数据提示*/
        if ("-2".equals(errorcode) && String.valueOf(REFRESH_NEWS_CODE).equals(command)) {
            // A "-2" error whose command equals the string "200", the refresh code, goes to the
            // news handler so it shows the no-data layer.
            Message msg = mUpdateDataHandler.obtainMessage();
            msg.what = REFRESH_NEWS_ERROR_CODE;
            msg.sendToTarget();
        } else {
            // All other errors go to the main handler; String.valueOf turns a null message into
            // the text "null", so the toast never gets a null.
            Message msg = handler.obtainMessage();
            msg.what = ERROR_CODE;
            msg.obj = String.valueOf(message);
            msg.sendToTarget();
        }
    }

    @Override
    public void onGetEuropeCallback(List<ExplainInfoBean> data) {
        Message msg = handler.obtainMessage();
        msg.what = GETEUROPE_CODE;
        msg.obj = data;
        msg.sendToTarget();
    }

    @Override
    public void onGetAsiaCallback(List<ExplainInfoBean> data) {
        Message msg = handler.obtainMessage();
        msg.what = getASIA_CODE;
        msg.obj = data;
        msg.sendToTarget();
    }


    /**
     * 用户点赞
     *
     * @param teamid
     */
    private void supportTeam(String teamid) {
        // The server reply comes back in onSupportTeamCallback, which ignores it, so the count
        // shown is the local increment.
        mExplainService.supportTeam(mUserNo, teamid);
    }

    @Override
    public void onClick(View v) {
        // Likes need the loaded schedule for team ids and counts; clicks before that do nothing.
        if (scheduleBean != null) {
            switch (v.getId()) {
                case R.id.zq_explain_team_left_state:
                    // Only the first click while the state is 0 sends a like, adds 1 locally,
                    // redraws the ratio bars and plays the +1 animation.
                    if (mPraiseState == 0) {
                        supportTeam(scheduleBean.getHomeTeamId());
                        scheduleBean.setHomeTeamSupport(scheduleBean.getHomeTeamSupport() + 1);
                        initLineView();
                        setPraiseTreadCountAnimation(mHomePraise);
                    }
                    // The state is set even when no like was sent, so after one like both buttons
                    // stay inert until onStop sets it back to 0.
                    mPraiseState = 1;
                    break;
                case R.id.zq_explain_team_right_state:
                    if (mPraiseState == 0) {
                        supportTeam(scheduleBean.getGuestTeamId());
                        scheduleBean.setGuestTeamSupport(scheduleBean.getGuestTeamSupport() + 1);
                        initLineView();
                        setPraiseTreadCountAnimation(mGuestPraise);
                    }
                    mPraiseState = 2;
                    break;

            }
        }
    }

    private void setPraiseTreadCountAnimation(TextView tv) {
        // The praise count text view is shown only while the push_top_out animation runs and is
        // hidden again by AnimationEndListener.
        Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
        topAnimation.setAnimationListener(new AnimationEndListener(tv));
        tv.setVisibility(View.VISIBLE);
        tv.startAnimation(topAnimation);
    }

    @Override
    public void onSupportTeamCallback(ReturnBean returnBean) {
    }

    /**
     * Hides the animated view when its animation ends so the +1 text does not stay on screen.
     */
    private class AnimationEndListener implements Animation.AnimationListener {

        private TextView textView;

        public AnimationEndListener(TextView tv) {
            textView = tv;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            textView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }


    /*
    * 页面不可见时重置点赞状态
    *
    * */
    @Override
    protected void onStop() {
        // Leaving the screen clears the praise state, so on return another like can be sent and
        // counted locally again.
        mPraiseState = 0;
        super.onStop();
    }

    /*
    * 获取推荐资讯的数据
    *
    * */
    private void netWorkGetNewsList(int code) {
        // This dialog is the static mProgressdialog, shared with the news handler, the error
        // branch and onUpdateAnalysisData, all of which close it.
        mProgressdialog = PublicMethod.creageProgressDialog(this);
        // Refresh always asks for page 0 and leaves mNewsPageindex as it is; load-more asks for
        // the current mNewsPageindex.
        mAgainstDataService.getRecommendNewsList(code, code == REFRESH_NEWS_CODE ? 0 : mNewsPageindex,
                mNewsMaxresult, mEvent);
    }


    @Override
    protected void onDestroy() {
        // Both listeners are removed so neither service calls back into this activity once it is
        // destroyed.
        super.onDestroy();
        mExplainService.removeListener(this);
        mAgainstDataService.removeListener(this);

    }

    @Override
    public void onUpdateAgainstData(List<List<JCAgainstDataBean>> list, ReturnBean returnBean) {

    }

    @Override
    public void onGetNewsListCallback(List<JCNewsBean> newsList, int nextCode, int totalpage) {
        // nextCode is the request code sent in netWorkGetNewsList, so it selects the refresh or
        // append branch of UpdateDataHandler.
        Message msg = mUpdateDataHandler.obtainMessage();
        msg.what = nextCode;

        msg.obj = newsList;
        msg.sendToTarget();
        // The page total is stored for the next load-more bound check in the news list listener.
        mNewsTotalPage = totalpage;
    }

    @Override
    public void onGetNewsContentCallback(JCNewsBean newsBean) {

    }

    private void onRecommendListLoaded() {
        // Ends both the refresh and the load-more spinner, whichever is running, and stamps the
        // refresh time.
        mRecommendListView.stopRefresh();
        mRecommendListView.stopLoadMore();

        mRecommendListView.setRefreshTime(PublicMethod.dateToStrLong(new Date(System.currentTimeMillis())));
    }

    @Override
    public void onUpdateCurrentScoreData(List<List<JCCurrentScoreDataBean>> dataList, String priority, String en) {

    }

    @Override
    public void onUpdateCurrentScoreGuanZHu(List<JCCurrentScoreDataBean> jcCurrentScoreDataBeans, String error) {

    }

    @Override
    public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean zqCurrentscoreBean) {

    }

    @Override
    public void onUpdateTechniqueCountData(ZqTechniqueCountBean ZqTechniqueCountBean, String event) {

    }

    @Override
    public void onUpdateAnalysisData(JCAgainstDataBean info, JCAnalysisBean bean, CommonViewHolder.JCZQChildViewHolder holder, String mLotno) {
        // The callback can arrive off the main thread, so the bean update and the view expansion
        // run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The analysis result is attached to the match bean before expandAnalysis draws it
                // into the supplied row holder.
                info.analysisInfo = bean;
                PublicMethod.expandAnalysis(mContext, holder, info, mLotno);
                PublicMethod.closeProgressDialog(mProgressdialog);
            }
        });
    }

}
