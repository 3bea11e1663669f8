/*
 * Shows a password and a phone number split into 3-4-4 groups using the speed_dialog layout. Its
 * OK button finishes the host activity instead of only closing the dialog.
 */
package com.lorlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

public class SpeedLoginDialog extends Dialog {

	private Activity context;
	/**密码*/
	private String password;
	/**手机号码*/
	private String phonenum;
	/**密码显示控件*/
	private TextView register_dialog_password;
	/**手机显示控件*/
	private TextView register_dialog_phonenum;
	/**确定按钮*/
	private Button register_dialog_ok;

	/**
	 * Only the four-argument constructor sets phonenum, and onCreate needs that value.
	 */
	public SpeedLoginDialog(Activity context) {
		super(context);
		this.context = context;
	}

	public SpeedLoginDialog(Activity context, int theme,String password,String phonenum) {
		super(context, theme);
		this.context = context;
		this.password = password;
		this.phonenum = phonenum;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speed_dialog);
		// 这里设置的是XML文件中的id
		register_dialog_password = (TextView) findViewById(R.id.register_dialog_password);
		register_dialog_phonenum = (TextView) findViewById(R.id.register_dialog_phonenum);
		register_dialog_password.setText("密码：" + password);
		// phonenum needs at least 11 characters; for example, "12345678901" becomes "123 4567
		// 8901". Shorter input throws StringIndexOutOfBoundsException.
		String strPhone = phonenum.substring(0, 3) + " "
				+ phonenum.substring(3, 7) + " " + phonenum.substring(7, 11);
		register_dialog_phonenum.setText(strPhone);
		register_dialog_ok = (Button) findViewById(R.id.register_dialog_ok);
		
		register_dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the whole host activity, not just this dialog.
				context.finish();
			}
		});
	}

}
