/*
 * Plain holder of a name, an int image value, a count and two boolean flags, with no logic.
 */
package com.lorlavia.activity.buy.beijing.bean;

public class SportBallBean {

	public String name;

	public int image;

	public int count;

	public boolean isShow;

	public boolean isChecked;

}
