package com.lorlavia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** A message dialog whose OK and cancel buttons call the subclass. */
public abstract class BaseDialog {

	protected Activity mActivity;
	protected String title;
	protected String message;
	protected AlertDialog dialog;

	public BaseDialog(Activity activity, String message) {
		// With a null title the dialog shows no title.
		this(activity, null, message);
	}

	public BaseDialog(Activity activity, String title, String message) {
		this.mActivity = activity;
		this.title = title;
		this.message = message;
	}

	public abstract void onOkButton();

	public abstract void onCancelButton();

	/** OK and cancel. */
	public void createMyDialogWithShow() {
		// Adds cancel to builder()'s OK. The back key closes the dialog without calling either
		// callback, as no cancel listener is set.
		dialog = builder().setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				onCancelButton();
			}
		}).show();
	}

	/** OK and cancel, for a confirmation of what the user typed. */
	public void createMyDialogWithShow2() {
		createMyDialogWithShow();
	}

	/** OK only, for the forgot-password help. */
	public void createForgetPsdToWithShow() {
		createPositiveDialog();
	}

	/** OK only. */
	public void createPositiveDialog() {
		dialog = builder().show();
	}

	/**
	 * AlertDialog closes itself after either button, so onOkButton and onCancelButton need not
	 * dismiss it.
	 */
	private AlertDialog.Builder builder() {
		return new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						onOkButton();
					}
				});
	}
}
