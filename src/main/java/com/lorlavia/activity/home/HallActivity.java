package com.lorlavia.activity.home;

/** The lottery hall: one entry for each lottery's bet screen. */
public class HallActivity extends EntryList {

	@Override
	protected void addEntries() {
	}
}
