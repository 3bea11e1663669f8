/*
 * Builds dialogs that use the slide animation style, sit at the bottom of the screen and span the
 * full window width. One instance is created lazily and serves all callers.
 */
package com.lorlavia.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.elvito.LorlaviaAndroid.R;

public class BaseDialogComponent {

	private static BaseDialogComponent sInstance;
	
	public static BaseDialogComponent getInstance() {
		if(sInstance == null) {
			sInstance = new BaseDialogComponent();
		}
		return sInstance;
	}
	
	/**
	 * Defaults to a dialog that is cancelled when the user touches outside it.
	 */
	public Dialog dialog(Context context) {
		return this.dialog(context, true);
	}
	
	public Dialog dialog(Context context, boolean isCanceledOnTouchOutside) {
		Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
		dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		// The width is written into the window's attribute object directly, making the dialog fill
		// the parent width.
		dialog.getWindow().getAttributes().width = LinearLayout.LayoutParams.FILL_PARENT;
		return dialog;
	}
	
	
	
}
