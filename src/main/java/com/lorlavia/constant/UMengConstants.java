package com.lorlavia.constant;

/**
 * 友盟统计事件ID
 */
public class UMengConstants {

	/** 购彩页的页卡, in the order of BuyMainActivity's titles: 投注, 合买, 走势, 分析 */
	private static final String[] BUY_MAIN_TABS = { "bet", "union", "trend", "analyse" };

	/**
	 * 购彩页打开或切换页卡的事件ID, "tap_<彩种>_<页卡>", e.g. "tap_ssq_bet".
	 * @param lotno 彩种编号 (an unknown one is used as it is)
	 * @param tab 页卡序号 (0 when the page opens)
	 */
	public static String getBuyMainUmengCodes(String lotno, int tab) {
		String lottery;
		// Only these six lotteries get short names. Any other code goes in as it is, e.g.
		// "tap_F47102_bet".
		if ("F47104".equals(lotno)) {
			lottery = "ssq"; // 双色球
		} else if ("T01001".equals(lotno)) {
			lottery = "dlt"; // 大乐透
		} else if ("F47103".equals(lotno)) {
			lottery = "fc3d"; // 福彩3D
		} else if ("T01010".equals(lotno)) {
			lottery = "jx11x5"; // 江西11选5
		} else if ("T01014".equals(lotno)) {
			lottery = "gd11x5"; // 广东11选5
		} else if ("T01016".equals(lotno)) {
			lottery = "cq11x5"; // 重庆11选5
		} else {
			// String.valueOf turns a null lotno into "null" instead of throwing.
			lottery = String.valueOf(lotno);
		}
		// A tab outside 0–3 goes in as its number, e.g. tab 5 gives "tap_ssq_5". Reordering
		// BUY_MAIN_TABS changes every event ID.
		String page = tab >= 0 && tab < BUY_MAIN_TABS.length ? BUY_MAIN_TABS[tab] : String.valueOf(tab);
		return "tap_" + lottery + "_" + page;
	}
}
