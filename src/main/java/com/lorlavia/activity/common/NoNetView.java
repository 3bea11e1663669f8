/*
 * Builds a no-network view from no_net_layout and forwards each tap on it to the
 * NoNetClickListener set through addNoNetClickListener.
 */
package com.lorlavia.activity.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elvito.LorlaviaAndroid.R;

public class NoNetView {
	private NoNetClickListener noNetViewClickListener;
	private Context context;

	private static NoNetView sInstance;

	public interface NoNetClickListener {

		public void TouchView();

	}

	public void addNoNetClickListener(NoNetClickListener noNetViewClickListener) {
		this.noNetViewClickListener = noNetViewClickListener;
	}

	public NoNetView(Context context) {
		this.context = context;
	}

	public View creatNoNetView(Context context) {
		this.context = context;
		
		View guiView = LayoutInflater.from(context).inflate(
				R.layout.no_net_layout, null);

		guiView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Calls the listener without a null check, so addNoNetClickListener must be called
				// before the view can be tapped.
				noNetViewClickListener.TouchView();
			}
		});

		return guiView;
	}

}
