package com.lorlavia.adapter;

import android.content.Context;
import android.graphics.Color;

import com.elvito.LorlaviaAndroid.R;

import java.util.List;

/**
 * The buttons of the group-buy commission grid, one per percentage: the selected one is shown white
 * on the clicked background, the others red on the normal one.
 */
public class ZqHeMaiPercentAdapter extends ZqChangeAdapter {

	public ZqHeMaiPercentAdapter(Context context, OnChickItem onChickItem, List<String> list) {
		super(context, onChickItem, list);
		// Normal first and clicked second, matching [0] unselected and [1] selected.
		setItemClickBackground(new int[] { R.drawable.hemai_button_normal, R.drawable.hemai_button_click });
		setPlayMethodTextColor(new int[] { Color.RED, Color.WHITE });
	}
}
