/*
 * Shows text in a TextView the caller passes in, animating it in and hiding it after a delay
 * through one shared runnable.
 */
package com.lorlavia.component;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

public class GreenToastComponent {
	
    /**
     * Shared by every call; each toast overwrites its context and view, so the pending hide always
     * targets the most recent view.
     */
    private static CloseToastRunnable closeToast = new CloseToastRunnable();
	
	public static void toast(Context context, TextView txtToast, CharSequence toast) {
		// Uses a 3000 ms delay before the hide.
		toast(context, txtToast, toast, 3000);
	}
    
    public static void toast(Context context, TextView txtToast, CharSequence toast, long delayMilliseconds){
        closeToast.mContext = context;
        closeToast.mTxtToast = txtToast;
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.top_in);
        txtToast.setText(toast);
        txtToast.setAnimation(anim);
        txtToast.setVisibility(View.VISIBLE);
        txtToast.setMovementMethod(LinkMovementMethod.getInstance());
        // Dropping any pending hide first restarts the countdown when the same view is toasted
        // again; a delay of zero or less leaves the text shown.
        txtToast.removeCallbacks(closeToast);
        if (delayMilliseconds > 0){
            txtToast.postDelayed(closeToast, delayMilliseconds);
        }
    }

    public static class CloseToastRunnable implements Runnable{
        public Context mContext;
        public TextView mTxtToast;

        @Override
        public void run() {
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.top_out);
            mTxtToast.setAnimation(anim);
            mTxtToast.setVisibility(View.GONE);
        }   
    }
}
