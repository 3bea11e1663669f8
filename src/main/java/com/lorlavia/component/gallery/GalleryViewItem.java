/*
 * Abstract base for views that keep an AreaNum array, build their own View and refresh themselves
 * from a MissJson; subclasses supply both operations.
 */
package com.lorlavia.component.gallery;

import android.content.Context;
import android.view.View;

import com.lorlavia.json.miss.MissJson;
import com.lorlavia.pojo.AreaNum;

public abstract class GalleryViewItem extends View {

	public AreaNum[] areaNums;

	public GalleryViewItem(Context context) {
		super(context);
	}
	
	public abstract void updateView(MissJson missJson);
	
	public abstract View createView();
}
