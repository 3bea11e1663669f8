/*
 * Holds one public int id, assigned once by the constructor.
 */
package com.lorlavia.component.event;

public class SecondPlayChangeEvent {
	
	public int secondId;  
	
	public SecondPlayChangeEvent(int aSecondId) {
		this.secondId = aSecondId;
	}
}
