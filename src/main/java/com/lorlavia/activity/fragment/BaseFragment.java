/*
 * Base for the app's fragments: caches the host activity as mContext, keeps the host as an
 * OnRefreshListener when it implements one, and holds at most one progress dialog reference.
 * Resume and pause are forwarded to UMengUtils, the dialog is closed on destroy, and subclasses
 * notify the host through RefreshListener.
 */
package com.lorlavia.activity.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.lorlavia.component.listener.OnRefreshListener;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;

import roboguice.fragment.RoboFragment;

public class BaseFragment extends RoboFragment {

	protected Context mContext;

	protected ProgressDialog mProgressDialog;

	protected OnRefreshListener onRefreshListener;

	protected String TAG = getClass().getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement OnRefreshListener throws here; the exception is
			// printed, the listener stays null, and RefreshListener calls then do nothing.
			onRefreshListener = (OnRefreshListener) activity;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void showToast(String msg) {
		PublicMethod.showMessage(mContext, msg);
	}

	protected void showProgressDialog() {
		// Closes any current dialog before replacing the reference, so an earlier dialog is not
		// left showing without a handle.
		closeProgressDialog();
		mProgressDialog = PublicMethod.creageProgressDialog(mContext);
	}

	protected void showProgressDialog(boolean isCancle) {
		closeProgressDialog();
		mProgressDialog = PublicMethod.creageProgressDialog(mContext, isCancle);
	}

	protected void closeProgressDialog() {
		PublicMethod.closeProgressDialog(mProgressDialog);
	}

	@Override
	public void onResume() {
		UMengUtils.onResume(mContext);
		super.onResume();
	}

	@Override
	public void onPause() {
		UMengUtils.onPause(mContext);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		closeProgressDialog();
		super.onDestroy();
	}

	/**
	 * Notifies the host with null; the overload below passes a caller-supplied value instead.
	 */
	protected void RefreshListener() {
		if (onRefreshListener != null)
			onRefreshListener.onRefresh(null);
	}

	protected void RefreshListener(Object obj) {
		if (onRefreshListener != null)
			onRefreshListener.onRefresh(obj);
	}
}
