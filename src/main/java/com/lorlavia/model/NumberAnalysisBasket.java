/*
 * Injected singleton that holds one AddView, shared by whatever gets this instance; it is null
 * until set.
 */
package com.lorlavia.model;

import com.google.inject.Singleton;
import com.lorlavia.activity.buy.zixuan.AddView;

/**
 * 号码分析的购物篮.
 * 
 * 
 */
@Singleton
public  class NumberAnalysisBasket {
	
	private AddView addView;
	public AddView getAddView() {
		return addView;
	}
	public void setAddView(AddView addView) {
		this.addView = addView;
	}

}
