package com.lorlavia.activity.home;

import android.content.Intent;

import com.lorlavia.activity.buy.WinVerification.WinVerificationActivity;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultActivity;
import com.lorlavia.activity.buy.eleven.Eleven;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.buy.luckyracing.LuckyRacing;
import com.lorlavia.activity.buy.quickbet.QuickBetMainActivity;
import com.lorlavia.betting.digital.jxssc.JxsscActivity;
import com.lorlavia.model.LotteryBean;
import com.lorlavia.util.LotteryUtils;
import com.lorlavia.util.PublicMethod;

/** The lottery hall: one entry for each lottery's bet screen. */
public class HallActivity extends EntryList {

	/** The lotteries that LotteryUtils registers. */
	private static final String[] LOTTERIES = { "F47104", "T01001", "F47103", "T01010", "T01014", "T01016" };

	@Override
	protected void addEntries() {
		for (String lotno : LOTTERIES) {
			LotteryBean lottery = LotteryUtils.getLottery(lotno);
			entry(lottery.lotteryName, PublicMethod.betIntent(this, lotno));
		}
		entry("江西时时彩", new Intent(this, JxsscActivity.class));
		entry("幸运赛车", new Intent(this, LuckyRacing.class));
		entry("11运夺金", new Intent(this, Eleven.class));
		entry("竞彩足球", new Intent(this, ZqMainActivity.class));
		entry("北京单场", new Intent(this, BeijingSingleResultActivity.class));
		entry("竞足快投", new Intent(this, QuickBetMainActivity.class));
		entry("中奖验证", new Intent(this, WinVerificationActivity.class));
	}
}
