/*
 * Lets a signed-in user change the real name and ID card number stored for the account, gated by
 * an SMS code plus either the cached login password or a fresh third-party login. onCreate reads
 * the cached phone, user number, user name, openid and password from two preference stores, then
 * builds the views and shows only the verification block that matches the last login way. The code
 * button and the submit flow each start a background thread that calls BindIDInterface and posts a
 * numbered Message to handler, which closes the progress dialog and shows the result on the main
 * thread. A third-party login's success is picked up in onResume through the shared "success"
 * flag, which onDestroy clears.
 */
package com.lorlavia.activity.usercenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.elvito.LorlaviaAndroid.wxapi.WXEntryActivity;
import com.lorlavia.activity.common.QQLoginActivity;
import com.lorlavia.activity.common.SinaLoginActivity;
import com.lorlavia.activity.common.ZhifubaoLoginActivity;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.data.net.newtransaction.BindIDInterface;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.util.CacheUitls;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener; every button wired in initView and initLoginButton is
 * handled in onClick.
 */
public class ChangeIdcardActivity extends Activity implements View.OnClickListener {

	private EditText et_idcard_code, et_idcard_user_pwd, et_idcard_user_name,
			et_idcard_num;
	/**
	 * psd is the password typed at submit time, password is the one cached for username, and code
	 * is the SMS code typed by the user.
	 */
	private String psd, userno, username, code, phonenum, password;
	private Context mContext;
	private RWSharedPreferences shellRW;
	private TextView tv_bindphone;
	private ImageView iv_error_true2;
	private LastTimeButton btn_time;
	private Button btn_zhifubao, btn_qq, btn_weixin, btn_weibo;
	private Button zhifubao_success, qq_success, weixin_success, weibo_success;
	private RWSharedPreferences rwf;
	private String openid;
	/**
	 * True once the user has proved identity on this screen: it is set at once when the password
	 * block is shown, or in sureLogin after a third-party login reported success. editPassword
	 * refuses to go on while it is false.
	 */
	private boolean sureUnitLogin;
	private Intent intent;
	/**
	 * Last login way read from the addInfo store; 2 to 5 pick a third-party block and any other
	 * value picks the password block. It is kept so sureLogin can swap the matching button.
	 */
	private int what;
	/**
	 * Trimmed inputs captured by editPassword; the confirm dialog, the worker thread and handler
	 * case 3 all read these fields, so they must be set before sureChange runs.
	 */
	private String realName, idCard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_idcard);
		mContext = this;
		// addInfo holds account data and the last login way; openId holds the openid and the flags
		// shared with the login activities.
		shellRW = new RWSharedPreferences(this, "addInfo");
		rwf = new RWSharedPreferences(this, "openId");
		sureUnitLogin = false;
		// initPojo must run before initView, because initView reads phonenum and the password
		// watcher set up there compares against password.
		initPojo();
		initView();
	}

	private void initPojo() {
		phonenum = shellRW.getStringValue("mobileid");
		userno = shellRW.getStringValue("userno");
		username = shellRW.getStringValue("username");
		openid = rwf.getStringValue("openid");
		password = CacheUitls.getPsdFromUsername(shellRW, username);
	}

	private void initView() {
		((TitleBar) findViewById(R.id.idcard_title)).setTitle("修改身份证信息");
		tv_bindphone = (TextView) findViewById(R.id.tv_bandphone);
		// Without a cached phone number the label keeps its layout text.
		if (phonenum != null) {
			tv_bindphone.setText(PublicMethod.hideBindPhone(phonenum));
		}
		iv_error_true2 = (ImageView) findViewById(R.id.iv_error_true_sec);
		et_idcard_code = (EditText) findViewById(R.id.et_idcard_code);
		et_idcard_user_pwd = (EditText) findViewById(R.id.et_idcard_user_pwd);
		codeListener();
		et_idcard_user_name = (EditText) findViewById(R.id.et_idcard_user_name);
		et_idcard_num = (EditText) findViewById(R.id.et_idcard_num);
		initLoginButton();
		findViewById(R.id.btn_idcard).setOnClickListener(this);
		btn_time = (LastTimeButton) findViewById(R.id.btn_time);
		btn_time.setOnClickListener(this);
	}

	private void initLoginButton() {
		// 根据不同的登录路径，给出不同的登录按钮
		RelativeLayout qq_layout = (RelativeLayout) findViewById(R.id.qq_layout);
		RelativeLayout weibo_layout = (RelativeLayout) findViewById(R.id.weibo_layout);
		RelativeLayout zhifubao_layout = (RelativeLayout) findViewById(R.id.zhifubao_layout);
		RelativeLayout weixin_layout = (RelativeLayout) findViewById(R.id.weixin_layout);
		RelativeLayout psd_layout = (RelativeLayout) findViewById(R.id.psd_layout);
		qq_success = (Button) findViewById(R.id.btn_idcard_qq_success);
		weixin_success = (Button) findViewById(R.id.btn_idcard_weixin_success);
		weibo_success = (Button) findViewById(R.id.btn_idcard_weibo_success);
		zhifubao_success = (Button) findViewById(R.id.btn_idcard_zhifubao_success);
		btn_qq = (Button) findViewById(R.id.btn_idcard_tologin_qq);
		btn_weixin = (Button) findViewById(R.id.btn_idcard_tologin_weixin);
		btn_weibo = (Button) findViewById(R.id.btn_idcard_tologin_weibo);
		btn_zhifubao = (Button) findViewById(R.id.btn_idcard_tologin_zhifubao);
		btn_qq.setOnClickListener(this);
		btn_weixin.setOnClickListener(this);
		btn_weibo.setOnClickListener(this);
		btn_zhifubao.setOnClickListener(this);
		// 添加设置把最上次登录的显示
		what = shellRW.getIntValue("LAST_LOGIN_WAY");
			switch (what) {
			case 2: // 微博
				weibo_layout.setVisibility(View.VISIBLE);
				break;
			case 3: // 微信
				weixin_layout.setVisibility(View.VISIBLE);
				break;
			case 4: // QQ
				qq_layout.setVisibility(View.VISIBLE);
				break;
			case 5: // 支付宝
				zhifubao_layout.setVisibility(View.VISIBLE);
				break;
			default:
				psd_layout.setVisibility(View.VISIBLE);
				sureUnitLogin = true;
				// The watcher is attached only in the password case, so the tick icon never reacts
				// in a third-party mode.
				passwordListener();
				break;
		}
	}

	private void codeListener() {
		et_idcard_code.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	private void passwordListener() {
		if (null != et_idcard_user_pwd) {
			et_idcard_user_pwd.addTextChangedListener(new TextWatcher() {
				// Holds the latest text from onTextChanged, which is called before
				// afterTextChanged, so temp already has a value when afterTextChanged reads it.
				private CharSequence temp;

				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					temp = s;
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				// With a cached password, an exact match shows the tick and locks the field so the
				// correct value can no longer be edited; any other text hides the tick. Nothing
				// happens when no password is cached.
				public void afterTextChanged(Editable s) {
					if (!TextUtils.isEmpty(password)) {
						if (password.equals(temp.toString())) {
							iv_error_true2.setVisibility(View.VISIBLE);
							et_idcard_user_pwd.setEnabled(false);
							et_idcard_user_pwd.setFocusable(false);
						} else {
							iv_error_true2.setVisibility(View.GONE);
							et_idcard_user_pwd.setEnabled(true);
						}
					}
				}
			});
		}
	}

	/**
	 * Shared by both network flows; each handler branch closes it.
	 */
	ProgressDialog progressDialog;

	/**
	 * Runs the checks in a fixed order and stops at the first failure with a toast: code, password
	 * when one is cached, proof of identity, name, then ID number. Only when all pass does it ask
	 * for confirmation; the request itself starts from the dialog's OK button.
	 */
	public void editPassword() {
		realName = et_idcard_user_name.getText().toString().trim();
		idCard = et_idcard_num.getText().toString().trim();
		code = et_idcard_code.getText().toString().trim();
		psd = et_idcard_user_pwd.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// An empty cached password skips both password checks, so psd may be sent blank.
		if (!"".equals(password)) { // 如果有登录密码就要验证密码
			if (TextUtils.isEmpty(psd)) {
				Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
				return;
			}
			if (!password.equals(psd)) {
				Toast.makeText(this, "密码输入有误，请重新输入", Toast.LENGTH_LONG).show();
				return;
			}
		}
		// This stops the flow only in a third-party mode before that login has succeeded, since
		// the password mode sets the flag in initLoginButton.
		if (!sureUnitLogin) {
			Toast.makeText(this, "为了您的账户安全请登录验证", Toast.LENGTH_LONG).show();
			return;
		}
		if (TextUtils.isEmpty(realName)) {
			Toast.makeText(this, "姓名不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		if (!CheckUtils.isValidName(realName)) { 
			Toast.makeText(this, R.string.input_name_error, Toast.LENGTH_LONG)
					.show();
			return;
		}
		if (TextUtils.isEmpty(idCard)) {
			Toast.makeText(this, "身份证号码不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		if (!CheckUtils.isValidCard(idCard)) { 
			Toast.makeText(this, R.string.input_card_id_error, Toast.LENGTH_LONG)
					.show();
			return;
		}
		showSureChangeDialog();
	}

	/**
	 * Rechecks name and card, then calls bindID off the main thread with the phone, typed name,
	 * card, password and code, the user number and openid. error_code 0000 posts what 3 with the
	 * server message; any other code posts 4, and unparseable JSON posts 4 with a fixed retry
	 * text.
	 */
	private void sureChange() {
		if (CheckUtils.isValidName(realName)
				&& CheckUtils.isValidCard(idCard)) {
			// The dialog is created here on the main thread and closed by handler when the worker
			// reports back.
			progressDialog = PublicMethod.creageProgressDialog(mContext);
			new Thread(new Runnable() {
				public void run() {
					String bindIDback = BindIDInterface.getInstance().bindID(
							phonenum, realName, idCard, userno, psd, code,
							openid);
					try {
						JSONObject bindIDjson = new JSONObject(bindIDback);
						String error_code = bindIDjson.getString("error_code");
						String message = bindIDjson.getString("message");
						Message msg = new Message();
						if (error_code.equals("0000")) {
							msg.what = 3;
							msg.obj = message;
						} else {
							msg.what = 4;
							msg.obj = message;
						}
						handler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
						handler.obtainMessage(4, "修改失败，请稍后重试").sendToTarget();
					}
				}
			}).start();
		} else {
			Toast.makeText(this, R.string.usercenter_notnull, Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onClick(View v) {
		// Set on every click, including the code and submit buttons, before the switch runs;
		// onDestroy clears it.
		rwf.putBooleanValue("CHANGE_IDCARD_ENTRY", true);
		switch (v.getId()) {
		case R.id.btn_time:
			// The countdown starts right away, whether or not the request later succeeds.
			ReceiveCode();
			btn_time.startTimer();
			break;
		case R.id.btn_idcard_tologin_qq:
			intent = new Intent(mContext, QQLoginActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_idcard_tologin_weixin:
			intent = new Intent(mContext, WXEntryActivity.class);
			// The extra marks this WXEntryActivity launch as a login.
			intent.putExtra("isweixinlogin", true);
			startActivity(intent);
			break;
		case R.id.btn_idcard_tologin_weibo:
			intent = new Intent(mContext, SinaLoginActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_idcard_tologin_zhifubao:
			intent = new Intent(mContext, ZhifubaoLoginActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_idcard:
			editPassword();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the name and ID number back to the user; cancel does nothing and OK hands over to
	 * sureChange.
	 */
	private void showSureChangeDialog() {
		String title = "温馨提示";
		String msg = "请核对您修改的信息\n\n真实姓名：" + realName + "\n身份证号：" + idCard;
		BaseDialog bd = new BaseDialog(ChangeIdcardActivity.this, title, msg) {
			public void onOkButton() {
				sureChange();
			}

			public void onCancelButton() {
			}
		};
		bd.createMyDialogWithShow2();
	}

	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may touch
	 * views. Codes 1 and 2 answer ReceiveCode, 3 and 4 answer sureChange.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			String message = (String) msg.obj;
			switch (msg.what) {
			case 1:
				PublicMethod.closeProgressDialog(progressDialog);
				// Code 1 carries no text, so a fixed message is shown.
				Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				PublicMethod.closeProgressDialog(progressDialog);
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
				break;
			case 3:
				PublicMethod.closeProgressDialog(progressDialog);
				// On success the new name and ID number are written to the addInfo store before
				// the screen closes.
				shellRW.putStringValue("name", realName);
				shellRW.putStringValue("certid", idCard);
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
				ChangeIdcardActivity.this.finish();
				break;
			case 4:
				PublicMethod.closeProgressDialog(progressDialog);
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Asks the server to send an SMS code to the cached phone through the one-argument bindID;
	 * 0000 posts what 1, any other code posts 2 with the server message, and bad JSON posts 2 with
	 * a fixed text.
	 */
	private void ReceiveCode() {
		progressDialog = PublicMethod.creageProgressDialog(mContext);
		new Thread(new Runnable() {
			public void run() {
				String bindIDback = BindIDInterface.getInstance().bindID(
						phonenum);
				try {
					JSONObject bindIDjson = new JSONObject(bindIDback);
					String error_code = bindIDjson.getString("error_code");
					String message = bindIDjson.getString("message");
					Message msg = new Message();
					if (error_code.equals("0000")) {
						msg.what = 1;
					} else {
						msg.what = 2;
						msg.obj = message;
					}
					handler.sendMessage(msg);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.obtainMessage(2, "验证码发送失败，请稍后重试").sendToTarget();
				}
			}
		}).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so a login activity that sets success and returns here is
		// noticed.
		sureLogin();
	}
	
	private void sureLogin(){
		// Example: what is 3 and a WeChat login wrote success true; the login button is hidden,
		// the success button shown and the submit checks can pass. The default branch only sets
		// the flag, as the password mode has no such buttons.
		if (rwf.getBooleanValue("success")) {
			sureUnitLogin = true;
			switch(what){
			case 2: // 微博
				btn_weibo.setVisibility(View.GONE);
				weibo_success.setVisibility(View.VISIBLE);
				break;
			case 3: // 微信
				btn_weixin.setVisibility(View.GONE);
				weixin_success.setVisibility(View.VISIBLE);
				break;
			case 4: // QQ
				btn_qq.setVisibility(View.GONE);
				qq_success.setVisibility(View.VISIBLE);
				break;
			case 5: // 支付宝
				btn_zhifubao.setVisibility(View.GONE);
				zhifubao_success.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets both shared flags in the openId store, so a later visit starts with sureUnitLogin
		// false until proof is given again.
		rwf.putBooleanValue("success", false);
		rwf.putBooleanValue("CHANGE_IDCARD_ENTRY", false);
	}
	
}
