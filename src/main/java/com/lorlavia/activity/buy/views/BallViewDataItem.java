/*
 * Holds the display data for one item: a normal and a selected drawable, a main text, and an extra
 * text with a placement on one of four sides. The getters and setters store and return values as
 * given, with no checks.
 */
package com.lorlavia.activity.buy.views;

import android.graphics.drawable.Drawable;

public class BallViewDataItem {
	public static enum Direction { onLEFT, onRIGHT, onTOP, onBOTTOM };
	
	private Drawable itemDrawableSelected;
	public Drawable getItemDrawableSelected() {
		return itemDrawableSelected;
	}
	public void setItemDrawableSelected(Drawable itemDrawableSelected) {
		this.itemDrawableSelected = itemDrawableSelected;
	}

	private Drawable itemDrawable;
	public Drawable getItemDrawable() {
		return itemDrawable;
	}
	public void setItemDrawable(Drawable itemDrawable) {
		this.itemDrawable = itemDrawable;
	}
	
	private String text;
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	private String extraText;
	/**
	 * Starts at onBOTTOM, so an item whose setExtraPosition is never called reports the bottom
	 * side.
	 */
	private Direction extraPosition = Direction.onBOTTOM;

	public String getExtraText() {
		return extraText;
	}
	public void setExtraText(String extra) {
		this.extraText = extra;
	}

	public Direction getExtraPosition() {
		return extraPosition;
	}
	public void setExtraPosition(Direction extraPosition) {
		this.extraPosition = extraPosition;
	}
}
