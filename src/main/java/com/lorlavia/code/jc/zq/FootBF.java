package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.model.JCAgainstDataBean;

/**
 * 比分成方案类
 */
public class FootBF extends FootPickCode {
	/**
	 * Codes of the score options 0-30: home goals then guest goals. 0-12 are the home wins with
	 * "90" for 胜其他, 13-17 the draws with "99" for 平其他, and 18-30 the guest wins with "09" for
	 * 负其他. For example, index 2 (2:1) gives "21".
	 */
	private static final String[] bfType = { "10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90",
			"00", "11", "22", "33", "99",
			"01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09" };

	public FootBF(Context context){
		// Option keys index bfType directly, so a picker's keys must follow this order.
		super(context, bfType);
	}

	@Override
	String odds(int index, JCAgainstDataBean info) {
		return getOdds(index, info);
	}

	/**
	 * Keys 0-12 read bfWinOdds, 13-17 bfLevelOdds and 18-30 bfFailOdds. A missing odd gives "",
	 * which fails to parse upstream.
	 */
	static String getOdds(int index, JCAgainstDataBean info) {
		String[] odds;
		int i = index;
		if (index < 13) {
			odds = info.bfWinOdds;
		} else if (index < 18) {
			odds = info.bfLevelOdds;
			// Draw keys start bfLevelOdds at 0, so key 15 (2:2) reads bfLevelOdds[2].
			i = index - 13;
		} else {
			odds = info.bfFailOdds;
			// Key 20 (1:2) reads bfFailOdds[2].
			i = index - 18;
		}
		// A null or short array gives "" instead of an index exception.
		if (odds == null || i < 0 || i >= odds.length) {
			return "";
		}
		return odds[i];
	}
}
