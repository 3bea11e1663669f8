/*
 * Message-only BaseDialog with empty OK and cancel callbacks, so clicks add no action of their own
 * here.
 */
package com.lorlavia.dialog;

import android.app.Activity;

public class PositiveDialog extends BaseDialog {

	public PositiveDialog(Activity context, String message) {
		super(context, message);
	}

	@Override
	public void onOkButton() {
	}

	@Override
	public void onCancelButton() {	
	}
}
