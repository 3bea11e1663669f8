/*
 * Fragment that only inflates the batch_time layout, gaining BaseFragment's context, analytics and
 * dialog handling.
 */
package com.lorlavia.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvito.LorlaviaAndroid.R;

public class BatchTimeFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.batch_time, container, false);
	}
}
