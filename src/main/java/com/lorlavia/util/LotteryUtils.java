/*
 * Maps lottery id strings to LotteryBean records that hold a display name, the activity classes
 * used to buy and to query bets, and the play types offered. The table is a static map that
 * getLottery fills on its first call rather than at class load. Callers reach the entries only
 * through getLottery.
 */
package com.lorlavia.util;

import com.lorlavia.activity.buy.BuyMainActivity;
import com.lorlavia.activity.usercenter.BetQueryActivity;
import com.lorlavia.common.PlayType;
import com.lorlavia.model.LotteryBean;

import java.util.HashMap;
import java.util.Map;

public class LotteryUtils {

	/**
	 * Keyed by the same id string passed as the first LotteryBean argument; it stays empty until
	 * the first lookup.
	 */
	private static Map<String, LotteryBean> mapLotterys = new HashMap<String, LotteryBean>();
	
	/**
	 * Registers six lotteries, each using BuyMainActivity and BetQueryActivity; HashMap.put
	 * replaces any entry with the same key, so a repeat call leaves the same six entries.
	 */
	private static void initLotterys(){
		mapLotterys.put("F47104", new LotteryBean("F47104", "双色球", BuyMainActivity.class, BetQueryActivity.class,
				new PlayType[]{PlayType.NORMAL, PlayType.DAN_TUO}));
		mapLotterys.put("T01001", new LotteryBean("T01001", "大乐透", BuyMainActivity.class, BetQueryActivity.class, 
				new PlayType[]{PlayType.NORMAL, PlayType.DAN_TUO}));
		// Unlike the other five entries, this one uses the constructor that takes an extra string
		// before the activity classes.
		mapLotterys.put("F47103", new LotteryBean("F47103", "福彩3D", "3D", BuyMainActivity.class, BetQueryActivity.class, 
				new PlayType[]{PlayType.DIRECT, PlayType.DIRECT_SUM, PlayType.THREE_SINGLE, PlayType.THREE_COMPOUND,
						PlayType.THREE_SUM, PlayType.SIX_SINGLE, PlayType.SIX_SUM}));
		// The three entries from here share one play-type list, except that T01014 omits
		// DANTUO_SELECT_EIGHT, giving it 20 play types where T01010 and T01016 have 21.
		mapLotterys.put("T01010", new LotteryBean("T01010", "江西11选5", BuyMainActivity.class, BetQueryActivity.class,
				new PlayType[]{PlayType.NORMAL_SELECT_TWO, PlayType.NORMAL_SELECT_THREE, PlayType.NORMAL_SELECT_FOUR, 
						PlayType.NORMAL_SELECT_FIVE, PlayType.NORMAL_SELECT_SIX, PlayType.NORMAL_SELECT_SEVEN,
						PlayType.NORMAL_SELECT_EIGHT, PlayType.NORMAL_DIRECT_ONE, PlayType.NORMAL_DIRECT_TWO,
						PlayType.NORMAL_DIRECT_THREE, PlayType.NORMAL_GROUP_TWO, PlayType.NORMAL_GROUP_THREE,
						PlayType.DANTUO_SELECT_TWO, PlayType.DANTUO_SELECT_THREE, PlayType.DANTUO_SELECT_FOUR,
						PlayType.DANTUO_SELECT_FIVE, PlayType.DANTUO_SELECT_SIX, PlayType.DANTUO_SELECT_SEVEN,
						PlayType.DANTUO_SELECT_EIGHT, PlayType.DANTUO_GROUP_TWO, PlayType.DANTUO_GROUP_THREE}));
		mapLotterys.put("T01014", new LotteryBean("T01014", "广东11选5", BuyMainActivity.class, BetQueryActivity.class,
				new PlayType[]{PlayType.NORMAL_SELECT_TWO, PlayType.NORMAL_SELECT_THREE, PlayType.NORMAL_SELECT_FOUR, 
						PlayType.NORMAL_SELECT_FIVE, PlayType.NORMAL_SELECT_SIX, PlayType.NORMAL_SELECT_SEVEN,
						PlayType.NORMAL_SELECT_EIGHT, PlayType.NORMAL_DIRECT_ONE, PlayType.NORMAL_DIRECT_TWO,
						PlayType.NORMAL_DIRECT_THREE, PlayType.NORMAL_GROUP_TWO, PlayType.NORMAL_GROUP_THREE,
						PlayType.DANTUO_SELECT_TWO, PlayType.DANTUO_SELECT_THREE, PlayType.DANTUO_SELECT_FOUR,
						PlayType.DANTUO_SELECT_FIVE, PlayType.DANTUO_SELECT_SIX, PlayType.DANTUO_SELECT_SEVEN,
						PlayType.DANTUO_GROUP_TWO, PlayType.DANTUO_GROUP_THREE}));
		mapLotterys.put("T01016", new LotteryBean("T01016", "重庆11选5",BuyMainActivity.class, BetQueryActivity.class,
				new PlayType[]{PlayType.NORMAL_SELECT_TWO, PlayType.NORMAL_SELECT_THREE, PlayType.NORMAL_SELECT_FOUR, 
						PlayType.NORMAL_SELECT_FIVE, PlayType.NORMAL_SELECT_SIX, PlayType.NORMAL_SELECT_SEVEN,
						PlayType.NORMAL_SELECT_EIGHT, PlayType.NORMAL_DIRECT_ONE, PlayType.NORMAL_DIRECT_TWO,
						PlayType.NORMAL_DIRECT_THREE, PlayType.NORMAL_GROUP_TWO, PlayType.NORMAL_GROUP_THREE,
						PlayType.DANTUO_SELECT_TWO, PlayType.DANTUO_SELECT_THREE, PlayType.DANTUO_SELECT_FOUR,
						PlayType.DANTUO_SELECT_FIVE, PlayType.DANTUO_SELECT_SIX, PlayType.DANTUO_SELECT_SEVEN,
						PlayType.DANTUO_SELECT_EIGHT, PlayType.DANTUO_GROUP_TWO, PlayType.DANTUO_GROUP_THREE}));
		
	}
	
	/**
	 * Returns the bean registered for lotteryId, or null when the id is not one of the six keys,
	 * including a null id since no null key is stored. For example, getLottery("T01001") on a
	 * fresh class fills the map and then returns that entry, and later calls skip the fill.
	 */
	public static LotteryBean getLottery(String lotteryId){
		// lazily fill the lottery table on first lookup
		if(mapLotterys.size()==0){
			mapLotterys.clear();
			initLotterys();
		}
		return mapLotterys.get(lotteryId);
		
	}
}
