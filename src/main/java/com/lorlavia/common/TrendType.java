/*
 * Lists the trend chart kinds, each with a display name and a numeric code from 100 to 103.
 */
package com.lorlavia.common;

public enum TrendType {
	ZUXUAN_ZOUSHI("组选走势", 100),
	HEZHI_ZOUSHI("和值走势", 101),
	KUADU_ZOUSHI("跨度走势", 102),
	ZHIXUAN_ZOUSHI("直选走势", 103);
	
	
	public String name;
	public int ordinal;
	
	private TrendType(String name, int ordinal) {
		this.name = name;
		this.ordinal = ordinal;
	}
	
}
