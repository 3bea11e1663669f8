/*
 * Holds two int ids, both assigned by the constructor without checks.
 */
package com.lorlavia.component.event;

public class PlayEvent {
	
	public int firstId; 	
	
	public int secondId; 
	
	public PlayEvent(int aFirstId, int aSecondId) {
		this.firstId = aFirstId;
		this.secondId = aSecondId;
	}
}
