/*
 * Shows one football match in detail: a header with teams, score and status, a bar that splits the
 * screen width by each side's support count, and three swipeable pages for a live event timeline,
 * lineup and statistics. onCreate builds the pages and registers the activity with three services.
 * It then requests score info for the event id taken from the intent. Service callbacks are
 * wrapped in Messages for UpdateDataHandler, which changes the views inside handleMessage. Each
 * countdown callback makes the handler reset the countdown to 60 and fetch score and statistics
 * again. Each score result first removes the timeline views tracked in templayoutView and then
 * redraws them.
 */
package com.lorlavia.activity.buy.jc.zq;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.SlidingView;
import com.lorlavia.constant.Constants;
import com.lorlavia.controller.listerner.CommonListener;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.controller.listerner.JcExplainListener;
import com.lorlavia.controller.service.CommonService;
import com.lorlavia.controller.service.JCService;
import com.lorlavia.controller.service.JcExplainService;
import com.lorlavia.model.DetailResultsBean;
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
import java.util.List;
import java.util.Vector;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 足球比分资料Activity
 */
public class ZqScoreDetailActivity extends RoboActivity implements View.OnClickListener , JCListener, CommonListener, JcExplainListener {
	
	@InjectView(R.id.buy_jc_score_main_layout)											private LinearLayout currentScoreLayout;				//比分详情栏目
	@InjectView(R.id.buy_jczq_titlebar_back_icon)										private ImageView backBtn;							//返回
	@InjectView(R.id.zqZhuTeamName)														private TextView zqZhuTeamName;						//主队名
	@InjectView(R.id.zqKeTeamName)														private TextView zqKeTeamName;						//客队名
	@InjectView(R.id.matchTime)															private TextView matchTimeView;						//比赛日期
	@InjectView(R.id.homeScore)															private TextView homeScore;							//主队比分
	@InjectView(R.id.guestScore)														private TextView guestScore;						//客队比分
	@InjectView(R.id.stateMemo)															private TextView stateMemoView;						//状态
	@InjectView(R.id.sclassName)														private TextView sclassName;						//联赛名称
	@InjectView(R.id.matchTimeFen)														private TextView matchTimeFen;						//比赛日期分
	@InjectView(R.id.zqZhuTeamImage)													private ImageView zqZhuTeamImage;					//主队图片
	@InjectView(R.id.zqKeTeamImage)														private ImageView zqKeTeamImage;					//客队图片
	@InjectView(R.id.tv__zq_guest_praise_count)											private TextView mGuestPraise;						//支持客队
	@InjectView(R.id.tv__zq_home_praise_count)											private TextView mHomePraise;						//支持主队
	@InjectView(R.id.zq_explain_score_img)												private ImageView mFireImg;							//火图
	@InjectView(R.id.zq_explain_score_right)											private View mGuessSupportline;						//客队支持进度条
	@InjectView(R.id.zq_explain_score_left)												private View mHomeSupportline;						//主队支持进度条
	@InjectView(R.id.zq_explain_team_right_state)										private TextView mGuessSupport;	
	@InjectView(R.id.zq_explain_team_left_state)										private TextView mHomeSupport;
	/**
	 * Used here only for its countdown: it gets a listener, setDownCountTime(60), and isRun set to
	 * false in onDestroy.
	 */
	private CommonService jcCurrentScoreService = new CommonService(); 		//数据获取Service
	private SlidingView mSlidingView = null; 								//比分资料视图
	private List<View> mSlidingListViews = null; 							//视图集合
	private LayoutInflater mInflater = null;								//view创建器
	/**
	 * Tab titles in page order; index 2 is the statistics page that both page listeners check for.
	 */
	private String mTitleGroups [] = {"直播","阵容","统计"};				//标题
	private Context mContext = this;										//Context
	/**
	 * Created during field initialization, so it is bound to the looper of the thread that
	 * constructs the activity; every service callback below reaches the views only through this
	 * handler.
	 */
	private UpdateDataHandler mUpdateDataHandler = new UpdateDataHandler(); //更新界面handler
	/**
	 * Created in getIntentData before the first request and closed after every message the handler
	 * processes.
	 */
	private ProgressDialog progressDialog ;
	/**
	 * Latest detail bean. It stays null until the first detail arrives, and onClick ignores
	 * support taps until then. onClick also bumps its support counts locally.
	 */
	private ZqCurrentscoreBean zqCurrentscoreBean;							//球队赛事消息
	/**
	 * Stays true until statistics are first requested; setCountData clears it, so later visits to
	 * the statistics page send no request and the countdown refresh takes over.
	 */
	private boolean isCountData = true;										//是否已经获取统计数据
	
	//比赛详情界面初始化数据
	private View liveBrocastView;														//直播视图
	private RelativeLayout mainView;													//直播主布局
	private ImageView shiJianZhou;														//时间轴
	private TextView homeKongQiu;														//控球主队
	private TextView homeSheMen;														//射门主队
	private TextView homeSheZheng;														//射正主队
	private TextView homeYueWei;														//越位主队
	private TextView homeJiaoQiu;														//角球主队
	private TextView homeFanGui;														//犯规主队
	private TextView homeHuangPai;														//黄牌主队
	private TextView homeHongPai;														//红牌主队
	private TextView guestKongQiu;														//控球客队
	private TextView guestSheMen;														//射门客队
	private TextView guestSheZheng;														//射正客队
	private TextView guestYueWei;														//越位客队
	private TextView guestJiaoQiu;														//角球客队
	private TextView guestFanGui;														//犯规客队
	private TextView guestHuangPai;														//黄牌客队
	private TextView guestHongPai;														//红牌客队
	private Button end;																	//最后一个时间点
	
	private LinearLayout noLineupDataLayout;											//阵容数据栏目
	
	private View lineupView;															//阵容视图
	
	private LinearLayout homeDataLayout;												//主队时间段
	private LinearLayout guestDataLayout;												//客队时间段
	
	private View statisticalView;														//统计视图
	
	/**
	 * Icon resources that setTeamKind indexes into; their order must match the index each kind
	 * code maps to there.
	 */
	int[] picData = {R.drawable.current_score_jinqiu,									//进球
					R.drawable.current_score_dianqiu,									//点球成功
					R.drawable.current_score_wulong,									//乌龙球
					R.drawable.current_score_hongpai,									//红牌
					R.drawable.current_score_huangpai,									//黄牌
					R.drawable.current_score_lianghuanglianghong,						//两黄变一红
					R.drawable.current_score_huanru,									//换人
					R.drawable.current_score_huanchu									//换出
	};
	
	/**
	 * Top offset added to every timeline box's computed margin; setScreenAdaptation replaces this
	 * default.
	 */
	private int timeViewStartIndex = 70;												//当前时间点坐标开始位置
	/**
	 * Horizontal gap between the screen centre and each timeline box; also replaced by
	 * setScreenAdaptation.
	 */
	private int ViewPading = 25;
	
	//已添加到直播视图中的布局，刷新时先移除
	private Vector<View> templayoutView = new Vector<View>();
	
	//最后时间点主队的数据
	private List<DetailResultsBean> homeDetailResults = new ArrayList<DetailResultsBean>();
	//最后时间点客队的数据
	private List<DetailResultsBean> guestDetailResults = new ArrayList<DetailResultsBean>();
	
	/**
	 * Height of mainView captured once, on the first result that has events, and used as the base
	 * in setMainViewHight.
	 */
	private int mainViewHight = 0; 
	/**
	 * Guards the one-time capture and resize, so later refreshes keep the enlarged height.
	 */
	private boolean isGetMainHight = true;
	
	/**
	 * Slot counter for the timeline. initTeamMessage resets it to 0 and setTimeViewPadding
	 * increments it per drawn event, so the events in one pass take slots 1, 2, 3 and so on.
	 */
	private int count = 0;
	@Inject
	private JCService jcService;
	
	/**
	 * 0 until the user supports a side, then 1 for home or 2 for guest. Once it is non-zero,
	 * further taps on either side send nothing.
	 */
	private int mPraiseState = 0;
	
	private int mViewWith = 0;
	private int mScreenWidth = 0;
	
	/**
	 * User number read from shared preferences "addInfo" in onCreate and sent with each support
	 * request.
	 */
	private String mUserno = "";
	
	@Inject
	private JcExplainService mExplainService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, or the framework throws.
		super.onCreate(savedInstanceState);	
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zq_current_score_detail);
		mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Pages are built before any data arrives, so mainView, shiJianZhou and the statistic
		// TextViews exist when the handler fills them.
		initSlidingView();			//初始化分析视图
		initViewValue();
		mHomeSupport.setOnClickListener(this);
		mGuessSupport.setOnClickListener(this);	
		backBtn.setOnClickListener(this);
		// Listeners are registered before getIntentData issues the first score request, so its
		// callback reaches this activity.
		jcService.addListener(this);
		jcCurrentScoreService.addListener(this);
		mExplainService.addListener(this);
		getIntentData();	//获取赛事ID
		// Each onUpdateDownCountTime callback makes the handler reset this countdown to 60 and
		// fetch score and statistics again, which keeps the page refreshing.
		jcCurrentScoreService.setDownCountTime(60);
		// Sets the timeline offsets used when events are positioned; see setScreenAdaptation.
		setScreenAdaptation(Constants.SCREEN_WIDTH);	//根据分辨率调整页面初始布局变量
		mUserno = new RWSharedPreferences(this, "addInfo").getStringValue("userno");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		jcService.removeListener(this);
		jcCurrentScoreService.removeListener(this);
		// Besides unregistering, this sets isRun to false on the score service.
		jcCurrentScoreService.isRun = false;
		mExplainService.removeListener(this);
	}
	
	//获取赛事ID
	private String event;
	@SuppressWarnings("deprecation")
	private void getIntentData(){
		event = getIntent().getStringExtra("event");
		String homeTeamIco = getIntent().getStringExtra("homeTeamIco");
		String guestTeamIco = getIntent().getStringExtra("guestTeamIco");
		String matchTime = getIntent().getStringExtra("matchTime");
		Picasso.with(this).load(homeTeamIco).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(zqZhuTeamImage);
		Picasso.with(this).load(guestTeamIco).placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(zqKeTeamImage);
		progressDialog = PublicMethod.creageProgressDialog(mContext);
		// First score request; its result arrives as message 1 and draws the header and timeline.
		jcService.getScoreInfoNet(event);
		// Only the text after the first space is shown, e.g. "D 19:30" gives "19:30", so matchTime
		// must contain a space.
		String[] tempTime = matchTime.split(" ");
		matchTimeFen.setText(tempTime[1]);
	}
	
	/**
	 * 设置球队对阵消息
	 */
	private void initTeamMessage(ZqCurrentscoreBean _zqCurrentscoreBean){
		// Kept so onClick can change support counts and redraw the bar.
		zqCurrentscoreBean = _zqCurrentscoreBean;
		// Restarts slot numbering for this redraw; without it, events from earlier refreshes would
		// push new boxes further down.
		count = 0;
		sclassName.setText(_zqCurrentscoreBean.getSclassName());									//联赛名称
		zqZhuTeamName.setText(_zqCurrentscoreBean.getHomeTeam());									//主队名称
		zqKeTeamName.setText(_zqCurrentscoreBean.getGuestTeam());									//客队名称
		String stateMemo = _zqCurrentscoreBean.getStateMemo();
		String matchTime = _zqCurrentscoreBean.getMatchTime();										//比赛时间
		// Shows the second and third dash-separated parts, e.g. "A-B-C" gives "B-C", so the value
		// needs at least two dashes.
		String[] tempTime = matchTime.split("-");
		matchTimeView.setText(new StringBuilder().append(tempTime[1]).append("-").append(tempTime[2]));
		homeScore.setText(_zqCurrentscoreBean.getHomeScore());										//主队比分
		guestScore.setText(_zqCurrentscoreBean.getGuestScore());									//客队比分
		stateMemoView.setText(stateMemo);		
		// The bar is drawn before the state branch, so it is updated even for matches that have
		// not started.
		setSupportState(_zqCurrentscoreBean);	//设置支持进度
		// Not started: both scores show "-" and the status line is hidden. In progress: the status
		// is replaced by the elapsed time plus an apostrophe, e.g. 63 gives "63'".
		if("未开赛".equals(stateMemo)){
			homeScore.setText("-");
			guestScore.setText("-");
			stateMemoView.setVisibility(View.GONE);
		}else if("进行中".equals(stateMemo)){
			stateMemoView.setText(new StringBuilder().append(_zqCurrentscoreBean.getProgressedTime()).append("'"));
		}
		//当进行比分刷新时，先删除指定的View视图
		for(int i = 0; i < templayoutView.size(); i++){
			mainView.removeView(templayoutView.get(i));
		}
		// Events arrive as a JSON string inside the bean and are parsed into DetailResultsBean
		// objects.
		List<DetailResultsBean> detailResults = JsonUtils.getList(_zqCurrentscoreBean.getDetailResults(), DetailResultsBean.class);
		if(detailResults == null || detailResults.size() == 0){
		}else{
			// On the first result with events, the height is measured and mainView is resized for
			// the event count.
			if(isGetMainHight){
				isGetMainHight = false;
				mainViewHight = mainView.getHeight();
				setMainViewHight(detailResults.size());
			}
			
			// Only the last element whose happenTime is exactly "150", "120" or "90" skips the
			// timeline and is queued for the bottom rows. Every other event becomes a box: left
			// for team id "1", right otherwise. A box's top margin is timeViewStartIndex plus the
			// slot offset from setTimeViewPadding.
			for(int i = 0; i < detailResults.size(); i++){
				if(i == detailResults.size() - 1 && "150".equals(detailResults.get(i).getHappenTime())){
					setLastLayout(detailResults, i);
				}else if(i == detailResults.size() - 1 && "120".equals(detailResults.get(i).getHappenTime())){
					setLastLayout(detailResults, i);
				}else if(i == detailResults.size() - 1 && "90".equals(detailResults.get(i).getHappenTime())){
					setLastLayout(detailResults, i);
				}else if("1".equals(detailResults.get(i).getTeamID())){
					setLeftLayout(mainView, mContext, Constants.SCREEN_WIDTH, timeViewStartIndex + setTimeViewPadding(detailResults.get(i).getHappenTime(), detailResults.size()), detailResults.get(i).getKind(), detailResults.get(i).getHappenTime(), detailResults.get(i).getPlayerName());
				}else{
					setRightLayout(mainView, mContext, Constants.SCREEN_WIDTH, timeViewStartIndex + setTimeViewPadding(detailResults.get(i).getHappenTime(), detailResults.size()), detailResults.get(i).getKind(), detailResults.get(i).getHappenTime(), detailResults.get(i).getPlayerName());
				}
			}
		}
		
		// Runs even when there are no events, so the bottom rows are always rebuilt from this
		// pass's queue.
		setLastTimeData();
		
	}
	
	private void setLastLayout(List<DetailResultsBean> detailResults, int i ){
		// Team id "1" is treated as home here, as in initTeamMessage.
		if("1".equals(detailResults.get(i).getTeamID())){	//证明是主队
			homeDetailResults.add(detailResults.get(i));
		}else{	//证明是客队
			guestDetailResults.add(detailResults.get(i));
		}
	}
	/**
	 * Empties both bottom rows and adds one row per queued event with top margin 0. A row is made
	 * visible only when it receives at least one event. Both queues are cleared afterwards so the
	 * next refresh starts empty.
	 */
	private void setLastTimeData(){
		homeDataLayout.removeAllViews();
		guestDataLayout.removeAllViews();
		for(int i = 0; i < homeDetailResults.size(); i++){
			setLeftChildLayout(homeDataLayout, Constants.SCREEN_WIDTH, 0, homeDetailResults.get(i).getKind(), homeDetailResults.get(i).getHappenTime(), homeDetailResults.get(i).getPlayerName());
			homeDataLayout.setVisibility(View.VISIBLE);
		}
		
		for(int i = 0; i < guestDetailResults.size(); i++){
			setRightChildLayout(guestDataLayout, Constants.SCREEN_WIDTH, 0, guestDetailResults.get(i).getKind(), guestDetailResults.get(i).getHappenTime(), guestDetailResults.get(i).getPlayerName());
			guestDataLayout.setVisibility(View.VISIBLE);
		}
		homeDetailResults.clear();
		guestDetailResults.clear();
	}
	
	/**
	 * 初始滑动窗口
	 */
	private void initSlidingView(){
		// The three pages must be built in the same order as mTitleGroups, because tab index 2 is
		// assumed to be statistics.
		initLiveBrocastView();		//初始化直播视图
		initLineupView();			//初始化阵容视图
		initStatisticalView();		//初始化统计视图
		mSlidingListViews = new ArrayList<View>();
		mSlidingListViews.add(liveBrocastView);		//添加直播视图
		mSlidingListViews.add(lineupView);			//添加阵容视图
		mSlidingListViews.add(statisticalView);		//添加统计视图
		mSlidingView = new SlidingView(mContext, mTitleGroups, mSlidingListViews, currentScoreLayout, android.view.Gravity.CENTER, getResources().getColor(R.color.red));
		setViewPagerListener(); 			//设置ViewPager监听器
		mSlidingView.setTabHeight(30);  	//设置标签高度
		mSlidingView.setMainViewBg(R.color.white);	//设置白色
		// The tab cursor is one third of the display width, one third per tab.
		mSlidingView.resetCorsorViewValue(PublicMethod.getDisplayWidth(this)/3, 0, R.drawable.buy_jczq_score_title_corsor, 10); //设置游标的宽度和高度
	}
	/**
	 * 初始化实况数据
	 */
	private void initLiveBrocastView(){
		// Inflated without a parent. mainView is the RelativeLayout the timeline boxes go into,
		// shiJianZhou's height sets the slot spacing, and end shows the final time label.
		liveBrocastView = mInflater.inflate(R.layout.zq_current_score_live_brocast, null);
		mainView = (RelativeLayout)liveBrocastView.findViewById(R.id.mainView);
		shiJianZhou = (ImageView)liveBrocastView.findViewById(R.id.shiJianZhou);
		end = (Button)liveBrocastView.findViewById(R.id.end);
		homeDataLayout = (LinearLayout)liveBrocastView.findViewById(R.id.homeDataLayout);
		guestDataLayout = (LinearLayout)liveBrocastView.findViewById(R.id.guestDataLayout);
	}
	
	/**
	 * Sets the height to the captured height plus 200 px per six events, e.g. base 600 with 9
	 * events gives 600 + 1.5 × 200 = 900. getHeight returns 0 if mainView has not been laid out
	 * yet, and then only the added part remains. Afterwards the score info is requested again, and
	 * since isGetMainHight is already false, that result is drawn into the resized view without
	 * another resize.
	 */
	private void setMainViewHight(int detailResults){
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		double temp = detailResults / 6.0;
		if(temp <=0){
			temp = 0;
		}
		layoutParams.height = (int)(mainViewHight + temp * 200);
		mainView.setLayoutParams(layoutParams);
		
		jcService.getScoreInfoNet(event);
	}
	
	/**
	 * 初始化阵容数据
	 */
	private void initLineupView(){
		lineupView = mInflater.inflate(R.layout.zq_current_score_lineup, null);
		noLineupDataLayout = (LinearLayout)lineupView.findViewById(R.id.noLineupDataLayout);
	}
	
	/**
	 * 根据屏幕宽度设置时间轴布局参数
	 */
	private void setScreenAdaptation(int screenWidth){
		if(screenWidth >= 1080){
			timeViewStartIndex = 280;
			ViewPading = 80;
		}else if(screenWidth >= 720){
			timeViewStartIndex = 155;
			ViewPading = 40;
		}else if(screenWidth >= 480){
			timeViewStartIndex = 105;
			ViewPading = 30;
		}else{
			timeViewStartIndex = 75;
			ViewPading = 25;
		}
	}
	
	/**
	 * Advances the slot counter and returns the slot's offset: shiJianZhou height / (event count +
	 * 1) × count. For example, height 1000 with 4 events gives 200 per slot, so the third call
	 * returns 600. Slots are spaced by order in the list, not by minute. happenTime is parsed as
	 * an integer. A value over 120 sets the end label to "150'", over 90 to "120'", and otherwise
	 * the label is left unchanged.
	 */
	private int setTimeViewPadding(String happenTime, int mList){
		count++;
		int tempHight = Integer.valueOf(happenTime);
		if(tempHight > 120){
			end.setText("150'");
		}else if(tempHight > 90){
			end.setText("120'");
		}
		return (int)((shiJianZhou.getHeight() / (1.0 * (mList + 1))) * count);
	}
	
	/**
	 * Maps kind codes to picData indexes: "1"→0, "7"→1, "8"→2, "2"→3, "3"→4, "9"→5, "4"→6, "5"→7.
	 * Any other code, including null, returns 0, and setBackgroundResource treats 0 as no
	 * background.
	 */
	private int setTeamKind(String kind){
		int dataKind = 0;
		if("1".equals(kind)){
			dataKind = picData[0];
		}else if("7".equals(kind)){
			dataKind = picData[1];
		}else if("8".equals(kind)){
			dataKind = picData[2];
		}else if("2".equals(kind)){
			dataKind = picData[3];
		}else if("3".equals(kind)){
			dataKind = picData[4];
		}else if("9".equals(kind)){
			dataKind = picData[5];
		}else if("4".equals(kind)){
			dataKind = picData[6];
		}else if("5".equals(kind)){
			dataKind = picData[7];
		}
		return dataKind;
	}
	
	/**
	 * Draws a guest event right of centre. Its left margin is half the screen width plus
	 * ViewPading, and its top margin is the given slot. The box is tracked for removal and
	 * followed by a minute marker on the centre line.
	 */
	private void setRightLayout(RelativeLayout mainView, Context mContext, int screenWidth, int topMargin, String kind, String happenTime, String playerName){
		//左右布局
		LinearLayout tempLayout = new LinearLayout(mContext);
		tempLayout.setBackgroundResource(R.drawable.current_score_rightlayout);
		tempLayout.setGravity(Gravity.CENTER);
		tempLayout.setOrientation(LinearLayout.VERTICAL);
		//上下布局
		setRightChildLayout(tempLayout, screenWidth, topMargin, kind, happenTime, playerName);
		mainView.addView(tempLayout);
		
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rlp.leftMargin = screenWidth/2 + ViewPading;
		rlp.topMargin = topMargin;
		templayoutView.add(tempLayout);
		tempLayout.setLayoutParams(rlp);
		//提示图片
		setTiShiImage(mainView, mContext, topMargin, screenWidth, happenTime);
	}
	//设置上下布局
	private void setRightChildLayout(LinearLayout tempLayout, int screenWidth, int topMargin, String kind, String happenTime, String playerName){
		
		LinearLayout rightTopLayout = new LinearLayout(mContext);
		rightTopLayout.setGravity(Gravity.CENTER);
		ImageView tempImageView = new ImageView(mContext);	
		tempImageView.setBackgroundResource(setTeamKind(kind));
		TextView tempTextView = new TextView(mContext);
		tempTextView.setText(playerName);
		tempTextView.setTextColor(Color.BLACK);
		rightTopLayout.addView(tempImageView);
		rightTopLayout.addView(tempTextView);
		
		tempLayout.addView(rightTopLayout);
		tempLayout.setPadding(20, 5, 5, 5);
	}
	
	/**
	 * Mirror of setRightChildLayout: name first, then icon, with the wider padding on the right
	 * side facing the centre.
	 */
	private void setLeftChildLayout(LinearLayout tempLayout, int screenWidth, int topMargin, String kind, String happenTime, String playerName){
		LinearLayout leftTopLayout = new LinearLayout(mContext);	
		leftTopLayout.setGravity(Gravity.CENTER);
		TextView tempTextView = new TextView(mContext);
		tempTextView.setText(playerName);
		tempTextView.setTextColor(Color.BLACK);
		
		ImageView tempImageView = new ImageView(mContext);	
		tempImageView.setBackgroundResource(setTeamKind(kind));
		
		leftTopLayout.addView(tempTextView);
		leftTopLayout.addView(tempImageView);
		
		tempLayout.addView(leftTopLayout);
		tempLayout.setPadding(5, 5, 20, 5);
	}
	
	/**
	 * A home box sits in a full-width wrapper whose right margin is half the screen plus
	 * ViewPading, and right gravity keeps the box against the centre line. The wrapper, not the
	 * inner box, is tracked in templayoutView.
	 */
	private void setLeftLayout(RelativeLayout mainView, Context mContext, int screenWidth, int topMargin, String kind, String happenTime, String playerName){
		//主布局
		LinearLayout mainLayout = new LinearLayout(mContext); 
		//左右布局
		LinearLayout tempLayout = new LinearLayout(mContext);
		tempLayout.setBackgroundResource(R.drawable.current_score_leftlayout);
		tempLayout.setGravity(Gravity.CENTER);
		tempLayout.setOrientation(LinearLayout.VERTICAL);
		setLeftChildLayout(tempLayout, screenWidth, topMargin, kind, happenTime, playerName);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rlp.rightMargin = screenWidth/2  + ViewPading;
		rlp.topMargin = topMargin;
		mainLayout.addView(tempLayout);
		mainLayout.setLayoutParams(rlp);
		mainLayout.setGravity(Gravity.RIGHT);
		mainView.addView(mainLayout);
		templayoutView.add(mainLayout);
		//提示图片
		setTiShiImage(mainView, mContext, topMargin, screenWidth, happenTime);
	}
	
	/**
	 * Adds a minute marker centred on the axis: left margin is screenWidth/2 − bitmap width/2, and
	 * top is the slot plus 6. The bitmap is decoded only to read its width. The label inside is
	 * offset by width/3, or width/4 for two characters, or width/width = 1 px for three. For a 60
	 * px bitmap that gives "5"→20, "45"→15, "105"→1.
	 */
	private void setTiShiImage(RelativeLayout mainView, Context mContext, int topMargin, int screenWidth, String happenTime){
		RelativeLayout tempLayout = new RelativeLayout(mContext);
		ImageView tempImageView = new ImageView(mContext);
		tempImageView.setBackgroundResource(R.drawable.zhibo_xiao);
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.zhibo_xiao);
		int mWidth = bitmap.getWidth();
		int tempWidth = 3;
		if(happenTime.length() == 2){
			tempWidth = 4;
		}else if(happenTime.length() == 3){
			tempWidth = bitmap.getWidth();
		}
		
		TextView tempTextView = new TextView(mContext);
		tempTextView.setText(new StringBuilder().append(happenTime).append("'"));
		tempTextView.setGravity(Gravity.CENTER);
		tempTextView.setTextColor(Color.BLACK);
		tempTextView.setTextSize(10);
		
		RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rlp1.topMargin = 5;
		rlp1.leftMargin = mWidth / tempWidth;
		
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rlp.topMargin = topMargin + 6;
		rlp.leftMargin = screenWidth/2 - bitmap.getWidth() / 2;
		
		tempTextView.setLayoutParams(rlp1);
		
		tempLayout.addView(tempImageView);
		tempLayout.addView(tempTextView);
		
		tempLayout.setLayoutParams(rlp);
		templayoutView.add(tempLayout);
		mainView.addView(tempLayout);
	}
	/**
	 * 初始化统计数据
	 */
	private void initStatisticalView(){
		// Looks up eight statistic TextViews per team; initCountData fills them.
		statisticalView = mInflater.inflate(R.layout.zq_current_score_statistical, null);
		homeKongQiu = (TextView)statisticalView.findViewById(R.id.homeKongQiu);
		homeSheMen = (TextView)statisticalView.findViewById(R.id.homeSheMen);
		homeSheZheng = (TextView)statisticalView.findViewById(R.id.homeSheZheng);
		homeYueWei = (TextView)statisticalView.findViewById(R.id.homeYueWei);
		homeJiaoQiu = (TextView)statisticalView.findViewById(R.id.homeJiaoQiu);
		homeFanGui = (TextView)statisticalView.findViewById(R.id.homeFanGui);
		homeHuangPai = (TextView)statisticalView.findViewById(R.id.homeHuangPai);
		homeHongPai = (TextView)statisticalView.findViewById(R.id.homeHongPai);
		guestKongQiu = (TextView)statisticalView.findViewById(R.id.guestKongQiu);
		guestSheMen = (TextView)statisticalView.findViewById(R.id.guestSheMen);
		guestSheZheng = (TextView)statisticalView.findViewById(R.id.guestSheZheng);
		guestYueWei = (TextView)statisticalView.findViewById(R.id.guestYueWei);
		guestJiaoQiu = (TextView)statisticalView.findViewById(R.id.guestJiaoQiu);
		guestFanGui = (TextView)statisticalView.findViewById(R.id.guestFanGui);
		guestHuangPai = (TextView)statisticalView.findViewById(R.id.guestHuangPai);
		guestHongPai = (TextView)statisticalView.findViewById(R.id.guestHongPai);
	}
	
	/**
	 * Reads one side of a "home,guest" pair, e.g. "7,3" gives "7" for home and "3" for guest. Text
	 * without a comma gives "0". "7," splits to one element, so asking for the guest side throws,
	 * and the handler's catch prints it.
	 */
	private String getCountData(String count, boolean isHome){
		String countData = "0";
		if(count.contains(",")){
			String[] countArr = count.split(",");
			if(isHome){
				countData = countArr[0];
			}else{
				countData = countArr[1];
			}
		}
		return countData;
	}
	
	/**
	 * Same split as getCountData, but the default is "0%". Parts are returned exactly as given, so
	 * any percent sign in them must come from the data.
	 */
	private String getTeamPossession(String trapTime, boolean isHome){
		String _trapTime = "0%";
		if(trapTime.contains(",")){
			String[] countArr = trapTime.split(",");
			if(isHome){
				_trapTime = countArr[0];
			}else{
				_trapTime = countArr[1];
			}
		}
		return _trapTime;
	}
	
	/**
	 * 更新统计数据
	 * @param datas
	 */
	private void initCountData(ZqTechniqueCountBean datas){
		homeKongQiu.setText(getTeamPossession(datas.getTrapTime(), true));
		homeSheMen.setText(getCountData(datas.getShootCount(), true));
		homeSheZheng.setText(getCountData(datas.getHitCount(), true));
		homeYueWei.setText(getCountData(datas.getOffsideCount(), true));
		homeJiaoQiu.setText(getCountData(datas.getCornerkickCount(), true));
		homeFanGui.setText(getCountData(datas.getFoulCount(), true));
		homeHuangPai.setText(getCountData(datas.getYellowcardCount(), true));
		homeHongPai.setText(getCountData(datas.getRedcardCount(), true));
		guestKongQiu.setText(getTeamPossession(datas.getTrapTime(), false));
		guestSheMen.setText(getCountData(datas.getShootCount(), false));
		guestSheZheng.setText(getCountData(datas.getHitCount(), false));
		guestYueWei.setText(getCountData(datas.getOffsideCount(), false));
		guestJiaoQiu.setText(getCountData(datas.getCornerkickCount(), false));
		guestFanGui.setText(getCountData(datas.getFoulCount(), false));
		guestHuangPai.setText(getCountData(datas.getYellowcardCount(), false));
		guestHongPai.setText(getCountData(datas.getRedcardCount(), false));
	}
	
	/**
	 * 滑动窗口页面监听器
	 */
	private void setViewPagerListener(){
		mSlidingView.addSlidingViewPageChangeListener(new SlidingView.SlidingViewPageChangeListener(){
			@Override
			public void SlidingViewPageChange(int index) {	//设置页面
				switch(index){
					case 2:	//设置统计信息
						setCountData();
						break;
					default:
						break;
				}
			}
		});
		mSlidingView.addSlidingViewSetCurrentItemListener(new SlidingView.SlidingViewSetCurrentItemListener(){
			@Override
			public void SlidingViewSetCurrentItem(int index) {
				switch(index){
					case 2:	//设置统计信息
						setCountData();
						break;
					default:
						break;
				}
			}
		});
	}
	
	/**
	 * 获取统计数据
	 */
	private void setCountData(){
		if(isCountData){
			isCountData = false;
			jcService.zqTechniqueCountData(event);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.zq_explain_team_left_state:		//设置支持主队
				if(zqCurrentscoreBean == null){
					break;
				}
				if(mPraiseState == 0){
					supportTeam(zqCurrentscoreBean.getHomeTeamId());
					int htSupport = zqCurrentscoreBean.getHomeTeamSupport() + 1;
					zqCurrentscoreBean.setHomeTeamSupport(htSupport);
					setSupportState(zqCurrentscoreBean);
					setPraiseTreadCountAnimation(mHomePraise);
				}
				mPraiseState = 1;
				break;
			case R.id.zq_explain_team_right_state:		//设置支持客队
				if(zqCurrentscoreBean == null){
					break;
				}
				if(mPraiseState == 0){
					supportTeam(zqCurrentscoreBean.getGuestTeamId());
					int gtSupport = Integer.valueOf(zqCurrentscoreBean.getGuestTeamSupport()) + 1;
					zqCurrentscoreBean.setGuestTeamSupport(String.valueOf(gtSupport));
					setSupportState(zqCurrentscoreBean);
					setPraiseTreadCountAnimation(mGuestPraise);
				}
				mPraiseState = 2;
				break;
			case R.id.buy_jczq_titlebar_back_icon:		//设置返回
				finish();
				break;
			default:
				break;
		}
	}
	
	/**
	 * 支持球队
	 * @param teamid
	 */
	private void supportTeam(String teamid){
		mExplainService.supportTeam(mUserno, teamid);
	}
	
	private void initViewValue(){
		// mScreenWidth is the full width that setSupportState divides between the two bars.
		mScreenWidth = PublicMethod.getDisplayWidth(this);
		mViewWith = (mScreenWidth - PublicMethod.getPxInt(60, this))/ 2;
	}
	
	/**
	 * 显示支持数量并播放上移动画
	 */
	private void setPraiseTreadCountAnimation(TextView tv){
		Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
		topAnimation.setAnimationListener(new AnimationEndListener(tv));
		tv.setVisibility(View.VISIBLE);
		tv.startAnimation(topAnimation);
	}
	
	/**
	 * 动画结束后隐藏视图的监听器
	 */
	private class AnimationEndListener implements Animation.AnimationListener{
		private TextView textView;
		public AnimationEndListener(TextView tv) {
			this.textView = tv;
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
	
	/**
	 * 设置对交战球队的支持进度
	 */
	private void setSupportState(ZqCurrentscoreBean scoreBean){
		
		try {
			RelativeLayout.LayoutParams layoutParamsleft = (RelativeLayout.LayoutParams) mHomeSupportline.getLayoutParams();
			RelativeLayout.LayoutParams layoutParamsright = (RelativeLayout.LayoutParams) mGuessSupportline.getLayoutParams();
			
			long headWith = Long.valueOf(scoreBean.getHomeTeamSupport()); 
			long tailWith = Long.valueOf(scoreBean.getGuestTeamSupport());

			long with = headWith + tailWith;
			
			float pe = (float)headWith / (float)with;
			
			int leftwith = (int)(mScreenWidth * pe);
			int rightwith = mScreenWidth - leftwith; 
			
			layoutParamsleft.width = leftwith;
			layoutParamsright.width = rightwith;
			
			mHomeSupportline.setLayoutParams(layoutParamsleft);
			mGuessSupportline.setLayoutParams(layoutParamsright);
			
			mHomeSupport.setText("(" + scoreBean.getHomeTeamSupport() + ")");
			mGuessSupport.setText("("+ scoreBean.getGuestTeamSupport() + ")");
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onUpdateCurrentScoreData(List<List<JCCurrentScoreDataBean>> datas, String resultCode, String type) {}

	/**
	 * 更新当前比分数据
	 */
	@Override
	public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean _zqCurrentscoreBean) {
		// Message 1 makes the handler rebuild the header and timeline on its own thread.
		Message msg = mUpdateDataHandler.obtainMessage();
		msg.obj = _zqCurrentscoreBean;
		msg.what = 1;
		mUpdateDataHandler.sendMessage(msg);
	}

	/**
	 * 更新下次刷新时间
	 */
	@Override
	public void onUpdateDownCountTime(long sec) {
		// The seconds value is carried along, but the handler's case 2 ignores it.
		Message msg = mUpdateDataHandler.obtainMessage();
		msg.obj = sec;
		msg.what = 2;
		mUpdateDataHandler.sendMessage(msg);
	}
	

	/**
	 * 更新统计数据
	 */
	@Override
	public void onUpdateTechniqueCountData(ZqTechniqueCountBean datas, String resultCode) {
		// The result code is passed in the Bundle under "error_code" because msg.obj already holds
		// the bean.
		Message msg = mUpdateDataHandler.obtainMessage();
		msg.obj = datas;
		Bundle data = new Bundle();
		data.putString("error_code", resultCode);
		msg.setData(data);
		msg.what = 3;
		mUpdateDataHandler.sendMessage(msg);
	}
	
	@Override
	public void onUpdateCurrentScoreGuanZHu(List<JCCurrentScoreDataBean> data, String typeInt) {}

	@Override
	public void onGetNewsListCallback(List<JCNewsBean> mNewsList, int newsPage,
			int totalNums) {
		
	}
	
	@Override
	public void onUpdateAnalysisData(JCAgainstDataBean data,
			JCAnalysisBean analysisInfo, CommonViewHolder.JCZQChildViewHolder holder,
			String infoId) {
		
	}

	/**
	 * 即时比分更新数据Handler
	 *
	 */
	private class UpdateDataHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
		     super.handleMessage(msg);
		     try {
		    	switch (msg.what) {
				case 1:
					initTeamMessage((ZqCurrentscoreBean)msg.obj);
					break;
				case 2:
					// Restarts the countdown and refetches both the score and the statistics,
					// whichever page is showing.
					jcCurrentScoreService.setDownCountTime(60);
					jcService.getScoreInfoNet(event);
					jcService.zqTechniqueCountData(event);
					break;
				case 3:
					String errorCode = msg.getData().getString("error_code");
					// Only "0000" fills the statistics; "0047" and every other code leave the page
					// as it is.
					if("0000".equals(errorCode)){
						ZqTechniqueCountBean datas = (ZqTechniqueCountBean)msg.obj;
						initCountData(datas);
					}else if("0047".equals(errorCode)){
						
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		     PublicMethod.closeProgressDialog(progressDialog);
		}
		
	}

	@Override
	public void onGetExplainCallback(ReturnBean explainEntity) {
		
	}

	@Override
	public void onGetEuropeCallback(List<ExplainInfoBean> european) {
		
	}

	@Override
	public void onGetAsiaCallback(List<ExplainInfoBean> asian) {
		
	}

	/**
	 * The response is not used; the support count was already raised locally in onClick.
	 */
	@Override
	public void onSupportTeamCallback(ReturnBean supportInfo) {
		
	}

	@Override
	public void onGetNewsContentCallback(JCNewsBean newsContent) {
		
	}

	@Override
	public void onUpdateAgainstData(List<List<JCAgainstDataBean>> datas,
			ReturnBean _returnBean) {
		
	}
	
}
