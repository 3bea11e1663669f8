/*
 * Builds a drop-down dialog anchored to the top of the screen. newInstance stores a title id in
 * the arguments, and onCreateDialog creates a Dialog with the DialogFromTopAnim style and the
 * drop_down_dialog layout. It then stretches the window to full width and offsets it 45 dp from
 * the top.
 */
package com.lorlavia.activity.join;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.WindowManager;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.DensityUtil;

public class MyAlertDialogFragment extends DialogFragment {

	/**
	 * An empty public constructor lets the framework recreate the fragment, with state carried in
	 * the arguments bundle.
	 */
	public MyAlertDialogFragment() {
		
	}
	
	public static MyAlertDialogFragment newInstance(int title) {
		MyAlertDialogFragment frag = new MyAlertDialogFragment();
		Bundle args = new Bundle();
		args.putInt("title", title);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		getArguments().getInt("title");
		Dialog mDialog = new Dialog(getActivity(), R.style.DialogFromTopAnim);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().setGravity(Gravity.TOP);
		mDialog.setContentView(R.layout.drop_down_dialog);
		
		//设置宽
		mDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.FILL_PARENT;
		WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
		// DensityUtil.dip2px turns 45 dp into pixels, so the offset stays the same physical size
		// across screen densities.
		params.y = DensityUtil.dip2px(getActivity(), 45);
		params.gravity = Gravity.TOP;
		// Clears the blur flag so the content behind the dialog is not blurred.
		params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND; 
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		// Writes the changed parameters back to the window.
		mDialog.getWindow().setAttributes(params);
		
		 return mDialog;
	}
}
