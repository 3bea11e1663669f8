/*
 * Builds and runs the pass-type picker of a football betting order screen, as free-pass buttons
 * (one per number of matches) and combination-pass buttons laid out four to a row, and keeps the
 * bet count, prize range and amount texts in step with what is picked. One of the init overloads
 * must run first: it stores the caller's views, adapter and match list, rebuilds the per-match
 * selection and banker lists, and seeds the totals. createView or createSelectRadioView then
 * inflates the layout. Button clicks toggle one mode at a time and update the shared fields
 * zhuShu, freedomMaxprize and freedomMixprize, and every change ends in setPrizeText, which
 * rewrites the order texts. getBetCode and getDanGuanBetCode then turn the same state into the
 * submitted code string.
 */
package com.lorlavia.activity.buy.jc.touzhu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.beijing.bean.PlayMethodEnum;
import com.lorlavia.activity.buy.jc.oddsprize.JCPrizePermutationandCombination;
import com.lorlavia.activity.common.HeMaiOrderActivity;
import com.lorlavia.adapter.JCOlderBaseListAdapter;
import com.lorlavia.component.jc.buton.MyButton;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩足球过关方式选择的通用布局
 */
public class JCRadioGroupView {

	private Context context;
	private EditText mBeiShuET;
	private HeMaiOrderActivity mHeMaiActivity;
	private JCOlderBaseListAdapter mOlderAdapter; // 竞彩足球方案的投注信息的适配器
	private TextView mOlderTV; // 竞彩足球方案的投注信息文本框
	private TextView olderTVEnd; // 竞彩足球方案的投注信息文本框
	private List<JCAgainstDataBean> mSelectedTeamList; // 当前所选的竞彩比赛对阵数据的集合
	private Button mokBuyBtn;

	/**
	 * Buttons per row in both pass grids; it also divides the usable screen width to size each
	 * button.
	 */
	private final int lineNum = 4;
	/**
	 * Match count that free-pass button index 0 stands for, so a button's match count is
	 * selectBase + its id: 2 by default, 3 in the single-match pool mode set up by init.
	 */
	private int selectBase = 2;
	/**
	 * Button counts are computed from min(selected matches, maxTeam), and isLastCheck compares the
	 * unclamped count against it.
	 */
	private int maxTeam = 8; // 竞彩足球设置的最大的过关场次
	private String mLotno = "";// 彩种lotno
	private boolean mIsDanGuan = false; // 是否胆过关
	private LinearLayout ziYouGuoGuanLayout; // 自由过关
	private LinearLayout zuHeGuoGuanLayout; // 组合过关
	private TextView jczqzuheguoguan;
	private TextView txt_ziyouguoguan;
	private LinearLayout lay_check;
	private TextView jczqGuoGuanMessage; // 投注信息过关方式显示
	private String[] freeThroughMessage; // 自由过关 投注信息过关方式显示
	private String[] hunHeThroughMessage; // 混合过关 投注信息过关方式显示
	private String[] bdZiyouGuoGuanTextId; // 北京单场自由过关文字
	/**
	 * One entry per match that has picks, holding that match's pick count as a string; with picks
	 * of 2, 1 and 3 it reads "2","1","3".
	 */
	private List<String> mBetCodes = new ArrayList<String>();
	/**
	 * One flag per match in the list, picked or not, true where the match is marked as banker.
	 */
	private List<Boolean> mSetDanList = new ArrayList<Boolean>();

	/**
	 * Running maximum and minimum prize for a multiple of 1; getFreedomGuoGuanPrize scales both by
	 * the multiple.
	 */
	public double freedomMaxprize;
	public double freedomMixprize;
	/**
	 * Current bet count: free passes add and subtract into it, while a combination pass replaces
	 * it.
	 */
	public long zhuShu;
	private String predictMoney = "";
	private boolean bBfDanguan = false;
	private boolean mIsSaveSelectedPlay = true; // 是否保存上一次所选的玩法
	private boolean mIsBet = true; // true表示投注信息，false表示合买信息
	/**
	 * Set by a combination click so that the next free-pass click first zeroes the totals instead
	 * of adding onto combination figures.
	 */
	private boolean lastSelectedZuhe = false; // 判断上次是否选择了组合过关
	private boolean isBeiDan = false;	//是否是北京单场
	public List<RadioButton> radioBtns = new ArrayList<RadioButton>();

	/**
	 * Combination labels grouped by match count (3, 4, 5, 6, 7, 8); getNum(n, true) gives how many
	 * leading entries apply, e.g. 2 for 3 matches, 6 for 4 and 32 for 8, so button id indexes this
	 * array directly.
	 */
	private int[] zuheGuoGuanTextId = { R.string.jc_touzhu_radio3_3,
			R.string.jc_touzhu_radio3_4, R.string.jc_touzhu_radio4_4,
			R.string.jc_touzhu_radio4_5, R.string.jc_touzhu_radio4_6,
			R.string.jc_touzhu_radio4_11, R.string.jc_touzhu_radio5_5,
			R.string.jc_touzhu_radio5_6, R.string.jc_touzhu_radio5_10,
			R.string.jc_touzhu_radio5_16, R.string.jc_touzhu_radio5_20,
			R.string.jc_touzhu_radio5_26, R.string.jc_touzhu_radio6_6,
			R.string.jc_touzhu_radio6_7, R.string.jc_touzhu_radio6_15,
			R.string.jc_touzhu_radio6_20, R.string.jc_touzhu_radio6_22,
			R.string.jc_touzhu_radio6_35, R.string.jc_touzhu_radio6_42,
			R.string.jc_touzhu_radio6_50, R.string.jc_touzhu_radio6_57,
			R.string.jc_touzhu_radio7_7, R.string.jc_touzhu_radio7_8,
			R.string.jc_touzhu_radio7_21, R.string.jc_touzhu_radio7_35,
			R.string.jc_touzhu_radio7_120, R.string.jc_touzhu_radio8_8,
			R.string.jc_touzhu_radio8_9, R.string.jc_touzhu_radio8_28,
			R.string.jc_touzhu_radio8_56, R.string.jc_touzhu_radio8_70,
			R.string.jc_touzhu_radio8_247 };
	/**
	 * Combination labels for the single-match pool mode, indexed the same way through getBDNum: 1
	 * entry for 4 matches, 3 for 5, 6 for 6 to 8.
	 */
	private int[] bdZuHeGuoGuanTextId = { 	
			R.string.jc_touzhu_radio4_5, R.string.jc_touzhu_radio5_6,
			R.string.jc_touzhu_radio5_16, R.string.jc_touzhu_radio6_7,
			R.string.jc_touzhu_radio6_22, R.string.jc_touzhu_radio6_42 };
	/**
	 * Free-pass labels; index i matches selectBase + i matches.
	 */
	private int[] ziyouGuoGuanTextId = { R.string.jc_touzhu_check1,
			R.string.jc_touzhu_check2, R.string.jc_touzhu_check3,
			R.string.jc_touzhu_check4, R.string.jc_touzhu_check5,
			R.string.jc_touzhu_check6, R.string.jc_touzhu_check7 };

	/**
	 * Background resources and text colours handed to each MyButton, which switches between them
	 * with its on/off state.
	 */
	private int[] bgId = { R.drawable.buy_jc_older_play_select,
			R.color.jczq_spf_bg };
	private int[] paintColor = { Color.BLACK, Color.WHITE };
	/**
	 * Unit stake in yuan; bet codes send it and the per-pass amount multiplied by 100.
	 */
	private int oneAmt = 2;
	/**
	 * Number of matches that have at least one pick, recounted by resetDanList; it decides which
	 * grids the layout shows.
	 */
	private int selectedTeam = 0;

	MyButton[] checks = new MyButton[7];
	private MyButton[] ziyouGuoGuanMyBtns;
	private MyButton[] zuheGuoGuanMyBtns;

	private int danNum = 0;
	/**
	 * Tells getBetCode and getPlayCode whether to read the free-pass or the combination buttons.
	 */
	private boolean isZiYouGuoGuan = true; // 是否选中自由过关radio
	/**
	 * True until the first free-pass click, so that a first click on the preselected default
	 * button only clears the totals it seeded.
	 */
	private boolean isFirstOpenPlay = true;

	private int viewPadding = 0; // view的Padding
	private int viewWith = 0; // view的宽度
	private int viewHight = 0; // view的高度
	private int textHight = 0; // text居中的y坐标
	private int screenWidth;

	public boolean isbBfDanguan() {
		return bBfDanguan;
	}
	private Button btn_check;

	/**
	 * Stores the collaborators and resets the selection state; the calls below must keep this
	 * order, because initOlderInfo needs the display width, the adapter and the lists rebuilt by
	 * initBetCodes. Any exception is printed and leaves the object partly set up.
	 */
	public void init(Context context, List<JCAgainstDataBean> selectedTeamList,
			int maxTeam, String lotno, boolean isBet,
			JCOlderBaseListAdapter olderAdapter, TextView olderTV,
			TextView olderendTV, EditText beiShuET, boolean isDanGuan) {
		try {
			this.context = context;
			this.maxTeam = maxTeam;
			mLotno = lotno;
			mIsBet = isBet;
			mSelectedTeamList = selectedTeamList;
			mOlderAdapter = olderAdapter;
			mOlderTV = olderTV;
			olderTVEnd = olderendTV;
			mBeiShuET = beiShuET;
			mIsDanGuan = isDanGuan;
			// Single-match pool mode: free passes start at 3 matches, and the 12 labels are built
			// in code as "3串1" up to "14串1".
			if (mLotno.equals(PlayMethodEnum.WINTIELOSS_PASS.getLotnoString())) {
				isBeiDan = true;				selectBase = 3;
				bdZiyouGuoGuanTextId = new String[12];//初始化
				for (int ii = 0; ii< bdZiyouGuoGuanTextId.length; ii++) {
					bdZiyouGuoGuanTextId[ii] = (ii+3)+"串1";
				}
			}
			// Each init preselects the largest free pass again and forgets an earlier combination
			// choice.
			mIsSaveSelectedPlay = true;
			lastSelectedZuhe = false;
			isFirstOpenPlay = true;

			initActivity();
			initPaddingValue();
			initBetCodes();
			// Seeds the totals with the largest pass for maxTeam matches; this is what the default
			// button stands for, and why its first click only zeroes them.
			initOlderInfo(maxTeam);
			// Messages are indexed by button id, so each array must have at least as many entries
			// as there are buttons of that kind.
			if (isBeiDan) {
				freeThroughMessage = context.getResources().getStringArray(R.array.bd_zq_free_guoguan_select_message_show);
				hunHeThroughMessage = context.getResources().getStringArray(R.array.bd_zq_hunhe_guoguan_select_message_show);
			}else{
				freeThroughMessage = context.getResources().getStringArray( R.array.zq_free_guoguan_select_message_show);
				hunHeThroughMessage = context.getResources().getStringArray(R.array.zq_hunhe_guoguan_select_message_show);				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same as the other init, but also keeps the buy button whose text setOlderInfo updates with
	 * the order amount.
	 */
	public void init(Context context, List<JCAgainstDataBean> selectedTeamList,
			int maxTeam, String lotno, boolean isBet,
			JCOlderBaseListAdapter olderAdapter, TextView olderTV,
			TextView olderendTV,Button okBuyBtn, EditText beiShuET, boolean isDanGuan) {
		try {
			this.context = context;
			this.maxTeam = maxTeam;
			mLotno = lotno;
			mIsBet = isBet;
			mSelectedTeamList = selectedTeamList;
			mOlderAdapter = olderAdapter;
			mOlderTV = olderTV;
			olderTVEnd = olderendTV;
			mokBuyBtn = okBuyBtn;
			mBeiShuET = beiShuET;
			mIsDanGuan = isDanGuan;
			if (mLotno.equals(PlayMethodEnum.WINTIELOSS_PASS.getLotnoString())) {
				isBeiDan = true;
				selectBase = 3;
				bdZiyouGuoGuanTextId = new String[12];//初始化
				for (int ii = 0; ii< bdZiyouGuoGuanTextId.length; ii++) {
					bdZiyouGuoGuanTextId[ii] = (ii+3)+"串1";
				}
			}
			mIsSaveSelectedPlay = true;
			lastSelectedZuhe = false;
			isFirstOpenPlay = true;

			initActivity();
			initPaddingValue();
			initBetCodes();
			initOlderInfo(maxTeam);
			if (isBeiDan) {
				freeThroughMessage = context.getResources().getStringArray(R.array.bd_zq_free_guoguan_select_message_show);
				hunHeThroughMessage = context.getResources().getStringArray(R.array.bd_zq_hunhe_guoguan_select_message_show);
			}else{
				freeThroughMessage = context.getResources().getStringArray( R.array.zq_free_guoguan_select_message_show);
				hunHeThroughMessage = context.getResources().getStringArray(R.array.zq_hunhe_guoguan_select_message_show);				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDanNum(int danNum) {
		this.danNum = danNum;
	}

	public void setMaxTeam(int team) {
		this.maxTeam = team;
	}

	/**
	 * Keeps the group-buy activity, if that is the host, so getHeMaiInfo can read its subscription
	 * and guarantee amounts.
	 */
	private void initActivity() {
		if (context instanceof HeMaiOrderActivity) {
			mHeMaiActivity = (HeMaiOrderActivity) context;
		}
	}

	private void initPaddingValue() {
		screenWidth = PublicMethod.getDisplayWidth(context);
		viewPadding = PublicMethod.getPxInt((float) 10.0, context);
		// 50 dp covers the horizontal margins of a row; e.g. a 1080 px screen at 3 px per dp gives
		// (1080 - 150) / 4 = 232 px per button.
		viewWith = (screenWidth - PublicMethod.getPxInt((float) 50.0, context)) / lineNum; // 50:横向viewPadding的总和
		viewHight = PublicMethod.getPxInt((float) 32.0, context);
		textHight = PublicMethod.getPxInt((float) 22.0, context);
	}

	/**
	 * 创建过关方式view
	 * 
	 * @return
	 */
	public View createView() {
		// Returns null if building fails, since the exception is only printed.
		View view = null;
		try {
			view = initSelectRadioGroupView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * 创建选择玩法布局
	 * 
	 * @return
	 */
	public View createSelectRadioView() {
		View view = null;
		try {
			// Unlike createView, this first clears the selection and recounts the picked matches,
			// so the grids match the current picks.
			initBetCodes();
			view = initSelectRadioGroupView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * Inflates the picker and picks one of three layouts from selectedTeam: both grids in banker
	 * mode with any pick, the grids for two or more picked matches otherwise, or a notice with a
	 * button that closes the host activity when fewer than two are picked.
	 */
	private View initSelectRadioGroupView() {
		View mMainView = LayoutInflater.from(context).inflate(
				R.layout.buy_jc_myolder_guoguan_layout, null);
		ziYouGuoGuanLayout = (LinearLayout) mMainView
				.findViewById(R.id.buy_jc_older_ziyouguoguan_layout);
		zuHeGuoGuanLayout = (LinearLayout) mMainView
				.findViewById(R.id.buy_jc_older_zuheguoguan_layout);
		txt_ziyouguoguan = (TextView) mMainView.findViewById(R.id.txt_ziyouguoguan);
		jczqzuheguoguan = (TextView) mMainView.findViewById(R.id.jczqzuheguoguan);
		lay_check = (LinearLayout) mMainView.findViewById(R.id.lay_check);
		jczqGuoGuanMessage = (TextView) mMainView
				.findViewById(R.id.jczqGuoGuanMessage);
		btn_check = (Button) mMainView.findViewById(R.id.btn_check);
		jczqzuheguoguan.setVisibility(View.VISIBLE);
		txt_ziyouguoguan.setVisibility(View.VISIBLE);
		jczqGuoGuanMessage.setVisibility(View.VISIBLE);
		// freeThroughMessage is loaded at the end of init, so this needs init to have finished.
		if (isBeiDan) {
			jczqGuoGuanMessage.setText(freeThroughMessage[0]);	
		}

		if (mIsDanGuan && selectedTeam > 0) {
			createZiYouGuoGuanLayout(ziYouGuoGuanLayout, selectedTeam);
			createZuHeGuoGuanView(zuHeGuoGuanLayout, selectedTeam);
		} else {
			if (selectedTeam > 1) {
				// With exactly 2 matches there are no combination buttons (getNum(2, true) is 0),
				// so only their title is hidden.
				if(selectedTeam<3){//选中场次小于3场时，组合过关提示文字不显示
				jczqzuheguoguan.setVisibility(View.INVISIBLE);
				}
				createZiYouGuoGuanLayout(ziYouGuoGuanLayout, selectedTeam);
				// In the single-match pool mode, more than 8 picked matches shows no combination
				// grid at all.
				if (isBeiDan && (selectedTeam>8)) {
					
				}else{
					createZuHeGuoGuanView(zuHeGuoGuanLayout, selectedTeam);	
				}
				
			} else {
				jczqzuheguoguan.setVisibility(View.INVISIBLE);
				txt_ziyouguoguan.setVisibility(View.INVISIBLE);
				jczqGuoGuanMessage.setVisibility(View.INVISIBLE);
				lay_check.setVisibility(View.VISIBLE);
				// The close action casts the context to Activity, so this view must be hosted by
				// an Activity.
				btn_check.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						((Activity)context).finish();
					}
				});
			}
		}
		return mMainView;
	}

	/**
	 * Builds the free-pass grid: one button per match count from selectBase up to the clamped team
	 * count, then greys the buttons that the bankers rule out.
	 */
	private void createZiYouGuoGuanLayout(LinearLayout layoutMain, int teamNum) {
		int teamCheck = teamNum;

		// 自由过关按钮个数
		if (teamNum > maxTeam) {
			teamNum = maxTeam;
		}
		// E.g. 5 matches give 4 buttons (2 to 5 matches); in the single-match pool mode 5 matches
		// give 3 buttons (3 to 5).
		int length = getNum(teamNum, false);

		// 胆的个数
		int danTeamNum = mOlderAdapter.initDanCheckedNum();
		// Leading buttons to grey for the banker count, e.g. 3 bankers give 2, so the 2- and
		// 3-match passes are off; no bankers gives 0.
		int danNum = getDanNum(danTeamNum, false);

		ziyouGuoGuanMyBtns = new MyButton[length];

		// E.g. 7 buttons: one full row of 4, then a row of the remaining 3.
		int lastNum = length % lineNum;
		if (length < lineNum) {
			addLineZiYouGuoGuanView(layoutMain, length, 0, ziyouGuoGuanMyBtns,
					lineNum, danNum);
		} else { // 以4个为一行，不足4个直接单独添加到一行中
			int line = length / lineNum;
			for (int i = 0; i < line; i++) {
			
				addLineZiYouGuoGuanView(layoutMain, lineNum, i,
						ziyouGuoGuanMyBtns, lineNum, danNum);
			}
			if (lastNum > 0) {
				addLineZiYouGuoGuanView(layoutMain, lastNum, line,
						ziyouGuoGuanMyBtns, lineNum, danNum);
			}
		}
		// With bankers and no more matches than maxTeam, the largest pass is greyed too.
		if (!isLastCheck(teamCheck, danTeamNum)) {
			ziyouGuoGuanMyBtns[length - 1].setEnable(Color.GRAY,
					R.drawable.buy_jc_older_play_grey);
		}
	}

	/**
	 * Adds one row of lastNum free buttons; button index is line * lineNum + j, which keeps ids
	 * equal to array positions and label indexes.
	 */
	private LinearLayout addLineZiYouGuoGuanView(LinearLayout layoutMain,
			int lastNum, int line, MyButton[] myBtns, int lineNum, int danNum) {
		LinearLayout layoutOne = new LinearLayout(context);
		for (int j = 0; j < lastNum; j++) {
			MyButton btn = getMyButton(j, line * lineNum + j ,
					isBeiDan?bdZiyouGuoGuanTextId[line * lineNum	+ j]:	getString(ziyouGuoGuanTextId[line * lineNum	+ j ]), true);
			myBtns[line * lineNum + j] = btn;
			if (line * lineNum + j < danNum) {
				btn.setEnable(Color.GRAY, R.drawable.buy_jc_older_play_grey);
			}
			layoutOne.addView(btn);
		}
		layoutMain.addView(layoutOne);
		return layoutMain;
	}

	/**
	 * Adds one row of combination buttons; here lineNum is the number of buttons in this row,
	 * while ids still step by 4 per row so they stay equal to label indexes.
	 */
	private void addLineZuheGuoGuanView(LinearLayout layoutMain, int line,
			int lineNum, int isDanNum, int danTeamNum, int teamNum) {
		LinearLayout layoutOne = new LinearLayout(context);
		int last;
		// Combinations at or past this id belong to the full (unclamped) match count; e.g. 5
		// matches give getNum(4, true) = 6, so ids 6 to 11 are the 5-match combinations.
		last = getNum(teamNum - 1, true);
		boolean isCheck = isLastCheck(teamNum, danTeamNum);
		for (int j = 0; j < lineNum; j++) {
			int id = line * 4 + j;

			MyButton btn = null;
			String chuan ;
			if (isBeiDan) {
				chuan = context.getResources()
						.getString(bdZuHeGuoGuanTextId[id]);
			}else{

				chuan = context.getResources()
				.getString(zuheGuoGuanTextId[id]);
			}
			btn = this.getMyButton(j, id, chuan, false);
			zuheGuoGuanMyBtns[id] = btn;
			// ids below isDanNum use too few matches for the bankers, e.g. 4 bankers give 6,
			// greying all 3- and 4-match combinations.
			if (id < isDanNum) {
				btn.setEnable(Color.GRAY, R.drawable.buy_jc_older_play_grey);
			} else if ((!isCheck) && id >= last) {
				btn.setEnable(Color.GRAY, R.drawable.buy_jc_older_play_grey);
			}
			layoutOne.addView(btn);
		}
		layoutMain.addView(layoutOne);
	}

	/**
	 * Builds the combination grid; for lotno J00011, or J00001 with play flag 0, the grid and its
	 * title are hidden, but the buttons are still created and stored.
	 */
	public void createZuHeGuoGuanView(LinearLayout layoutMain, int teamNum) {
		if("J00011".equals(mLotno)){
			jczqzuheguoguan.setVisibility(View.GONE);
			layoutMain.setVisibility(View.GONE);
		} else if("J00001".equals(mLotno)){
			int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
			if(flag == 0){
				jczqzuheguoguan.setVisibility(View.GONE);
				layoutMain.setVisibility(View.GONE);
			}
		}
		int checkTeam = teamNum;

		if (teamNum > maxTeam) {
			teamNum = maxTeam;
		}

		// Despite the name, this is the combination button count for the clamped match count, e.g.
		// 5 matches give 12.
		int danNum = getNum(teamNum, true);

		int danTeamNum = mOlderAdapter.initDanCheckedNum();

		int isDanNum = getDanNum(danTeamNum, true);
		zuheGuoGuanMyBtns = new MyButton[danNum];
		int line;
		// E.g. 12 buttons make 3 full rows; counts of 4 or fewer go into a single row, and with 0
		// buttons an empty row is added.
		if (danNum > lineNum) {
			int num = danNum % lineNum;
			line = danNum / lineNum;
			for (int i = 0; i < line; i++) {
				addLineZuheGuoGuanView(layoutMain, i, lineNum, isDanNum,
						danTeamNum, checkTeam);
			}
			if (num != 0) {
				addLineZuheGuoGuanView(layoutMain, line, num, isDanNum,
						danTeamNum, checkTeam);
			}
		} else {
			addLineZuheGuoGuanView(layoutMain, 0, danNum, isDanNum, danTeamNum,
					checkTeam);
		}
	}

	/**
	 * Creates one pass button sized from the padding values; the first button of a row has no left
	 * margin. Free-pass clicks go to ziyouTouzhu, and combination clicks clear every other enabled
	 * button so only one combination is on.
	 */
	private MyButton getMyButton(int index, int id, String text,
			boolean isZiYou) {
		final MyButton btn = new MyButton(context);
		try {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					viewWith, viewHight);
			if (index == 0) {
				params.setMargins(0, viewPadding, 0, 0);
			} else {
				params.setMargins(viewPadding, viewPadding, 0, 0);
			}
			btn.setLayoutParams(params);

			btn.setBtnText(text);
			btn.initBg(bgId);
			btn.setPaintColorArray(paintColor);
			btn.setTextY(textHight);
			btn.setId(id);
			// Preselects the largest free pass while mIsSaveSelectedPlay is set; this reads
			// ziyouGuoGuanMyBtns for combination buttons too, so the free grid must be built
			// first.
			if (id == ziyouGuoGuanMyBtns.length - 1 && isZiYou				&& mIsSaveSelectedPlay) {
				btn.setOnClick(true);
				btn.setDefaultBtn(true);
				jczqGuoGuanMessage.setText(freeThroughMessage[btn.getId()]);
			} 
			btn.switchBg();
			btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isZiYou) {
						ziyouTouzhu(btn);
					} else {
						// Totals are zeroed before the switch, because combination figures replace
						// the free-pass sums instead of adding to them.
						lastSelectedZuhe = true;

						initTouzhuData();
						if (ziyouGuoGuanMyBtns != null) {
							for (MyButton myBtn : ziyouGuoGuanMyBtns) {
								setMyButtonEnabled(myBtn);
							}
						}
						if (zuheGuoGuanMyBtns != null) {
							for (MyButton myBtn : zuheGuoGuanMyBtns) {
								// Compares ids so that the clicked button is not cleared before
								// onAction toggles it.
								if (v.getId() != myBtn.getId()) {
									setMyButtonEnabled(myBtn);
								}
							}
						}
						isZiYouGuoGuan = false;

						btn.onAction();

						setZuHePrizeInfo(btn);
						// After toggling, an off button leaves no combination picked, so the
						// totals are zeroed again and the message cleared.
						if (btn.isOnClick()) {
							jczqGuoGuanMessage
									.setText(hunHeThroughMessage[btn.getId()]);
						} else {
							initTouzhuData();
							jczqGuoGuanMessage.setText("");
						}

					}
					MobclickAgent.onEvent(context, "saishixuanze_xuanzemougesaishi");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return btn;
	}

	/**
	 * Toggles a free-pass button, updates the message, then either clears the seeded totals or
	 * adds or removes this pass's share of them.
	 */
	private void ziyouTouzhu(MyButton btn) {
		// 首次打开时点击默认选中的按钮，只清空投注数据
		btn.onAction();
		if (btn.isOnClick()) {
			jczqGuoGuanMessage.setText(freeThroughMessage[btn.getId()]);
		} else {
			boolean flag = true;
			// When the clicked button turned off, the message falls back to a still-selected pass;
			// the loop overwrites, so the highest selected index wins.
			for (int i = 0; i < ziyouGuoGuanMyBtns.length; i++) {
				if (ziyouGuoGuanMyBtns[i].isOnClick()) {
					flag = false;
					jczqGuoGuanMessage.setText(freeThroughMessage[i]);
				}
			}
			if (flag) {
				jczqGuoGuanMessage.setText("");
			}
		}

		if (!btn.isDefaultBtn()) {
			isFirstOpenPlay = false;
		}
		// First click on the preselected button: init already counted it into the totals, so they
		// are simply zeroed instead of subtracted.
		if (btn.isDefaultBtn() && isFirstOpenPlay) {
			btn.setDefaultBtn(false);
			isFirstOpenPlay = false;
			initTouzhuData();
		} else {
			// Coming from a combination pick, the totals hold combination figures and must be
			// zeroed before free-pass sums start again.
			if (lastSelectedZuhe) {
				initTouzhuData();
				lastSelectedZuhe = false;
			}
			if (zuheGuoGuanMyBtns != null) {
				for (MyButton myBtn : zuheGuoGuanMyBtns) {
					setMyButtonEnabled(myBtn);
				}
			}
			isZiYouGuoGuan = true;

			setZiYouPrizeInfo(btn);
		}
	}
	
	/**
	 * Clears only enabled buttons, so greyed buttons keep whatever state they have.
	 */
	private void setMyButtonEnabled(MyButton myBtn){
		if(myBtn.isEnabled()){
			myBtn.setOnClick(false);
			myBtn.switchBg();
			myBtn.setDefaultBtn(false);
		}
	}

	/**
	 * Zeroes the prize range and bet count, then refreshes the texts.
	 */
	private void initTouzhuData() {
		freedomMaxprize = 0;
		freedomMixprize = 0;
		zhuShu = 0;
		setPrizeText();
	}

	/**
	 * Adds the figures for a pass over teamNum matches onto the current totals; in banker mode the
	 * bet count comes from PublicMethod.getDanAAmt instead.
	 */
	private void initOlderInfo(int teamNum) {
		freedomMaxprize = freedomMaxprize + getFreedomMaxPrize(teamNum);
		if (mIsDanGuan) {
			zhuShu = PublicMethod.getDanAAmt(mBetCodes);
		} else {
			zhuShu = zhuShu + getZhushu(teamNum);
		}
		freedomMixprize = getFreedomMixPrize(teamNum);
		setPrizeText();
	}

	/**
	 * The button id plus selectBase is the pass size, e.g. id 1 with base 2 is the 3-match pass;
	 * selecting adds its maximum prize and bets, deselecting subtracts them.
	 */
	private void setZiYouPrizeInfo(MyButton btn) {
		int checknum = 2;
		checknum = btn.getId();
		if (btn.isOnClick()) {
			if (isTouzhu()) {
				freedomMaxprize = freedomMaxprize + getFreedomMaxPrize(selectBase + checknum);
				zhuShu = zhuShu + getZhushu(selectBase + checknum);
			} else {
				btn.setOnClick(false);
			}
		} else {
			freedomMaxprize = freedomMaxprize - getFreedomMaxPrize(selectBase + checknum);
			zhuShu = zhuShu - getZhushu(selectBase + checknum);
		}
		// The minimum prize is taken from the smallest selected pass only; with nothing selected
		// both ends of the range drop to 0.
		int mixPrize = isMixChecked();
		if (mixPrize == 0) {
			freedomMixprize = 0;
			freedomMaxprize = 0;
		} else {
			freedomMixprize = getFreedomMixPrize(mixPrize);
		}

		setPrizeText();
	}

	/**
	 * Replaces the bet count with the one for the chosen combination; isTouzhu returns true, so
	 * the prize is always recomputed.
	 */
	private void setZuHePrizeInfo(MyButton btn) {
		zhuShu = getRadioZhu(btn.getBtnText());
		if (!isTouzhu()) {
			btn.setOnClick(false);
		} else {
			setRadioPrize(btn.getBtnText());
		}
	}

	/**
	 * 获取投注代码投注展示用
	 * 
	 * @return
	 */
	public String getPlayCode() {
		// Joins the labels of the selected buttons of the current mode, each followed by a space;
		// empty if none.
		StringBuffer buffer = new StringBuffer();
		try {
			if (isZiYouGuoGuan) {
				if (ziyouGuoGuanMyBtns != null) {
					for (MyButton myBtn : ziyouGuoGuanMyBtns) {
						if (myBtn.isOnClick()) {
							buffer.append(myBtn.getBtnText());
							buffer.append(" ");
						}
					}
				}
			} else {// 取组合过关
				if (zuheGuoGuanMyBtns != null) {
					for (MyButton myBtn : zuheGuoGuanMyBtns) {
						if (myBtn.isOnClick()) {
							buffer.append(myBtn.getBtnText());
							buffer.append(" ");
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}

	/**
	 * True when there are no bankers or the match count is above maxTeam; the layout builders grey
	 * the full-count passes when this is false.
	 */
	public boolean isLastCheck(int teamNum, int danTeamNum) {
		boolean flag = false;
		if (danTeamNum <= 0 || teamNum > maxTeam) {
			flag = true;
		}
		return flag;
	}

	/**
	 * Returns the match count of the first selected free pass (index 0 → selectBase), or 0 when
	 * none is selected.
	 */
	public int isMixChecked() {
		// Scanning in index order makes the smallest selected pass win, which is what the minimum
		// prize needs.
		for (int i = 0; i < ziyouGuoGuanMyBtns.length; i++) {
			if (ziyouGuoGuanMyBtns[i].isOnClick()) {
				return i + selectBase;
			}
		}
		return 0;
	}

	/**
	 * Returns how many buttons a match count yields: free passes n - 1, combinations the
	 * cumulative prefix of zuheGuoGuanTextId; any count not listed, including above 8, gets the
	 * 8-match values.
	 */
	private int getNum(int teamNum, boolean isDan) {
		int num = 0;
		if (isBeiDan) {
			num = getBDNum(teamNum, isDan);
		}else{
			switch (teamNum) {
			case 2:
				num = isDan ? 0 : 1;
				break;
			case 3:
				num = isDan ? 2 : 2;
				break;
			case 4:
				num = isDan ? 6 : 3;
				break;
			case 5:
				num = isDan ? 12 : 4;
				break;
			case 6:
				num = isDan ? 21 : 5;
				break;
			case 7:
				num = isDan ? 26 : 6;
				break;
			case 8:
				num = isDan ? 32 : 7;
				break;
			default:
				num = isDan ? 32 : 7;
				break;
			}
		}
		
		return num;
	}

	/**
	 * Single-match pool counts: free passes are teamNum - 2 (starting at 3 matches), combinations
	 * the prefix of bdZuHeGuoGuanTextId; unlisted counts give 0 combinations.
	 */
	private int getBDNum(int teamNum, boolean isDan) {
		int num =0;
		if (!isDan) {
			num= teamNum-2;	
		}else{
			switch (teamNum) {

			case 4:
				num = isDan ? 1 : num;			
				break;
			case 5:
				num = isDan ? 3 : num;
				break;
			case 6:
			case 7:
			case 8:
				num = isDan ? 6 : num;
				break;
			default:
				break;
			}
		}
		
		return num;
	}

	/**
	 * Same table as getNum for bankers, but counts not listed (including 0 and 1) give 0, so no
	 * banker greys nothing; 9 maps like 8.
	 */
	public int getDanNum(int teamNum, boolean isDan) {
		int num = 0;
		if (isBeiDan) {
			num = getBDDanNum(teamNum, isDan);
		}else{
			switch (teamNum) {
			case 2:
				num = isDan ? 0 : 1;
				break;
			case 3:
				num = isDan ? 2 : 2;
				break;
			case 4:
				num = isDan ? 6 : 3;
				break;
			case 5:
				num = isDan ? 12 : 4;
				break;
			case 6:
				num = isDan ? 21 : 5;
				break;
			case 7:
				num = isDan ? 26 : 6;
				break;
			case 8:
			case 9:
				num = isDan ? 32 : 7;
				break;
			default:
				break;
			}
		}
		return num;
	}

	/**
	 * Single-match pool version: 1 or 2 bankers already grey the first 2 free passes and no
	 * combinations.
	 */
	public int getBDDanNum(int danTeamNum, boolean isDan) {
		int num = 0;
		switch (danTeamNum) {
		
		case 1:
		case 2:
			num = isDan ? 0 : 2;
			break;
		case 3:
			num = isDan ? 2 : 3;
			break;
		case 4:
			num = isDan ? 6 : 4;
			break;
		case 5:
			num =  isDan ? 12 : 5;			
			break;
		case 6:
			num = isDan ? 21 : 6;
			break;
		case 7:
			num = isDan ? 26 : 6;
			break;
		case 8:
		case 9:
			num = isDan ? 32 : 7;
			break;
		default:
			break;
		}
		
		return num;
	}

	/**
	 * 获取投注代码
	 * @return
	 */
	public String getBetCode() {
		// Uses whichever mode was last picked.
		String betCode = "";
		if (isZiYouGuoGuan) {
			betCode = getCheckCode();
		} else {
			betCode = getRadioCode();
		}

		return betCode;
	}
	/**
	 * Resets the lists, counters and totals and returns to free-pass mode; buttons are left
	 * untouched.
	 */
	public void clearSelected() {
		clearDanList();
		freedomMaxprize = 0;
		freedomMixprize = 0;
		predictMoney = "";
		zhuShu = 0;
		isZiYouGuoGuan = true;
	}
	private void clearDanList() {
		mSetDanList.clear();
		mBetCodes.clear();
		selectedTeam = 0;
		freedomMaxprize = 0;
		freedomMixprize = 0;
	}

	/**
	 * For each selected free pass appends adapter code, multiple, unit amount ×100 and pass amount
	 * ×100, joined by "_" and ended with "!"; e.g. 3 bets give "_200_600!". The final "!" is
	 * dropped.
	 */
	private String getCheckCode() {
		StringBuffer betCodeBuffer = new StringBuffer();
		MyButton check;
		String betCode = "";
		try {
			for (int i = 0; i < ziyouGuoGuanMyBtns.length; i++) {
				check = ziyouGuoGuanMyBtns[i];
				if (check.isOnClick()) {
					StringBuffer buffer = new StringBuffer();
					buffer.append(mOlderAdapter.getCode(check.getBtnText(),
							mSelectedTeamList));
					buffer.append("_");
					buffer.append(CheckUtils.isTen(getBeiShu()));
					buffer.append("_");
					buffer.append(oneAmt * 100);
					buffer.append("_");
					// The local zhuShu is the bet count of this pass alone, not the running total
					// field.
					int zhuShu = getZhushu(check.getId() + selectBase);
					buffer.append(oneAmt * zhuShu * 100);
					buffer.append("!");
					betCodeBuffer.append(buffer);

				}
			}
			if (betCodeBuffer.length() != 0) {
				betCode = betCodeBuffer.substring(0, betCodeBuffer.length() - 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return betCode;
	}

	/**
	 * 获取胆过关代码
	 * @return
	 */
	public String getDanGuanBetCode() {
		// Builds one banker-pass entry from the running zhuShu; empty when zhuShu is 0, and unlike
		// the other codes it keeps its trailing "!".
		StringBuffer buffer = new StringBuffer();
		try {
			if (zhuShu > 0) {
				buffer.append(mOlderAdapter.getCode(
						context.getString(R.string.jc_touzhu_DAN),
						mSelectedTeamList));
				buffer.append("_");
				buffer.append(CheckUtils.isTen(getBeiShu()));
				buffer.append("_");
				buffer.append(oneAmt * 100);
				buffer.append("_");
				buffer.append(zhuShu * oneAmt * 100);
				buffer.append("!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}

	/**
	 * Same format as getCheckCode, with each combination's bet count from getRadioZhu.
	 */
	private String getRadioCode() {
		String betCode = "";
		StringBuffer betCodeBuffer = new StringBuffer();
		MyButton check;
		try {
			for (int i = 0; i < zuheGuoGuanMyBtns.length; i++) {
				check = zuheGuoGuanMyBtns[i];
				if (check.isOnClick()) {
					StringBuffer buffer = new StringBuffer();
					buffer.append(mOlderAdapter.getCode(check.getBtnText(),
							mSelectedTeamList));
					buffer.append("_");
					buffer.append(CheckUtils.isTen(getBeiShu()));
					buffer.append("_");
					buffer.append(oneAmt * 100);
					buffer.append("_");
					buffer.append(getRadioZhu(check.getBtnText()) * oneAmt * 100);
					buffer.append("!");
					betCodeBuffer.append(buffer);
				}
			}
			if (betCodeBuffer.length() != 0) {
				betCode = betCodeBuffer.substring(0, betCodeBuffer.length() - 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (betCodeBuffer == null || "".equals(betCodeBuffer)
				|| betCodeBuffer.length() == 0) {
			betCode = "";
		}
		return betCode;
	}

	/**
	 * Maps a combination label to its bet count by adding the counts of each sub-pass size over
	 * the same matches, e.g. the 4_11 label sums sizes 2, 3 and 4 of 4 matches; an unknown label
	 * gives 0.
	 */
	private int getRadioZhu(String radioText) {
		int zhuShu = 0;

		if (radioText.equals(getString(R.string.jc_touzhu_radio3_3))) {
			zhuShu = getDuoZhushu(3, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio3_4))) {
			zhuShu = getDuoZhushu(3, 2) + getDuoZhushu(3, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_4))) {
			zhuShu = getDuoZhushu(4, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_5))) {
			zhuShu = getDuoZhushu(4, 3) + getDuoZhushu(4, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_6))) {
			zhuShu = getDuoZhushu(4, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_11))) {
			zhuShu = getDuoZhushu(4, 2) + getDuoZhushu(4, 3)
					+ getDuoZhushu(4, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_5))) {
			zhuShu = getDuoZhushu(5, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_6))) {
			zhuShu = getDuoZhushu(5, 4) + getDuoZhushu(5, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_10))) {
			zhuShu = getDuoZhushu(5, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_16))) {
			zhuShu = getDuoZhushu(5, 3) + getDuoZhushu(5, 4)
					+ getDuoZhushu(5, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_20))) {
			zhuShu = getDuoZhushu(5, 2) + getDuoZhushu(5, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_26))) {
			zhuShu = getDuoZhushu(5, 2) + getDuoZhushu(5, 3)
					+ getDuoZhushu(5, 4) + getDuoZhushu(5, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_6))) {
			zhuShu = getDuoZhushu(6, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_7))) {
			zhuShu = getDuoZhushu(6, 5) + getDuoZhushu(6, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_15))) {
			zhuShu = getDuoZhushu(6, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_20))) {
			zhuShu = getDuoZhushu(6, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_22))) {
			zhuShu = getDuoZhushu(6, 4) + getDuoZhushu(6, 5)
					+ getDuoZhushu(6, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_35))) {
			zhuShu = getDuoZhushu(6, 2) + getDuoZhushu(6, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_42))) {
			zhuShu = getDuoZhushu(6, 3) + getDuoZhushu(6, 4)
					+ getDuoZhushu(6, 5) + getDuoZhushu(6, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_50))) {
			zhuShu = getDuoZhushu(6, 2) + getDuoZhushu(6, 3)
					+ getDuoZhushu(6, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_57))) {
			zhuShu = getDuoZhushu(6, 2) + getDuoZhushu(6, 3)
					+ getDuoZhushu(6, 4) + getDuoZhushu(6, 5)
					+ getDuoZhushu(6, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_7))) {
			zhuShu = getDuoZhushu(7, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_8))) {
			zhuShu = getDuoZhushu(7, 6) + getDuoZhushu(7, 7);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_21))) {
			zhuShu = getDuoZhushu(7, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_35))) {
			zhuShu = getDuoZhushu(7, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_120))) {
			zhuShu = getDuoZhushu(7, 2) + getDuoZhushu(7, 3)
					+ getDuoZhushu(7, 4) + getDuoZhushu(7, 5)
					+ getDuoZhushu(7, 6) + getDuoZhushu(7, 7);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_8))) {
			zhuShu = getDuoZhushu(8, 7);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_9))) {
			zhuShu = getDuoZhushu(8, 7) + getDuoZhushu(8, 8);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_28))) {
			zhuShu = getDuoZhushu(8, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_56))) {
			zhuShu = getDuoZhushu(8, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_70))) {
			zhuShu = getDuoZhushu(8, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_247))) {
			zhuShu = getDuoZhushu(8, 2) + getDuoZhushu(8, 3)
					+ getDuoZhushu(8, 4) + getDuoZhushu(8, 5)
					+ getDuoZhushu(8, 6) + getDuoZhushu(8, 7)
					+ getDuoZhushu(8, 8);
		}
		return zhuShu;
	}

	/**
	 * Delegates to PublicMethod.getDouZhushu with the per-match pick counts, banker flags and
	 * banker count.
	 */
	private int getDuoZhushu(int teamNum, int select) {
 		return PublicMethod.getDouZhushu(teamNum, mBetCodes, select, mSetDanList, getIsDanNum());
	}
	
	/**
	 * Resource id of the free-pass label for the largest pass over mPlayMaxTeam matches, e.g. 5
	 * matches give index 3.
	 */
	public int getChuanGuanPlay(int mPlayMaxTeam) {
		return ziyouGuoGuanTextId[getNum(mPlayMaxTeam, false) -1];
	}
	private void initBetCodes() {
		clearSelected();
		resetDanList();
	}
	
	/**
	 * Rebuilds mBetCodes, mSetDanList and selectedTeam from the current picks; a null or empty
	 * list leaves all of them empty.
	 */
	public void resetDanList() {
		clearDanList();
		if (mSelectedTeamList !=null && mSelectedTeamList.size() > 0) {
			for (JCAgainstDataBean info : mSelectedTeamList) {
				if (info.selectedStateMap.size() > 0) {
					mBetCodes.add(info.selectedStateMap.size() + "");
					selectedTeam++;
				}
				if (info.isDan()) {
					mSetDanList.add(true);
				} else {
					mSetDanList.add(false);
				}
			}
		}
	}

	/**
	 * Sets the range for a combination label: the maximum sums the maximum of every sub-pass size,
	 * the minimum is that of the smallest size; an unknown label keeps the previous values but
	 * still refreshes the texts.
	 */
	private void setRadioPrize(String radioText) {
		if (radioText.equals(getString(R.string.jc_touzhu_radio3_3))) {
			freedomMaxprize = getDuoMaxPrize(3, 2);
			freedomMixprize = getDuoMixPrize(3, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio3_4))) {			
			freedomMaxprize = getDuoMaxPrize(3, 2)
					+ getDuoMaxPrize(3, 3);
			freedomMixprize = getDuoMixPrize(3, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_4))) {
			freedomMaxprize = getDuoMaxPrize(4, 3);
			freedomMixprize = getDuoMixPrize(4, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_5))) {
			freedomMaxprize = getDuoMaxPrize(4, 3)
					+ getDuoMaxPrize(4, 4);
			freedomMixprize = getDuoMixPrize(4, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_6))) {
			freedomMaxprize = getDuoMaxPrize(4, 2);
			freedomMixprize = getDuoMixPrize(4, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio4_11))) {
			freedomMaxprize = getDuoMaxPrize(4, 2)
					+ getDuoMaxPrize(4, 3) + getDuoMaxPrize(4, 4);
			freedomMixprize = getDuoMixPrize(4, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_5))) {
			freedomMaxprize = getDuoMaxPrize(5, 4);
			freedomMixprize = getDuoMixPrize(5, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_6))) {
			freedomMaxprize = getDuoMaxPrize(5, 4)
					+ getDuoMaxPrize(5, 5);
			freedomMixprize = getDuoMixPrize(5, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_10))) {
			freedomMaxprize = getDuoMaxPrize(5, 2);
			freedomMixprize = getDuoMixPrize(5, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_16))) {
			freedomMaxprize = getDuoMaxPrize(5, 3)
					+ getDuoMaxPrize(5, 4) + getDuoMaxPrize(5, 5);
			freedomMixprize = getDuoMixPrize(5, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_20))) {
			freedomMaxprize = getDuoMaxPrize(5, 2)
					+ getDuoMaxPrize(5, 3);
			freedomMixprize = getDuoMixPrize(5, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio5_26))) {
			freedomMaxprize = getDuoMaxPrize(5, 2)
					+ getDuoMaxPrize(5, 3) + getDuoMaxPrize(5, 4)
					+ getDuoMaxPrize(5, 5);
			freedomMixprize = getDuoMixPrize(5, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_6))) {
			freedomMaxprize = getDuoMaxPrize(6, 5);
			freedomMixprize = getDuoMixPrize(6, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_7))) {
			freedomMaxprize = getDuoMaxPrize(6, 5)
					+ getDuoMaxPrize(6, 6);
			freedomMixprize = getDuoMixPrize(6, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_15))) {
			freedomMaxprize = getDuoMaxPrize(6, 2);
			freedomMixprize = getDuoMixPrize(6, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_20))) {
			freedomMaxprize = getDuoMaxPrize(6, 3);
			freedomMixprize = getDuoMixPrize(6, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_22))) {
			freedomMaxprize = getDuoMaxPrize(6, 4)
					+ getDuoMaxPrize(6, 5) + getDuoMaxPrize(6, 6);
			freedomMixprize = getDuoMixPrize(6, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_35))) {
			freedomMaxprize = getDuoMaxPrize(6, 2)
					+ getDuoMaxPrize(6, 3);
			freedomMixprize = getDuoMixPrize(6, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_42))) {
			freedomMaxprize = getDuoMaxPrize(6, 3)
					+ getDuoMaxPrize(6, 4) + getDuoMaxPrize(6, 5)
					+ getDuoMaxPrize(6, 6);
			freedomMixprize = getDuoMixPrize(6, 3);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_50))) {
			freedomMaxprize = getDuoMaxPrize(6, 2)
					+ getDuoMaxPrize(6, 3) + getDuoMaxPrize(6, 4);
			freedomMixprize = getDuoMixPrize(6, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio6_57))) {
			freedomMaxprize = getDuoMaxPrize(6, 2)
					+ getDuoMaxPrize(6, 3) + getDuoMaxPrize(6, 4)
					+ getDuoMaxPrize(6, 5) + getDuoMaxPrize(6, 6);
			freedomMixprize = getDuoMixPrize(6, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_7))) {
			freedomMaxprize = getDuoMaxPrize(7, 6);
			freedomMixprize = getDuoMixPrize(7, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_8))) {
			freedomMaxprize = getDuoMaxPrize(7, 6)
					+ getDuoMaxPrize(7, 7);
			freedomMixprize = getDuoMixPrize(7, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_21))) {
			freedomMaxprize = getDuoMaxPrize(7, 5);
			freedomMixprize = getDuoMixPrize(7, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_35))) {
			freedomMaxprize = getDuoMaxPrize(7, 4);
			freedomMixprize = getDuoMixPrize(7, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio7_120))) {
			freedomMaxprize = getDuoMaxPrize(7, 2)
					+ getDuoMaxPrize(7, 3) + getDuoMaxPrize(7, 4)
					+ getDuoMaxPrize(7, 5) + getDuoMaxPrize(7, 6)
					+ getDuoMaxPrize(7, 7);
			freedomMixprize = getDuoMixPrize(7, 2);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_8))) {
			freedomMaxprize = getDuoMaxPrize(8, 7);
			freedomMixprize = getDuoMixPrize(8, 7);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_9))) {
			freedomMaxprize = getDuoMaxPrize(8, 7)
					+ getDuoMaxPrize(8, 8);
			freedomMixprize = getDuoMixPrize(8, 7);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_28))) {
			freedomMaxprize = getDuoMaxPrize(8, 6);
			freedomMixprize = getDuoMixPrize(8, 6);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_56))) {
			freedomMaxprize = getDuoMaxPrize(8, 5);
			freedomMixprize = getDuoMixPrize(8, 5);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_70))) {
			freedomMaxprize = getDuoMaxPrize(8, 4);
			freedomMixprize = getDuoMixPrize(8, 4);
		} else if (radioText.equals(getString(R.string.jc_touzhu_radio8_247))) {
			freedomMaxprize = getDuoMaxPrize(8, 2)
					+ getDuoMaxPrize(8, 3) + getDuoMaxPrize(8, 4)
					+ getDuoMaxPrize(8, 5) + getDuoMaxPrize(8, 6)
					+ getDuoMaxPrize(8, 7) + getDuoMaxPrize(8, 8);
			freedomMixprize = getDuoMixPrize(8, 2);
		}
		setPrizeText();
	}

	private String getString(int id) {
		return context.getString(id);
	}

	/**
	 * Always true, so every selection is accepted.
	 */
	private boolean isTouzhu() {
		return true;
	}

	/**
	 * Lotno J00011 or a mixed J00001 selection goes through the mixed calculation; a mixed one
	 * uses the adapter's maximum odds there, J00011 alone its plain odds.
	 */
	private double getFreedomMaxPrize(int select) {
		double max = 0.00  ;
		boolean hunhe = isHunHe();
		if ("J00011".equals(mLotno)||hunhe) {
			max = getFreedomHunMaxPrize(select,hunhe);

		} else {
				max = JCPrizePermutationandCombination.getFreedomGuoGuanMaxPrize(
							mOlderAdapter.getOdds(mSelectedTeamList),				select, mSetDanList, getIsDanNum());
					
		}
		return max;
	}
	
	private double getFreedomHunMaxPrize(int select,boolean isJCSPF) {
				double max;
				max = JCPrizePermutationandCombination.getFreedomHunMaxPrize(
						isJCSPF?mOlderAdapter.getOddsMax(mSelectedTeamList) : mOlderAdapter.getOdds(mSelectedTeamList),						select,
						mSetDanList, getIsDanNum());
				return max;
	}

	private double getDuoMaxPrize(int teamNum, int select) {
		return JCPrizePermutationandCombination.getDuoMaxPrize(teamNum,
				mOlderAdapter.getOdds(mSelectedTeamList), select, mSetDanList,
				getIsDanNum());
	}

	private double getDuoMixPrize(int teamNum, int select) {
		return JCPrizePermutationandCombination.getDuoMixPrize(teamNum,
				mOlderAdapter.getOdds(mSelectedTeamList), select, mSetDanList,
				getIsDanNum());
	}

	/**
	 * Minimum prize for a free pass of select matches; returns 0 when the adapter's mixed minimum
	 * odds are null or the calculation throws.
	 */
	private double getFreedomMixPrize(int select) {
		try {
			if ("J00011".equals(mLotno)) {
				if(mOlderAdapter.getHunheMinOdds(mSelectedTeamList)!=null)
				return JCPrizePermutationandCombination.FreedomGuoGuanMixPrize(
						mOlderAdapter.getHunheMinOdds(mSelectedTeamList),
						select, mSetDanList, getIsDanNum());
			} else {
				if(!isHunHe())
				return JCPrizePermutationandCombination.FreedomGuoGuanMixPrize(
						mOlderAdapter.getOdds(mSelectedTeamList), select,
						mSetDanList, getIsDanNum());
				if(mOlderAdapter.getHunheMinOdds(mSelectedTeamList)!=null)
				return JCPrizePermutationandCombination.FreedomGuoGuanMixPrize(
						mOlderAdapter.getHunheMinOdds(mSelectedTeamList),
						select, mSetDanList, getIsDanNum());
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

		return 0;
	}

	/**
	 * Mixed only for lotno J00001 when PublicMethod.getJCZQPlayFlag returns 0.
	 */
	private boolean isHunHe() {
		if("J00001".equals(mLotno)){
			int flag = PublicMethod.getJCZQPlayFlag(mSelectedTeamList);
			if(flag == 0){
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts true flags, e.g. [true, false, true] gives 2.
	 */
	private int getIsDanNum() {
		int num = 0;
		for (int i = 0; i < mSetDanList.size(); i++) {
			if (mSetDanList.get(i)) {
				num++;
			}
		}
		return num;
	}

	/**
	 * Bet count for a free pass of select matches, from PublicMethod.getAllAmt.
	 */
	public int getZhushu(int select) {
		return PublicMethod.getAllAmt(mBetCodes, select, mSetDanList, getIsDanNum());
	}

	/**
	 * 获取用户选择的倍数
	 * 
	 * @return
	 */
	private int getBeiShu() {
		// Returns 0 if the field text cannot be parsed, which makes amounts and prizes 0.
		int beiShu = 0;
		try {
			beiShu = Integer.valueOf(CheckUtils.isNullToOne(mBeiShuET
					.getText().toString().trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return beiShu;
	}

	/**
	 * Recomputes the prize text then the order texts; banker mode uses the selected matches' odds,
	 * the picked-score variant replacing the plain result when bBfDanguan is set, and a fixed zero
	 * range when nothing is picked.
	 */
	public void setPrizeText() {
		if (mIsDanGuan) {
			List<JCAgainstDataBean> jcInfoList = getSelectedList(mSelectedTeamList);
			if (jcInfoList.size() > 0) {
				List<double[]> list ;
				if (isHunHe()){
					list = mOlderAdapter.getHunheMinOdds(mSelectedTeamList);
				}else{
					list = mOlderAdapter.getOdds(mSelectedTeamList);
				}
				predictMoney =
						JCPrizePermutationandCombination.getDanGuanPrize(list,
							getBeiShu());
				if (bBfDanguan) {
					predictMoney =
							JCPrizePermutationandCombination.getBfDanGuanPrize(list,
									getBeiShu());
				}
			} else {
				predictMoney = "0.00元~0.00元";
			}
		} else {
			predictMoney = getFreedomGuoGuanPrize(getBeiShu());
		}
		setOlderInfo();
	}

	public void setbBfDanguan(boolean bBfDanguan) {
		this.bBfDanguan = bBfDanguan;
	}

	/**
	 * Keeps only matches with at least one pick, in list order.
	 */
	private List<JCAgainstDataBean> getSelectedList(
			List<JCAgainstDataBean> mSelectedTeamList) {
		List<JCAgainstDataBean> list = new ArrayList<JCAgainstDataBean>();
		for (JCAgainstDataBean info : mSelectedTeamList) {
			if (info.selectedStateMap.size() > 0) {
				list.add(info);
			}
		}
		return list;
	}

	/**
	 * Called after the picks change: rebuilds the lists; in banker mode recounts the bets,
	 * otherwise zeroes the count, clears every button and turns off preselection for views built
	 * later.
	 */
	public void resetOlderInfo() {
		resetDanList();
		if (mIsDanGuan) {
			zhuShu = PublicMethod.getDanAAmt(mBetCodes);
			setPrizeText();
		} else {
			mIsSaveSelectedPlay = false;
			zhuShu = 0;
			// A multiple of 0 makes both ends of the range zero.
			predictMoney = getFreedomGuoGuanPrize(0);
			if (ziyouGuoGuanMyBtns != null) {
				for (MyButton btn : ziyouGuoGuanMyBtns) {
					btn.setOnClick(false);
					btn.setDefaultBtn(false);
					btn.switchBg();
				}
			}
			if (zuheGuoGuanMyBtns != null) {
				for (MyButton btn : zuheGuoGuanMyBtns) {
					btn.setOnClick(false);
					btn.setDefaultBtn(false);
					btn.switchBg();
				}
			}
			setOlderInfo();
		}

	}

	/**
	 * 设置投注信息
	 */
	public void setOlderInfo() {
		// Splits getBetInfo at line breaks: part 0 is the bet count, part 1 the prize range, part
		// 2 the amount shown on the buy button; a further notice line in the single-match pool
		// mode is not shown here.
		if (mIsBet) { // 投注信息
			String[] bufferArray = getBetInfo().split("\n");
			mOlderTV.setText(bufferArray[0]); // 设置投注信息
			olderTVEnd.setText(bufferArray[1]);
			if (mokBuyBtn != null) {
				mokBuyBtn.setText("立即投注" + bufferArray[2] + "元");
			}
		} else { // 合买信息
			mOlderTV.setText(getHeMaiInfo());
		}
	}

	/**
	 * 获取投注信息
	 * 
	 * @return
	 */
	public String getBetInfo() {
		// Lines are bet count, prize range and amount, in the order setOlderInfo splits them.
		getBeiShu();
		StringBuffer buffer = new StringBuffer();
		buffer.append(zhuShu);
		buffer.append("注");
		buffer.append("\n");
		buffer.append("奖金范围:");
		buffer.append(predictMoney);
		buffer.append("\n" + getAllAmt());
		if (isBeiDan) {
			buffer.append("\n(以官方最终奖金为准)");			
		}
		return buffer.toString();
	}

	/**
	 * 投注成功后使用
	 * 
	 * @return
	 */
	public String gettouzhusucssBetInfo() {
		// Amount first, then prize range, for the screen shown after a bet goes through.
		getBeiShu();
		StringBuffer buffer = new StringBuffer();
		buffer.append("投注金额：");
		buffer.append(getAllAmt());
		buffer.append("元\n");
		buffer.append("奖金范围:");
		buffer.append(predictMoney);
		if (isBeiDan) {
			buffer.append("\n(以官方最终奖金为准)");			
		}
		return buffer.toString();
	}

	/**
	 * 获取合买信息
	 * 
	 * @return
	 */
	public String getHeMaiInfo() {
		// Subscription and guarantee are 0 when the host is not the group-buy activity; the sum to
		// pay is their total.
		int beiShu = getBeiShu();
		StringBuffer buffer = new StringBuffer();
		int renGou = 0;
		int baoDi = 0;
		if (mHeMaiActivity != null) {
			renGou = mHeMaiActivity.getRenGouCount();
			baoDi = mHeMaiActivity.getBaoDiCount();
		}
		buffer.append(zhuShu);
		buffer.append("注   ");
		buffer.append(beiShu);
		buffer.append("倍   ");
		buffer.append("方案金额");
		buffer.append(getAllAmt());
		buffer.append("元\n");
		buffer.append("认购");
		buffer.append(renGou);
		buffer.append("元   ");
		buffer.append("保底");
		buffer.append(baoDi);
		buffer.append("元    ");
		buffer.append("需支付");
		buffer.append(renGou + baoDi);
		buffer.append("元   ");
		return buffer.toString();
	}

	/**
	 * 得到总金额
	 */
	public long getAllAmt() {
		// Bets × multiple × 2 yuan, e.g. 6 bets at multiple 5 give 60.
		long allAmt = 0;
		try {
			allAmt = zhuShu * getBeiShu() * 2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allAmt;
	}

	public String getPrizeText() {
		return predictMoney;
	}

	/**
	 * Scales the stored range by the multiple, e.g. min 3.5 and max 12 at 2 give 7 and 24, each
	 * formatted by PublicMethod.formatStringToTwoPoint and followed by "元".
	 */
	public String getFreedomGuoGuanPrize(int muti) {
		double max = freedomMaxprize * muti;
		double mix = freedomMixprize * muti;
		StringBuffer result = new StringBuffer();
		result.append(PublicMethod.formatStringToTwoPoint(mix)).append("元~")
				.append(PublicMethod.formatStringToTwoPoint(max)).append("元 ");
		return result.toString();
	}
}
