package com.lorlavia.activity.buy.ssq;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.code.ssq.SsqZiZhiXuanCode;
import com.lorlavia.pojo.AreaNum;

/** Standard double-colour-ball bets: 6 or more of the 33 reds, 1 or more of the 16 blues. */
public class SsqZiZhiXuan extends ZixuanActivity {

	public SsqZiZhiXuan() {
		childtype = new String[] { "标准投注" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		// Index 0 is the red area and 1 the blue, which getZhuma passes to simulateZhuma in that
		// order.
		return new AreaNum[] { area("红球", 33, 1, 6, 33, Color.RED, false), area("蓝球", 16, 1, 1, 16, Color.BLUE, false) };
	}

	@Override
	public String getZhuma() {
		return SsqZiZhiXuanCode.simulateZhuma(balls(0), balls(1));
	}
}
