/*
 * Maps pass-type button texts to play codes in one HashMap filled at construction. The
 * single-match text from the jc_touzhu_DAN string gives "500", "N串1" for N from 2 to 15 gives 500
 * + N, and the COMBINATIONS pairs give their fixed codes. getValues returns "" for any text it
 * doesn't know, and a plan with a dan adds getDanType() to the numeric code.
 */
package com.lorlavia.code.jc;

import android.content.Context;

import com.elvito.LorlaviaAndroid.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞彩过关方式对应的玩法代码，投注方案以 "代码@" 开头。单关 500；N串1 为 500+N（2串1 502 … 15串1 515）；
 * 组合过关见 COMBINATIONS。有胆的方案在代码上再加 getDanType()，如有胆的 3串1 为 1503。
 */
public class JcType {

	/** 设胆时玩法代码的增量 */
	private static final int DAN_TYPE = 1000;

	/** 组合过关 M串N 的代码 */
	private static final String[][] COMBINATIONS = { { "3串3", "526" }, { "3串4", "527" },
			{ "4串4", "539" }, { "4串5", "540" }, { "4串6", "528" }, { "4串11", "529" },
			{ "5串5", "544" }, { "5串6", "545" }, { "5串10", "530" }, { "5串16", "541" },
			{ "5串20", "531" }, { "5串26", "532" }, { "6串6", "549" }, { "6串7", "550" },
			{ "6串15", "533" }, { "6串20", "542" }, { "6串22", "546" }, { "6串35", "534" },
			{ "6串42", "547" }, { "6串50", "535" }, { "6串57", "536" }, { "7串7", "553" },
			{ "7串8", "554" }, { "7串21", "551" }, { "7串35", "555" }, { "7串120", "556" },
			{ "8串8", "559" }, { "8串9", "560" }, { "8串28", "557" }, { "8串56", "561" },
			{ "8串70", "558" }, { "8串247", "562" } };

	private Map<String, String> types = new HashMap<String, String>();

	public JcType(Context context) {
		types.put(context.getString(R.string.jc_touzhu_DAN), "500");
		// For example, n = 7 stores "7串1" → "507"; the loop ends at "15串1" → "515".
		for (int n = 2; n <= 15; n++) {
			types.put(n + "串1", String.valueOf(500 + n));
		}
		// Added after the N串1 entries, and no COMBINATIONS text is an N串1 key, so none of those
		// entries is replaced.
		for (String[] type : COMBINATIONS) {
			types.put(type[0], type[1]);
		}
	}

	/**
	 * 过关方式按钮文字对应的玩法代码，如 "2串1" 为 "502"；不认识的文字为 ""。
	 */
	public String getValues(String key) {
		String value = types.get(key);
		// An unknown or null key gives "" rather than null.
		return value == null ? "" : value;
	}

	/**
	 * 设胆时加在玩法代码上的数
	 */
	public int getDanType() {
		return DAN_TYPE;
	}
}
