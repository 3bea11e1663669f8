package com.lorlavia.activity.buy.miss;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.BaseFuCaiGroup;
import com.lorlavia.activity.buy.high.ZixuanAndJiXuan;
import com.lorlavia.activity.buy.luckyracing.LuckyRacingCreateView;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.jixuan.Balls;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The pick screen of a number lottery's play, a sub-tab of its BaseFuCaiGroup: the play's areas
 * (childtype holds the second-level plays), the bet count, the group's basket and the order screen.
 * An area takes areaMin numbers a bet; a dan area (isDanTuo) takes 1 to chosenBallSum numbers, and
 * the tuo area after it the rest of the bet's chosenBallSum + 1.
 */
public abstract class ZixuanActivity extends ZixuanAndJiXuan {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_zixuan_activity_new);
		lotno = getIntent().getStringExtra("LOTTERY_ID");
		// As a tab of BaseFuCaiGroup, it shares the group's basket; on its own, it gets a fresh
		// one.
		setAddView(getParent() instanceof BaseFuCaiGroup ? ((BaseFuCaiGroup) getParent()).addView : new AddView(this));
		addView.setLotno(lotno);
	}

	/** The subclass has named its plays (childtype) by now. */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		init();
	}

	/** The areas of the play. */
	protected abstract AreaNum[] areas(int checkedId);

	/** An area of count balls numbered from first on; a dan area comes before its tuo area. */
	protected AreaNum area(String title, int count, int first, int min, int max, int color, boolean dan) {
		// Blue areas use the grey and blue drawables; every other colour uses BallResId.
		int[] resIds = color == Color.BLUE ? new int[] { R.drawable.grey, R.drawable.blue } : BallResId;
		return new AreaNum(new int[] { count }, min, max, resIds, 0, first, color, title,
				dan ? "选" + min + "-" + max + "个" : "至少选择" + min + "个", "F47103".equals(lotno), true, dan);
	}

	@Override
	public void onCheckAction(int checkedId) {
		areaNums = areas(checkedId);
		new LuckyRacingCreateView(this, inflater, addView, itemViewArray, missView, buyview, sscCode)
				.createLuckyRacingView(areaNums, 0, checkedId, true, iProgressBeishu);
		stopSensor();
		// A shake picks each area's fewest numbers, which make a bet unless the play has a dan area.
		if (!areaNums[0].isDanTuo) {
			startSensor();
		}
		showEditText();
	}

	/** A number is a dan or a tuo: picking it in one area of the pair puts it out in the other. */
	@Override
	public void isBallTable(int iBallId) {
		super.isBallTable(iBallId);
		for (int i = 0; i < areaNums.length; i++) {
			// iBallId counts across all areas; subtracting each area's size finds the area and the
			// index within it. With areas of 11 and 11, id 13 is index 2 of the second area.
			if (iBallId < areaNums[i].areaNum) {
				// The partner is the tuo area after a dan area, or the dan area before a tuo area;
				// -1 means no partner.
				int other = areaNums[i].isDanTuo ? i + 1 : i > 0 && areaNums[i - 1].isDanTuo ? i - 1 : -1;
				// Only a pick (status 1) clears the partner; putting a ball out leaves the partner
				// as it is.
				if (other >= 0 && areaNums[i].table.getOneBallStatue(iBallId) == 1) {
					areaNums[other].table.clearOnBallHighlight(iBallId);
				}
				return;
			}
			iBallId -= areaNums[i].areaNum;
		}
	}

	@Override
	public int getZhuShu() {
		long zhu = 1;
		for (int i = 0; i < areaNums.length; i++) {
			AreaNum area = areaNums[i];
			int picked = area.table.getHighlightBallNums();
			// A dan area takes its tuo area along, so ++i skips the tuo area in the loop. The
			// bet's remaining chosenBallSum + 1 - picked numbers come from the tuo picks.
			zhu *= area.isDanTuo ? PublicMethod.zuhe(area.chosenBallSum + 1 - picked, areaNums[++i].table.getHighlightBallNums())
					: PublicMethod.zuhe(area.areaMin, picked);
		}
		// The product is kept in long and narrowed only when it is returned.
		return (int) zhu;
	}

	@Override
	public String isTouzhu() {
		for (int i = 0; i < areaNums.length; i++) {
			AreaNum area = areaNums[i];
			int picked = area.table.getHighlightBallNums();
			if (area.isDanTuo) {
				AreaNum tuo = areaNums[++i];
				// Dan plus tuo must exceed chosenBallSum + 1: with chosenBallSum 4, at least 6
				// numbers together.
				if (picked < area.areaMin || picked + tuo.table.getHighlightBallNums() <= area.chosenBallSum + 1) {
					return "请选择" + area.areaMin + "~" + area.chosenBallSum + "个" + area.textTitle + "，与"
							+ tuo.textTitle + "合计至少" + (area.chosenBallSum + 2) + "个";
				}
			} else if (picked < area.areaMin) {
				return "请至少选择" + area.areaMin + "个" + area.textTitle;
			}
		}
		int zhu = getZhuShu();
		// The callers read "true" and "false" as flags, with "false" meaning more than MAX_ZHU
		// bets; any other string is the message to show.
		return zhu == 0 ? "所选号码不成一注" : zhu > MAX_ZHU ? "false" : "true";
	}

	/** The picked numbers of the area. */
	public List<Integer> balls(int area) {
		List<Integer> balls = new ArrayList<Integer>();
		for (int ball : areaNums[area].table.getHighlightBallNOs()) {
			balls.add(ball);
		}
		return balls;
	}

	/** The picked numbers of the area, two digits each, joined by the separator. */
	public String join(int area, String separator) {
		List<String> balls = new ArrayList<String>();
		for (int ball : balls(area)) {
			balls.add(CheckUtils.isTen(ball));
		}
		return TextUtils.join(separator, balls);
	}

	@Override
	public String getZhuma(Balls ball) {
		return getZhuma();
	}

	@Override
	public void setLotoNoAndType(CodeInfo codeInfo) {
		codeInfo.setTouZhuTypeName(childtype[radioId]);
	}

	@Override
	public void touzhuNet() {
		betAndGift.setLotno(lotno);
		// Marking the bet as zhui makes OrderDetails show the issue count field.
		betAndGift.setZhui(true);
	}

	/** The trend chart's order screen. */
	@Override
	protected Class<?> orderScreen() {
		return OrderDetails.class;
	}

	/** The buy screen hands its back press here: it leaves the buy screen. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Inside the tab group, the grandparent is finished, which leaves the whole buy screen
			// rather than only the tab.
			if (getParent() == null) {
				finish();
			} else {
				getParent().getParent().finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
