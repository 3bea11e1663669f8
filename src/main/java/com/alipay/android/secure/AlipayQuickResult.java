/*
 * Splits an Alipay result string into resultStatus, memo and result by scanning it for key={value}
 * pairs, and keeps the raw text for toString.
 */
package com.alipay.android.secure;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Alipay result text: resultStatus={..};memo={..};result={..}. */
public class AlipayQuickResult {

	public String resultStatus = "";
	public String memo;
	public String result;
	private final String raw;

	public AlipayQuickResult(String raw) {
		this.raw = raw;
		// A null input scans as empty, which leaves resultStatus "" and memo and result null. A
		// value ends at the first "}", and a repeated key overwrites the earlier value.
		Matcher m = Pattern.compile("(\\w+)=\\{([^}]*)\\}").matcher(raw == null ? "" : raw);
		while (m.find()) {
			if ("resultStatus".equals(m.group(1))) {
				resultStatus = m.group(2);
			} else if ("memo".equals(m.group(1))) {
				memo = m.group(2);
			} else if ("result".equals(m.group(1))) {
				result = m.group(2);
			}
		}
	}

	@Override
	public String toString() {
		return raw;
	}
}
