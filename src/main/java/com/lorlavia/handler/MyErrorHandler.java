/*
 * Shows a message and resets loading UI on the handler's thread. Callers post text through
 * sendMessage, and handleMessage then shows it, closes the stored progress dialog and stops
 * whichever pull-to-refresh views were set. Guice shares one instance and injects its Context.
 */
package com.lorlavia.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.activity.buy.guess.view.PullRefreshLoadListView;
import com.lorlavia.component.view.PullToRefreshView;
import com.lorlavia.util.PublicMethod;

@Singleton
public class MyErrorHandler extends Handler {

	private ProgressDialog progressDialog;
	private PullToRefreshView mPullRefreshView;
	private PullRefreshLoadListView mPullRefreshLoadListView;
	
	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public void setProgressDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	@Inject       
	Context mContext;	

	@Override
	public void handleMessage(Message msg) {
		if(msg!=null){
			msg.getData().getString("command");
			msg.getData().getString("code");
			String message = msg.getData().getString("message");
			// A null message falls back to the default network-error text, so a message shows
			// unless the text passed is empty.
			if(message==null){
				message="网络异常";
			}
			if (mContext != null && !TextUtils.isEmpty(message)) {
				PublicMethod.showMessage(mContext, message);
			}
			// Runs even without a Context or message, so the dialog set through setProgressDialog
			// is closed on each message.
			PublicMethod.closeProgressDialog(progressDialog, mContext);
			
			if(mPullRefreshView != null) {
				mPullRefreshView.stopAll();
			}
			
			if(mPullRefreshLoadListView != null) {
				mPullRefreshLoadListView.stopAll();
			}
		}
	}

	/**
	 * Packs the strings under the keys handleMessage reads and posts the message to this handler's
	 * queue, so the UI work runs on its thread.
	 */
	public void sendMessage(String command, String code, String message) {
		Bundle bundle = new Bundle();
		bundle.putString("command", command);
		bundle.putString("code", code);
		bundle.putString("message", message);
		Message msg = this.obtainMessage();
		msg.setData(bundle);
		this.sendMessage(msg);
	}

	public PullToRefreshView getmPullRefreshView() {
		return mPullRefreshView;
	}

	public void setmPullRefreshView(PullToRefreshView mPullRefreshView) {
		this.mPullRefreshView = mPullRefreshView;
	}

	public PullRefreshLoadListView getmPullRefreshLoadListView() {
		return mPullRefreshLoadListView;
	}

	public void setmPullRefreshLoadListView(
			PullRefreshLoadListView mPullRefreshLoadListView) {
		this.mPullRefreshLoadListView = mPullRefreshLoadListView;
	}
	
	

}
