/*
 * Shows a full-width dialog anchored to the top of the screen with an image loaded from a push
 * payload. The dialog becomes visible only once the image loads. Tapping the image logs an event,
 * navigates according to the payload and closes the dialog. Tapping the gift icon only closes it.
 */
package com.lorlavia.activity.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.PushDetails;
import com.lorlavia.util.NavigationUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class AdDropDownDialog implements View.OnClickListener {
	private static AdDropDownDialog instance;
	private Context mContext;
	private Dialog mDialog;
	private ImageView mImageView;
	private PushDetails mPushDetails;
	private ProgressDialog mProgressDialog;
	private boolean isShow = false;

	private AdDropDownDialog(Context context) {
		mContext = context;
		mDialog = new Dialog(context, R.style.DialogFromTopAnim);
		mDialog.setCanceledOnTouchOutside(true);
		// Every dismissal path runs this listener, so the state reset and progress-dialog cleanup
		// happen once here rather than in each caller.
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				isShow = false;
				PublicMethod.closeProgressDialog(mProgressDialog);
			}
		});
		mDialog.setContentView(R.layout.drop_down_ad);
		Window window = mDialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.TOP;
		// Clears the blur-behind flag so the screen under the banner stays unblurred.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(wlp);
		ImageView ivGift = (ImageView) mDialog.findViewById(R.id.iv_gift);
		ivGift.setOnClickListener(this);
		mImageView = (ImageView) mDialog.findViewById(R.id.iv_content);
		mImageView.setOnClickListener(this);
	}

	public static AdDropDownDialog getInstance(Context context) {
		// Each call builds a new dialog bound to the given context.
		return new AdDropDownDialog(context);
	}

	public void show(Object object) {
		isShow = true;
		// The argument must be a PushDetails; any other type throws ClassCastException here.
		mPushDetails = (PushDetails) object;
		Picasso.with(mContext).load(mPushDetails.getUrl()).placeholder(R.drawable.ruyiguess_default_bg)
				.error(R.drawable.ruyiguess_default_bg).into(mImageView, new Callback() {
					@Override
					public void onSuccess() {
						// Showing happens only after the image arrives, so an empty banner never
						// appears; on failure the user sees a message and the dialog is dismissed
						// instead.
						mDialog.show();
						PublicMethod.closeProgressDialog(mProgressDialog);
					}
					@Override
					public void onError() {
						PublicMethod.showMessage(mContext, "抱歉，未能获取到活动图！");
						hide();
					}
				});
	}

	public void hide() {
		if (mDialog != null) {
			mDialog.hide();
			// Dismiss fires the listener that resets isShow and closes the progress dialog.
			mDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_content:
			UMengUtils.onEvent(mContext, "click_index_title_ad");
			// With no payload, the click is still logged but the dialog stays open.
			if (mPushDetails != null) {
				NavigationUtils.AdNavigation(mContext, mPushDetails);
				hide();
			}
			break;
		case R.id.iv_gift:
			hide();
			break;
		}
	}

}
