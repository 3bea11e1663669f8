/*
 * Registers an account on a background thread and, when the reply means success, starts the login
 * through UserLoginController before the handler sees the reply. Plain register requires a phone
 * and a 6 to 16 character password without Chinese; quick register sends only the phone and logs
 * in with the password that the reply returns. A third thread asks whether quick register is on,
 * and the handler shows or hides its button. The what codes tell the handler which reply it has,
 * and progressDialog is shared by both register paths and closed in the handler.
 */
package com.lorlavia.activity.usercenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.controller.UserLoginController;
import com.lorlavia.data.net.newtransaction.RegisterInterface;
import com.lorlavia.dialog.SpeedLoginTipDialog;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import org.json.JSONObject;

/**
 * 用户注册: a phone number and a password make a new account. When the server's switch is on, quick
 * register makes one from the phone alone, with a password the server makes.
 */
public class UserNomalLogin extends Activity {

	/**
	 * Handler message codes; only QUICK_SWITCH carries a plain string instead of a JSON reply.
	 */
	private static final int REGISTER = 0, QUICK_REGISTER = 1, QUICK_SWITCH = 2;

	private EditText etPhone, etPassword;
	private View btnQuick;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_nomal_login);
		etPhone = (EditText) findViewById(R.id.register_et_phone);
		etPassword = (EditText) findViewById(R.id.register_et_password);
		findViewById(R.id.register_btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				register(etPhone.getText().toString().trim(), etPassword.getText().toString());
			}
		});
		btnQuick = findViewById(R.id.register_btn_quick);
		btnQuick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				quickRegister(etPhone.getText().toString().trim());
			}
		});
		new Thread(new Runnable() {
			public void run() {
				// Stays "" when the request or the parse fails, which hides the quick button.
				String onOff = "";
				try {
					onOff = new JSONObject(RegisterInterface.getInstance().quickRegisterBotton()).optString("content");
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.obtainMessage(QUICK_SWITCH, onOff).sendToTarget();
			}
		}).start();
	}

	private void quickRegister(final String phone) {
		if (TextUtils.isEmpty(phone)) {
			toast("手机号不能为空！");
			return;
		}
		progressDialog = PublicMethod.creageProgressDialog(this);
		new Thread(new Runnable() {
			public void run() {
				// The raw reply goes on to the handler whether or not it parsed here, and the
				// handler parses it again.
				String reply = RegisterInterface.quickRegister(phone);
				try {
					JSONObject json = new JSONObject(reply);
					if ("0000".equals(json.getString("error_code"))) {
						// Login starts here, off the main thread, before the handler shows the
						// password dialog.
						login(phone, json.getString("password"));
						// The login screen reminds a quick-registered user where the password was sent.
						new RWSharedPreferences(UserNomalLogin.this, "addInfo").putBooleanValue("P_QUICK_REGISTER_LOGIN", true);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.obtainMessage(QUICK_REGISTER, reply).sendToTarget();
			}
		}).start();
	}

	/** Logs the new account in, as the result screens expect. */
	private void login(String phone, String password) {
		// controller.new binds the inner UserLoginParameter to this controller instance.
		UserLoginController controller = UserLoginController.getInstance(UserNomalLogin.this);
		UserLoginController.UserLoginParameter parameter = controller.new UserLoginParameter();
		parameter.phonenum = phone;
		parameter.password = password;
		controller.autoLoginThread(parameter);
	}

	private void register(final String phone, final String password) {
		if (TextUtils.isEmpty(phone)) {
			toast("手机号不能为空！");
		} else if (password.length() < 6 || password.length() > 16 || PublicMethod.hasChinese(password)) {
			toast("密码必须为6~16位！");
		} else {
			progressDialog = PublicMethod.creageProgressDialog(this);
			new Thread(new Runnable() {
				public void run() {
					String reply = RegisterInterface.getInstance().userregister(phone, password, "", "", "");
					// Success here is a substring test, so a quoted "0000" anywhere in the reply
					// counts, while the handler checks error_code itself.
					if (reply.contains("\"0000\"")) {
						login(phone, password);
					}
					handler.obtainMessage(REGISTER, reply).sendToTarget();
				}
			}).start();
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Returns before the dialog is closed, because only the register paths open a progress
			// dialog.
			if (msg.what == QUICK_SWITCH) {
				btnQuick.setVisibility("true".equals(msg.obj) ? View.VISIBLE : View.GONE);
				return;
			}
			PublicMethod.closeProgressDialog(progressDialog);
			try {
				JSONObject json = new JSONObject(msg.obj.toString());
				// A quick-register success stays on this screen and shows a dialog with the
				// password and mobileid; a plain success opens UserNomalLoginResult and closes
				// this screen.
				if ("0000".equals(json.getString("error_code")) && msg.what == QUICK_REGISTER) {
					new SpeedLoginTipDialog(UserNomalLogin.this, R.style.SpeedDialog, json.getString("password"),
							json.getString("mobileid")).show();
				} else if ("0000".equals(json.getString("error_code"))) {
					startActivity(new Intent(UserNomalLogin.this, UserNomalLoginResult.class));
					finish();
				} else {
					toast(json.getString("message"));
				}
			} catch (Exception e) {
				// Also reached when a quick-register reply lacks password or mobileid.
				toast("网络异常！");
			}
		}
	};

	private void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
