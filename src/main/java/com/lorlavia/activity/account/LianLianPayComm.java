package com.lorlavia.activity.account;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.lorlavia.model.PayLianLianBean;
import com.zenbevio.secure.SecurePayer;

/** Hands a server-made order to the Lianlian pay SDK; its result reaches the handler as what=100. */
public class LianLianPayComm {

	/**
	 * Handlers that also get other messages tell the pay result apart by this what.
	 */
	public static final int RQF_PAY = 100;

	private final Context context;

	public LianLianPayComm(Context context) {
		this.context = context;
	}

	public void payLianLianService(PayLianLianBean order, Handler handler) {
		// The bean goes as fastjson text, so its property names become the order's keys.
		new SecurePayer().pay(JSON.toJSONString(order), handler, RQF_PAY, context);
	}
}
