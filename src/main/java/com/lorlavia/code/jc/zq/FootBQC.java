package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.model.JCAgainstDataBean;

/**
 * 半全场成方案类
 */
public class FootBQC extends FootPickCode {
	/**
	 * Codes of the options 0-8: the half-time result followed by the full-time result, 3 win, 1
	 * draw, 0 lose. For example, index 1 (胜-平) gives "31".
	 */
	private static final String[] bqcType = {"33","31","30","13","11","10","03","01","00"};

	public FootBQC(Context context){
		// Option keys index bqcType, so they must follow the case order in odds.
		super(context, bqcType);
	}

	/**
	 * Keys 0-8 map to the half/full odds in the order of bqcType.
	 */
	@Override
	String odds(int index, JCAgainstDataBean info) {
		// A key outside 0-8 keeps "", which Double.parseDouble rejects, so the match gets { 1 }.
		String odds = "";
		switch (index) {
		case 0:
			odds = info.getHalf_v33();
			break;
		case 1:
			odds = info.getHalf_v31();
			break;
		case 2:
			odds = info.getHalf_v30();
			break;
		case 3:
			odds = info.getHalf_v13();
			break;
		case 4:
			odds = info.getHalf_v11();
			break;
		case 5:
			odds = info.getHalf_v10();
			break;
		case 6:
			odds = info.getHalf_v03();
			break;
		case 7:
			odds = info.getHalf_v01();
			break;
		case 8:
			odds = info.getHalf_v00();
			break;
		default:
			break;
		}
		return odds;
	}
}
