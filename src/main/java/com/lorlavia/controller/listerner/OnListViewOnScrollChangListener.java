/*
 * Three no-argument callbacks for scroll states: touch scrolling, fling and idle.
 */
package com.lorlavia.controller.listerner;

public interface OnListViewOnScrollChangListener {
	public void onTouchScroll();

	public void onFling();

	public void onIdle();

}
