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
import com.lorlavia.util.PublicMethod;

import org.json.JSONObject;

/** 用户注册: a phone number and a password make a new account. */
public class UserNomalLogin extends Activity {

	private EditText etPhone, etPassword;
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
					if (reply.contains("\"0000\"")) {
						// The new account is logged in, as the result screen expects.
						UserLoginController controller = UserLoginController.getInstance(UserNomalLogin.this);
						UserLoginController.UserLoginParameter parameter = controller.new UserLoginParameter();
						parameter.phonenum = phone;
						parameter.password = password;
						controller.autoLoginThread(parameter);
					}
					handler.obtainMessage(0, reply).sendToTarget();
				}
			}).start();
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			PublicMethod.closeProgressDialog(progressDialog);
			try {
				JSONObject json = new JSONObject(msg.obj.toString());
				if ("0000".equals(json.getString("error_code"))) {
					startActivity(new Intent(UserNomalLogin.this, UserNomalLoginResult.class));
					finish();
				} else {
					toast(json.getString("message"));
				}
			} catch (Exception e) {
				toast("网络异常！");
			}
		}
	};

	private void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
