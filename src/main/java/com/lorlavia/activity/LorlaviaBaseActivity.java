/*
 * Base activity for the app's screens. On create it removes the title, caches the context and
 * loads the logged-in user from the injected UserUtils, and it reloads the user on every
 * onActivityResult. It keeps a single progress dialog that showProgressDialog replaces,
 * errorCallBack hands over and onDestroy closes. It forwards errors to the injected MyErrorHandler
 * and reports resume and pause to UMengUtils.
 */
package com.lorlavia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.IErrorCallBack;
import com.lorlavia.handler.MyErrorHandler;
import com.lorlavia.model.UserBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;

import roboguice.activity.RoboFragmentActivity;

public class LorlaviaBaseActivity extends RoboFragmentActivity implements IErrorCallBack {

 
	/**
	 * Each subclass gets its own simple class name as its log tag.
	 */
	protected String TAG = getClass().getSimpleName();

	protected Context mContext;

	@Inject
	protected MyErrorHandler mErrorHandler;

	protected UserBean mUserBean;

	protected boolean mIsLogin = false;

	protected ProgressDialog mProgressDialog;

	protected String mUserNo = null;

	@Inject
	protected UserUtils userUtils;

	/**
	 * Subclasses must call this before setContentView, since requestWindowFeature must come before
	 * any content is added.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mContext = this;

		// Runs after super.onCreate, which is where the injected userUtils becomes available.
		setUserBean();
	}

	protected void setTitleName(int titleName) {
		setTitleName(titleName, null);
	}

	protected void setTitleName(int titleName, View.OnClickListener listener) {
		TitleBar titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		if (titleBar != null) {
			titleBar.setTitle(titleName);
			// The listener may be null, as in the one-argument overload; if the layout has no
			// title bar, nothing happens.
			titleBar.setOnClickListener(listener);
		}
	}

	private void setUserBean() {
		mUserBean=userUtils.getUserBean();
		// A null user bean means no one is logged in; mUserNo is only assigned when a user is
		// present.
		mIsLogin = mUserBean!=null;
		if (mIsLogin) {
			mUserNo = mUserBean.userId;
		}
	}

	protected void gotoActivity(Class<?> classname) {
		// By default the current activity finishes after starting the next one.
		gotoActivity(classname, true);
	}
	
	protected void gotoActivity(Class<?> classname,boolean isFinish){
		Intent intent = new Intent();
		intent.setClass(this, classname);
		startActivity(intent);
		if(isFinish)
			finish();
	}

	protected void showToast(String message) {
		PublicMethod.showMessage(mContext, message);
	}

	protected void showProgressDialog() {
		PublicMethod.outLog(getClass().getSimpleName(), "show dialog");
		// Any earlier dialog is closed first, so only one is open and referenced at a time.
		closeProgressDialog();
		mProgressDialog = PublicMethod.creageProgressDialog(mContext);
	}

	protected void closeProgressDialog() {
		PublicMethod.closeProgressDialog(mProgressDialog);
	}
	
	@Override
	public void errorCallBack(String command, String code,
			String message,int requestCode) {
		// Passes the current dialog so the error handler can dismiss it along with the message.
		mErrorHandler.setProgressDialog(mProgressDialog);
		mErrorHandler.sendMessage(command, code, message);
	}


	@Override
	protected void onResume() {
		UMengUtils.onResume(mContext);
		super.onResume();
	}

	@Override
	protected void onPause() {
		UMengUtils.onPause(mContext);
		super.onPause();
	}
	
	
	@Override
	protected void onDestroy() {
		closeProgressDialog();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// User state is re-read on every returned result, so a login made in the started activity
		// is picked up.
		setUserBean();
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	

}
