/*
 * Plays slide-in and slide-out animations on views and sets the view's visibility when the
 * animation ends: VISIBLE for the enter methods, GONE for the exit methods. Each public method
 * either loads an animation resource or builds a TranslateAnimation. It then passes it to a
 * setViewAnimation overload, which attaches an AnimationCallback and starts it. The stored context
 * is used to load resources and to read the display height.
 */
package com.lorlavia.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.elvito.LorlaviaAndroid.R;

public class AnimationUtils {
	private Context mContext;
	private static AnimationUtils instance = null;

	public AnimationUtils(Context context) {
		this.mContext = context;
	}

	/**
	 * Returns the cached instance, so the context passed on the first call is kept and contexts
	 * passed on later calls are ignored.
	 */
	public static AnimationUtils Animation(Context context) {
		if (instance == null)
			instance = new AnimationUtils(context);
		return instance;
	}

	/**
	 * 底部进入
	 * @param view
	 */
	public void BottomIn(View view) {
		setViewAnimation(view, R.anim.slide_in_bottom, View.VISIBLE);
	}
	
	/**
	 * 底部慢慢进入
	 *
	 * @param view
	 */
	public void BottomSlowIn(View view) {
		// The view is made visible before the slide starts so the movement can be seen; the
		// callback sets VISIBLE again at the end.
		view.setVisibility(View.VISIBLE);
		float h = PublicMethod.getDisplayHeight(mContext);
		// Starts the view half a display height below its place, for example 960 px down on a 1920
		// px display, and slides it up to its layout position in 150 ms.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0.5f * h, 0);
		animation.setDuration(150);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setFillAfter(true);
		setViewAnimation(view, animation, View.VISIBLE);
	}

	/**
	 * 底部慢慢退出
	 */
	public void BottomSlowOut(View view) {
		float h = PublicMethod.getDisplayHeight(mContext);
		// Slides down by one full display height; GONE is applied only when the animation ends, so
		// the view stays shown while it moves.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, h);
		animation.setDuration(150);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setFillAfter(true);
		setViewAnimation(view, animation, View.GONE);
	}
	
	/**
	 * 底部退出

	 * @param view
	 */
	public void BottomOut(View view) {
		setViewAnimation(view, R.anim.slide_out_bottom, View.GONE);
	}

	/**
	 * 顶部进入
	 * @param view
	 */
	public void TopIn(View view) {
		setViewAnimation(view, R.anim.push_up_in, View.VISIBLE);
	}

	/**
	 * 顶部退出
	 * @param view
	 */
	public void TopOut(View view) {
		setViewAnimation(view, R.anim.push_up_out, View.GONE);
	}

	/**
	 * 右边退出
	 * @param view
	 */
	public void RightOut(View view) {
		setViewAnimation(view, R.anim.right_out, View.GONE);
	}

	/**
	 * 设置View动画
	 * @param view
	 * @param animation
	 * @param state
	 */
	private void setViewAnimation(View view, TranslateAnimation animation, int state) {
		animation.setAnimationListener(new AnimationCallback(view, state));
		view.setAnimation(animation);
		view.startAnimation(animation);
	}

	/**
	 * 设置View动画

	 * @param view
	 * @param id
	 * @param state
	 */
	private void setViewAnimation(View view, int id, int state) {
		Animation anim = android.view.animation.AnimationUtils.loadAnimation(mContext, id);
		anim.setAnimationListener(new AnimationCallback(view, state));
		view.setAnimation(anim);
		view.startAnimation(anim);
	}

	/**
	 * Only onAnimationEnd does work, applying the visibility stored for this view.
	 */
	class AnimationCallback implements Animation.AnimationListener {
		private int mState;
		private View mView;

		public AnimationCallback(View view, int state) {
			mState = state;
			mView = view;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			mView.setVisibility(mState);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

	}
}
