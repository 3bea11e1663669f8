/*
 * Shows one football news article and, when match data comes with it, a single-match bet panel
 * below it. The news bean and optional match bean are read from the launching Intent. The article
 * body is requested through the injected JCService, and its callback is posted to a main-thread
 * Handler that fills the content view. Toggling win, draw or loss picks, or changing the multiple,
 * recomputes the stake and prize range through refreshBetData. Placing a bet checks login, fills
 * betAndGift and passes it to Controller with mHandler. errorCode_0000, the HandlerMsg callback,
 * then clears the picks and shows a success dialog.
 */
package com.lorlavia.activity.buy.jc.explain.zq;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.usercenter.BetQueryActivity;
import com.lorlavia.common.MyActivityManager;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.listerner.IErrorCallBack;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.controller.service.JCService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.ConvertUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UserUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 竞彩足球详细界面
 */
public class JcNewsDetailsActivity extends RoboActivity implements JCListener,
        IErrorCallBack, OnClickListener, OnCheckedChangeListener, HandlerMsg {// 新闻列表的详细内容,和即将对阵的选项卡内容,单关列表

    @InjectView(R.id.lorlavia_titlebar_layout)
    private TitleBar mTitleBar;
    @Inject
    public JCService mJcService;// 竞彩请求服务
    private Dialog mDialog;// 投注成功提示框
    @InjectView(R.id.ruyi_guess_layer_layout)
    private View mLayerLayout;
    private ProgressDialog mProgressdialog;
    @InjectView(R.id.jc_detail_parent_layout)
    private FrameLayout mParentFrameLayout;
    
    @InjectView(R.id.jc_news_title)
    private TextView mTitle;// 标题
    @InjectView(R.id.jc_news_time)
    private TextView mTime;// 发布时间
    @InjectView(R.id.jc_news_content)
    private TextView mContext;// 赛事内容

    @InjectView(R.id.jc_news_mainTeam)
    private TextView mainTeam_name; // 主队
    @InjectView(R.id.jc_news_guestTeam)
    private TextView guestTeam_name; // 客队
    @InjectView(R.id.jc_news_mainWin)
    private RelativeLayout mainWin_layout; // 主队胜
    @InjectView(R.id.jc_news_ping)
    private RelativeLayout ping_layout; // 平
    @InjectView(R.id.jc_news_mainLose)
    private RelativeLayout mainLose_layout; // 主队负
    @InjectView(R.id.jc_news_btn)
    private Button takeMeBet; // 带我投注

    @InjectView(R.id.tv_mainWin)
    private TextView tv_mainWin;
    @InjectView(R.id.tv_ping)
    private TextView tv_ping;
    @InjectView(R.id.tv_mainLose)
    private TextView tv_mainLose;
    @InjectView(R.id.tv_mainOdds)
    private TextView tv_mainWinOdds;
    @InjectView(R.id.tv_pingOdds)
    private TextView tv_pingOdds;
    @InjectView(R.id.tv_mainLoseOdds)
    private TextView tv_mainLoseOdds;
    
    @InjectView(R.id.jc_news_spf)
    private RelativeLayout spfDanguanLayout; // 单关布局
    @InjectView(R.id.jc_news_black_touzhu)//暗黑色层,带我投注背景
    private RelativeLayout rl_takeMeBet;

    @InjectView(R.id.jc_news_spf_bet)
    private Button betMoney_txt; // 立即投注
    @InjectView(R.id.jc_news_prize)
    private TextView prize_txt; // 奖金范围
    @InjectView(R.id.jc_news_bet)
    private RelativeLayout mSpfDanguanBet; // 单关投注区
    @InjectView(R.id.bet_beishu)
    private RadioGroup bet_beishuGroup; // 投注倍数选择
    /**
     * Overwritten in onCreate from the Intent, then compared with "Recommend" and "Info" to choose
     * the title text and what the take-me-to-bet button does.
     */
    private String JcNewsDetail_flag = ""; // 竞彩资讯传入进来的flag

    private String letVS_letPoint = "";// 让分胜平负分值
    private String mainWinOdds = ""; // 主队获胜赔率
    private String pingOdds = ""; // 平局赔率
    private String mainLoseOdds = ""; // 主队失败赔率
    private String mainLetWinOdds = ""; // 主队让分胜
    private String mainLetPingOdds = ""; // 主队让分平
    private String mainLetLoseOdds = ""; // 主队让分负
    /**
     * Set only by getSpfDanguanPlayType from the unsupport tokens; these two flags decide which
     * odds set initBottom shows and the prize methods read.
     */
    private boolean isSpfDanguan = false; // 胜平负单关
    private boolean isLetPoint = false; // 让球胜平负

    /**
     * Number of outcomes currently picked, from 0 to 3; onClick keeps it in step with the three
     * selected flags below, and refreshSpfSelected resets it.
     */
    private int betCount = 0; // 投注的场次
    private boolean isWinSelected_flag = false; // 选择了胜标识
    private boolean isPingSelected_flag = false; // 选择了平标识
    private boolean isLoseSelected_flag = false; // 选择了负标识

    private String mainTeamName = "";
    private String guestTeamName = "";
    /**
     * Set by the RadioGroup to 1, 5, 10, 20, 50, 100 or 200; an unknown checked id leaves the
     * previous value.
     */
    private int beishu_num = 1; // 投注倍数
    private int money = 0; // 投注金额
    /**
     * Both prize fields hold values already rounded to two decimals by refreshBetData; they feed
     * the prize text and the predicted money sent with the bet.
     */
    private float minPrize = 0.0f; // 最小奖金
    private float maxPrzie = 0.0f; // 最大奖金
    private Controller controller;

    private Context context = JcNewsDetailsActivity.this;
    private JCNewsBean mNewsBean;

    private String mSessionId = ""; // sessionid
    private String mUserno = ""; // userNo
    private String mPhonenum = ""; // phonenum
    /**
     * Filled only in the two bet branches of initBottom and sent as the lot number; it stays empty
     * when the panel is hidden.
     */
    private String mLotno = ""; // 彩种
    public BetAndGiftPojo betAndGift = new BetAndGiftPojo(); // 投注需要封装的对象
    /**
     * Receives this activity as its HandlerMsg, and in onCreate the same betAndGift object that
     * initBet later fills.
     */
    private MyHandler mHandler = new MyHandler(this, this);
    /**
     * Stake per pick; it is used in the money, both prize bounds, the bet amount and the bet code.
     */
    private final int oneAmt = 2; // 一注的金额,固定两块
    /**
     * Tokens of jcBean.getUnsupport() split on commas; getSpfDanguanPlayType looks for two fixed
     * tokens among them.
     */
    private String[] unsupport_playType_array; // 单关玩法判断
    private JCAgainstDataBean jcBean;
    private boolean isDanguan = false; // 是否是单关
    private MyActivityManager activityManager = MyActivityManager.getActivityManager(this);
    
    /**
     * Created while the activity is built on the main thread, so messages from service callbacks
     * are handled on the UI thread. A message without obj, as sent by errorCallBack, shows the
     * network error text instead of content.
     */
    Handler handler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		// Closed first so the progress dialog goes away on both success and error.
    		PublicMethod.closeProgressDialog(mProgressdialog);
    		JCNewsBean bean = (JCNewsBean) msg.obj;
    		if (bean != null) {
    			mContext.setText(bean.getContent());
    		}else {
    			PublicMethod.showMessage(JcNewsDetailsActivity.this, "网络错误");
    		}
    	}
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with the manager so that the "Info" flow can later call
		// activityManager.exit().
		activityManager.putActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before initView, because the injected views and findViewById
		// calls need it.
		setContentView(R.layout.jc_recommend_details_layout);
		
		mNewsBean = getIntent().getParcelableExtra("news");
		if (getIntent().hasExtra("jcDataBean")) {
			jcBean = (JCAgainstDataBean) getIntent().getSerializableExtra(
					"jcDataBean");
			// For example, "A,J00013_0" gives two tokens; the match bean is needed here and in
			// getCode, so the bet panel is only built when this extra exists.
			unsupport_playType_array = jcBean.getUnsupport().split(",");
			isDanguan =  getIntent().getBooleanExtra("mIsDanguan",false);
		}

		mainTeamName = getIntent().getStringExtra("jc_mainTeam_name");
		guestTeamName = getIntent().getStringExtra("jc_guestTeam_name");
		// Read before initView, because initTitleBar and the button listener compare it.
		JcNewsDetail_flag = getIntent().getStringExtra("jc_news_detail_flag");
		// Listener and error callback are registered before netWorkGetNewsContent sends the
		// request, so its reply can reach this activity.
		mJcService.addListener(JcNewsDetailsActivity.this);
		mJcService.setErrorCallBack(this);
		initView();
		netWorkGetNewsContent();
		// mHandler and initBet share this one object, so the bet data filled later is what the
		// handler sees.
		mHandler.setBetAndGift(betAndGift);
		betMoney_txt.setOnClickListener(new OnClickListener() {
			 /* 立即投注 */
			@Override
			public void onClick(View v) {
				// 检查登录
				if (userUtils.isLogin(context)) {
					// touZhuNet fills betAndGift and sends the bet; a user who is not logged in is
					// sent to login instead and nothing is sent.
					touZhuNet();
				} else {
					userUtils.toLogin(context);
				}
			}
		});
    }
	@Inject
	private UserUtils userUtils;
    
    private void initView(){
    	initTitleBar();
		// Without match data the bet panel stays hidden and only the darkened take-me-to-bet layer
		// is shown.
		if (getIntent().hasExtra("jcDataBean")) {
			initBottom();
		}else {
			spfDanguanLayout.setVisibility(View.GONE);
			rl_takeMeBet.setVisibility(View.VISIBLE); //单关投注区   没有赛事信息
		}
		setViewValue();
		takeMeBet.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result is set before either branch; a flag other than the two values only
				// sets it and leaves the screen open.
				setResult(RESULT_OK);
				if (JcNewsDetail_flag.equals("Recommend")) {
					finish();
				} else if (JcNewsDetail_flag.equals("Info")) {
					// Used for the "Info" flow instead of a plain finish, on the manager this
					// activity joined in onCreate.
					activityManager.exit();
				}
			}
		});
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key after finishing, so the default handling does not
		// run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击了back键,直接返回上一界面
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		// Unregistering stops the service from calling back into this destroyed activity.
		mJcService.removeListener(this);
		mJcService = null;
		super.onDestroy();
	}
	
	/**
	 * 网络获取资讯新闻内容 设置 TextView jc_news_content
	 * */
	private void netWorkGetNewsContent(){
		// The dialog stays up until the Handler receives the content or the error message.
		mProgressdialog = PublicMethod.creageProgressDialog(this);
		// The reply arrives in onGetNewsContentCallback or errorCallBack.
		mJcService.getRecommendNewsContent(mNewsBean.getId());
	}
	/** 获取传递过来的数据，进行赋值 把资讯内容 设置 TextView jc_news_title jc_news_time*/
	private void setViewValue(){
		if(mNewsBean != null){
			mTitle.setText(mNewsBean.getTitle());
			mTime.setText(mNewsBean.getPublishTime());
		}
	}
	private void initTitleBar(){
		TitleBar titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		// Both news flags get the news title; any other flag gets the guess title.
		if(JcNewsDetail_flag.equals("Recommend") || JcNewsDetail_flag.equals("Info")){
			titleBar.setTitle(R.string.jc_news_title);
		}else{
			titleBar.setTitle(R.string.buy_ruyi_guess);
		}
	}
	private void initBottom(){
    	/** 初始化底部投注栏 */
		getSpfDanguanPlayType();
		/*
		 * 有单关的胜平负 或者有单关的让球胜平负
		 */
		if ((isSpfDanguan && isLetPoint && isDanguan)
				|| (isSpfDanguan && !isLetPoint && isDanguan)) {
			rl_takeMeBet.setVisibility(View.GONE);
			spfDanguanLayout.setVisibility(View.VISIBLE); //单关投注区
			mainWinOdds = jcBean.getV3();
			pingOdds = jcBean.getV1();
			mainLoseOdds = jcBean.getV0();
			tv_mainWinOdds.setText(mainWinOdds);
			tv_pingOdds.setText(pingOdds);
			tv_mainLoseOdds.setText(mainLoseOdds);
			mLotno = "J00001";
		} else if (!isSpfDanguan && isLetPoint && isDanguan) {
			rl_takeMeBet.setVisibility(View.GONE);
			spfDanguanLayout.setVisibility(View.VISIBLE); //单关投注区
			// Worked example: letPoint "-1" gives -1, shown as [主让1球]; "+1" gives 1, shown as
			// [主+1球]. A value of 0 leaves this label unchanged.
			final TextView mainLetPoint = (TextView) findViewById(R.id.tv_main);
			tv_mainWin.setText("主让胜");
			tv_ping.setText("主让平");
			tv_mainLose.setText("主让负");
			letVS_letPoint = jcBean.getLetVs_letPoint();
			mainLetWinOdds = jcBean.getLetVs_v3();
			mainLetPingOdds = jcBean.getLetVs_v1();
			mainLetLoseOdds = jcBean.getLetVs_v0();
			if (letVS_letPoint != null && !letVS_letPoint.equals("")) {
				int letPoint = this.getLetPoint(letVS_letPoint);
				if (letPoint < 0) {
					String p = String.valueOf(-letPoint);
					mainLetPoint.setText("[主让" + p + "球]");
				} else if (letPoint > 0) {
					String p = String.valueOf(letPoint);
					mainLetPoint.setText("[主+" + p + "球]");
				}
			}
			tv_mainWinOdds.setText(mainLetWinOdds);
			tv_pingOdds.setText(mainLetPingOdds);
			tv_mainLoseOdds.setText(mainLetLoseOdds);
			mLotno = "J00013";
		} else {
			spfDanguanLayout.setVisibility(View.GONE);
			rl_takeMeBet.setVisibility(View.VISIBLE);
		}
		/** 名字超过4个字截取显示 */
		if (mainTeamName.length() > 4) {
			String subMainName = mainTeamName.substring(0, 4);
			mainTeam_name.setText(subMainName);
		} else {
			mainTeam_name.setText(mainTeamName);
		}
		/** 名字超过4个字截取显示 */
		if (guestTeamName.length() > 4) {
			String subGuestName = guestTeamName.substring(0, 4);
			guestTeam_name.setText(subGuestName);
		} else {
			guestTeam_name.setText(guestTeamName);
		}
		// The outcome and multiple listeners are attached only here, so without match data the
		// picks can never be toggled.
		mainWin_layout.setOnClickListener(this);
		ping_layout.setOnClickListener(this);
		mainLose_layout.setOnClickListener(this);
		bet_beishuGroup.setOnCheckedChangeListener(this); // 倍数选择
	}
	
	/**
	 * 判断属于哪种类型胜平负 此处仅判断当前界面的胜平负和让球胜平负
	 */
	private void getSpfDanguanPlayType() {
		// The checks below give four cases. If both tokens are present, both flags are false. If
		// neither is present, both are true. If only "J00013_0" is present, isSpfDanguan is true
		// and isLetPoint is false. If only "J00001_0" is present, the reverse holds.
		ArrayList<String> unsupportList = new ArrayList<String>();
		for (int i = 0; i < unsupport_playType_array.length; i++) {
			unsupportList.add(unsupport_playType_array[i]);
		}
		if ((unsupportList.contains("J00013_0"))
				&& (unsupportList.contains("J00001_0"))) {
			isSpfDanguan = false;
			isLetPoint = false;
		}else if((!unsupportList.contains("J00013_0"))
				&& (!unsupportList.contains("J00001_0"))){
			isSpfDanguan = true;
			isLetPoint = true;
		}else if (unsupportList.contains("J00013_0")) {
			isSpfDanguan = true;
			isLetPoint = false;
		} else if (unsupportList.contains("J00001_0")) {
			isSpfDanguan = false;
			isLetPoint = true;
		} 
	}
	
	@Override
	public void onGetNewsListCallback(List<JCNewsBean> data, int type,
			int totalPage) {
	}
	@Override
	public void onGetNewsContentCallback(JCNewsBean bean) {
		// Hands the bean to the main-thread Handler instead of touching views on the caller's
		// thread.
		Message msg = handler.obtainMessage();
		msg.obj = bean;
		msg.sendToTarget();
	}
	@Override
	public void onUpdateAgainstData(List<List<JCAgainstDataBean>> againstList,
			ReturnBean returnCode) {
	}
	@Override
	public void onUpdateCurrentScoreData(
			List<List<JCCurrentScoreDataBean>> CSList, String UpdateTime,
			String adjustTime) {
	}
	@Override
	public void onUpdateCurrentScoreDetail(ZqCurrentscoreBean jsonBean) {
	}
	@Override
	public void onUpdateTechniqueCountData(
			ZqTechniqueCountBean ZqTechniqueCountBean, String UpdateTime) {
		
	}
	@Override
	public void onUpdateAnalysisData(JCAgainstDataBean dataBean, JCAnalysisBean analysisBean,
            CommonViewHolder.JCZQChildViewHolder holder, String from) {
		
	}
	@Override
	public void onUpdateCurrentScoreGuanZHu(List<JCCurrentScoreDataBean> result,
			String UpdateTime) {
		
	}
	@Override
	public void errorCallBack(String key, String operation, String error_msg,
			int error_code) {
		// No obj is set, so the Handler takes its null branch and shows the network error.
		Message msg = handler.obtainMessage();
		msg.sendToTarget();
	}

	/* 选项点击 */
	@Override
	public void onClick(View v) {
		// Each case flips its own flag and selected state and moves betCount by one. The panel is
		// shown on any pick and hidden only when the count falls back to 0.
		switch (v.getId()) {
		case R.id.jc_news_mainWin:
			/* 主队获胜点击事件 */
			if (!isWinSelected_flag)// 没点击过
			{
				mainWin_layout.setSelected(true);
				mSpfDanguanBet.setVisibility(View.VISIBLE);
				betCount++;
				isWinSelected_flag = true;
			} else if (isWinSelected_flag)// 点击过了
			{
				mainWin_layout.setSelected(false);
				betCount--;
				if (betCount == 0) {
					mSpfDanguanBet.setVisibility(View.GONE);
				}
				isWinSelected_flag = false;
			}
			break;
		case R.id.jc_news_ping:
			/* 主队平点击事件 */
			if (!isPingSelected_flag) {
				ping_layout.setSelected(true);
				mSpfDanguanBet.setVisibility(View.VISIBLE);
				betCount++;
				isPingSelected_flag = true;
			} else if (isPingSelected_flag) {
				ping_layout.setSelected(false);
				betCount--;
				if (betCount == 0) {
					mSpfDanguanBet.setVisibility(View.GONE);
				}
				isPingSelected_flag = false;
			}
			break;
		case R.id.jc_news_mainLose:
			/* 主队失败点击事件 */
			if (!isLoseSelected_flag) {
				mainLose_layout.setSelected(true);
				mSpfDanguanBet.setVisibility(View.VISIBLE);
				betCount++;
				isLoseSelected_flag = true;
			} else if (isLoseSelected_flag) {
				mainLose_layout.setSelected(false);
				betCount--;
				if (betCount == 0) {
					mSpfDanguanBet.setVisibility(View.GONE);
				}
				isLoseSelected_flag = false;
			}
			break;
		default:
			break;
		}
		// Runs after every click, including unknown ids, so the money and prize text always match
		// the current picks.
		refreshBetData();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		/* 倍数choice变化事件 */
		switch (checkedId) {
		case R.id.bet1:
			beishu_num = 1;
			break;
		case R.id.bet5:
			beishu_num = 5;
			break;
		case R.id.bet10:
			beishu_num = 10;
			break;
		case R.id.bet20:
			beishu_num = 20;
			break;
		case R.id.bet50:
			beishu_num = 50;
			break;
		case R.id.bet100:
			beishu_num = 100;
			break;
		case R.id.bet200:
			beishu_num = 200;
			break;
		default:
			break;
		}
		// Recomputed so that the money and the prize range scale with the new multiple.
		refreshBetData();
	}

	/**
	 * 计算投注金额
	 * 
	 * @return betMoney
	 */
	private int calcBetMoney() {
		int betMoney = 0;
		// Example: multiple 5 with two picks gives 5 * 2 * 2 = 20.
		betMoney = beishu_num * oneAmt * betCount;
		return betMoney;
	}

	/**
	 * 计算最大奖金
	 * 
	 * @return max_prize
	 */
	private float calcMaxPrize() {
		float win = 0.0f, ping = 0.0f, lose = 0.0f;
		float max = 0.0f, max_prize = 0.0f;
		// Whenever isSpfDanguan is true the plain odds are used, otherwise the handicap odds when
		// isLetPoint is true, otherwise all three odds stay 0. An empty or non-numeric odds string
		// throws here, and refreshBetData catches it.
		if ((isSpfDanguan && isLetPoint) || (isSpfDanguan && !isLetPoint)) {
			// 胜平负单关
			win = Float.valueOf(mainWinOdds);
			ping = Float.valueOf(pingOdds);
			lose = Float.valueOf(mainLoseOdds);
		} else if (!isSpfDanguan && isLetPoint) {
			// 让球胜平负
			win = Float.valueOf(mainLetWinOdds);
			ping = Float.valueOf(mainLetPingOdds);
			lose = Float.valueOf(mainLetLoseOdds);
		}
		// The highest odds among the picks is taken. Example: win 1.85 and loss 4.10 picked with
		// multiple 10 go to the last two-pick branch, so max is 4.10 and the prize is 10 * 2 *
		// 4.10 = 82.0. With no picks, max stays 0.
		if (betCount == 3) {
			// 取胜平负赔率最大值
			if (win > ping) {
				max = win;
			} else {
				max = ping;
			}
			if (max > lose) {
				max = max;
			} else {
				max = lose;
			}
		} else if (betCount == 2) {
			if (isWinSelected_flag && isPingSelected_flag == true) {
				if (win > ping) {
					max = win;
				} else {
					max = ping;
				}
			} else if (isPingSelected_flag && isLoseSelected_flag == true) {
				if (ping > lose) {
					max = ping;
				} else {
					max = lose;
				}
			} else {
				if (win > lose) {
					max = win;
				} else {
					max = lose;
				}
			}
		} else if (betCount == 1) {
			if (isWinSelected_flag) {
				max = win;
			} else if (isPingSelected_flag) {
				max = ping;
			} else {
				max = lose;
			}
		}
		max_prize = beishu_num * oneAmt * max;
		return max_prize;
	}

	/**
	 * 计算最小奖金
	 * 
	 * @return min_prize
	 */
	private float calcMinPrize() {
		float win = 0.0f, ping = 0.0f, lose = 0.0f;
		float min = 0.0f, min_prize = 0.0f;
		// Chooses the odds set the same way as calcMaxPrize, so the two bounds always come from
		// one set.
		if ((isSpfDanguan && isLetPoint) || (isSpfDanguan && !isLetPoint)) {
			// 胜平负单关
			win = Float.valueOf(mainWinOdds);
			ping = Float.valueOf(pingOdds);
			lose = Float.valueOf(mainLoseOdds);
		} else if (!isSpfDanguan && isLetPoint) {
			// 让球胜平负
			win = Float.valueOf(mainLetWinOdds);
			ping = Float.valueOf(mainLetPingOdds);
			lose = Float.valueOf(mainLetLoseOdds);
		}
		// The lowest odds among the picks is taken. In the same example, min is 1.85 and the prize
		// is 10 * 2 * 1.85 = 37.0; with a single pick, min and max are equal.
		if (betCount == 3) {
			// 取胜平负赔率最小值
			if (win < ping) {
				min = win;
			} else {
				min = ping;
			}
			if (min < lose) {
				min = min;
			} else {
				min = lose;
			}
		} else if (betCount == 2) {
			if (isWinSelected_flag && isPingSelected_flag == true) {
				if (win < ping) {
					min = win;
				} else {
					min = ping;
				}
			} else if (isPingSelected_flag && isLoseSelected_flag == true) {
				if (ping < lose) {
					min = ping;
				} else {
					min = lose;
				}
			} else {
				if (win < lose) {
					min = win;
				} else {
					min = lose;
				}
			}
		} else if (betCount == 1) {
			if (isWinSelected_flag) {
				min = win;
			} else if (isPingSelected_flag) {
				min = ping;
			} else {
				min = lose;
			}
		}
		min_prize = beishu_num * oneAmt * min;
		return min_prize;
	}

	/**
	 * 刷新界面投注所需数据
	 */
	private void refreshBetData() {
		// Each bound is formatted to two decimals and parsed back, so 82.0 becomes "82.00" and
		// then 82.0. If a calc method throws, the money is already updated but the prize fields
		// keep their earlier values.
		DecimalFormat decimalFormat = new DecimalFormat("#.00");
		try {
			money = calcBetMoney();
			float f = calcMaxPrize();
			maxPrzie = Float.parseFloat(decimalFormat.format(f));// 格式化
			f = calcMinPrize();
			minPrize = Float.parseFloat(decimalFormat.format(f));// 格式化
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Equal bounds, as with one pick or no picks, show a single value instead of a range.
		if (maxPrzie == minPrize) {
			prize_txt.setText("奖金范围:" + maxPrzie + "元");
		} else {
			prize_txt.setText("奖金范围:" + minPrize + "~" + maxPrzie + "元");
		}
		betMoney_txt.setText("立即投注  " + money + "元");
	}

	/** 初始化投注成功Dialog */
	private void initBetSuccessDialog() {
		// A new dialog is built for each successful bet; it sits at the bottom of the screen at
		// full width and closes on an outside touch.
		mDialog = new Dialog(context, R.style.DialogSlideAnim);
		mDialog.setContentView(R.layout.jc_news_betsuccess_layout);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		mDialog.getWindow().getAttributes().width = LayoutParams.FILL_PARENT; // 宽度为屏幕宽度
		Button betSubmit = (Button) mDialog.findViewById(R.id.submit_success);
		TextView betDetail = (TextView)mDialog.findViewById(R.id.success_detail);
		betSubmit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		betDetail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the bet query screen for the "JC_Z" lot and leaves the dialog open.
				Intent intent = new Intent(JcNewsDetailsActivity.this, BetQueryActivity.class);
				intent.putExtra("lotno", "JC_Z");
				startActivity(intent);
			}
		});
		mDialog.show();
	}

	/*** 封装投注需要的数据 */
	private void initBet() {
		// User data is read from preferences only while no session id is cached; later bets reuse
		// the cached values.
		if (TextUtils.isEmpty(mSessionId)) {
			readUserInfo();
		}
		betAndGift.setSessionid(mSessionId);
		betAndGift.setPhonenum(mPhonenum);
		betAndGift.setUserno(mUserno);
		betAndGift.setLotno(mLotno); // 彩种
		betAndGift.setBettype("bet");
		betAndGift.setLotmulti(String.valueOf(beishu_num)); // 投注倍数
		// Example: "37.0~82.0", taken from the rounded bounds of the last refresh.
		betAndGift.setPredictMoney(new StringBuilder(String.valueOf(minPrize))
				.append("~").append(maxPrzie).toString()); // 投注预计奖金
		betAndGift.setBet_code(getTouzhuCode()); // 投注代码
		betAndGift.setAmount(new StringBuilder(
				String.valueOf(beishu_num * betCount * oneAmt * 100)).toString()); // 投注金额
		betAndGift.setIsSellWays("1"); // 自主购买
	}

	/**
	 * 投注网络请求
	 */
	private void touZhuNet() {
		initBet();
		// The bet is sent only if a Controller instance is returned; otherwise nothing happens.
		controller = Controller.getInstance(this);
		if (controller != null) {
			controller.doBettingJoinAction(mHandler, betAndGift);
		}
	}

	/** 读取用户信息 */
	private void readUserInfo() {
		// All three values come from the "addInfo" preferences file.
		RWSharedPreferences sharedPreferences = new RWSharedPreferences(
				JcNewsDetailsActivity.this, "addInfo");
		mSessionId = sharedPreferences.getStringValue("sessionid");
		mUserno = sharedPreferences.getStringValue("userno");
		mPhonenum = sharedPreferences.getStringValue("phonenum");
	}

	/** 恢复投注选项未选 */
	private void refreshSpfSelected() {
		// Only the picks are reset. The multiple, prize text and money text keep their last
		// values, and errorCode_0000 hides the panel.
		isWinSelected_flag = false;
		isPingSelected_flag = false;
		isLoseSelected_flag = false;
		mainWin_layout.setSelected(false);
		ping_layout.setSelected(false);
		mainLose_layout.setSelected(false);
		betCount = 0;
	}

	/**
	 * 获取投注code
	 */
	private String getTouzhuCode() {
		StringBuffer buffer = new StringBuffer();
		try {
			// With no picks the code is empty. Otherwise it is getCode, "_", the isTen result of
			// the multiple, "_200_", picks × 2 × 100, then "!"; for two picks the last field is
			// 400.
			if (betCount > 0) {
				buffer.append(getCode()); // 对阵
				buffer.append("_");
				buffer.append(CheckUtils.isTen(beishu_num));
				buffer.append("_");
				buffer.append(200);
				buffer.append("_");
				buffer.append(betCount * oneAmt * 100);
				buffer.append("!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}

	/**
	 * 获取对阵信息
	 */
	private String getCode() {
		StringBuffer codeBuffer = new StringBuffer();
		// The match part is day|weekId|teamId| from jcBean.
		String everyCode = new StringBuilder(String.valueOf(jcBean.getDay()))
				.append("|").append(jcBean.getWeekId()).append("|")
				.append(jcBean.getTeamId()).append("|").toString();
		// Pick digits are always added in the order 3, 1, 0, so win and loss give "30" whatever
		// order they were clicked in.
		if (isWinSelected_flag) {
			codeBuffer.append("3");
		}
		if (isPingSelected_flag) {
			codeBuffer.append("1");
		}
		if (isLoseSelected_flag) {
			codeBuffer.append("0");
		}
		// For example, with win and loss picked the code is "500@" + day|weekId|teamId| + "30^".
		String codeStr = new StringBuilder("500@").append(everyCode)
				.append(codeBuffer.toString()).append("^").toString();
		return codeStr;
	}

	@Override
	public void errorCode_0000() {
		// Success hides the bet area, clears the picks, and then shows the confirmation dialog.
		mSpfDanguanBet.setVisibility(View.GONE);
		refreshSpfSelected();
		initBetSuccessDialog();
	}

	@Override
	public void errorCode_000000() {
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * 获取让球数
	 * 
	 * @param letPoint
	 * @return
	 */
	private int getLetPoint(String letPoint) {
		if (letPoint == null)
			return 0;
		// Only "+" is removed before parsing, so "-1" gives -1 and "+1" gives 1. A null input
		// returns 0.
		int point = ConvertUtils.parseInteger(letPoint.replace("+", ""));
		return point;
	}
}
