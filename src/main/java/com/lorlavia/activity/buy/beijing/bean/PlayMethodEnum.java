package com.lorlavia.activity.buy.beijing.bean;

/**
 * 北京单场的玩法, each with the lottery number the server knows it by. Beidan numbers are not
 * Jingcai's J000xx, which is how the shared Jingcai screens tell a Beidan bet apart.
 */
public enum PlayMethodEnum {

	/** 胜负过关 */
	WINTIELOSS_PASS("B00006");

	private final String lotno;

	private PlayMethodEnum(String lotno) {
		this.lotno = lotno;
	}

	/**
	 * Sent as the lotno of the Beidan match and issue requests.
	 */
	public String getLotnoString() {
		return lotno;
	}
}
