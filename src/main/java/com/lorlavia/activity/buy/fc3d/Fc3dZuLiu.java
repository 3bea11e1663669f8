package com.lorlavia.activity.buy.fc3d;

import android.graphics.Color;

import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.pojo.AreaNum;

/** 3D 组六, three different digits in any order: 3 or more digits, or 组六和值: the sums 3-24. */
public class Fc3dZuLiu extends ZixuanActivity {

	public Fc3dZuLiu() {
		childtype = new String[] { "组六", "组六和值" };
	}

	@Override
	protected AreaNum[] areas(int checkedId) {
		// 22 balls starting at 3 give the sums 3 to 24, the range of three different digits.
		return new AreaNum[] { checkedId == 1 ? area("和值", 22, 3, 1, 22, Color.RED, false) : area("号码", 10, 0, 3, 10, Color.RED, false) };
	}

	@Override
	public int getZhuShu() {
		return radioId == 1 ? Fc3d.sumBets(areaNums[0], 3) : super.getZhuShu();
	}

	@Override
	public String getZhuma() {
		// The tab index is appended: "60" for 组六, "61" for 组六和值.
		return Fc3d.zhuma("6" + radioId, this);
	}
}
