package com.lorlavia.activity.buy.dlt;

import android.os.Bundle;

import com.lorlavia.activity.buy.BaseFuCaiGroup;

/** The super-lotto betting tab, Ssq's twin: the standard and the dan-tuo pick screens. */
public class Dlt extends BaseFuCaiGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tab order is the play picker's first id: 0 for the standard play, 1 for dan-tuo.
		init("T01001", new String[] { "标准投注", "胆拖投注" }, new Class[] { DltZiZhiXuan.class, DltZiDanTuo.class });
	}
}
