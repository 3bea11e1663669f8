// Stand-in for the Alipay SDK's PayTask: it answers every payment as cancelled by the user, unless
// a test has called paygate.Gateway.payNextPaid(); then it notifies the order's notify_url and
// answers paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import paygate.Gateway;

public class PayTask {

	/**
	 * The activity is ignored; the real PayTask shows Alipay's payment screens with it.
	 */
	public PayTask(Activity activity) {
	}

	/** Pays an order string (key="value"&…); blocks until done and returns resultStatus={..};memo={..};result={..}. */
	public String pay(String orderInfo) {
		if (!Gateway.takePaid()) {
			return "resultStatus={6001};memo={用户中途取消};result={}";
		}
		JSONObject notice = new JSONObject(true);
		notice.put("out_trade_no", field(orderInfo, "out_trade_no"));
		notice.put("total_fee", field(orderInfo, "total_fee"));
		notice.put("trade_status", "TRADE_SUCCESS");
		if (!Gateway.notify(field(orderInfo, "notify_url"), notice.toJSONString())) {
			return "resultStatus={8000};memo={正在处理中};result={}";
		}
		return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
	}

	private static String field(String orderInfo, String key) {
		Matcher m = Pattern.compile("(?:^|&)" + key + "=\"([^\"]*)\"").matcher(orderInfo);
		return m.find() ? m.group(1) : "";
	}
}
