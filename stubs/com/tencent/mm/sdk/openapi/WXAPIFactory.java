// Stand-in for the WeChat SDK and the WeChat client of the device: the client is installed and
// supports payment and sharing; a share (SendMessageToWX) is taken as sent; a payment is cancelled
// by the user unless a test has called paygate.Gateway.payNextPaid(); then it notifies the merchant's
// server of the order (its prepay id) and answers paid. The client answers a payment as WeChat does,
// by starting the app's <package>.wxapi.WXPayEntryActivity with the answer in the intent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import paygate.Gateway;

public final class WXAPIFactory {

	private static final String ERR_CODE = "_wxapi_baseresp_errcode";
	private static final String PREPAY_ID = "_wxapi_payresp_prepayid";
	/** The merchant server's notify URL, which its unified orders give WeChat. */
	private static final String NOTIFY_URL = "http://www.lottery.example/lotserver/LotteryServlet";

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			public boolean registerApp(String id) {
				return true;
			}

			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra(ERR_CODE)) {
					return false;
				}
				// Always a PayResp; the real SDK builds the type the intent names.
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra(ERR_CODE, -1);
				resp.prepayId = intent.getStringExtra(PREPAY_ID);
				handler.onResp(resp);
				return true;
			}

			public int getWXAppSupportAPI() {
				// Fixed here; the real SDK reads it from the installed WeChat.
				return 0x22000001;
			}

			public boolean isWXAppInstalled() {
				return true;
			}

			public boolean sendReq(BaseReq req) {
				if (req instanceof SendMessageToWX.Req) {
					return ((SendMessageToWX.Req) req).message != null;
				}
				if (!(req instanceof PayReq)) {
					return false;
				}
				Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
				JSONObject notice = new JSONObject().fluentPut("out_trade_no", ((PayReq) req).prepayId).fluentPut("result_code", "SUCCESS");
				answer.putExtra(ERR_CODE, !Gateway.takePaid() ? -2 : Gateway.notify(NOTIFY_URL, notice.toJSONString()) ? 0 : -1);
				answer.putExtra(PREPAY_ID, ((PayReq) req).prepayId);
				context.startActivity(answer);
				return true;
			}
		};
	}
}
