/*
 * Builds a DLT normal bet code from the front and back ball lists, with single spaces inside each
 * area and '-' between the areas.
 */
package com.lorlavia.code.dlt;

import com.lorlavia.util.CheckUtils;

import java.util.List;

/**
 * 大乐透普通投注注码：前区号码-后区号码，号码之间用空格分开，不足两位的号码前补0，
 * 如单式"01 02 03 04 05-06 07"，复式"01 02 03 04 05 06-07 08 09"
 */
public class DltNormalSelectCode {

	public static String simulateZhuma(List<Integer> reds, List<Integer> blues) {
		return join(reds) + "-" + join(blues);
	}

	/**
	 * An empty list yields "", so an empty back area gives a code that ends in '-'.
	 */
	private static String join(List<Integer> balls) {
		StringBuffer code = new StringBuffer();
		for (int i = 0; i < balls.size(); i++) {
			if (i != 0) {
				code.append(" ");
			}
			code.append(CheckUtils.isTen(balls.get(i)));
		}
		return code.toString();
	}
}
