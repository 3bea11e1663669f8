/*
 * Carries one int type code, set by the constructor and read directly.
 */
package com.lorlavia.component.event;

public class TrendChangeEvent {

	public int trendType;
	
	public TrendChangeEvent(int aType) {
		this.trendType = aType;
	}
}
