/*
 * Lists the 如意竞猜 entries for EntryList. Three open native screens, and three open
 * RuyiGuessWebActivity with a page under H5 passed as extra h5url.
 */
package com.lorlavia.activity.buy.guess;

import android.content.Intent;

import com.lorlavia.activity.home.EntryList;

/** 如意竞猜: the guess screens, one entry each. */
public class RuyiGuessActivity extends EntryList {

	private static final String H5 = "http://mobile.lottery.example/html/wcup/";

	@Override
	protected void addEntries() {
		entry("我的竞猜", new Intent(this, RuyiMyGuessActivity.class));
		entry("扎堆搜索", new Intent(this, RuyiGuessSearchGroupActivity.class));
		entry("购买积分", new Intent(this, RuyiGuessBuyScoreActivity.class));
		entry("积分抽奖", web("persents.html"));
		entry("积分兑换", web("convert.html"));
		entry("我的奖品", web("mygoods.html"));
	}

	/**
	 * Plain concatenation: "convert.html" gives H5 followed directly by convert.html.
	 */
	private Intent web(String page) {
		return new Intent(this, RuyiGuessWebActivity.class).putExtra("h5url", H5 + page);
	}
}
