/*
 * Builds a self-picked 双色球 bet string in one pass: the fixed prefix, each red as CheckUtils.isTen
 * renders it, a tilde, each blue likewise, then a caret.
 */
package com.lorlavia.code.ssq;

import com.lorlavia.util.CheckUtils;

import java.util.List;

/**
 * 双色球自选注码："0001"+红球+"~"+蓝球+"^"，号码各占两位、不加分隔，
 * 如单式"0001010203040506~07^"；复式同样依次列出全部红球和蓝球，如"000101020304050607~0708^"
 */
public class SsqZiZhiXuanCode {

	public static String simulateZhuma(List<Integer> reds, List<Integer> blues) {
		StringBuffer code = new StringBuffer("0001");
		for (Integer red : reds) {
			code.append(CheckUtils.isTen(red));
		}
		code.append("~");
		for (Integer blue : blues) {
			code.append(CheckUtils.isTen(blue));
		}
		return code.append("^").toString();
	}
}
