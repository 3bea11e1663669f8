/*
 * Runs an Alipay quick-pay recharge screen. It loads an HTML description into a WebView on a
 * background thread, then on OK validates the entered amount and requests an order string from the
 * server on a worker thread. It passes that string to PayTask and posts the result to mHandler on
 * the main thread. The progress dialog, isOnClick and mChargetype are shared by the click path,
 * the worker thread and mHandler.
 */
package com.alipay.android.secure;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.account.BaseRechargeActivity;
import com.lorlavia.common.RechargeType;
import com.lorlavia.controller.listerner.RechargeMoneyTextWatcher;
import com.lorlavia.data.net.newtransaction.recharge.AlipayQuickPayInterface;
import com.lorlavia.data.net.newtransaction.recharge.RechargeDescribeInterface;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.ProtocolManager;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayQuickPayDialog extends BaseRechargeActivity implements View.OnClickListener {
	private final static String TAG = "支付宝快捷支付";
	private Context mContext;
	/**
	 * Guards the OK button against a second order while one is in flight. It is reset on resume,
	 * on pause, when validation fails and when the order request fails.
	 */
	private boolean isOnClick = true;
	public static final int RQF_PAY = 1;
	private WebView alipay_content = null;
	private TextView accountTitleTextView = null;
	/**
	 * Defaults to "0" and is replaced from the intent only on the isRuyiJIngCai path; "1" selects
	 * the payment toast instead of the recharge toast.
	 */
	private String mChargetype = "0";
	
	Button secureOk;
	EditText accountnum;
	
	protected void onCreate(android.os.Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.account_alipay_secure_recharge_dialog);
		mContext = this;
		
		initTextViewContent();
		
		accountTitleTextView = (TextView)findViewById(R.id.accountTitle_text);
		accountTitleTextView.setText("支付宝快捷支付");

		secureOk = (Button)findViewById(R.id.alipay_secure_ok);
		secureOk.setOnClickListener(this);
		accountnum = (EditText)findViewById(R.id.et_recharge_money);
		
		PublicMethod.setTextViewContent(this);
		accountnum.addTextChangedListener(new RechargeMoneyTextWatcher(accountnum));
	
		Intent intent = getIntent();
		// The amount and charge type are prefilled only when this extra is true; otherwise the
		// field starts empty and the type stays "0".
		boolean isRuyiJIngCai = intent.getBooleanExtra("isRuyiJIngCai", false);
		if (isRuyiJIngCai) {
			String amountString = intent.getStringExtra("amount");
			PublicMethod.setEditTextText(accountnum, amountString);
			mChargetype = getIntent().getStringExtra(ProtocolManager.CHARGETYPE);
			if (TextUtils.isEmpty(mChargetype)) {
				mChargetype = "0";
			}
		}
	}
	
	private void initTextViewContent() {
		alipay_content = (WebView)findViewById(R.id.alipay_content);
		
		// Created on the UI thread, so the posted Runnable runs there, where the WebView may be
		// touched.
		final Handler handler = new Handler();
		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				// Runs off the main thread because the description is fetched through a network
				// interface.
				JSONObject json = getJSONByLotno();
				try {
					final String conten = json.get("content").toString();
					handler.post(new Runnable() {
						
						@Override
						public void run() {
							// The HTML is loaded with empty base and history URLs, as UTF-8
							// text/html.
							alipay_content.loadDataWithBaseURL("", conten,"text/html", "UTF-8", "");
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
        	}
        });
        thread.start();
	}
	
	private static JSONObject getJSONByLotno() {
		JSONObject json = RechargeDescribeInterface.getInstance().rechargeDescribe("zfbSecurityChargeDescriptionHtml");
		return json;
	}
	
	protected void onResume() {
		super.onResume();
		isOnClick = true;
	};
	
	protected void onPause() {
		super.onPause();
		isOnClick = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.alipay_secure_ok:
			if (isOnClick) {
				isOnClick = false;
				getOderInfo();
			}
			break;
		}
	}
	
	public void getOderInfo() {
		RWSharedPreferences shellRW = new RWSharedPreferences(this, "addInfo");
		final String userno = shellRW.getStringValue("userno");
		final String phonenum = shellRW.getStringValue("phonenum");
		String accountnumstr = accountnum.getText().toString();
		// A true result is treated as rejection: the button is re-enabled and no order is
		// requested.
		if (CheckUtils.isRecharge(accountnumstr, this)) {
			isOnClick = true;
		} else {
			// amount is sent in hundredths of the entered value
			final String rechargenum = new StringBuilder(String
					.valueOf((Integer.parseInt(accountnumstr) * 100))).toString();
			// Assigned before the worker starts, so the worker and mHandler close this same
			// dialog.
			progress = PublicMethod.creageProgressDialog(this);
		    Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
					String alipaysecure = AlipayQuickPayInterface.getInstance().alipaySecurePay(rechargenum, userno, phonenum, mChargetype);
					try {
						JSONObject jsonobject = new JSONObject(alipaysecure);
						if (jsonobject.getString("error_code").equals("0000")) {
							String orderinfo = jsonobject.getString("value");
							// PayTask.pay blocks until the Alipay flow ends, which is why it runs
							// here rather than on the main thread.
							PayTask alipay = new PayTask(AlipayQuickPayDialog.this);
							String result = alipay.pay(orderinfo);
							Message msg = new Message(); 
							msg.what = RQF_PAY; 
							msg.obj = result; 
							// The result string travels as msg.obj, so mHandler can close the
							// dialog and show toasts on the main thread.
							mHandler.sendMessage(msg);
						} else {
							// An error code other than "0000" or a parse failure closes the
							// progress dialog here; a pay result closes it in mHandler.
							PublicMethod.closeProgressDialog(progress);
							isOnClick = true;
						}
					} catch (JSONException e) {
						e.printStackTrace();
						PublicMethod.closeProgressDialog(progress);
						isOnClick = true;
					}
				}
		    });
		    thread.start();
		}
	}
	/**
	 * Handles only RQF_PAY; any other message code is ignored.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case RQF_PAY:
				{
					PublicMethod.closeProgressDialog(progress);
					AlipayQuickResult result = new AlipayQuickResult(
							(String) msg.obj);
					Loger.d(TAG, result.toString());
					// "9000" is the only status treated as success and routes through
					// successNavigation with ALIPAY_19. Any other status shows memo when present
					// and nothing otherwise.
					if (result.resultStatus.equals("9000")) {
						successNavigation(RechargeType.ALIPAY_19);
						if(mChargetype.equals("1")) {
							PublicMethod.toast(mContext, "支付成功！");
						} else {
							PublicMethod.toast(mContext, "充值成功！");
						}
					} else {
						if(result.memo != null) {
							PublicMethod.toast(mContext, result.memo);
						}
					}
				}
				break;
	
				default:
					break;
				}
			};
			};
	
	/**
	 * Shared between the click path, the worker thread and mHandler, which each close it on their
	 * own outcome.
	 */
	public ProgressDialog progress;
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
