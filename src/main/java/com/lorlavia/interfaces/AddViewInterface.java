package com.lorlavia.interfaces;

/** A bet screen that the basket dialog can send its basket to. */
public interface AddViewInterface {

	/** The basket dialog's bet button: bet the basket. */
	void ziXuanAndJiXuanOk();
}
