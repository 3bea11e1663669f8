package com.lorlavia.jixuan;

/** Numbers picked at random (机选) for a play: one array a ball area. */
public class Balls {

	public int[][] areas;

	public Balls(int[][] areas) {
		// Kept as given, not copied, so later changes to the array show here.
		this.areas = areas;
	}
}
