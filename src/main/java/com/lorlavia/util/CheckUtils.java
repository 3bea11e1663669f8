package com.lorlavia.util;

/** Checks and small conversions of input texts. */
public class CheckUtils {

	/** Two digits: 7 gives "07". */
	public static String isTen(int number) {
		return number < 10 ? "0" + number : String.valueOf(number);
	}
}
