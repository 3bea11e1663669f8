/*
 * Lets the user enter a recharge amount, asks the server for WeChat payment parameters, hands them
 * to the installed WeChat client, and receives WeChat's payment result. onCreate registers the
 * WeChat API and passes the launch intent to it, then reads the charge type and user number. A
 * background thread loads the description HTML into the WebView. onClick checks the input and the
 * cached support flag, then WeixinPayAsyncTask runs betMiss off the main thread and calls
 * sendPayReq on a "0000" reply. WeChat later reports back through handleIntent in onCreate or
 * onNewIntent, which calls onResp; onResp shows a toast, navigates on success and finishes.
 */
package com.elvito.LorlaviaAndroid.wxapi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.account.BaseRechargeActivity;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.common.RechargeType;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.newtransaction.recharge.RechargeDescribeInterface;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.ProtocolManager;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

public class WXPayEntryActivity extends BaseRechargeActivity implements IWXAPIEventHandler,
		View.OnClickListener, HandlerMsg {

	private static final String TAG = "WXPayEntryActivity";

	@InjectView(value = R.id.alipay_content)
	private WebView alipay_content;

	/**
	 * Created in onCreate before initView, because initView reads the client's API level through
	 * it.
	 */
	private IWXAPI api;

	@InjectView(value = R.id.et_recharge_money)
	private EditText mInputGoldCodeEdit;
	@InjectView(value = R.id.alipay_secure_ok)
	private Button weiXinPay;
	/**
	 * Computed once in initView and only read by onClick, so a WeChat update while this screen is
	 * open is not seen.
	 */
	private boolean isPaySupported;
	/**
	 * Used to post the WebView update from the worker thread back to the UI thread.
	 */
	private MyHandler handler = new MyHandler(this);
	private Context mContext;
	private String userno;
	private String mChargetype;
	private ProgressDialog progressdialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.weixin_pay_result);
		mContext = this;

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.registerApp("YOUR_WX_APP_ID");

		// When WeChat starts this activity with a payment result, this call sends it to onResp.
		api.handleIntent(getIntent(), this);
		mChargetype = getIntent().getStringExtra(ProtocolManager.CHARGETYPE);
		// A missing or empty charge type becomes "0" before it is sent to the server as
		// CHARGETYPE.
		if (TextUtils.isEmpty(mChargetype)) {
			mChargetype = "0";
		}

		RWSharedPreferences sp = new RWSharedPreferences(this, "addInfo");
		userno = sp.getStringValue("userno");

		initView();
		initTextViewContent();
	}

	// 初始化视图
	private void initView() {
		PublicMethod.setTextViewContent(this);
		alipay_content.setBackgroundColor(0);

		findViewById(R.id.alipay_secure_ok).setOnClickListener(this);
		// The client's reported API level is compared with a fixed threshold.
		isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
		weiXinPay.setOnClickListener(this);
	}

	// 初始化显示数据
	private void initTextViewContent() {
		// The network request runs on its own thread; if the reply has no "content", the
		// JSONException is printed and the WebView stays empty.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					final String conten = getJSONByLotno().get("content")
							.toString();
					handler.post(new Runnable() {

						@Override
						public void run() {
							alipay_content.loadDataWithBaseURL("", conten,
									"text/html", "UTF-8", "");
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}).start();

	}

	private static JSONObject getJSONByLotno() {
		JSONObject resultJson = RechargeDescribeInterface.getInstance()
				.rechargeDescribe("wxChargeDescriptionHtml");
		return resultJson;

	}

	@Override
	public void onClick(View v) {
		// For example, " 1 0 " becomes "10".
		String golden = mInputGoldCodeEdit.getText().toString().trim()
				.replaceAll(" ", "");// 将输入的金额里面的空格去除。
		if ("".equals(golden)) {
			Toast.makeText(getApplicationContext(), "充值金额不能为空。",
					Toast.LENGTH_SHORT).show();
			return;
		}
		boolean isInstalledWX = api.isWXAppInstalled();
		if (isInstalledWX) {

			if (isPaySupported) {
				// The amount is sent in hundredths, so an input of "10" is sent as "1000".
				getWeiXinPayMessage(
						String.valueOf(Integer.valueOf(golden) * 100), userno,
						mChargetype);
			} else {
				Toast.makeText(getApplicationContext(),
						"您的微信版本不支持微信支付，请安装新版本。", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(getApplicationContext(), "请先安装微信客户端",
					Toast.LENGTH_LONG).show();
		}

	}

	// 获取微信支付信息。
	private void getWeiXinPayMessage(final String amount, final String userno,
			final String charegtype) {
		// Kept in a field so that onPostExecute can close it.
		progressdialog = PublicMethod.creageProgressDialog(this);
		WeixinPayAsyncTask weixinPayAsyncTask = new WeixinPayAsyncTask();
		weixinPayAsyncTask.execute(amount, userno, charegtype);
	}

	class WeixinPayAsyncTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			// The parameter order is amount, user number, charge type, matching the execute call.
			return betMiss(params[0], params[1], params[2]);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// An empty string also comes back from betMiss when building the request JSON
				// fails.
				if (result != null && !"".equals(result)) {
					String error_code = JsonUtils.readjsonString("error_code", result);
					// Only error_code "0000" goes on to payment; any other code shows a network
					// error toast.
					if ("0000".equals(error_code)) {
						//支付处理
						sendPayReq(result);
					} else {
						Toast.makeText(getApplicationContext(), "网络异常",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), "网络异常",
							Toast.LENGTH_SHORT).show();
					PublicMethod.closeProgressDialog(progressdialog);
				}
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "网络异常",
						Toast.LENGTH_SHORT).show();
				PublicMethod.closeProgressDialog(progressdialog);
			}
			// Runs on every path, so the dialog is closed whatever the outcome.
			PublicMethod.closeProgressDialog(progressdialog);

		}
	}

	/**
	 * Fills the default protocol JSON with a recharge command and fixed rechargetype and cardtype
	 * values, sends it, and returns the raw reply, or "" if a JSONException is thrown first.
	 */
	public String betMiss(String amount, String userno, String charegtype) {
		JSONObject jsonProtocol = ProtocolManager.getInstance()
				.getDefaultJsonProtocol();
		String result = "";
		try {
			jsonProtocol.put(ProtocolManager.COMMAND, "recharge");
			jsonProtocol.put("rechargetype", "16");
			jsonProtocol.put("cardtype", "1001");
			jsonProtocol.put("amount", amount);
			jsonProtocol.put("userno", userno);
			jsonProtocol.put(ProtocolManager.CHARGETYPE, charegtype);
			result = InternetUtils.GetMethodOpenHttpConnectSecurity(
					"https://www.lottery-server.example/lotserver/LorlaviaServlet",
					jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * Copies the server's signed fields into the request; packageValue is a fixed constant and is
	 * not read from the reply.
	 */
	private void sendPayReq(String result) {
		PayReq req = new PayReq();
		req.appId = JsonUtils.readjsonString("appId", result);
		req.partnerId = JsonUtils.readjsonString("partnerId", result);
		req.prepayId = JsonUtils.readjsonString("prepayId", result);
		req.nonceStr = JsonUtils.readjsonString("nonceStr", result);
		req.timeStamp = JsonUtils.readjsonString("timeStamp", result);
		req.packageValue = "Sign=WXPay";
		req.sign = JsonUtils.readjsonString("sign", result);

		// The return value is only logged; the payment outcome arrives later through onResp.
		boolean isSendReq = api.sendReq(req);
		Loger.d(TAG, isSendReq + "");

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see this one, then dispatches
		// it to onResp.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onReq, errCode = " + req.openId);
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp, errCode = " + resp.errCode);

		// 5: 微信支付的返回
		if (resp.getType() == 5) {

			switch (resp.errCode) {
			case 0:// 正确返回
				PublicMethod.toast(mContext, "支付成功");
				// Clears wxpayFromDirect before navigating.
				LorlaviaApplication application = (LorlaviaApplication) getApplicationContext();
				if (application.wxpayFromDirect){
					application.wxpayFromDirect = false;
				}
				
				successNavigation(RechargeType.WEI_XIN);
				break;

			case -2:// 取消支付
				PublicMethod.toast(mContext, "您已取消");
				break;

			default:

				PublicMethod.toast(mContext, "支付失败！");
				break;
			}
			// The activity closes after a payment response of any kind: success, cancel or
			// failure.
			finish();
		}
	}

	/**
	 * The HandlerMsg callbacks have no work to do here.
	 */
	@Override
	public void errorCode_0000() {

	}

	@Override
	public void errorCode_000000() {

	}

	@Override
	public Context getContext() {
		return null;
	}
}
