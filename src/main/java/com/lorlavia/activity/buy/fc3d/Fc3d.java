package com.lorlavia.activity.buy.fc3d;

import android.os.Bundle;

import com.lorlavia.activity.buy.BaseFuCaiGroup;
import com.lorlavia.activity.buy.miss.ZixuanActivity;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.CheckUtils;

/**
 * The 3D betting tab: the plays 直选, 组三 and 组六 as sub-tabs (the play picker's first id), each
 * with its second-level plays (the second id).
 */
public class Fc3d extends BaseFuCaiGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tab order is the play picker's first id: 0 for 直选, 1 for 组三, 2 for 组六.
		init("F47103", new String[] { "直选", "组三", "组六" }, new Class[] { Fc3dZhiXuan.class, Fc3dZuSan.class, Fc3dZuLiu.class });
	}

	/**
	 * The bets of the picked sums: the draws whose three digits add up to one of them, in any order
	 * (distinct 0, 直选), or as sets of digits of which distinct are different (2 组三, 3 组六).
	 */
	static int sumBets(AreaNum sums, int distinct) {
		int bets = 0;
		for (int sum : sums.table.getHighlightBallNOs()) {
			for (int n = 0; n < 1000; n++) {
				int a = n / 100, b = n / 10 % 10, c = n % 10;
				// Sorting a, b and c counts each digit set once, and the steps up plus one give
				// how many digits differ. Sum 3 gives 10 直选 draws, one 组三 set (003) and one 组六 set
				// (012). 111 counts for neither.
				if (a + b + c == sum && (distinct == 0 || a <= b && b <= c && 1 + (a < b ? 1 : 0) + (b < c ? 1 : 0) == distinct)) {
					bets++;
				}
			}
		}
		return bets;
	}

	/**
	 * The bet code of a play: its type, the multiple "01", then each area's count and numbers, two
	 * digits each, ended by "^"; 直选 1,2,3 is "20010101^0102^0103^" as FC3DNumberAnalysisActivity
	 * sends it. Types: 20 直选, 21 直选和值, 30 组三单式, 31 组三复式, 32 组三和值, 60 组六, 61 组六和值.
	 */
	static String zhuma(String type, ZixuanActivity screen) {
		StringBuilder code = new StringBuilder(type).append("01");
		for (int i = 0; i < screen.areaNums.length; i++) {
			code.append(CheckUtils.isTen(screen.balls(i).size())).append(screen.join(i, "")).append("^");
		}
		return code.toString();
	}
}
