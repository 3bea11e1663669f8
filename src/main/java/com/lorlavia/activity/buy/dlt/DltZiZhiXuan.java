package com.lorlavia.activity.buy.dlt;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.code.dlt.DltNormalSelectCode;
import com.lorlavia.pojo.AreaNum;

/** Standard super-lotto bets: 5 or more of the 35 front numbers, 2 or more of the 12 back ones. */
public class DltZiZhiXuan extends ZixuanActivity {

	public DltZiZhiXuan() {
		childtype = new String[] { "标准投注" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		// Area 0 is the front and area 1 the back. getZhuma passes them to simulateZhuma in that
		// order.
		return new AreaNum[] { area("前区号码", 35, 1, 5, 35, Color.RED, false), area("后区号码", 12, 1, 2, 12, Color.BLUE, false) };
	}

	@Override
	public String getZhuma() {
		return DltNormalSelectCode.simulateZhuma(balls(0), balls(1));
	}
}
