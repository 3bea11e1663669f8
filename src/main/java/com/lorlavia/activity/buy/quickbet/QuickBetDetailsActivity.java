/*
 * Shows a quick-bet screen for one football match and places a single-match bet on it. The match
 * and team-icon beans arrive in the intent, and onCreate must load them before the steps that read
 * them. JCFastBetService is then asked for detail data. Its callback is passed through
 * UpdateHandler to fill the support bar, the two ring progress bars and the participant count. The
 * user toggles one of two outcome buttons and picks a multiple on the seekbar, where the stake is
 * 2 per multiple and the predicted prize is multiple × odds × 2. The bet button fills the shared
 * BetAndGiftPojo and passes it to Controller with MyHandler. errorCode_0000 then shows a popup
 * that a scheduled task dismisses after five seconds.
 */
package com.lorlavia.activity.buy.quickbet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.guess.view.CustomThumbDrawable;
import com.lorlavia.activity.buy.jc.lq.view.RoundProgressBar;
import com.lorlavia.activity.usercenter.BetQueryActivity;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.listerner.CommonListener;
import com.lorlavia.controller.listerner.JCFastBetListener;
import com.lorlavia.controller.listerner.JcExplainListener;
import com.lorlavia.controller.service.JCFastBetService;
import com.lorlavia.controller.service.JcExplainService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.ExplainInfoBean;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCFastBetTeamIconBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 竞彩快投详情
 */
public class QuickBetDetailsActivity extends RoboActivity implements JCFastBetListener, CommonListener, HandlerMsg,
        OnClickListener, JcExplainListener {
    /**
     * Same object as this; kept for the UMeng event calls in onClick and setMyBetMoney.
     */
    private Context mContext;
    @InjectView(R.id.lorlavia_titlebar_layout)
    private TitleBar mTitleBar;// 标题

    @InjectView(R.id.ruyi_guess_seekbar)
    private SeekBar mSeekBar;// 进度条
    /**
     * Set to true by the add and subtract buttons just before setProgress, so the next
     * onProgressChanged hides the thumb text once and clears the flag. A user drag leaves it
     * false, so the thumb text shows.
     */
    private boolean mIsThumbMove;
    /**
     * Created in initSeekBar and reused by setThumState, which changes its score text and text
     * visibility and then reassigns it as the thumb.
     */
    private CustomThumbDrawable mThumbDrawable = null;
    @InjectView(R.id.jc_fast_bet_time)
    private TextView mTime;// 时间

    /**
     * initService registers this activity as its listener before the request is sent, and
     * onDestroy removes it.
     */
    @Inject
    public JCFastBetService mFastBetServiceService;
    @InjectView(R.id.buy_jc_fast_bet_win)
    private RoundProgressBar mWinRoundProgressBar;

    @InjectView(R.id.buy_jc_fast_bet_fail)
    private RoundProgressBar mFailRoundProgressBar;
    @InjectView(R.id.buy_jc_fast_bet_win_btn)
    private Button mWinButton;// 主胜按钮

    @InjectView(R.id.buy_jc_fast_bet_fail_btn)
    private Button mFailButton;// 主不胜按钮
    /**
     * Read from the intent in getIntentInfo. Most init steps and getBetCode dereference it, so the
     * intent must carry it.
     */
    private JCAgainstDataBean mAgainstBean;

    /**
     * Created during construction, so it is bound to the looper of the thread building the
     * activity. Service callbacks are posted through it rather than touching views directly.
     */
    private UpdateHandler mHandler = new UpdateHandler();
    /**
     * Filled by initColor, which runs before initView uses these colors for the rings.
     */
    private int mRedColor = 0;
    private int mBlueColor = 0;
    @InjectView(R.id.jc_fast_bet_predict_money)
    private TextView mPredictMoney;// 预测奖金

    @InjectView(R.id.jc_fast_bet_amount)
    private TextView mBetAmount;// 投注金额

    @InjectView(R.id.jc_fast_bet_people_count)
    private TextView mBetPeopleCount;// 参与人数

    @InjectView(R.id.buy_jc_fast_bet)
    private Button mBetButton;// 投注按钮

    /**
     * "" means no outcome is selected; otherwise it holds MWIN or MFAIL. Only setSelectedBtnBg
     * sets it, and the predicted-prize, bet-code and lotno logic read it.
     */
    private String mSelectedTeam = "";// 被选中的球队
    private final String MWIN = "mwin";// 主胜
    private final String MFAIL = "mfail";// 主不胜
    /**
     * Stake shown to the user, always progress * 2 + 2. For example, progress 4 gives 10. The
     * initial 2 matches progress 0, and the label row runs 2, 10 … 50, one label every 4 progress
     * steps.
     */
    private int mBetMoney = 2;
    @InjectView(R.id.jc_fast_bet_let)
    private TextView mLetBallNum;

    @InjectView(R.id.buttom_layout)
    private LinearLayout mButtomLayout;

    @InjectView(R.id.jc_fast_bet_layout)
    private RelativeLayout mMainLayout;

    @InjectView(R.id.jc_fast_bet_amount_layout)
    private LinearLayout mBetAmountLayout;// 投注金额线性布局

    @InjectView(R.id.jc_fast_bet_amount_show)
    private TextView mBetAmountNum;

    @InjectView(R.id.buy_jc_kuaisu_bet_divider)
    private View mFastBetDivider;

    /**
     * Result of splitting getTeam() on ":". Index 0 is used as the home name and index 1 as the
     * guest name.
     */
    private String[] teams;
    @Inject
    private UserUtils userUtils;
    private JCFastBetTeamIconBean mTeamIconBean;

    @InjectView(R.id.zq_explain_team_left_state)
    private TextView mHomeSupport;// 主队支持率
    @InjectView(R.id.zq_explain_team_left_state)
    private TextView mHomeSupportAdd;// 主队支持率
    @InjectView(R.id.zq_explain_team_right_state)
    private TextView mGuessSupport;// 客队支持率
    @InjectView(R.id.tv__zq_home_praise_count)
    private TextView mGuessSupportAdd;
    @InjectView(R.id.zq_explain_team_left_name)
    private TextView mHomeTeamName;// 主队名称
    @InjectView(R.id.zq_explain_team_left_img)
    private ImageView mHomeTeamIcon;// 主队Icon

    @InjectView(R.id.zq_explain_team_right_img)
    private ImageView mGuestTeamIcon;// 客队Icon
    @InjectView(R.id.zq_explain_team_right_name)
    private TextView mGuestTeamName;// 客队名称
    @InjectView(R.id.zq_explain_score_left)
    private View mHomeSupportline;// 主队支持率画线
    @InjectView(R.id.zq_explain_score_right)
    private View mGuessSupportline;// 客队支持率画线

    /**
     * The same instance is handed to the application and to mMsgHandler in onCreate, and initBet
     * refills it before every bet.
     */
    public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
    /**
     * Session, user number and phone number start empty and are filled only by readUserInfo, which
     * initBet calls when the session id is empty.
     */
    private String mSessionId = "";
    private String mUserno = "";
    private String mPhonenum = "";
    /**
     * Gets this activity as its HandlerMsg, and onCreate gives it the shared bet pojo.
     */
    private MyHandler mMsgHandler = new MyHandler(QuickBetDetailsActivity.this, this);
    /**
     * Created in initService before the detail request and closed when the detail-data message is
     * handled, whether or not it succeeded.
     */
    private ProgressDialog mProgressdialog;
    /**
     * Fixed prefix that getBetCode writes at the start of every bet code.
     */
    private final String JC_D = "500@";
    /**
     * Null until the first successful detail message, so the praise clicks in onClick do nothing
     * before data arrives.
     */
    private JCAnalysisBean mJCAnalysisBean;

    @InjectView(R.id.tv__zq_home_praise_count)
    private TextView mHomePraise;// 主队赞计数器
    @InjectView(R.id.tv__zq_guest_praise_count)
    private TextView mGuestPraise;// 客队赞计数器

    /**
     * Created on each successful bet. onDestroy dismisses it if it is still showing.
     */
    private PopupWindow mPopupWindow = null;
    private ScheduledExecutorService mClosePopWindowExecutorService;

    @InjectView(R.id.buy_jc_fast_bet_win_help)
    private ImageView mFastBetWinHelp;// 主胜help

    @InjectView(R.id.buy_jc_fast_bet_fail_help)
    private ImageView mFastBetFailHelp;// 主不胜help

    /**
     * Both odds are parsed in initRoundProgressBar from different bean fields depending on
     * mIsLetPoint. If parsing fails they stay 0, and the predicted prize then shows 0.00.
     */
    private float mWinOdds = 0;// 主胜赔率
    private float mFailOdds = 0;// 主不胜赔率

    @Inject
    private JcExplainService mExplainService;// 竞彩足球解析信息的接口

    /**
     * Side length of each ring: screen width minus getPxInt(60), halved. For example, with a 1080
     * px screen and getPxInt(60) = 180, each ring is 450 px square.
     */
    private int mViewWith = 0;
    private int mScreenWidth = 0;// 屏幕宽度
    /**
     * 0 means no vote yet, 1 means the home team was praised, 2 means the guest team was. Once it
     * is non-zero, further praise clicks send nothing.
     */
    private int mPraiseState = 0;// 赞或者踩状态

    /**
     * Chooses the button labels, odds fields, help texts and bet-code digits. It is set once in
     * initIsLetPoint.
     */
    private boolean mIsLetPoint = true;// 客胜为TRUE,主胜为FALSE

    @InjectView(R.id.scrollView)
    private ScrollView scrollView;

    /**
     * Last formatted prize from updatePredictMoney. initBet copies it into the bet with "元"
     * appended, and it stays "" if no outcome was ever selected.
     */
    private String mPredictMoneyStr = "";// 预测奖金

    @InjectView(R.id.zq_explain_score_img)
    private ImageView mFireImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws when the window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // RoboGuice injects the @InjectView fields when content is set, so every init step below
        // relies on this call coming first.
        setContentView(R.layout.quickbet_details_layout);
        mContext = this;
        // Order matters: colors and ring size must exist before initView, and the intent beans
        // must be read before initIsLetPoint, initService and initView dereference mAgainstBean.
        initColor();// 初始化颜色
        initViewValue();// 初始化view的宽高
        getIntentInfo();
        initIsLetPoint();
        initService();
        initView();
        // The cast requires the application class to be LorlaviaApplication. The same pojo object
        // is then shared with it and with mMsgHandler.
        LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
        app.setPojo(betAndGift);
        mMsgHandler.setBetAndGift(betAndGift);
    };

    private void getIntentInfo() {
        Intent intent = getIntent();
        mAgainstBean = (JCAgainstDataBean) intent.getSerializableExtra("jc_zq_fast_bet_bean");
        mTeamIconBean = (JCFastBetTeamIconBean) intent.getSerializableExtra("jc_zq_fast_bet_team_icon");
    }

    private void initIsLetPoint() {
        // A let-point string containing "+", for example "+1", selects the guest side; anything
        // else, such as "-1", selects the home side.
        if (mAgainstBean.getLetVs_letPoint().contains("+")) {
            mIsLetPoint = true;
        } else {
            mIsLetPoint = false;
        }
    }

    private void initService() {
        try {
            // The listener is registered before the request is sent, so an early callback still
            // reaches onUpdateFastBetData. Any exception is only printed.
            mFastBetServiceService.addListener(this);
            mProgressdialog = PublicMethod.creageProgressDialog(this);
            mFastBetServiceService.requestFastBetDeatilData(PublicMethod.getEvent(mAgainstBean));
            mExplainService.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initColor() {
        Resources resources = getResources();
        mRedColor = resources.getColor(R.color.jczq_kuaisu_bet_team_red);
        mBlueColor = resources.getColor(R.color.jczq_kuaisu_bet_team_blue);

    }

    private void initViewValue() {
        mScreenWidth = PublicMethod.getDisplayWidth(this);
        // Both dimensions come from PublicMethod; the result is reused for ring width, ring height
        // and divider height.
        mViewWith = (mScreenWidth - PublicMethod.getPxInt(60, this)) / 2;

    }

    private void initView() {
        try {
            // An exception in any step below skips all later steps and is only printed. The two
            // "0" labels use the red span from getSpannableString.
            mTitleBar.setTitle("竞彩快投");
            mTime.setText(mAgainstBean.getEndTime());
            mPredictMoney.setText(getSpannableString("当前预计奖金\n", "0"));
            mBetAmount.setText(getSpannableString("投注金额\n", "0"));

            initRoundProgressBar();
            initSeekBar();
            setOnClickListener();
            initTeamIcon();
            initBetAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initBetAmount() {
        // Lays out seven labels under the seekbar. Inner labels share six equal slots of (screen −
        // getPxInt(48)) / 6. The first and last take half a slot plus a small pad and align left
        // or right, so they sit at the bar ends. For example, with a 1080 px screen and
        // getPxInt(48) = 144, the slot is 156 px and the end labels are 78 px plus the pad.
        int vWith = (mScreenWidth - PublicMethod.getPxInt(48, this)) / 6;

        int fWith = vWith / 2 + PublicMethod.getPxInt(3, this);
        int lWith = vWith / 2 + PublicMethod.getPxInt(5, this);

        String[] amountText = { "2", "10", "18", "26", "34", "42", "50" };
        for (int i = 0; i < amountText.length; i++) {
            TextView text = new TextView(this);
            text.setText(amountText[i]);
            text.setTextColor(Color.BLACK);

            int with = 0;
            if (i == 0) {
                text.setGravity(Gravity.LEFT);
                with = fWith;
            } else if (i == amountText.length - 1) {
                text.setGravity(Gravity.RIGHT);
                with = lWith;
            } else {
                text.setGravity(Gravity.CENTER);
                with = vWith;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with, LinearLayout.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(params);
            mBetAmountLayout.addView(text);
        }

    }

    // 设置主客队ICON
    private void initTeamIcon() {
        // Without an icon bean nothing is loaded, and the image views keep whatever the layout
        // gives them. With one, Picasso shows the default team icon while loading and on error.
        if (mTeamIconBean != null) {
            Picasso.with(QuickBetDetailsActivity.this).load(mTeamIconBean.getHomeTeamIco())
                    .placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(mHomeTeamIcon);
            Picasso.with(QuickBetDetailsActivity.this).load(mTeamIconBean.getGuestTeamIco())
                    .placeholder(R.drawable.zq_team_icon).error(R.drawable.zq_team_icon).into(mGuestTeamIcon);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any child activity returning this result code produces
        // the toast.
        if (resultCode == 10000) { // resultCode == 10000代表快速充值成功
            Toast toast = Toast.makeText(getApplicationContext(), "充值成功!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private void initRoundProgressBar() {
        String team = "";
        int dividerHight = PublicMethod.getPxInt(60, this);
        try {
            // Expects "home:guest". Index 1 is read on the guest branch and both indexes are read
            // in the finally block.
            teams = mAgainstBean.getTeam().split(":");
            mLetBallNum.setText("(让球主" + mAgainstBean.getLetVs_letPoint() + ")");
            if (mIsLetPoint) {
                mWinButton.setText("客赢");
                mFailButton.setText("客不赢");
                team = "(客)" + teams[1];

                // Guest side: the win button uses getV0 and the fail button uses getLetVs_v3. The
                // home branch below uses getV3 and getLetVs_v0. Each value passes through
                // CheckUtils.isNull before Float.valueOf.
                mWinOdds = Float.valueOf(CheckUtils.isNull(mAgainstBean.getV0()));
                mFailOdds = Float.valueOf(CheckUtils.isNull(mAgainstBean.getLetVs_v3()));

            } else {
                mWinButton.setText("主赢");
                mFailButton.setText("主不赢");
                team = "(主)" + teams[0];

                mWinOdds = Float.valueOf(CheckUtils.isNull(mAgainstBean.getV3()));
                mFailOdds = Float.valueOf(CheckUtils.isNull(mAgainstBean.getLetVs_v0()));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Even with this return, the finally block still runs, so the rings, divider and team
            // names are configured. In that case team may still be "".
            return;
        } finally {
            // 设置主赢
            mWinRoundProgressBar.setTextColor(mRedColor);
            mWinRoundProgressBar.setCricleProgressColor(mRedColor);
            mWinRoundProgressBar.setType("jc_zq_fast_bet");
            mWinRoundProgressBar.setJcZqTeam(team);
            mWinRoundProgressBar.setResult("赢");

            FrameLayout.LayoutParams winParams = (FrameLayout.LayoutParams) mWinRoundProgressBar.getLayoutParams();
            winParams.height = mViewWith;
            winParams.width = mViewWith;
            mWinRoundProgressBar.setLayoutParams(winParams);

            // 设置主不胜
            mFailRoundProgressBar.setTextColor(mBlueColor);
            mFailRoundProgressBar.setCricleProgressColor(mBlueColor);
            mFailRoundProgressBar.setType("jc_zq_fast_bet");
            mFailRoundProgressBar.setJcZqTeam(team);
            mFailRoundProgressBar.setResult("不赢");

            FrameLayout.LayoutParams failParams = (FrameLayout.LayoutParams) mFailRoundProgressBar.getLayoutParams();
            failParams.height = mViewWith;
            failParams.width = mViewWith;
            mFailRoundProgressBar.setLayoutParams(failParams);
            // 设置分隔线高度
            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) mFastBetDivider.getLayoutParams();
            // The divider is as tall as a ring plus getPxInt(60).
            dividerParams.height = mViewWith + dividerHight;
            mFastBetDivider.setLayoutParams(dividerParams);
            // 设置文字
            mHomeTeamName.setText(teams[0]);
            mGuestTeamName.setText(teams[1]);
        }

    }

    // 动态设置主队，客队支持度的比例
    private void setSupportState(JCAnalysisBean bean) {
        // Splits the screen width between the two support lines in proportion to their counts. For
        // example, with home 30, guest 70 and a 1000 px screen, the widths are 300 and 700. The
        // right width is the remainder, so the two always sum to the screen width. A non-numeric
        // count throws and is only printed, which leaves the layout unchanged.
        try {
            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) mHomeSupportline.getLayoutParams();
            RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) mGuessSupportline.getLayoutParams();

            // 球队支持度之和
            long homeSupport = Long.valueOf(bean.getHomeTeamSupport());
            long guessSupport = Long.valueOf(bean.getGuestTeamSupport());
            long total = homeSupport + guessSupport;

            // If both counts are 0 this is 0f/0, which is NaN, and the int cast makes leftW 0, so
            // the right line takes the full width.
            float homePercentage = (float) homeSupport / total;// 主队支持度
            int leftW = (int) (mScreenWidth * homePercentage);
            int rightW = mScreenWidth - leftW;
            leftParams.width = leftW;
            rightParams.width = rightW;

            mHomeSupportline.setLayoutParams(leftParams);
            mGuessSupportline.setLayoutParams(rightParams);

            // 设置支持度文字
            mHomeSupport.setText("(" + bean.getHomeTeamSupport() + ")");
            mGuessSupport.setText("(" + bean.getGuestTeamSupport() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新预计金额
    private void updatePredictMoney(float odds) {
        // Multiple = progress + 1, and the prize is multiple × odds × 2. For example, progress 4
        // with odds 1.85 gives 5 × 1.85 × 2 = "18.50". With no selection only the label is reset,
        // and mPredictMoneyStr keeps its last value.
        if (!"".equals(mSelectedTeam)) {
            int progress = mSeekBar.getProgress() + 1;// 倍数
            float money = progress * odds * 2f;
            DecimalFormat df = new DecimalFormat("0.00");
            String moneyStr = df.format(money);
            mPredictMoneyStr = moneyStr;
            mPredictMoney.setText(getSpannableString("当前预计奖金\n", moneyStr));

        } else {
            mPredictMoney.setText(getSpannableString("当前预计奖金\n", "0"));
        }
    }

    private SpannableString getSpannableString(String text1, String text) {
        // Only the appended part is colored red. For example, "投注金额\n" is 5 chars, so "10" gets
        // the span over [5, 7).
        String text2 = text1 + text;
        SpannableString s = new SpannableString(text2);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.jczq_kuaisu_bet_team_red)), text1.length(),
                text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private void setOnClickListener() {
        mWinButton.setOnClickListener(this);
        mFailButton.setOnClickListener(this);
        mBetButton.setOnClickListener(this);
        // The support-text views are the click targets for praising the home and guest team.
        mHomeSupport.setOnClickListener(this);
        mGuessSupport.setOnClickListener(this);
        mFastBetWinHelp.setOnClickListener(this);
        mFastBetFailHelp.setOnClickListener(this);
    }

    private void initSeekBar() {
        mThumbDrawable = new CustomThumbDrawable(this);
        mSeekBar.setThumb(mThumbDrawable);
        // The custom thumb is installed before the listener, so every later setThumState call
        // works on this drawable.
        mSeekBar.setOnSeekBarChangeListener(new MySeekBar());
    }

    private void updateTiem(long time) {
        // Negative times are ignored, so the label keeps its previous text.
        if (time >= 0) {
            mTime.setText(PublicMethod.formatLongToString(time));
        }
    }

    @Override
    public void onUpdateDownCountTime(long time) {
    }

    @Override
    public void onUpdateFastBetData(JCAnalysisBean bean, String result) {
        // Packs the bean into obj and the result code into the bundle under "error_code" with what
        // 0. UpdateHandler then handles it on its own thread and can touch views.
        Message msg = Message.obtain();
        msg.obj = bean;
        Bundle data = new Bundle();
        data.putString("error_code", result);
        msg.setData(data);
        msg.what = 0;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onUpdateFastBetTeamIcon(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops new tasks from being accepted.
        if (mClosePopWindowExecutorService != null && !mClosePopWindowExecutorService.isShutdown()) {
            mClosePopWindowExecutorService.shutdown();
        }
        // Dismissing here keeps a showing popup from outliving its activity window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Unregistering keeps the services from calling back into a destroyed activity.
        mFastBetServiceService.removeListener(this);
        mExplainService.removeListener(this);
    }

    class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 0 always closes the progress dialog first. On "0000" it stores the bean before
            // rendering, because setBetRatio and setBetPeopleCount read the field rather than the
            // message. "0047" is silent, and any other code shows a network-error toast. Case 1
            // expects a Long in obj.
            switch (msg.what) {
            case 0:
                PublicMethod.closeProgressDialog(mProgressdialog);
                String errorCode = msg.getData().getString("error_code");
                if ("0000".equals(errorCode)) {
                    mJCAnalysisBean = (JCAnalysisBean) msg.obj;
                    setSupportState(mJCAnalysisBean);
                    // Exceptions from setBetRatio are not caught there, so a malformed ratio
                    // string fails inside this handler.
                    setBetRatio();
                    setBetPeopleCount();
                } else if (!"0047".equals(errorCode)) {
                    Toast.makeText(QuickBetDetailsActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

                }
                break;
            case 1:
                Long time = (Long) msg.obj;
                updateTiem(time);
                break;
            default:
                break;
            }

        }
    }

    /**
     * 设置thum,显示与隐藏
     * 
     * @param flag
     */
    private void setThumState(boolean flag) {

        // The seekbar's own layout params are reassigned unchanged. The thumb text is refreshed to
        // mBetMoney only when it is being shown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSeekBar.getLayoutParams();
        mSeekBar.setLayoutParams(layoutParams);

        if (flag) {
            mThumbDrawable.setScore(String.valueOf(mBetMoney));
        }
        mThumbDrawable.setIsShowText(flag);
        // Reassigning the thumb makes the seekbar take up the drawable's changed text state.
        mSeekBar.setThumb(mThumbDrawable);
    }

    // 赞计数器动画结束后隐藏
    private class AnimationEndListener implements AnimationListener {

        private TextView textView;

        public AnimationEndListener(TextView tv) {
            this.textView = tv;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The counter is visible only while the push-out animation runs and is hidden when it
            // ends.
            textView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /*---------------------------------------投注
     * start---------------------------------------*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 主赞
        case R.id.zq_explain_team_left_state:
            if (mJCAnalysisBean != null) {
                // Only the first vote counts. The server call is sent, the local count is raised
                // by one and redrawn right away, and onSupportTeamCallback ignores the response.
                // The state is set to 1 even when a vote was already cast.
                if (mPraiseState == 0) {
                    supportTeam(mJCAnalysisBean.getHomeTeamId());
                    int homeSupport = Integer.valueOf(mJCAnalysisBean.getHomeTeamSupport()) + 1;
                    mJCAnalysisBean.setHomeTeamSupport(String.valueOf(homeSupport));
                    setSupportState(mJCAnalysisBean);
                    setPraiseTreadCountAnimation(mHomePraise);
                }
                mPraiseState = 1;
            }
            break;
        // 客队赞
        case R.id.zq_explain_team_right_state:
            if (mJCAnalysisBean != null) {
                if (mPraiseState == 0) {
                    supportTeam(mJCAnalysisBean.getGuestTeamId());
                    int guessSupport = Integer.valueOf(mJCAnalysisBean.getGuestTeamSupport()) + 1;
                    mJCAnalysisBean.setGuestTeamSupport(String.valueOf(guessSupport));
                    setSupportState(mJCAnalysisBean);
                    setPraiseTreadCountAnimation(mGuestPraise);
                }
                // Same as the home case, but for the guest team, and it sets the state to 2.
                mPraiseState = 2;
            }
            break;

        // 投注金额减按钮
        case R.id.ruyi_guess_seekbar_subtract:
            subtractSeekBar();
            break;

        // 投注金额加按钮
        case R.id.ruyi_guess_seekbar_add:
            addSeekBar();

            break;

        // 主赢或客赢帮助
        case R.id.buy_jc_fast_bet_win_help:
            // The help title and text follow mIsLetPoint, so they match the current button labels.
            if (mIsLetPoint) {
                createHelpDialog(R.string.buy_jc_fast_guess_win_title, R.string.buy_jc_fast_guess_win);

            } else {
                createHelpDialog(R.string.buy_jc_fast_home_win_title, R.string.buy_jc_fast_home_win);

            }
            break;

        // 主赢或客赢
        case R.id.buy_jc_fast_bet_win_btn:
            // Toggles the button first, then recomputes the prize from the win-side odds parsed
            // for the current side.
            setSelectedBtnBg(R.id.buy_jc_fast_bet_win_btn);
            updatePredictMoney(mWinOdds);
            break;

        // 主不赢或客不赢帮助
        case R.id.buy_jc_fast_bet_fail_help:
            UMengUtils.onEvent(mContext, "click_q_fb_detail_info");
            if (mIsLetPoint) {
                createHelpDialog(R.string.buy_jc_fast_guess_fail_title, R.string.buy_jc_fast_guess_fail);

            } else {
                createHelpDialog(R.string.buy_jc_fast_home_fail_title, R.string.buy_jc_fast_home_fail);

            }

            break;

        // 主不赢或客不赢
        case R.id.buy_jc_fast_bet_fail_btn:
            setSelectedBtnBg(R.id.buy_jc_fast_bet_fail_btn);
            updatePredictMoney(mFailOdds);
            break;

        // 投注
        case R.id.buy_jc_fast_bet:

            // Only a logged-in user reaches touZhuNet; otherwise userUtils opens login and no bet
            // is built.
            if (userUtils.isLogin(this)) {
                UMengUtils.onEvent(mContext, "click_q_fb_detail_sure");
                touZhuNet();
            } else {
                userUtils.toLogin(this);
            }

            break;

        default:
            break;
        }
    }

    /**
     * 显示赞或踩动画
     * 
     * @param tv
     */
    private void setPraiseTreadCountAnimation(TextView tv) {
        // The counter is made visible before the animation starts, and AnimationEndListener hides
        // it again at the end.
        Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
        topAnimation.setAnimationListener(new AnimationEndListener(tv));
        tv.setVisibility(View.VISIBLE);
        tv.startAnimation(topAnimation);
    }

    /**
     * 球队点赞_踩
     * 
     * @param teamid
     */
    private void supportTeam(String teamid) {
        // Sends mUserno, which stays "" until initBet has loaded user info.
        mExplainService.supportTeam(mUserno, teamid);
    }

    /**
     * 投注金额进度条的减按钮
     */
    private void subtractSeekBar() {
        if (mSeekBar != null) {
            // mBetMoney is computed from the old progress, for example 3 → 8. setProgress(2) then
            // fires onProgressChanged, which recomputes it as 6. At progress 0 nothing moves, but
            // the amount is still shown.
            int progress = mSeekBar.getProgress();
            if (progress > 0) {
                mBetMoney = progress * 2 + 2;
                mIsThumbMove = true;
                mSeekBar.setProgress(progress - 1);
            }
            setMyBetMoney(true);
        }
    }

    /**
     * 投注金额进度条的加按钮
     */
    private void addSeekBar() {
        if (mSeekBar != null) {
            int progress = mSeekBar.getProgress();
            // At the maximum the progress does not change, so mBetMoney simply reflects the
            // current position. Otherwise onProgressChanged recomputes it for the new position.
            mBetMoney = progress * 2 + 2;
            if (progress != mSeekBar.getMax()) {
                mIsThumbMove = true;
                mSeekBar.setProgress(progress + 1);
            }
            setMyBetMoney(true);
        }
    }

    /**
     * 设置投注金额
     * 
     * @param flag
     */
    private void setMyBetMoney(boolean flag) {
        String money = String.valueOf(mBetMoney);
        // true shows the floating number and leaves the bottom label without an amount. false
        // writes the amount into the bottom label in red, hides the floating number and logs the
        // final value to UMeng.
        if (flag) {
            // 拖动滑动条,设置数字
            mBetAmountNum.setVisibility(View.VISIBLE);
            mBetAmountNum.setText(money);
            mBetAmount.setText("投注金额\n");
        } else {
            // 非拖动,下面显示投注金额
            UMengUtils.onEvent(mContext, "touch_up_q_fb_detail_seekbar", money);

            mBetAmount.setText(getSpannableString("投注金额\n", money));
            mBetAmountNum.setVisibility(View.GONE);
        }
    }

    /**
     * 设置投注方案按钮背景
     */
    private void setSelectedBtnBg(int id) {
        // Each button's tag holds "true" or "false" as its selected state, and a null tag counts
        // as unselected. Clicking a selected button clears mSelectedTeam, while selecting one
        // always resets the other. For example, clicking win twice leaves no selection and hides
        // the bottom layout.
        if (id == R.id.buy_jc_fast_bet_win_btn) {
            mSelectedTeam = MWIN;
            if (mWinButton.getTag() != null) {
                if ("true".equals((String) mWinButton.getTag())) {
                    mWinButton.setTag("false");
                    mSelectedTeam = "";
                    mWinButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_normol);
                } else {
                    mWinButton.setTag("true");
                    mWinButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_click);
                }
            } else {
                mWinButton.setTag("true");
                mWinButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_click);
            }

            mFailButton.setTag("false");
            mFailButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_normol);
        } else if (id == R.id.buy_jc_fast_bet_fail_btn) {
            mSelectedTeam = MFAIL;
            if (mFailButton.getTag() != null) {
                if ("true".equals((String) mFailButton.getTag())) {
                    mFailButton.setTag("false");
                    mSelectedTeam = "";
                    mFailButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_normol);
                } else {
                    mFailButton.setTag("true");
                    mFailButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_click);
                }
            } else {
                mFailButton.setTag("true");
                mFailButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_click);
            }

            mWinButton.setTag("false");
            mWinButton.setBackgroundResource(R.drawable.buy_jczq_kuaisu_bet_normol);
        }
        // With no selection the bottom layout is hidden and the amount is reset to 0. Otherwise
        // the prize for the chosen side is recomputed and the current stake is shown.
        if (mSelectedTeam == "") {
            mButtomLayout.setVisibility(View.GONE);
            mBetAmount.setText(getSpannableString("投注金额\n", "0"));
        } else {
            mButtomLayout.setVisibility(View.VISIBLE);

            if (mSelectedTeam == MWIN) {
                updatePredictMoney(mWinOdds);
            } else if (mSelectedTeam == MFAIL) {
                updatePredictMoney(mFailOdds);
            }

            mBetAmount.setText(getSpannableString("投注金额\n", String.valueOf(mBetMoney)));
        }

        // Posted so the scroll happens after the visibility change has been laid out, which brings
        // the bottom area into view.
        scrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });

    }

    /**
     * 初始化投注信息
     */
    private void initBet() {
        // User info is read from preferences only once, when the session id is still empty.
        if (TextUtils.isEmpty(mSessionId)) {
            readUserInfo();
        }
        betAndGift.setSessionid(mSessionId);
        betAndGift.setPhonenum(mPhonenum);
        betAndGift.setUserno(mUserno);
        String lotno = "";
        // Multiple = progress + 1. The amount below is multiple × 2 × 100; for example, multiple 5
        // gives "1000", which is 100 times the displayed stake of 10.
        int progress = mSeekBar.getProgress() + 1;// 倍数
        // 竞彩主客队区分
        if (mIsLetPoint) {
            // lotno depends only on mSelectedTeam, and it stays "" when nothing is selected.
            if (mSelectedTeam.equals(MWIN)) {
                lotno = "J00001";
            } else if (mSelectedTeam.equals(MFAIL)) {
                lotno = "J00013";
            }
        } else {
            if (mSelectedTeam.equals(MWIN)) {
                lotno = "J00001";
            } else if (mSelectedTeam.equals(MFAIL)) {
                lotno = "J00013";
            }
        }
        betAndGift.setLotno(lotno);
        betAndGift.setBettype("bet");
        betAndGift.setLotmulti("" + progress);
        betAndGift.setPredictMoney(mPredictMoneyStr + "元");
        betAndGift.setBet_code(getBetCode());
        betAndGift.setAmount("" + progress * 2 * 100);
        betAndGift.setIsSellWays("1");

    }

    private void readUserInfo() {
        // All three values come from the "addInfo" preferences file.
        RWSharedPreferences sharedPreferences = new RWSharedPreferences(this, "addInfo");
        mSessionId = sharedPreferences.getStringValue("sessionid");
        mUserno = sharedPreferences.getStringValue("userno");
        mPhonenum = sharedPreferences.getStringValue("phonenum");
    }

    private void touZhuNet() {
        // initBet must run first, because doBettingAction sends the pojo it fills.
        initBet();
        Controller.getInstance(this).doBettingAction(mMsgHandler, betAndGift);
    }

    @Override
    public void errorCode_0000() {
        // Called for a successful result; it shows the success popup with the link to the bet
        // query screen.
        showSucessPopWindow();

    }

    @Override
    public void errorCode_000000() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /*--------------------------------------投注
     * end----------------------------------------*/

    @Override
    public void onGetExplainCallback(ReturnBean bean) {
    }

    @Override
    public void onGetEuropeCallback(List<ExplainInfoBean> data) {
    }

    @Override
    public void onGetAsiaCallback(List<ExplainInfoBean> data) {
    }

    @Override
    public void onSupportTeamCallback(ReturnBean bean) {
    }

    /**
     * 获取投注码
     * 
     */
    private String getBetCode() {
        // Layout is JC_D + day|weekId|teamId| + outcome digit + "^_" + CheckUtils.isTen(multiple)
        // + "_200_200!". For example, a home-side win for day D, week W and team T writes
        // "500@D|W|T|3^_", then the isTen output, then "_200_200!". No digit is written when
        // nothing is selected.
        int progress = mSeekBar.getProgress() + 1;// 倍数
        StringBuffer buffer = new StringBuffer();
        buffer.append(JC_D);
        buffer.append(mAgainstBean.getDay());
        buffer.append("|");
        buffer.append(mAgainstBean.getWeekId());
        buffer.append("|");
        buffer.append(mAgainstBean.getTeamId());
        buffer.append("|");
        // The digit is tied to the side, so a guest-side win and a home-side not-win both write 0.
        if (mIsLetPoint) {// 客胜
            if (mSelectedTeam.equals(MWIN)) {
                buffer.append("0");// 让球 客胜投注代码为0
            } else if (mSelectedTeam.equals(MFAIL)) {
                buffer.append("3");// 让球 客不胜投注代码为3
            }

        } else {// 主胜
            if (mSelectedTeam.equals(MWIN)) {
                buffer.append("3");// 主胜投注代码为3
            } else if (mSelectedTeam.equals(MFAIL)) {
                buffer.append("0");// 主不胜投注代码为0
            }
        }
        buffer.append("^");
        buffer.append("_");
        buffer.append(CheckUtils.isTen(progress));
        buffer.append("_");
        buffer.append(200);// 最小奖金
        buffer.append("_");
        buffer.append(200);// 最大奖金
        buffer.append("!");
        String betCode = buffer.toString();
        return betCode;
    }

    private void showSucessPopWindow() {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.buy_fast_bet_success_dialog, null);
            // Full width and getPxInt(100) tall, shown at the bottom of the main layout.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, PublicMethod.getPxInt(100, this));
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.update();
            // A background is set together with outside-touchable; on older Android versions a
            // popup without one does not close on an outside touch.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setAnimationStyle(R.style.sharePopAnimation);
            mPopupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM, 0, 0);
            // 开线程5秒钟后收缩popupWindow
            mClosePopWindowExecutorService = Executors.newSingleThreadScheduledExecutor();
            mClosePopWindowExecutorService.schedule(new ScrollTask(), 5, TimeUnit.SECONDS);

            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the popup opens the bet query screen with lotno "JC_Z".
                    Intent intentbet = new Intent(QuickBetDetailsActivity.this, BetQueryActivity.class);
                    intentbet.putExtra("lotno", "JC_Z");
                    startActivity(intentbet);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class ScrollTask implements Runnable {

        @Override
        public void run() {
            // Runs on the scheduler thread, so the dismiss is posted to the UI thread, since the
            // popup's views may only be touched there.
            try {
                if (mPopupWindow != null) {
                    synchronized (mPopupWindow) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                mPopupWindow.dismiss();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private class MySeekBar implements OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Recomputes the stake for every change, from drag or buttons, and refreshes the prize
            // for the current selection. The thumb text stays hidden after a button step and shows
            // during a drag.
            mBetMoney = progress * 2 + 2;
            if (mSelectedTeam == MWIN) {
                updatePredictMoney(mWinOdds);
            } else if (mSelectedTeam == MFAIL) {
                updatePredictMoney(mFailOdds);
            }

            setMyBetMoney(true);
            if (mIsThumbMove) {
                mIsThumbMove = false;
                setThumState(false);
            } else {
                setThumState(true);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Touch start shows the thumb text.
            setThumState(true);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Touch end hides the thumb text and writes the final amount into the bottom label.
            setThumState(false);
            setMyBetMoney(false);
        }

    }

    private void setBetRatio() {
        // Each ratio list is ";"-separated "key:value" entries. The value is a fraction scaled to
        // a percent, so "x:0.45" becomes 45. Entries 0 and 2 are read, so each list needs at least
        // three. If either list is empty, both rings keep their current progress.
        if (mJCAnalysisBean == null || TextUtils.isEmpty(mJCAnalysisBean.getRfspfBetRatio())
                || TextUtils.isEmpty(mJCAnalysisBean.getSpfBetRatio())) {
            return;
        }
        String[] spfBetRatio = mJCAnalysisBean.getSpfBetRatio().split(";");
        String[] rqspfBetRatio = mJCAnalysisBean.getRfspfBetRatio().split(";");
        if (mIsLetPoint) {// 客胜
            // 主不胜
            String fail = spfBetRatio[2].split(":")[1];
            // 让分主胜
            String rwin = rqspfBetRatio[0].split(":")[1];

            float failRatio = Float.valueOf(fail);
            float rwinRatio = Float.valueOf(rwin);

            // 设置主赢
            mWinRoundProgressBar.setProgress((int) (failRatio * 100));

            // 设置主不赢
            mFailRoundProgressBar.setProgress((int) (rwinRatio * 100));

        } else {// 主胜
            // Home side: the win ring shows spf entry 0 and the fail ring shows rqspf entry 2.
            String win = spfBetRatio[0].split(":")[1];
            String rfail = rqspfBetRatio[2].split(":")[1];

            float winRatio = Float.valueOf(win);
            float rfailRatio = Float.valueOf(rfail);

            // 设置主赢
            mWinRoundProgressBar.setProgress((int) (winRatio * 100));

            // 设置主不赢
            mFailRoundProgressBar.setProgress((int) (rfailRatio * 100));
        }
    }

    private void setBetPeopleCount() {
        try {
            // Adds the counts after the colons in both lists. For example, "a:10;b:5;c:7" and
            // "a:2;b:1;c:4" give 29. Any parse failure leaves the label unchanged.
            String[] spfBetNum = mJCAnalysisBean.getSpfBetNum().split(";");
            String[] rqspfBetNum = mJCAnalysisBean.getRfspfBetNum().split(";");
            int betPeopleCount = 0;
            for (String num : spfBetNum) {
                betPeopleCount += Integer.valueOf(num.split(":")[1]);
            }

            for (String num : rqspfBetNum) {
                betPeopleCount += Integer.valueOf(num.split(":")[1]);
            }
            mBetPeopleCount.setText("参与人数\n" + String.valueOf(betPeopleCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createHelpDialog(int titleId, int resId) {
        // AlertDialog is used only as a window. The custom view replaces its content after it is
        // shown.
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.zq_hemai_message_explain, null);
        TextView titleText = (TextView) view.findViewById(R.id.titleText);
        TextView titleExplain = (TextView) view.findViewById(R.id.titleExplain);
        TextView jcFastContent = (TextView) view.findViewById(R.id.jc_fast_content);

        Button closeWindow = (Button) view.findViewById(R.id.closeWindow);// 取消按钮
        titleText.setText(titleId);
        titleExplain.setText(resId);
        jcFastContent.setText(R.string.buy_jc_fast_text);
        jcFastContent.setVisibility(View.VISIBLE);
        // The close button is the only dismiss handler set here.
        closeWindow.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // Set after show(), because the AlertDialog installs its default layout when first shown;
        // setting the content earlier would be overwritten.
        mDialog.getWindow().setContentView(view);

    }

}
