/*
 * Holds a default light level, a current light level and an on/off flag.
 */
package com.lorlavia.model;

public class NightTimeBean {

	public int defaultLight;
	public int currentLight;
	public boolean isOpen;
	
}
