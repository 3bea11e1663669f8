package com.lorlavia.activity.buy.dlt;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.pojo.AreaNum;

/**
 * Super-lotto dan-tuo bets: 1 to 4 front dans, front tuos to make 6 or more front numbers, 2 or
 * more back numbers. Code as the standard one, with "$" after the dans: "01 02$03 04 05 06-07 08".
 */
public class DltZiDanTuo extends ZixuanActivity {

	public DltZiDanTuo() {
		childtype = new String[] { "胆拖投注" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		// Area order is the code order: dans, then tuos, then back numbers. getZhuma reads them by
		// these indexes.
		return new AreaNum[] { area("前区胆码", 35, 1, 1, 4, Color.RED, true), area("前区拖码", 35, 1, 2, 35, Color.RED, false),
				area("后区号码", 12, 1, 2, 12, Color.BLUE, false) };
	}

	@Override
	public String getZhuma() {
		return join(0, " ") + "$" + join(1, " ") + "-" + join(2, " ");
	}
}
