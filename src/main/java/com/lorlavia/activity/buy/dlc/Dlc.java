package com.lorlavia.activity.buy.dlc;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.high.ZixuanAndJiXuan;
import com.lorlavia.activity.buy.luckyracing.LuckyRacingCreateView;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.code.CodeInterface;
import com.lorlavia.component.elevenselectfive.ElevenSelectFiveTopView;
import com.lorlavia.controller.listerner.LotteryListener;
import com.lorlavia.controller.service.LotteryService;
import com.lorlavia.model.PrizeInfoList;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;

/**
 * The base of the 11-select-5 bet screens: the normal plays (任选二 … 任选八, the front plays
 * and the front group plays) and the dan-tuo plays that the subclass names, their areas of the
 * eleven numbers, their bet counts and limits, the omissions the subclass asks for, and the
 * countdown of the issue on sale with the play's prize table in it.
 */
public abstract class Dlc extends ZixuanAndJiXuan implements LotteryListener {

	/** The normal plays and their labels. */
	protected String[] pt_types = { "PT_R2", "PT_R3", "PT_R4", "PT_R5", "PT_R6", "PT_R7", "PT_R8", "PT_QZ1",
			"PT_QZ2", "PT_QZ3", "PT_ZU2", "PT_ZU3" };
	/**
	 * Same order as pt_types. The top view's position indexes both.
	 */
	private String[] puTongPlayMessage = { "任选二", "任选三", "任选四", "任选五", "任选六", "任选七", "任选八", "前一直选",
			"前二直选", "前三直选", "前二组选", "前三组选" };

	public String state = "PT_R5";
	public String sellWay = "";
	public ElevenSelectFiveTopView elevenSelectFiveTopView;
	/** The eleven numbers in two rows. */
	public int[] cqArea = { 6, 5 };
	/**
	 * 3 is the position of the default PT_R5 in pt_types. choose keeps state and itemId in step.
	 */
	public int itemId = 3;
	/** The line that tells what the picks make. */
	public TextView clickBallText;
	public boolean is11_5DanTuo;
	public int noticeLotNo;
	public String lotNoName;
	public AddView addView = new AddView(this);
	@Inject
	private LotteryService lotteryService;
	/** The issue on sale, once the countdown has it. */
	public String batchCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_dlc_main);
		setAddView(addView);
		clickBallText = (TextView) findViewById(R.id.bet_info);
		elevenSelectFiveTopView = (ElevenSelectFiveTopView) findViewById(R.id.buy_dlc_top);
		elevenSelectFiveTopView.setPuTongPlayMessage(puTongPlayMessage);
		elevenSelectFiveTopView.addElevenSelectFiveTopViewClickListener(
				new ElevenSelectFiveTopView.ElevenSelectFiveTopViewClickListener() {
					public void TouchPTPlayMethod(int position) {
						choose(pt_types[position], position, false);
					}

					public void TouchDTPlayMethod(int position) {
						choose(getDt_types()[position], position, true);
					}

					public void ChooseIsToShowMissMessage(boolean isCheck) {
						for (TextView miss : missView) {
							miss.setVisibility(isCheck ? View.VISIBLE : View.GONE);
						}
					}

					public void PrizeContrast() {
						show("奖金对照表", TextUtils.join("\n", listPrizeContrast));
					}

					public void ElevenSelectFiveOmission() {
						show("组合遗漏", zhMissJson == null ? "" : TextUtils.join("\n", zhMissJson.areas.get(0)));
					}

					public void ElevenSelectFiveFresh() {
						setSellWay();
					}
				});
		childtype = new String[] { "直选" };
	}

	/** The subclass has named its lottery by now. */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		elevenSelectFiveTopView.setQueryMessage(lotno, noticeLotNo, lotNoName, itemId);
		init();
	}

	private void choose(String play, int position, boolean danTuo) {
		state = play;
		itemId = position;
		is11_5DanTuo = danTuo;
		init();
		// Before the countdown has an issue there is no prize table to ask for.
		// updateLotteryCountDown asks once the issue arrives.
		if (batchCode != null) {
			getPrizeContrast(state, batchCode);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		lotteryService.addListener(this);
		lotteryService.setLotteryTime(lotno);
	}

	@Override
	protected void onStop() {
		// The listener leaves here and comes back in onStart, which also asks for a fresh time.
		lotteryService.isRun = false;
		lotteryService.removeListener(this);
		super.onStop();
	}

	/** Shows the countdown; a new issue brings the play's prize table, the end of one the next issue. */
	public void updateLotteryCountDown(final String lotno, final String batchCode, final int time) {
		// The service may report other lotteries. Only this screen's lotno is shown.
		if (!this.lotno.equals(lotno)) {
			return;
		}
		runOnUiThread(new Runnable() {
			public void run() {
				// -1 means the issue could not be fetched, so no countdown is shown.
				if (time == -1) {
					elevenSelectFiveTopView.setElevenSelectFiveEndTime("获取期号失败");
					return;
				}
				// Only a new issue fetches the prize table, not every tick.
				if (!batchCode.equals(Dlc.this.batchCode)) {
					Dlc.this.batchCode = batchCode;
					getPrizeContrast(state, batchCode);
				}
				// time is in seconds, so 125 splits into 2 minutes and 5 seconds. batchCode needs
				// at least two characters for the last-two-digit label.
				elevenSelectFiveTopView.setElevenSelectFiveEndTime("距" + batchCode.substring(batchCode.length() - 2)
						+ "期截止:" + CheckUtils.isTen(time / 60) + "分" + CheckUtils.isTen(time % 60) + "秒");
				if (time == 0) {
					// The issue has closed, so the service is asked for the next one.
					lotteryService.setLotteryTime(lotno);
				}
			}
		});
	}

	public void updateLatestLotteryList(String lotno) {
	}

	public void updateNoticePrizeInfo(String lotno, PrizeInfoList prizeInfoList) {
	}

	private void show(String title, String text) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
	}

	public void setLotnoX(String lotno) {
		this.lotno = lotno;
		// Keeps lotno and lotnoStr the same.
		lotnoStr = lotno;
	}

	/** Names the lottery: lotno, the basket's lottery, noticeLotNo, sscCode and lotNoName. */
	public abstract void setLotno();

	/** The dan-tuo plays. */
	public abstract String[] getDt_types();

	/** Builds the areas of the dan-tuo play. */
	public abstract void createViewDT(int id);

	/** Asks for the omissions of the play, and shows or hides the combination-omission button. */
	public abstract void setSellWay();

	@Override
	public void onCheckAction(int checkedId) {
		if (is11_5DanTuo) {
			createViewDT(checkedId);
		} else {
			createViewPT(checkedId);
		}
		setSellWay();
		showEditText();
	}

	/** Builds the areas of the normal play: the front plays have an area a place. */
	private void createViewPT(int id) {
		// A rebuilt play starts again at one multiple and one issue.
		iProgressBeishu = 1;
		iProgressQishu = 1;
		if (state.startsWith("PT_QZ")) {
			String[] places = { "第一位", "第二位", "第三位" };
			// One area per place: 1 for 前一, 2 for 前二, 3 for 前三. places names at most three.
			areaNums = new AreaNum[picks()];
			for (int i = 0; i < areaNums.length; i++) {
				areaNums[i] = new AreaNum(cqArea, 1, 11, BallResId, 0, 1, Color.RED, places[i], "至少选择1个",
						false, true, false);
			}
		} else {
			// A single area in which at least picks() of the eleven numbers must be chosen.
			areaNums = new AreaNum[] { new AreaNum(cqArea, picks(), 11, BallResId, 0, 1, Color.RED, "选号",
					"至少选择" + picks() + "个", false, true, false) };
		}
		startSensor();
		createViewCQ(areaNums, sscCode, 0, id, true, clickBallText);
	}

	/** Builds the areas into the screen. */
	public void createViewCQ(AreaNum[] areaNums, CodeInterface code, int type, int id, boolean isShow, TextView clickBallText) {
		new LuckyRacingCreateView(this, inflater, addView, itemViewArray, missView, buyview, code)
				.createLuckyRacingView(areaNums, type, id, isShow, iProgressBeishu);
	}

	public void showZhMissBtn(boolean isShow) {
		if (isShow) {
			elevenSelectFiveTopView.setZhMissButtonShow();
		} else {
			elevenSelectFiveTopView.removeZhMissButton();
		}
	}

	/** The numbers one bet of the current play has: 5 for 任选五, 2 for 前二组选, 1 for 前一. */
	private int picks() {
		return picks(state);
	}

	private static int picks(String play) {
		// The play's last digit is its pick count, e.g. "PT_R8" gives 8 and "PT_ZU3" gives 3.
		// Dan-tuo names from getDt_types must also end in a digit.
		return play.endsWith("QZ1") ? 1 : play.charAt(play.length() - 1) - '0';
	}

	/** The dan area's prompt of the dan-tuo play: at most one number fewer than a bet has. */
	public String dtDPrompt(int itemId) {
		// For a 任选五 dan-tuo play this reads 选1-4个.
		return "我认为必出的号码  选1-" + (picks(getDt_types()[itemId]) - 1) + "个";
	}

	@Override
	public int getZhuShu() {
		int k = picks();
		if (is11_5DanTuo) {
			// Area 0 holds the dans and area 1 the tuos.
			int dan = areaNums[0].table.getHighlightBallNums();
			int tuo = areaNums[1].table.getHighlightBallNums();
			// Dans must number from 1 to k - 1. The tuos then fill the k - dan places left, e.g.
			// 任选五 with 2 dans takes 3 from the tuos.
			return dan < 1 || dan >= k ? 0 : (int) PublicMethod.zuhe(k - dan, tuo);
		}
		if (state.startsWith("PT_QZ")) {
			// Indexed by ball number, so 12 slots cover balls 1 to 11.
			return distinct(0, new boolean[12]);
		}
		return (int) PublicMethod.zuhe(k, areaNums[0].table.getHighlightBallNums());
	}

	/** The ways to take a different number from each of the areas from the area on. */
	private int distinct(int area, boolean[] used) {
		if (area == areaNums.length) {
			return 1;
		}
		int ways = 0;
		for (int ball : areaNums[area].table.getHighlightBallNOs()) {
			// Skipping used numbers drops repeated picks: areas {1,2} and {2,3} give 1-2, 1-3 and
			// 2-3, but not 2-2, so 3 ways.
			if (!used[ball]) {
				used[ball] = true;
				ways += distinct(area + 1, used);
				used[ball] = false;
			}
		}
		return ways;
	}

	@Override
	public String isTouzhu() {
		int zhuShu = getZhuShu();
		if (is11_5DanTuo) {
			// Dan-tuo needs more than one bet, so dans and tuos must together exceed the pick
			// count by at least one.
			return zhuShu > 1 ? "true" : "请选择:\n1~" + (picks() - 1) + "个胆码;\n胆码与拖码合计至少" + (picks() + 1) + "个";
		}
		if (zhuShu == 0) {
			return state.startsWith("PT_QZ") ? "每位至少选择1个号码，且各位号码不同" : "请至少选择" + picks() + "个号码";
		}
		// Callers get "true", "false" when over MAX_ZHU, or a message to show.
		return zhuShu > MAX_ZHU ? "false" : "true";
	}

	@Override
	public void setLotoNoAndType(CodeInfo codeInfo) {
		codeInfo.setTouZhuTypeName(elevenSelectFiveTopView.getElevenSelectFiveTitleText());
	}

	@Override
	public void touzhuNet() {
		// The basket's lottery is taken at bet time, from lotno as the subclass set it.
		betAndGift.setLotno(lotno);
	}
}
