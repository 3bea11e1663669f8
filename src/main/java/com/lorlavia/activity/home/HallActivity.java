/*
 * Fills the hall hub with bet screens: first the three lotteries whose names come from
 * LotteryUtils and whose intents come from PublicMethod.betIntent, then fixed entries for the
 * other games and services. On creation it also asks for the title ad on a background thread and,
 * on a successful reply, hands it to AdDropDownDialog on the UI thread.
 */
package com.lorlavia.activity.home;

import android.content.Intent;
import android.os.Bundle;

import com.lorlavia.activity.buy.WinVerification.WinVerificationActivity;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultActivity;
import com.lorlavia.activity.buy.eleven.Eleven;
import com.lorlavia.activity.buy.guess.RuyiGuessActivity;
import com.lorlavia.activity.buy.jfsc.IntegralActivity;
import com.lorlavia.activity.buy.jc.zq.ZqGYJMainActivity;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.buy.luckyracing.LuckyRacing;
import com.lorlavia.activity.buy.quickbet.QuickBetMainActivity;
import com.lorlavia.betting.digital.jxssc.JxsscActivity;
import com.lorlavia.data.net.newtransaction.ActionTitleInterface;
import com.lorlavia.model.LotteryBean;
import com.lorlavia.model.PushDetails;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.LotteryUtils;
import com.lorlavia.util.PublicMethod;

/** The lottery hall: one entry for each lottery's bet screen. */
public class HallActivity extends EntryList {

	/** The lotteries that LotteryUtils registers with a bet screen; its 11选5 entries have none. */
	private static final String[] LOTTERIES = { "F47104", "T01001", "F47103" };

	@Override
	protected void addEntries() {
		for (String lotno : LOTTERIES) {
			// lotteryName is read straight off the result, so each code in LOTTERIES needs a
			// LotteryBean from getLottery.
			LotteryBean lottery = LotteryUtils.getLottery(lotno);
			entry(lottery.lotteryName, PublicMethod.betIntent(this, lotno));
		}
		entry("江西时时彩", new Intent(this, JxsscActivity.class));
		entry("幸运赛车", new Intent(this, LuckyRacing.class));
		entry("11运夺金", new Intent(this, Eleven.class));
		entry("竞彩足球", new Intent(this, ZqMainActivity.class));
		entry("北京单场", new Intent(this, BeijingSingleResultActivity.class));
		entry("竞足快投", new Intent(this, QuickBetMainActivity.class));
		entry("如意竞猜", new Intent(this, RuyiGuessActivity.class));
		entry("积分商城", new Intent(this, IntegralActivity.class));
		entry("竞彩冠亚军", new Intent(this, ZqGYJMainActivity.class));
		entry("中奖验证", new Intent(this, WinVerificationActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate has already run addEntries, so the list is in place before the ad request
		// starts.
		queryTitleAd();
	}

	/** Asks the server for the hall's title ad, and shows it once its image has loaded. */
	private void queryTitleAd() {
		new Thread(new Runnable() {
			public void run() {
				// The request runs on this worker thread; a null or unsuccessful reply shows
				// nothing at all.
				final ReturnBean reply = JsonUtils.resultData(ActionTitleInterface.titleQuery(), ReturnBean.class);
				if (reply != null && reply.isSucccess()) {
					runOnUiThread(new Runnable() {
						public void run() {
							// Posted to the UI thread because the dialog is a view; the reply's
							// result is parsed into PushDetails only here.
							AdDropDownDialog.getInstance(HallActivity.this)
									.show(JsonUtils.resultData(reply.getResult(), PushDetails.class));
						}
					});
				}
			}
		}).start();
	}
}
