/*
 * Darkens an ImageView's drawable while a finger is down and clears the tint on release or cancel,
 * returning false so click handling still runs.
 */
package com.lorlavia.component.listener;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageViewOnTouchListener implements View.OnTouchListener {

	/**
	 * Semi-transparent black drawn with SRC_ATOP, so only the image's own pixels darken.
	 */
	private final static int TOUCH_LIGHT = 0x77000000;
	private ImageView imageView;

	public ImageViewOnTouchListener() {
	}

	public ImageViewOnTouchListener(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// With no target given, the touched view itself must be an ImageView, or the cast throws.
		ImageView iv = imageView == null ? (ImageView) v : imageView;
		if (iv != null && iv.getDrawable() != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Tints the drawable while pressed.
				iv.getDrawable().setColorFilter(TOUCH_LIGHT, PorterDuff.Mode.SRC_ATOP);
				iv.invalidate();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				iv.getDrawable().clearColorFilter();
				iv.invalidate();
				break;
			}
		}
		return false;
	}
}
