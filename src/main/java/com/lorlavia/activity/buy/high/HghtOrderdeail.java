package com.lorlavia.activity.buy.high;

import android.os.Bundle;

import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.miss.OrderDetails;

/** The order of a high-frequency lottery, whose bets may follow on later issues too (追号). */
public class HghtOrderdeail extends OrderDetails {

	/**
	 * The follow-on flag is set before super.onCreate, so it is already set when the parent's
	 * creation runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		((LorlaviaApplication) getApplicationContext()).getPojo().setZhui(true);
		super.onCreate(savedInstanceState);
	}
}
