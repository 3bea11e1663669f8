/*
 * Runs a high-frequency racing betting screen in two modes: normal play (playMethodTag 1, codes in
 * ptMethod) and dantuo play (playMethodTag 2, codes in dtMethod). Picking a play in the top view
 * sets state, itemId and playMethodTag, then calls action(); onCheckAction rebuilds areaNums
 * through createPtView or createDtView. Ball taps go from isBallTable to a per-mode handler that
 * also clears clashing numbers in other areas. getZhuShu, getZhuma and touzhuNet turn the
 * selection into a bet count, a code string and an order. LotteryService callbacks are turned into
 * messages for handler, which drives the countdown, the draw list and the next-issue prompt.
 */
package com.lorlavia.activity.buy.luckyracing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.high.ZixuanAndJiXuan;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.adapter.LuckyRacingLotteryAdapter;
import com.lorlavia.code.luckracing.LuckyRacingCode;
import com.lorlavia.code.luckracing.LuckyRacingDanTuoCode;
import com.lorlavia.component.elevenselectfive.ElevenSelectFiveTopView;
import com.lorlavia.controller.listerner.LotteryListener;
import com.lorlavia.controller.service.LotteryService;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.jixuan.Balls;
import com.lorlavia.json.miss.LuckyRacingMissJson;
import com.lorlavia.model.HistoryLotteryBean;
import com.lorlavia.model.PrizeInfoList;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 幸运赛车 高频游戏
 * 每个号码的名次不可重复选择
 * 包含普通玩法和胆拖玩法，普通玩法支持摇一摇机选
 */
public class LuckyRacing extends ZixuanAndJiXuan implements LotteryListener {
	/**
	 * Injected service; onStart registers this activity as its listener and onStop removes it, so
	 * countdown and draw-list callbacks arrive only while the activity is started.
	 */
	@Inject
	private LotteryService lotteryService; 
	private ElevenSelectFiveTopView luckyRacingTopView;
	/**
	 * Labels shown in the top view's normal list; position i here matches ptMethod[i] and nums[i].
	 */
	private String[] ptPlayMethod = {"前一", "前二", "前二复式", "前三", "前三复式","组二复式", "组三复式","位置", "大小奇偶"};//普通玩法
	private String[] dtPlayMethod = {"前二", "前三", "组二", "组三"};//胆拖玩法
	/**
	 * Two drawables handed to the top view as the popup item background pictures.
	 */
	private int[] popupWindowItemClckBackGroud = {R.drawable.xysc_sx_bg_click, R.drawable.xysc_sx_bg_normal};
	/**
	 * Passed with lotno to setQueryMessage; setLotno sets it to 23 again.
	 */
	private int noticeLotNo = 23;
	private int playMethodTag = 1;//1为普通玩法 2为胆拖玩法
    private Context mContext = this;
    private LuckyRacingCreateView createView;
    /**
     * Created with this activity as its context; onDestroy detaches its interface and then drops
     * the reference.
     */
    public AddView addView = new AddView(this);
    private MediaPlayer mediaPlayer;
    private ImageView luckRacingAnimation;
    private AnimationDrawable luckyRacingFrame;
    private Animation luckyAacingScaleAnimation;
    private ProgressDialog progressdialog;

    
    /**
     * Bet codes in the same order as ptPlayMethod; TouchPTPlayMethod copies ptMethod[position]
     * into state. dtMethod below does the same for the dantuo list.
     */
    private String[] ptMethod = {"Q1", "Q2", "Q2F", "Q3", "Q3F", "Z2F", "Z3F", "WZ", "DXJO"};
    private String[] dtMethod = {"Q2D", "Q3D", "Z2D", "Z3D"};

    /**
     * Current play code; it selects the branch in setLotoNoAndType, isTouzhu, getZhuShu, the view
     * builders and initPrizes. Starting at "Q1" matches playMethodTag 1 and itemId 0.
     */
    private String state = "Q1";
    
    /**
     * Read from the "addInfo" preferences in onCreate (default true); when false, the shake button
     * shows a hint instead of starting random selection.
     */
    private boolean isJixuan = true;
    
    /**
     * Indexed by itemId in ptMethod order. Each entry is both the pick length used in the count
     * formulas and the minimum ball total, e.g. "Q3" at index 3 needs 3 balls.
     */
    private int[] nums = {1, 2, 2, 3, 3, 2, 3, 1, 1};
    /**
     * Indexed by itemId in dtMethod order; createDtView passes it as the third AreaNum argument of
     * the dan area, where every other area passes 12.
     */
    private int[] danNUms = {1, 2, 1, 2};
    
    /**
     * Position of the current play within the active mode's list; it indexes nums, danNUms and the
     * local minNum and dannumsOther arrays, so it must be set together with state.
     */
    private int itemId = 0;
    
    public String batchCode;//最新一期的期号
    
    private LuckyRacingLotteryAdapter mAdapter = null;//开奖列表适配器
   
    /**
     * Seconds left, as stored by updateLotteryCountDown; handler case 4 splits it into lotteryTime
     * / 60 and lotteryTime % 60, e.g. 125 gives 2 and 5.
     */
    private int lotteryTime;
    /**
     * Prize-list results use what = 0 and 3; countdown messages use 1, 2 and 4. All five are
     * handled in the same handler switch.
     */
    private static final int GET_PRIZEINFO_ERROR = 0;
    private static final int GET_PRIZEINFO_SUCCESS = 3;
    
    /**
     * These counters are subtracted in getZhuShu and set to zero by cleanLuckyRacingState.
     * countTwoTableSameNum always returns 0, so only the ++ and -- on guanYaJiSameNum in
     * setQ3BallClickState ever change them.
     */
    private int q2SameCarNum = 0;//前二的车号的重复数目
    private int q3GuanSameYaNum = 0;//前三的冠亚军选择号码相同的数目
    private int q3YaSameJiNum = 0;//前三的亚季军选择号码相同的数目
    private int q3GuanSameJINum = 0;//前三的冠军和季军的号码相同的数目
    private int guanYaJiSameNum = 0;//冠亚季号码都相同的数目
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before setAddView and initView look up views. lotno is assigned
		// before setLotno so the inherited setup sees it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lucky_racing_main);
        setAddView(addView);
		lotno = "T01018";
		setLotno();
		initView();
		action();
		// Placeholder text that remains until the first countdown message reaches handler case 1,
		// 2 or 4.
		luckyRacingTopView.setElevenSelectFiveEndTime("期号获取中");
		isJixuan = new RWSharedPreferences(this, "addInfo").getBooleanValue("isJixuan", true);
		// Two analytics events are logged each time the screen is created.
		MobclickAgent.onEvent(this, "LuckyRacing");
		MobclickAgent.onEvent(this, "gaopingoucaijiemian");
	}
	
	@Override
	protected void setAddView(AddView addView) {
		// After the superclass stores the view, a leave listener restarts the shake sensor when
		// the add dialog is cancelled or dismissed. This happens only in normal mode, because
		// dantuo has no shake selection.
		super.setAddView(addView);
        this.addView.setOnLeaveListener(new AddView.OnLeaveListener() {
    		@Override
            public void onCancel() {
                if(playMethodTag == 1){
                	baseSensor.startAction();
                }
            }
            @Override
            public void onDismiss() {
                if(playMethodTag == 1){
                	baseSensor.startAction();
                }
            }
        });
    }
	
	@Override
	protected void showAddViewDialog() {
    	// The sensor stays stopped while the dialog is up; the leave listener installed in
    	// setAddView is what starts it again.
    	baseSensor.stopAction();
    	super.showAddViewDialog();
	}
	
    @Override
	protected void onStart() {
		super.onStart();
		// The listener is registered before setLotteryTime is requested, so the first countdown
		// callback for lotno can be received.
		lotteryService.addListener(this);
		lotteryService.setLotteryTime(lotno);
	}
    
    @Override
    protected void onStop() {
    	// Clears the service's run flag and unregisters. The player is only stopped here;
    	// clearFrame is what releases it.
    	lotteryService.isRun = false;
    	lotteryService.removeListener(this);
    	Runtime.getRuntime().gc();
    	if(mediaPlayer != null){
    		mediaPlayer.stop();
    	}
    	super.onStop();
    }

	private void action() {
    	// Resets the miss view and sets a single child type before the inherited init(). The
    	// child-type bar is then hidden with 8, which is View.GONE.
    	missView.clear();
    	childtype = new String[]{"直选"};
        init();
		childtypes.setVisibility(8);
	}
    
    private void setLotno(){
    	lotno = "T01018";
    	// Keeps the add view's lotto number and lotnoStr in step with lotno.
    	addView.setLotno("T01018");
		noticeLotNo = 23;
    	lotnoStr = lotno;
    }
    
    @Override
	public void setLotoNoAndType(CodeInfo codeInfo) {
    	codeInfo.setLotoNo("T01018");
    	// Each branch copies state into the bet type unchanged, so any of the 13 known codes
    	// passes through as-is. Any other state leaves the type untouched. The lotto number is
    	// always fixed.
    	if(state.equals("Q1"))
    		codeInfo.setTouZhuType("Q1");
    	else if(state.equals("Q2"))
    		codeInfo.setTouZhuType("Q2");
    	else if(state.equals("Q2F"))
    		codeInfo.setTouZhuType("Q2F");
    	else if(state.equals("Q3"))
    		codeInfo.setTouZhuType("Q3");
    	else if(state.equals("Q3F"))
    		codeInfo.setTouZhuType("Q3F");
    	else if(state.equals("Z2F"))
    		codeInfo.setTouZhuType("Z2F");
    	else if(state.equals("Z3F"))
    		codeInfo.setTouZhuType("Z3F");
    	else if(state.equals("WZ"))
    		codeInfo.setTouZhuType("WZ");
    	else if(state.equals("DXJO"))
    		codeInfo.setTouZhuType("DXJO");
    	else if(state.equals("Q2D"))
    		codeInfo.setTouZhuType("Q2D");
    	else if(state.equals("Q3D"))
    		codeInfo.setTouZhuType("Q3D");
    	else if(state.equals("Z2D"))
    		codeInfo.setTouZhuType("Z2D");
    	else if(state.equals("Z3D"))
    		codeInfo.setTouZhuType("Z3D");
    	codeInfo.setIntlotoNo(1);
	}
    
	private void initView() {
		this.luckyRacingTopView = (ElevenSelectFiveTopView) this.findViewById(R.id.luckyRacingTopView);
    	// The normal and dantuo play arrays are set twice: from resources through the Pt and Dt
    	// setters, and from the local arrays through the PuTong and DanTuo setters.
    	this.luckyRacingTopView.setPtPlayMessage(this.getResources().getStringArray(R.array.lucky_rancing_pt_type));
    	this.luckyRacingTopView.setDtPlayMessage(this.getResources().getStringArray(R.array.lucky_rancing_dt_type));
    	this.luckyRacingTopView.setTopViewBackColor(getResources().getColor(R.color.lucky_rancing_top_bg));
    	this.luckyRacingTopView.setLotteryInfoBackGround(R.drawable.xysc_tz_topbg);
    	this.luckyRacingTopView.setTopViewTitleBackGround(R.drawable.new_nmk3_top_title_click);
    	this.luckyRacingTopView.setPuTongPlayMessage(ptPlayMethod);
    	this.luckyRacingTopView.setDanTuoPlayMessage(dtPlayMethod);
    	this.luckyRacingTopView.setElevenSelectFiveEndTimeColor(Color.BLACK);
    	this.luckyRacingTopView.removeTopViewTitleBackGround();
    	this.luckyRacingTopView.setTextColor(getResources().getColor(R.color.white));
    	this.luckyRacingTopView.setQueryMessage(lotno, noticeLotNo, "幸运赛车", 0);
    	// The top view's miss button is relabelled as the shake-selection button;
    	// ElevenSelectFiveOmission handles its clicks.
    	this.luckyRacingTopView.setZhMissBtnText("摇一摇机选");
    	this.luckyRacingTopView.removeZoushiBtnBackGround();
    	this.luckyRacingTopView.setPrizeContrastBtnBg(R.drawable.xysc_tz_top_button_bg);
    	this.luckyRacingTopView.setPrizeContrastText("奖金对照表");
    	this.luckyRacingTopView.removeMissCheckbox();
    	this.luckyRacingTopView.setNJkThreeDownIconShow();
    	this.luckyRacingTopView.setPoupWindowItemClickPicture(popupWindowItemClckBackGroud);
    	this.luckyRacingTopView.setZouShiBtnBackGround(R.drawable.xysc_tz_top_button_bg);
    	this.luckyRacingTopView.setZhMissBtnBackGround(R.drawable.xysc_tz_top_button_bg);
    	this.luckyRacingTopView.setLotteryMessageTextColor(getResources().getColor(R.color.white));
    	// Registered last, after the top view is fully configured.
    	setTopClickListener();
	}
	
	private void setTopClickListener(){
		this.luckyRacingTopView.addElevenSelectFiveTopViewClickListener(new ElevenSelectFiveTopView.ElevenSelectFiveTopViewClickListener() {
			@Override
			public void TouchPTPlayMethod(int position) {
				// position indexes ptMethod, so it must be below ptMethod.length. action() then
				// rebuilds the areas for the new state, and the shake button is shown because
				// normal play supports it.
				state = ptMethod[position];
				itemId = position;
				playMethodTag = 1;
				action();
				luckyRacingTopView.setZhMissButtonShow();
				listPrizeContrast.clear();
			}
			
			@Override
			public void TouchDTPlayMethod(int position) {
				// Same flow as the normal list, but dantuo hides the shake button, and
				// onCheckAction stops the sensor for this mode.
				state = dtMethod[position];
				playMethodTag = 2;
				itemId = position;
				action();
				luckyRacingTopView.removeZhMissButton();
				listPrizeContrast.clear();
			}

			@Override
			public void ChooseIsToShowMissMessage(boolean isCheck) {
			}
			
			@Override
			public void PrizeContrast() {
			}
			
			@Override
			public void ElevenSelectFiveOmission() {
				// Shake selection starts only when it is enabled and the mode is normal; when it
				// is enabled in dantuo mode, the click does nothing.
				if(isJixuan && playMethodTag == 1){
					baseSensor.action();//摇一摇代码
				}else if(!isJixuan){
					alertWaggle("摇一摇功能已关闭，请在首页的“更多-设置”中开启");
				}
			}

			@Override
			public void ElevenSelectFiveFresh() {
				// Dialog is closed in the handler's case 3, or in case 0 on error.
				progressdialog = PublicMethod.creageProgressDialog(LuckyRacing.this);
				// The reply comes back through updateNoticePrizeInfo and then handler case 3 or
				// case 0, which close the dialog created above.
				lotteryService.getNoticePrizeInfoList("T01018");
			}

		});
	}
	
    @Override
    public String textSumMoney(AreaNum[] areaNum, int iProgressBeishu) {
        // Both arguments are ignored; the count comes from getZhuShu at 2 per bet, e.g. 6 bets
        // show 12.
        int iZhuShu = getZhuShu();
        return "您已选择了" + iZhuShu + "注，共" + iZhuShu * 2 + "元";
    }
    
    @Override
    public void showEditText() {
        editZhuma.setTextColor(Color.RED);
        editZhuma.setText(textSumMoney(areaNums, iProgressBeishu));
        showEditTitle(0);
    }

    @Override
    public String isTouzhu() {
		String s = "";
    	if(playMethodTag == 1){
    		if(getZhuShu() == 0){
    			s = "请至少选择一注";
    		}else if(getZhuShu() > 10000){
				s = "false";
    		}else{
    			s = "true";
    		}
    	}else{
    		// A dantuo selection is accepted only with more than one bet; with 0 or 1 bet the
    		// caller gets the prompt for the current state.
    		if(getZhuShu() > 1){//注数大于1时可投注
    			s = "true";
    		}else{
    			if (state.equals("Q2D")) {
    				s = "请选择:\n1个胆码;\n2~11个拖码";
    			}else if (state.equals("Q3D")) {
    				s = "请选择:\n1~2个胆码;\n3~11个拖码";
    			}else if (state.equals("Z2D")) {
    				s = "请选择:\n1个胆码;\n2~11个拖码";
    			}else if (state.equals("Z3D") || state.equals("R6")) {
    				s = "请选择:\n1~2个胆码;\n3~11个拖码";
    			}
    		}
    	}
		return s;
    }
    
    @Override
    public int getZhuShu() {
        int iZhuShu = 0;
        if(playMethodTag == 2){//胆拖的注数
        	int[] minNum = {3, 4, 3, 4};
        	int nDanNum;
        	int nTuoNum;
   			if("Z2D".equals(state) || "Z3D".equals(state)){
            	nDanNum = areaNums[0].table.getHighlightBallNums();
            	nTuoNum = areaNums[1].table.getHighlightBallNums();
            	iZhuShu = (int) getDTZhuShu(nDanNum, nTuoNum, iProgressBeishu);
			}else{
				nDanNum = areaNums[0].table.getHighlightBallNums();
				nTuoNum = areaNums[1].table.getHighlightBallNums();
             	// Q2D and Q3D: with one dan ball the count is jiec(tuo) / jiec(tuo - minNum + 2) *
             	// multiple * (minNum - 1); with two dan balls it is 6 * tuo * multiple. For
             	// example, Q3D with 2 dan, 3 tuo and multiple 1 gives 18.
             	if(nDanNum == 1){
                	iZhuShu = (int) (PublicMethod.jiec(nTuoNum) / PublicMethod.jiec(nTuoNum - minNum[itemId] + 2)) * iProgressBeishu * (minNum[itemId] - 1);
            	}else if(nDanNum == 0){
            		iZhuShu = 0;
            	}else{
            		iZhuShu = 6 * nTuoNum * iProgressBeishu;
            	}
			}
   			if(nDanNum + nTuoNum < minNum[itemId]){
   				iZhuShu = 0;
   			}
        }else{
        	int nNum;
			if("Q2".equals(state)){
				int nGuanNum = areaNums[0].table.getHighlightBallNums();
				int nYaNum = areaNums[1].table.getHighlightBallNums();
				// Two areas each hold the champion and runner-up candidates; for example, 3 and 2
				// balls with no shared numbers give 6 pairs. q2SameCarNum is subtracted from both
				// the pair count and the ball total.
				iZhuShu = nGuanNum * nYaNum - q2SameCarNum;
				nNum = nGuanNum + nYaNum - q2SameCarNum;
			}else if("Q3".equals(state)){
				int nGuanNum = areaNums[0].table.getHighlightBallNums();
				int nYaNum = areaNums[1].table.getHighlightBallNums();
				int nJiNum = areaNums[2].table.getHighlightBallNums();
				// The product of the three area sizes with correction terms for shared numbers;
				// for example, 2, 2 and 2 balls with all counters at 0 give 8.
				iZhuShu = nGuanNum * nYaNum * nJiNum - q3GuanSameYaNum * nJiNum 
						- q3YaSameJiNum * nGuanNum - q3GuanSameJINum * nYaNum + guanYaJiSameNum * 2;
				nNum = nGuanNum + nYaNum + nJiNum;
			}else if("Z2F".equals(state) || "Z3F".equals(state)){
				int nTotalNum = areaNums[0].table.getHighlightBallNums();
				nNum = nTotalNum;
				// Z2F and Z3F use PublicMethod.zuhe with the pick length from nums and the number
				// of highlighted balls, multiplied by the multiple.
				iZhuShu = (int) PublicMethod.zuhe(nums[itemId], nTotalNum) * iProgressBeishu;
			}else{
            	int nTotalNum = areaNums[0].table.getHighlightBallNums();
             	nNum = nTotalNum;
             	// Q1, Q2F, Q3F, WZ and DXJO use jiec(total) / jiec(total - pick length) *
             	// multiple; for example, Q1 with 5 balls computes jiec(5) / jiec(4).
             	iZhuShu = (int) (PublicMethod.jiec(nTotalNum) / PublicMethod.jiec(nTotalNum - nums[itemId])) * iProgressBeishu;
			}
			// Shared minimum check for normal play: fewer balls than nums[itemId] gives 0 bets,
			// e.g. Q3F with only 2 balls.
			if(nNum < nums[itemId]){
				iZhuShu = 0;
			}
        }
        return iZhuShu;
    }
    
	protected long getDTZhuShu(int nDanNum, int nTuoNum, int iProgressBeishu) {
		// dannumsOther gives the group size per itemId (2 or 3). The count is
		// PublicMethod.zuhe(size - dan count, tuo count) * multiple, and it is 0 unless both areas
		// have at least one ball.
		long ssqZhuShu = 0;
		int[] dannumsOther = {2, 3, 2, 3};
		if (nDanNum > 0 && nTuoNum > 0) {
			ssqZhuShu += (PublicMethod.zuhe(dannumsOther[itemId] - nDanNum, nTuoNum) * iProgressBeishu);
		}
		return ssqZhuShu;
	}
	
	@Override	
	public String getZhuma() {
		String sZhuma = "";
		// Normal and dantuo selections use different encoders, and each receives the current
		// areaNums and state.
		if(playMethodTag == 1){
			sZhuma = LuckyRacingCode.zhuma(areaNums, state);
		}else{
			sZhuma = LuckyRacingDanTuoCode.zhuma(areaNums, state);
		}
		return sZhuma;
	}
	
	@Override
    public String getZhuma(Balls ball) {
		return null;
	}

	@Override
	public void touzhuNet() {
		// Fills the shared bet object; the amount is bet count * 200. batchCode comes from handler
		// case 2 or 4, so it stays null until the first countdown message.
		betAndGift.setLotno("T01018");
		betAndGift.setBet_code(getZhuma());
		int zhushu = getZhuShu();
		betAndGift.setAmount(""+zhushu * 200);
		betAndGift.setBatchcode(batchCode);
	}
	
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        radioId = checkedId;//声明全局变量，方便执行手机摇一摇事件时调用
        onCheckAction(checkedId);
    }
    
	@Override
	public void onCheckAction(int checkedId) {
		// Only id 0 builds a view. The sensor runs in normal mode and is stopped in dantuo mode.
		switch (checkedId) {
		case 0:
			if(playMethodTag == 1){
				startSensor();
				createPtView(checkedId);
			}else{
				stopSensor();
				createDtView(checkedId);
			}
			// A new adapter is created before the draw list is requested, because handler case 3
			// fills mAdapter when the reply arrives.
			mAdapter = new LuckyRacingLotteryAdapter(mContext);
			lotteryService.getNoticePrizeInfoList("T01018");
			break;
		}
	}
    
    private void createPtView(int checkedId) {
    	// The multiple and the number of periods reset to 1 on every rebuild. Each branch below
    	// replaces areaNums, builds a fresh LuckyRacingCreateView with a per-play layout number,
    	// and may request miss data under its own key.
    	iProgressBeishu = 1;
    	iProgressQishu = 1;
    	int[] hpArea = {6, 6};
    	if("Q1".equals(state)){
			highttype = "lucky_racing";
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 20, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Q1", false);
		}else if("Q2".equals(state)){
			highttype = "lucky_racing_q2";
			// The area tables are new, so the Q2 overlap counter starts from zero again.
			q2SameCarNum = 0;
			areaNums = new AreaNum[2];
			areaNums[0] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"冠军选择", "", false, true, false);
			areaNums[1] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"亚军选择", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 21, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Q2", false);
		}else if("Q2F".equals(state)){
			// Q2F and Q3F build a single area with a second AreaNum argument of 2 or 3 and request
			// no miss data.
			highttype = "lucky_racing";
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(hpArea, 2, 12, BallResId, 0, 1, Color.RED,
					"", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 30, checkedId, true, iProgressBeishu);
		}else if("Q3".equals(state)){
			highttype = "lucky_racing_q3";
			// The Q3 overlap counters are reset because the three area tables are being replaced.
			cleanQ3BallNumState();
			areaNums = new AreaNum[3];
			areaNums[0] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"冠军选择", "", false, true, false);
			areaNums[1] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"亚军选择", "", false, true, false);
			areaNums[2] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"季军选择", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 22, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Q3", false);
		}else if("Q3F".equals(state)){
			highttype = "lucky_racing";
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(hpArea, 3, 12, BallResId, 0, 1, Color.RED,
					"", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 30, checkedId, true, iProgressBeishu);
		}else if("Z2F".equals(state)){
			highttype = "lucky_racing";
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(hpArea, 2, 12, BallResId, 0, 1, Color.RED,
					"冠亚军选择", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 21, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Z2", false);
		}else if("Z3F".equals(state)){
			highttype = "lucky_racing";
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(hpArea, 3, 12, BallResId, 0, 1, Color.RED,
					"冠亚季军选择", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 22, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Z3", false);
		}else if("WZ".equals(state)){
			highttype = "lucky_racing";
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED,
					"", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 20, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_PC", false);
		}else if("DXJO".equals(state)){
			// DXJO is the only normal play whose area array is {4} instead of {6, 6}.
			highttype = "LUCKY_RACING_BIG_AND_SMALL";
			int[] area = {4};
			areaNums = new AreaNum[1];
			areaNums[0] = new AreaNum(area, 1, 12, BallResId, 0, 1, Color.RED,
					"", "", false, true, false);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 29, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_DD", false);
		}
	}
    
    private void createDtView(int checkedId){
    	// Every dantuo play has two areas: area 0 for dan balls, whose third argument comes from
    	// danNUms, and area 1 for tuo balls. setBallClickState keeps the two areas disjoint.
    	highttype = "lucky_racing_dan";
    	iProgressBeishu = 1;
    	iProgressQishu = 1;
    	int[] hpArea = {6, 6};
    	areaNums = new AreaNum[2]; 

		if ("Q2D".equals(state)) {
			areaNums[0] = new AreaNum(hpArea, 1, danNUms[itemId], BallResId, 0, 1, Color.RED, "胆码", "必选且只选1个(胆码+拖码≥3个)", false, false, true);
			areaNums[1] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED, "拖码", "至少选择2个", false, false, true);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 27, checkedId, true, iProgressBeishu);
		} else if ("Q3D".equals(state)) {
			areaNums[0] = new AreaNum(hpArea, 1, danNUms[itemId], BallResId, 0, 1, Color.RED, "胆码", "选择1-2个（胆码+拖码≥4个）", false, false, true);
			areaNums[1] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED, "拖码", "至少选择2个", false, false, true);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 27, checkedId, true, iProgressBeishu);
		}
		else if ("Z2D".equals(state)) {
			areaNums[0] = new AreaNum(hpArea, 1, danNUms[itemId], BallResId, 0, 1, Color.RED, "胆码", "必选且只选1个(胆码+拖码≥3个)", false, false, true);
			areaNums[1] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED, "拖码", "至少选择2个", false, false, true);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 28, checkedId, true, iProgressBeishu);
			// Z2D and Z3D reuse the Z2 and Z3 miss keys that Z2F and Z3F use; Q2D and Q3D request
			// no miss data.
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Z2", false);
		} else if ("Z3D".equals(state)) {
			areaNums[0] = new AreaNum(hpArea, 1, danNUms[itemId], BallResId, 0, 1, Color.RED, "胆码", "选择1-2个（胆码+拖码≥4个）", false, false, true);
			areaNums[1] = new AreaNum(hpArea, 1, 12, BallResId, 0, 1, Color.RED, "拖码", "至少选择2个", false, false, true);
			createView = new LuckyRacingCreateView(mContext, inflater, addView, itemViewArray, missView, buyview, sscCode);
			createView.createLuckyRacingView(areaNums, 28, checkedId, true, iProgressBeishu);
			isMissNet(new LuckyRacingMissJson(), "T01018MV_Z3", false);
		}
    }
    
    private void cleanQ3BallNumState(){
    	q3GuanSameYaNum = 0;//前三的冠亚军选择号码相同的数目
        q3YaSameJiNum = 0;//前三的亚季军选择号码相同的数目
        q3GuanSameJINum = 0;//前三的冠军和季军的号码相同的数目
        guanYaJiSameNum = 0;//冠亚季号码都相同的数目
    }
    /**
     * 清除幸运赛车投注状态的一些变量
     */
	@Override
	public void cleanLuckyRacingState() {
    	q2SameCarNum = 0;
        cleanQ3BallNumState();
	}
    
    
	@Override
	public void isBallTable(int iBallId) {
		// Converts a global ball id into an area index and a local id by subtracting each area's
		// areaNum until the value goes negative, then adding that area's size back. For example,
		// if two areas each had areaNum 10, id 13 would map to area 1, ball 3. An id beyond every
		// area changes nothing.
		int nBallId = iBallId;
		int len = areaNums.length;
		for (int i = 0; i < len; i++) {
			nBallId = nBallId - areaNums[i].areaNum;
			if (nBallId >= 0) {
				continue;
			}
			nBallId = nBallId + areaNums[i].areaNum;
			// Dispatch order matters: dantuo is checked first, then the Q2 and Q3 overlap
			// tracking, and every other play just toggles the ball.
			if(playMethodTag == 2){//胆拖投注
				setBallClickState(i, nBallId);
			}else if("Q2".equals(state)){
				countBallClickStateNum(i, nBallId);
			}else if("Q3".equals(state)){
				setQ3BallClickState(i, nBallId);
			}else{
				areaNums[i].table.changeBallState(areaNums[i].chosenBallSum, nBallId);
			}
			break;
		}
	}

	/**
	 *设置胆拖投注单击事件 
	 * @param i 
	 * @param nBallId
	 */
	private void setBallClickState(int i, int nBallId) {
		// A number cannot be both dan and tuo. When changeBallState returns 0x55667789 and the
		// other area already holds that ball, the ball is cleared there.
		int isHighLight = 0;
		if(i == 0){
			isHighLight = areaNums[0].table.changeBallState(areaNums[0].chosenBallSum, nBallId);
			if(isHighLight == 0x55667789 && areaNums[1].table.getOneBallStatue(nBallId) != 0)
				areaNums[1].table.clearOnBallHighlight(nBallId);
		}else if(i == 1){
			isHighLight = areaNums[1].table.changeBallState(areaNums[1].chosenBallSum, nBallId);
			if(isHighLight == 0x55667789 && areaNums[0].table.getOneBallStatue(nBallId) != 0)
				areaNums[0].table.clearOnBallHighlight(nBallId);
		}
	}
	
	/**
	 * @param isHighLight 加亮状态判断
	 * @param nBallId 
	 * @param numId 要清除的numId的TableHighLight状态
	 * @return 号码相同的数目，重复的号码已被取消，因此为0
	 */
	private int countTwoTableSameNum(int isHighLight, int nBallId, int numId){
		// When the value matches 0x55667789 and area numId holds the ball, the ball is toggled off
		// in numId. The count stays 0, so the callers' += add nothing.
		int count = 0;
		if(isHighLight == 0x55667789 && areaNums[numId].table.getOneBallStatue(nBallId) != 0){
			areaNums[numId].table.changeBallState(areaNums[numId].chosenBallSum, nBallId);
		}
		return count;
	}
	
	private void countBallClickStateNum(int i, int nBallId){
		// During a shake pick the counter is zeroed before each randomly chosen ball is applied.
		if(isBaseSensor)//手机摇一摇时随机选择一个就清零
			q2SameCarNum = 0;
		int isHighLight = areaNums[i].table.changeBallState(areaNums[i].chosenBallSum, nBallId);
		
		if(i == 0){
			q2SameCarNum += countTwoTableSameNum(isHighLight, nBallId, 1);
		}else if(i == 1){
			// A shake pick in the runner-up area that clashes with the champion area moves to the
			// next ball, and 12 becomes 10. For example, a clash on 4 clears 4 and highlights 5,
			// and 11 moves to 10.
			if(isHighLight == 0x55667789 && areaNums[0].table.getOneBallStatue(nBallId) != 0){
				if(isBaseSensor){
					int temp = nBallId;
					nBallId++;
					if(nBallId == 12){
						nBallId = 10;
					}
					areaNums[1].table.clearOnBallHighlight(temp);
					areaNums[1].table.changeBallState(areaNums[1].chosenBallSum, nBallId);
				}
			}
			// nBallId may have been moved by the shake step above, so the clash check against area
			// 0 uses the new ball.
			q2SameCarNum += countTwoTableSameNum(isHighLight, nBallId, 0);
		}
	}
	
	private void setQ3BallClickState(int i, int nBallId){
		if(isBaseSensor)//手机摇一摇时随机选择一个就清零
			cleanQ3BallNumState();
		int isHighLight = areaNums[i].table.changeBallState(areaNums[i].chosenBallSum, nBallId);
		
		if(i == 0){
			if(isHighLight == 0x55667788 && areaNums[1].table.getOneBallStatue(nBallId) == 1 && areaNums[2].table.getOneBallStatue(nBallId) == 1){//取消该号码并亚和季都相同
				guanYaJiSameNum --;
			}
			q3GuanSameYaNum += countTwoTableSameNum(isHighLight, nBallId, 1);
			q3GuanSameJINum += countTwoTableSameNum(isHighLight, nBallId, 2);
		}else if(i == 1){
			if(isHighLight == 0x55667789 && areaNums[0].table.getOneBallStatue(nBallId) != 0){
				if(isBaseSensor){
					int temp = nBallId;
					nBallId++;
					if(nBallId == 12){
						nBallId = 10;
					}
					areaNums[1].table.clearOnBallHighlight(temp);
					areaNums[1].table.changeBallState(areaNums[1].chosenBallSum, nBallId);
				}
			}
			if(isHighLight == 0x55667788 && areaNums[0].table.getOneBallStatue(nBallId) == 1 && areaNums[2].table.getOneBallStatue(nBallId) == 1){//取消该号码并冠和季都相同
				guanYaJiSameNum --;
			}
			q3GuanSameYaNum += countTwoTableSameNum(isHighLight, nBallId, 0);
			q3YaSameJiNum += countTwoTableSameNum(isHighLight, nBallId, 2);
		}else if(i == 2){
			if(isHighLight == 0x55667789 && (areaNums[0].table.getOneBallStatue(nBallId) != 0 || areaNums[1].table.getOneBallStatue(nBallId) != 0)){
				if(isBaseSensor){
					int temp = nBallId;
					nBallId++;
					if(nBallId == 12){
						nBallId = 10;
					}else if(nBallId == 11 && (areaNums[0].table.getOneBallStatue(nBallId) != 0 || areaNums[1].table.getOneBallStatue(nBallId) != 0)){
						nBallId = 9;
					}
					areaNums[2].table.clearOnBallHighlight(temp);
					areaNums[2].table.changeBallState(areaNums[2].chosenBallSum, nBallId);
				}
			}
			if(isHighLight == 0x55667788 && areaNums[1].table.getOneBallStatue(nBallId) == 1 && areaNums[0].table.getOneBallStatue(nBallId) == 1){//取消该号码并冠和亚都相同
				guanYaJiSameNum --;
			}
			q3YaSameJiNum += countTwoTableSameNum(isHighLight, nBallId, 1);
			q3GuanSameJINum += countTwoTableSameNum(isHighLight, nBallId, 0);
		}

		if(isHighLight == 0x55667789 && areaNums[0].table.getOneBallStatue(nBallId) != 0 && areaNums[1].table.getOneBallStatue(nBallId) != 0
				&& areaNums[2].table.getOneBallStatue(nBallId) != 0)//当前点击号码冠亚季都相同
			guanYaJiSameNum++;
	}

	@Override
	public void updateLatestLotteryList(String lotno) {

	}

	@Override
	public void updateNoticePrizeInfo(String lotno, PrizeInfoList prizeInfoList) {
		// Replies for other lotto numbers are ignored. An error code of "0000" sends the result
		// string with what 3, and anything else sends what 0; the UI work then runs in
		// handleMessage.
		if("T01018".equals(lotno)){
        	Message messages = handler.obtainMessage();
	    	ReturnBean returnBtn = prizeInfoList.getReturnBean();
            Bundle bundle = new Bundle();
            if ("0000".equals(returnBtn.getError_code())) {
                bundle.putString("result", returnBtn.getResult());
                messages.setData(bundle);
                messages.what = GET_PRIZEINFO_SUCCESS;
        	}else{
                bundle.putString("msg", returnBtn.getMessage());
                messages.what = GET_PRIZEINFO_ERROR;
        	}
            messages.sendToTarget();
		}
	}

	@Override
	public void updateLotteryCountDown(String lotNo, String batchCode, int time) {
		if("T01018".equals(lotNo)){
			// Stored for case 4's minute and second display. time -1 maps to what 1 (issue lookup
			// failed), 0 to what 2 (issue closed), and any other value to what 4 (countdown). The
			// batch code travels in obj.
			lotteryTime = time;
			Message messages = handler.obtainMessage();
			messages.obj = batchCode;
			if(time == -1){
				messages.what = 1;
			}else if(time == 0){
				messages.what = 2;
			}else {
				messages.what = 4;
			}
			messages.sendToTarget();			
		}
	}
	
    private Handler handler = new Handler() {
    	@Override
		public void handleMessage(Message msg) {
    		switch (msg.what) {
            case 0:
                Toast.makeText(LuckyRacing.this, "网络连接超时", Toast.LENGTH_LONG).show();
                PublicMethod.closeProgressDialog(progressdialog);
                break;
            case 1:
            	luckyRacingTopView.setElevenSelectFiveEndTime("获取期号失败");
            	break;
            case 2:
            	batchCode = msg.obj.toString();
            	// Only the last two characters of the batch code are shown, e.g. a code ending in
            	// "37" shows "距37期截止". Case 2 also asks whether to move to the next issue.
            	luckyRacingTopView.setElevenSelectFiveEndTime("距"+ (batchCode != null && !"".equals(batchCode)?batchCode.substring(batchCode.length() - 2):"") + "期截止:00分00秒");
            	nextIssue();
            	listPrizeContrast.clear();
            	break;
            case 3:
                String result = (String)msg.getData().get("result");
                // A null list leaves the adapter untouched, but the progress dialog is closed in
                // either case.
                List<HistoryLotteryBean> lotteryList = JsonUtils.getList(result, HistoryLotteryBean.class);
                if(lotteryList != null){
                	mAdapter.setLotteryList(lotteryList);
                	LuckyRacingCreateView.luckyRacingLotteryListView.setAdapter(mAdapter);
                	LuckyRacingCreateView.scrollView.scrollTo(0, 0);                	
                }
                PublicMethod.closeProgressDialog(progressdialog);
                break;
            case 4:
            	batchCode = msg.obj.toString();
            	// lotteryTime is split into minutes and seconds, and each part goes through
            	// CheckUtils.isTen; 125 seconds passes 2 and 5.
            	luckyRacingTopView.setElevenSelectFiveEndTime("距"+ (batchCode != null && !"".equals(batchCode)? batchCode.substring(batchCode.length() - 2) : "") + "期截止:" + CheckUtils.isTen(lotteryTime / 60) + "分" + CheckUtils.isTen(lotteryTime % 60) + "秒");
            	break;
            default:
            	break;
            }
    		// This runs after every message, countdown ticks included, whenever a batch code is
    		// known.
    		if(!TextUtils.isEmpty(batchCode))
    			initPrizes();
		}
	};
	/**
	 * 获取上期各奖项中奖金额
	 */
	public void initPrizes(){
		// Only Q1, DXJO and WZ fetch the previous issue's prize amounts; every other play skips
		// the request.
		if(state.equals("Q1") || state.equals("DXJO") || state.equals("WZ")){
			getPrizeContrast(state, batchCode);
		}
	}
    
    private void nextIssue() {
        // "转入下一期" asks the service to start timing the next issue, and "返回主页面" finishes the
        // activity. If building or showing the dialog throws, timing is restarted directly.
        try{
	        new AlertDialog.Builder(LuckyRacing.this).setTitle("提示")    
	        								    .setMessage(luckyRacingTopView.getElevenSelectFiveTitleText() + "第" + batchCode + "期已经结束,是否转入下一期")    
	        								    .setNegativeButton("转入下一期", new DialogInterface.OnClickListener() {
				        										@Override
				        										public void onClick(DialogInterface dialog, int which) {
				        											lotteryService.setLotteryTime(lotno);
				        										}
				        									}).setNeutralButton("返回主页面",new DialogInterface.OnClickListener() {
				        										@Override
			    												public void onClick(DialogInterface dialog, int which) {
				        											finish();
			    												}
			    											}).create().show();
        }catch(Exception e){
        	lotteryService.setLotteryTime(lotno);
        }
    }
    
	public void alertWaggle(String string){
	    // A one-button notice dialog whose OK and cancel callbacks do nothing.
	    BaseDialog dialog = new BaseDialog(LuckyRacing.this, string) {
			@Override
			public void onOkButton() {

			}
			@Override
			public void onCancelButton() {

			}
		};
	    dialog.createPositiveDialog();
    }
	
    @Override
    protected void onDestroy() {
    	// Detaches the add view's interface and drops view references. clearFrame(true) then stops
    	// the sound and recycles the frame bitmaps.
    	addView.setZiXuanJixuanInterface(null);
    	missView = null;
    	addView = null;
    	itemViewArray = null;
    	createView = null;
    	clearFrame(true);
		System.gc();
        super.onDestroy();
    }
    
	public void initLuckRacingAnimation() {
		// Every call creates a new MediaPlayer and loads the frame drawable. The scale animation
		// goes from 1.0 to 1.0, so it changes no size and serves as a 1350 ms timer whose end
		// performs the random pick.
		mediaPlayer = MediaPlayer.create(this, R.raw.drifting1);
		luckRacingAnimation = (ImageView) findViewById(R.id.luckRacingAnimation);
		luckyRacingFrame = (AnimationDrawable) this.getResources().getDrawable(R.drawable.lucky_racing_frame);
		luckRacingAnimation.setBackgroundDrawable(luckyRacingFrame);
		luckyAacingScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f); 
		luckyAacingScaleAnimation.setDuration(1350);
		luckyAacingScaleAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// clearFrame(false) releases the player and stops the frames but keeps the
				// drawable for the next shake. Each area then gets areaMin random ids, which go
				// through isBallTable so overlap handling applies.
				clearFrame(false);
				for (AreaNum areaNum : areaNums) {
					int[] iBallId = areaNum.table.randomChooseId(areaNum.areaMin);
					for (int anIBallId : iBallId) {
						isBallTable(anIBallId);
					}
				}
				showEditText();
				showBetInfo("");
			}
		});
		StartLuckyRacingAnimation();
	}
	
	private void StartLuckyRacingAnimation() {
		// Sound, frame animation and timer start together; onAnimationEnd fires after the 1350 ms
		// duration.
		PublicMethod.startMediaPlay(mediaPlayer);
		luckyRacingFrame.start();
		luckRacingAnimation.startAnimation(luckyAacingScaleAnimation);
	}
	
	
	/**
	 * 清除幸运赛车遗留下的图片
	 * @param isEnd
	 */
	private void clearFrame(boolean isEnd) {
		// With isEnd false the view is hidden, the player is released and the frames are stopped,
		// but the drawable is kept. With isEnd true each frame bitmap is also recycled and both
		// fields are set to null.
		if(luckRacingAnimation != null){
			luckRacingAnimation.setVisibility(View.GONE);
			luckRacingAnimation.clearAnimation();
		}
		if(mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if(luckyRacingFrame != null){
			luckyRacingFrame.stop();
			if(isEnd){
				luckRacingAnimation.setBackgroundDrawable(null);
				for(int i = 0; i < luckyRacingFrame.getNumberOfFrames(); i++){
					// Each frame is handled in its own try, so a frame that fails the
					// BitmapDrawable cast does not stop the remaining frames from being recycled.
					try {
						Drawable drawable = luckyRacingFrame.getFrame(i);
						Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
						if(bitmap != null && !bitmap.isRecycled()){
		            		bitmap.recycle();
		            	}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				luckRacingAnimation  = null;
				luckyRacingFrame = null;
			}
		}
	}
}
