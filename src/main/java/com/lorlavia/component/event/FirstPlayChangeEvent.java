/*
 * Holds one int menu id, set by the constructor and read through a public field.
 */
package com.lorlavia.component.event;

/**播放的第一级选号菜单
 *
 */
public class FirstPlayChangeEvent {

	public int firstId; 
	
	public FirstPlayChangeEvent(int aFirstId) {
		this.firstId = aFirstId;
	}
}
