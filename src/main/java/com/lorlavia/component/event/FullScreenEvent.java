/*
 * Carries one boolean flag, set by the constructor and read directly from a public field.
 */
package com.lorlavia.component.event;

public class FullScreenEvent {

	public boolean isFullScreenEvent;
	
	public FullScreenEvent(boolean bean) {
		isFullScreenEvent = bean;
	}
}
