package com.lorlavia.util.date;

import java.util.Date;

public class MyDate {

	/** The date of a time in epoch milliseconds given as text; null for an unreadable text. */
	public static Date getDateFromLong(String millis) {
		try {
			// A null text also gives null, since parseLong throws NumberFormatException for it.
			return new Date(Long.parseLong(millis));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
