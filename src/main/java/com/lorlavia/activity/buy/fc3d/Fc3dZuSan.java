package com.lorlavia.activity.buy.fc3d;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.pojo.AreaNum;

/**
 * 3D 组三, a pair and another digit in any order: 单式 names the pair's digit and the other, 复式
 * two or more digits (each two of them make two bets), 和值 the sums 1-26.
 */
public class Fc3dZuSan extends ZixuanActivity {

	public Fc3dZuSan() {
		childtype = new String[] { "组三单式", "组三复式", "组三和值" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		if (checkedId == 0) {
			return new AreaNum[] { area("重号", 10, 0, 1, 10, Color.RED, false), area("单号", 10, 0, 1, 10, Color.RED, false) };
		}
		return new AreaNum[] { checkedId == 1 ? area("号码", 10, 0, 2, 10, Color.RED, false) : area("和值", 26, 1, 1, 26, Color.RED, false) };
	}

	@Override
	public int getZhuShu() {
		// Each pair digit with each single digit is a bet, except a digit picked in both areas,
		// which would be a triple: {1,2} and {2,3} give 4 − 1 = 3.
		if (radioId == 0) {
			int same = 0;
			for (int ball : balls(0)) {
				same += balls(1).contains(ball) ? 1 : 0;
			}
			return super.getZhuShu() - same;
		}
		// Two digits make aab and abb, so 3 digits make 3 pairs and 6 bets.
		return radioId == 1 ? 2 * super.getZhuShu() : Fc3d.sumBets(areaNums[0], 2);
	}

	@Override
	public String getZhuma() {
		// The tab index is appended: "30", "31" or "32".
		return Fc3d.zhuma("3" + radioId, this);
	}
}
