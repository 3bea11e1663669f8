package com.lorlavia.activity.buy.ssq;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.pojo.AreaNum;

/**
 * Double-colour-ball bets with fixed (胆) and dragged (拖) numbers: 1 to 5 red dans, red tuos to
 * make 7 or more reds, 1 or more blues. Code "0003" + dans + "*" + tuos + "~" + blues + "^".
 */
public class SsqZiDanTuo extends ZixuanActivity {

	public SsqZiDanTuo() {
		childtype = new String[] { "胆拖投注" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		// Area order is the index order getZhuma uses: 0 red dans, 1 red tuos, 2 blues.
		return new AreaNum[] { area("红球胆码", 33, 1, 1, 5, Color.RED, true), area("红球拖码", 33, 1, 2, 33, Color.RED, false),
				area("蓝球", 16, 1, 1, 16, Color.BLUE, false) };
	}

	@Override
	public String getZhuma() {
		// Each area's numbers are joined with no separator, so only "*", "~" and "^" split the
		// parts.
		return "0003" + join(0, "") + "*" + join(1, "") + "~" + join(2, "") + "^";
	}
}
