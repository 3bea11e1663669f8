// Stand-in for the LianLian pay SDK's payer: it answers every payment as cancelled by the user,
// unless a test has called paygate.Gateway.payNextPaid(); then it notifies the order's notify_url
// and answers paid.
package com.zenbevio.secure;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import paygate.Gateway;

public class SecurePayer {

	/** Pays the order (JSON text) and sends the result, {ret_code, ret_msg}, to the handler as what. */
	public boolean pay(String order, Handler handler, int what, Context context) {
		JSONObject o = JSON.parseObject(order);
		JSONObject result = new JSONObject(true);
		if (Gateway.takePaid()) {
			JSONObject notice = new JSONObject(true);
			notice.put("no_order", o.getString("no_order"));
			notice.put("money_order", o.getString("money_order"));
			notice.put("result_pay", "SUCCESS");
			boolean told = Gateway.notify(o.getString("notify_url"), notice.toJSONString());
			result.put("ret_code", told ? "0000" : "1002");
			result.put("ret_msg", told ? "交易成功" : "支付结果未知，请稍后查询");
		} else {
			result.put("ret_code", "1006");
			result.put("ret_msg", "用户中途取消支付");
		}
		handler.obtainMessage(what, result.toJSONString()).sendToTarget();
		return true;
	}
}
