/*
 * First step of password recovery: the user types an account name, which goes to the server
 * through ForgetPasswordController. A success reply saves the account's number, name and bound
 * phone in the "forgetpassword_choice" preferences, then opens ForgetPasswordSecondActivity. The
 * click shows a progress dialog, and the handler field closes it when any message arrives, so the
 * two share the progressDialog field.
 */
package com.lorlavia.activity.common;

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
import com.lorlavia.controller.ForgetPasswordController;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import org.json.JSONObject;

/** 找回密码第一步: the user names the account, and a code is sent to its bound phone. */
public class ForgetPasswordFirstActivity extends Activity {

	private EditText etName;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password_first);
		ForgetPsdActivityManager.getInstance().pushActivity(this);
		etName = (EditText) findViewById(R.id.forget_pass_et_num1);
		// A name passed in as the USER_NAME extra fills the field in advance.
		if (getIntent().hasExtra("USER_NAME")) {
			etName.setText(getIntent().getStringExtra("USER_NAME"));
		}
		findViewById(R.id.forget_pass_btn_next1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = etName.getText().toString().trim();
				if (TextUtils.isEmpty(name)) {
					Toast.makeText(ForgetPasswordFirstActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				progressDialog = PublicMethod.creageProgressDialog(ForgetPasswordFirstActivity.this);
				ForgetPasswordController.getPasswordFirstNet(handler, name, true);
			}
		});
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Closed before the message is checked, so the dialog also goes away for messages this
			// screen otherwise ignores.
			PublicMethod.closeProgressDialog(progressDialog);
			Bundle data = msg.getData();
			// Only what 100 carries a reply; error_code "0000" marks success, and anything else
			// shows the server's message.
			if (msg.what != 100) {
				return;
			}
			if (!"0000".equals(data.getString("error_code"))) {
				Toast.makeText(ForgetPasswordFirstActivity.this, data.getString("message"), Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				JSONObject result = new JSONObject(data.getString("result"));
				RWSharedPreferences rw = new RWSharedPreferences(ForgetPasswordFirstActivity.this, "forgetpassword_choice");
				rw.putStringValue("userno", result.getString("userno"));
				rw.putStringValue("username", result.getString("userName"));
				rw.putStringValue("bindPhone", result.getString("bindPhone"));
				Intent intent = new Intent(ForgetPasswordFirstActivity.this, ForgetPasswordSecondActivity.class);
				// The typed account name, not the bound phone, travels under the sendPhone key.
				intent.putExtra("sendPhone", etName.getText().toString().trim());
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
}
