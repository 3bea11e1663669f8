// Stand-in for the charting library's (HoloGraphLibrary) PieSlice: one slice of a PieGraph, with
// its value, colours and the angle the graph gives it.
package com.echo.holographlibrary;

public class PieSlice {

	private int color;
	private int selectedColor;
	private float value;
	private float degrees;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/** The colour while the slice is touched. */
	public int getSelectedColor() {
		return selectedColor;
	}

	public void setSelectedColor(int selectedColor) {
		this.selectedColor = selectedColor;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	/** The slice's share of the circle in degrees, as its graph last laid it out; 0 before it is added. */
	public float getDegrees() {
		return degrees;
	}

	void setDegrees(float degrees) {
		this.degrees = degrees;
	}

	/** Accepted for the caller; the stand-in lays the slices out one after another, so it has no effect. */
	public void setOffset(float offset) {
	}
}
