/*
 * Bundles two menu ids and a PlayType into one event object; the constructor copies all three into
 * public fields without range or null checks.
 */
package com.lorlavia.component.event;

import com.lorlavia.common.PlayType;

/**播放切换
 *
 */
public class PlayChangeEvent {
	
	public int firstId;  //第一级选号菜单
	
	public int secondId; //第二级选号菜单:二级号码查看方式
	
	public PlayType playType; //玩法
	
	public PlayChangeEvent(int aFirstId, int aSecondId, PlayType aPlayType) {
		this.firstId = aFirstId;
		this.secondId = aSecondId;
		this.playType = aPlayType;
	}
}
