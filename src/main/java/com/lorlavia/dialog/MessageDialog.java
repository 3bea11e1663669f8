/*
 * Confirmation dialog on top of BaseDialog. When it is shown from UserCenter and confirmed, it
 * opens BindIDActivity with a flag extra. Both buttons then cancel the dialog that the base class
 * holds.
 */
package com.lorlavia.dialog;

import android.app.Activity;
import android.content.Intent;

import com.lorlavia.activity.usercenter.BindIDActivity;
import com.lorlavia.activity.usercenter.UserCenter;

public class MessageDialog extends BaseDialog {

	Activity activity;
	public static final String JUMP_FLAG = "flag";
	
	public MessageDialog(Activity context, String title, String message) {
		super(context, title, message);
		activity = context;
	}

	@Override
	public void onOkButton() {
		// Only a UserCenter host triggers the jump; with any other activity, OK just closes the
		// dialog.
		if (activity instanceof UserCenter) {
			Intent intent = new Intent(activity, BindIDActivity.class);
			// The extra uses the JUMP_FLAG string as both key and value.
			intent.putExtra(JUMP_FLAG, JUMP_FLAG);
			activity.startActivity(intent);
		}
		dialog.cancel();
	}

	@Override
	public void onCancelButton() {
		dialog.cancel();
	}

}
