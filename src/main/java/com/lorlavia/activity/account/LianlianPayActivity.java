/*
 * Collects a recharge amount, real name, ID number and bank card number, checks them, then sends a
 * charge request on a background thread. A request the server accepts is passed to LianLianPayComm
 * for the payment step. A name and ID saved in the "addInfo" preferences fill and lock their
 * fields, and the key flag then tells validation to skip those fields. Description HTML is fetched
 * off the UI thread and posted to a WebView through the shared MyHandler. The payment step reports
 * back through llhandler, and success parses that result to open the success screen or show a
 * toast chosen by the returned action.
 */
package com.lorlavia.activity.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.usercenter.ShowBindedID;
import com.lorlavia.common.RechargeType;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.data.net.newtransaction.LinLianBankInterface;
import com.lorlavia.data.net.newtransaction.recharge.RechargeDescribeInterface;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.PayLianLianBean;
import com.lorlavia.model.ReturnBankCard;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief 连连支付充值的Activity
 * 
 */
public class LianlianPayActivity extends BaseRechargeActivity implements HandlerMsg {
	private EditText lianlian_money_count;
	private EditText lianlian_name_id;
	private EditText lianlian_cid_id;
	private EditText lianlian_bankcard_id;
	private Button lianlian_secure_ok;
	private String username;
	private String cerId;
	private WebView lianlian_content;
	private RWSharedPreferences shellUserInfo;
	public ProgressDialog progressdialog;

	private ProgressDialog progressChargeDialog;
	private TitleBar lorlavia_titlebar_layout;

	private Context mContext;

	private MyHandler handler = new MyHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, otherwise Android throws at
		// runtime.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_lianlian_secure_recharge_dialog);
		mContext = LianlianPayActivity.this;

		shellUserInfo = new RWSharedPreferences(this, "addInfo");
		// initView calls initData, which reads shellUserInfo, so the preferences object must exist
		// first.
		initView();
		initUpdateUserInfoValid();
		PublicMethod.setTextViewContent((Activity) mContext);
	}

	private void initView() {
		lianlian_money_count = (EditText) findViewById(R.id.et_recharge_money);
		lianlian_name_id = (EditText) findViewById(R.id.lianlian_name_id);
		lianlian_cid_id = (EditText) findViewById(R.id.lianlian_cid_id);
		lianlian_bankcard_id = (EditText) findViewById(R.id.lianlian_bankcard_id);
		lianlian_secure_ok = (Button) findViewById(R.id.lianlian_secure_ok);
		
		lorlavia_titlebar_layout = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		lorlavia_titlebar_layout.setTitle("连连支付");
		
		// Runs after the EditTexts are looked up because it writes into them.
		initData();

		lianlian_secure_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checkLianLianPayInfo()) {
					lianlianRechage();
				}
			}

		});
		initTextViewContent();
	}

	/**
	 * Only when a certificate ID is stored, this links the update text to ShowBindedID and asks
	 * Controller whether updating is allowed. A reply whose msg.obj reads "true" shows the link,
	 * and any other string hides it. An exception, such as a null obj, is printed and leaves
	 * visibility unchanged.
	 */
	public void initUpdateUserInfoValid() {
		final String cerid = shellUserInfo.getStringValue("certid");
		if (!TextUtils.isEmpty(cerid)) {
			final TextView textView = (TextView) findViewById(R.id.txt_udpate_user_info);
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ShowBindedID.class);
					startActivity(intent);
				}
			});

			// Built on the UI thread, so the reply changes the view on that thread.
			Handler mHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					try {
						if (Boolean.parseBoolean(msg.obj.toString())) {
							textView.setVisibility(View.VISIBLE);
						} else {
							textView.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			Controller.getInstance(mContext).getValidUpdateIdentify(mHandler, 0,
					shellUserInfo.getStringValue("userno"));

		}
	}

	private void initTextViewContent() {
		lianlian_content = (WebView) findViewById(R.id.lianlian_content);
		// Color 0 is fully transparent, so the layout background shows behind the HTML.
		lianlian_content.setBackgroundColor(0);

		new Thread(new Runnable() {
			@Override
			public void run() {
				// The description request runs on this worker thread. If the JSON has no "content"
				// key, the JSONException is printed and the WebView stays empty.
				JSONObject object = getJSONByLotno();
				final String content;
				try {
					content = object.get("content").toString();
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Loads the HTML with empty base and history URLs, decoded as UTF-8.
							lianlian_content.loadDataWithBaseURL("", content,"text/html", "UTF-8", "");
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private static JSONObject getJSONByLotno() {
		JSONObject jsonObjectByLotno = RechargeDescribeInterface.getInstance().rechargeDescribe("lianlianChargeDescriptionHtml");
		return jsonObjectByLotno;
	}

	/**
	 * Also called from onResume, so changes to the stored profile show when the screen returns.
	 */
	private void initData() {
		username = shellUserInfo.getStringValue("name");
		cerId = shellUserInfo.getStringValue("certid");
		if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(cerId)) {
			// The fields show masked text, so key=true makes submission use the unmasked username
			// and cerId read here, not the field contents.
			lianlian_name_id.setText(PublicMethod.hideUserRealName(username));
			lianlian_name_id.setEnabled(false);
			lianlian_cid_id.setText(PublicMethod.hideCertificateID(cerId));
			lianlian_cid_id.setEnabled(false);
			key = true;
		}
	}

	/**
	 * Set to true only in initData, when both a stored name and ID exist; the shown code never
	 * sets it back to false.
	 */
	private boolean key = false;

	/**
	 * Checks run in order: amount, then name and ID (only when key is false), then bank card. The
	 * first failure shows a toast and returns false, and true is returned only when every check
	 * passes.
	 */
	private boolean checkLianLianPayInfo() {
		boolean z = false;
		String ll_money = lianlian_money_count.getText().toString();
		if (!key) {
			username = lianlian_name_id.getText().toString().trim();
			cerId = lianlian_cid_id.getText().toString().trim();
		}
		String ll_bankcard = lianlian_bankcard_id.getText().toString();
		if (ll_money == null || ll_money.equals("")) {
			Toast.makeText(LianlianPayActivity.this, R.string.lianlian_money_count, Toast.LENGTH_SHORT).show();
		} else {
			// 正则：满足条件: 数字A：1-99999。
			Pattern p = Pattern.compile("^[1-9][0-9]{0,4}$");
			Matcher m = p.matcher(ll_money);
			// The anchors make find a full match, allowing 1 to 99999 with no leading zero: "100"
			// passes, while "0", "012", "100000" and "1.5" fail.
			if (!m.find()) {
				Toast.makeText(LianlianPayActivity.this, R.string.lianlian_money_count, Toast.LENGTH_SHORT).show();
			} else {
				// Name and ID are checked only when typed by hand.
				if (!key){
				if(TextUtils.isEmpty(username)) {
					Toast.makeText(LianlianPayActivity.this, "姓名不能为空", Toast.LENGTH_LONG).show();
					return z;
				} else if (!CheckUtils.isValidName(username)) {
					Toast.makeText(LianlianPayActivity.this, R.string.input_name_error, Toast.LENGTH_LONG).show();
					return z;
				}
				if (TextUtils.isEmpty(cerId)) {
					Toast.makeText(LianlianPayActivity.this, "身份证号码不能为空", Toast.LENGTH_LONG).show();
					return z;
				} else if (!CheckUtils.isValidCard(cerId)) {
					Toast.makeText(LianlianPayActivity.this, R.string.input_card_id_error, Toast.LENGTH_LONG).show();
					return z;
				}
				
				}
				if (ll_bankcard == null || ll_bankcard.equals("") ) {
					Toast.makeText(LianlianPayActivity.this, R.string.lianlian_bankcard_id, Toast.LENGTH_SHORT).show();
				} else {
					// Digits only, 15 to 19 of them: a 16-digit card passes, and a number with
					// spaces or 14 digits fails.
					Pattern p2 = Pattern.compile("^[0-9]{15,19}$");
					Matcher m2 = p2.matcher(ll_bankcard);
					if (!m2.find()) {
						Toast.makeText(LianlianPayActivity.this, R.string.lianlian_bankcard_id, Toast.LENGTH_SHORT).show();
					} else {
						z = true;
					}
				}

			}
		}
		return z;
	}

	private void lianlianRechage() {
		// Values are copied into finals on the UI thread, so the worker submits exactly what was
		// just validated.
		final String User_name = username;
		final String Cert_id = cerId;
		final String money = lianlian_money_count.getText().toString();
		final String bank = lianlian_bankcard_id.getText().toString();

		progressChargeDialog = new ProgressDialog(LianlianPayActivity.this);
		progressChargeDialog.setMessage("支付请求中...");
		progressChargeDialog.setIndeterminate(true);
		progressChargeDialog.show();
		new Thread(new Runnable() {
			String error_code;
			String message;

			@Override
			public void run() {
				MobclickAgent.onEvent(LianlianPayActivity.this, "lainlian_first");

				// Blocking network call. Its JSON becomes a ReturnBankCard, and error_code "0000"
				// means accepted. Only then is the result parsed into a PayLianLianBean and
				// handed, with llhandler, to LianLianPayComm.
				String re = LinLianBankInterface.doCharge(money, User_name, Cert_id, bank, shellUserInfo);
				ReturnBankCard returnBean = JsonUtils.resultData(re, ReturnBankCard.class);
				PayLianLianBean payListInfo = null;
				if (returnBean.getError_code().equals("0000")) {

					payListInfo = JsonUtils.resultData(returnBean.getResult(), PayLianLianBean.class);

					LianLianPayComm common = new LianLianPayComm(LianlianPayActivity.this);
					common.payLianLianService(payListInfo,llhandler);

				}
				// A what=10 message is sent whether or not the charge was accepted; obj is null
				// when it was not.
				Message ms = handler.obtainMessage();
				ms.what = 10;
				ms.obj = payListInfo;
				ms.sendToTarget();

				error_code = returnBean.getError_code();
				message = returnBean.getMessage();

				// The code and message go to MyHandler, which was built with this Activity as its
				// HandlerMsg.
				handler.handleMsg(error_code, message);

				progressChargeDialog.dismiss();

			}
		}).start();
	}

	@Override
	protected void onPause() {
		// The null check covers a pause before any charge was started.
		if (null != progressChargeDialog && progressChargeDialog.isShowing()) {
			progressChargeDialog.dismiss();
		}
		super.onPause();
	}

	/**
	 * Required by HandlerMsg; empty in this Activity, as is errorCode_000000.
	 */
	@Override
	public void errorCode_0000() {

	}

	@Override
	public void errorCode_000000() {

	}

	@Override
	public Context getContext() {
		return LianlianPayActivity.this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		initData();
	}
	
	/**
	 * Created during construction on the main thread, so success runs there; only what=100 is
	 * handled, and other codes are ignored.
	 */
	Handler llhandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
		case 100:
			success(msg);
			break;	
				
			}
		}
	};

	/**
	 * Expects msg.obj to be a JSON string with ret_code, ret_msg and action; a non-string or
	 * unparseable obj does nothing. optString returns "" for a missing key, so the equals calls
	 * cannot throw.
	 */
	public void success(Message msg) {
		Object obj = msg.obj;
		if(obj instanceof String){
			
			JSONObject result = null;
			try {
				result = new JSONObject((String)obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (null != result){
		   		String ret_code = result.optString("ret_code");
		   		String ret_msg = result.optString("ret_msg");
		   		String action = result.optString("action");
		   		
		   		if(ret_code.equals("0000")){
					
					MobclickAgent.onEvent(mContext, "lianlian_succeed");
					
					// mContext is this Activity, a BaseRechargeActivity subclass, so the cast
					// holds.
					BaseRechargeActivity baseRecharge = (BaseRechargeActivity) mContext;
					baseRecharge.successNavigation(RechargeType.LIAN_LIAN);
				}else{
					MobclickAgent.onEvent(mContext, "lianlian_lose");
					
					// The action picks the hint added after ret_msg; for example, "re" adds a line
					// asking the user to pay again, and an unknown action shows ret_msg alone.
					if(action.equals("other")){
						Toast.makeText(mContext, ret_msg+"\r\n使用其他银行卡支付 ", Toast.LENGTH_SHORT).show();
					}else if(action.equals("re")){
						Toast.makeText(mContext, ret_msg+"\r\n重新支付", Toast.LENGTH_SHORT).show();
					}else if(action.equals("back")){
						Toast.makeText(mContext, ret_msg+"\r\n返回500W彩票", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(mContext, ret_msg, Toast.LENGTH_SHORT).show();
					}
				}
				
			}
		}
				
	}

}
