package com.lorlavia.activity.home;

/** The recharge centre: one entry for each way to pay in. */
public class RechargeCenter extends EntryList {

	@Override
	protected void addEntries() {
	}
}
