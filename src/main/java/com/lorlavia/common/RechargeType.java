/*
 * Maps recharge channel code strings to enum constants, each holding its code and a sort position.
 * The static create method turns a code string into a constant and value reads the code back.
 * Several constants share a sort position (3, 10 and 13), and two constants share the code
 * "ch0017".
 */
package com.lorlavia.common;

public enum RechargeType {
	CAI_JIN_DUI_HUAN("ch0014", 1),				//彩金兑换
	LI_MEI_JI_FEN("ch0013", 2),					//里美积分卡
	YIN_LIAN_15("ch0015", 3),					//银联15
	LIAN_LIAN("ch0017", 3),						//连连支付方式　:　原连连普通支付
	LIAN_LIAN_B("ch0017", 3),					//连连支付方式　: (连连快捷支付) id同ch0017
	WEI_XIN("ch0016", 4),						//微信
	ALIPAY_19("ch0019", 5),						//支付宝(19)
	YIN_LIAN_6("ch0006", 6),					//银联充值(6)
	ALIPAY_7("ch0007", 7),						//支付宝(7)
	ALIPAY_5("ch0005", 8),						//支付宝(5)
	DNA("ch0001", 9),							//dna
	LIAN_DONG_U_SHI("ch0011", 10),				//联动U势
	LA_KA_LA("ch0010", 10),						//拉卡拉
	BANK("ch0008", 11),							//银行卡
	BANK_TRANSFER("ch0018", 12),				//银行转帐
	CHONG_ZHI_KA("ch0002", 13),					//充值卡
	LIAN_DONG_U_SHI_HUA_FEI("ch0012", 13),		//联动话费卡
	AGENT("ch0009", 14);						//代理
	
	public String rechargeID;					//商户渠道号
	public int sortID;							//排序顺序id
	private RechargeType(String rechargeID, int sortID) {
		this.rechargeID = rechargeID;
		this.sortID = sortID;
	}
	
	/**
	 * Compares the input against each known code in turn and returns the first constant that
	 * matches, so "ch0005" gives ALIPAY_5. An unknown code gives null, and a null input throws
	 * NullPointerException because equals is called on it.
	 */
	public static RechargeType create(String stringVal) {
		RechargeType rechargeID = stringVal.equals("ch0001") ? DNA : 
			stringVal.equals("ch0002") ? CHONG_ZHI_KA :
			stringVal.equals("ch0005") ? ALIPAY_5 : 
			stringVal.equals("ch0006") ? YIN_LIAN_6 :
			stringVal.equals("ch0007") ? ALIPAY_7 :
			stringVal.equals("ch0008") ? BANK :
			stringVal.equals("ch0009") ? AGENT :
			stringVal.equals("ch0010") ? LA_KA_LA :
			stringVal.equals("ch0011") ? LIAN_DONG_U_SHI :
			stringVal.equals("ch0012") ? LIAN_DONG_U_SHI_HUA_FEI :
			stringVal.equals("ch0013") ? LI_MEI_JI_FEN :
			stringVal.equals("ch0014") ? CAI_JIN_DUI_HUAN :
			stringVal.equals("ch0015") ? YIN_LIAN_15 :
			stringVal.equals("ch0016") ? WEI_XIN :  
			stringVal.equals("ch0017") ? LIAN_LIAN :  
			stringVal.equals("ch0017") ? LIAN_LIAN_B :
			stringVal.equals("ch0018") ? BANK_TRANSFER : 
			stringVal.equals("ch0019") ? ALIPAY_19 : null;
		return rechargeID;
	}
	
	/**
	 * Returns the code held by the given constant, for example "ch0019" for ALIPAY_19. A null
	 * argument throws NullPointerException.
	 */
	public static String value(RechargeType rechargeID) {
		return rechargeID.rechargeID;
	}
	
}
