/*
 * Builds the 3D 直选 bet screen on ZixuanActivity. Tab 0 gives three ten-ball areas (百位, 十位, 个位),
 * counted by the base class. Tab 1 gives one area of 28 sums, counted by Fc3d.sumBets. Fc3d.zhuma
 * encodes the entry with play code "20" or "21".
 */
package com.lorlavia.activity.buy.fc3d;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.pojo.AreaNum;

/** 3D 直选: a digit or more for each place, or 直选和值: the sums 0-27. */
public class Fc3dZhiXuan extends ZixuanActivity {

	public Fc3dZhiXuan() {
		childtype = new String[] { "直选", "直选和值" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		if (checkedId == 1) {
			return new AreaNum[] { area("和值", 28, 0, 1, 28, Color.RED, false) };
		}
		return new AreaNum[] { area("百位", 10, 0, 1, 10, Color.RED, false), area("十位", 10, 0, 1, 10, Color.RED, false),
				area("个位", 10, 0, 1, 10, Color.RED, false) };
	}

	@Override
	public int getZhuShu() {
		return radioId == 1 ? Fc3d.sumBets(areaNums[0], 0) : super.getZhuShu();
	}

	@Override
	public String getZhuma() {
		return Fc3d.zhuma(radioId == 1 ? "21" : "20", this);
	}
}
