/*
 * Final step of the password reset: the user enters a new password, which is checked locally and
 * then sent with the saved account number. The reply comes back through handler. On success a
 * confirmation is shown, and after a short delay a success flag is saved, the managed reset
 * screens are finished and this screen closes. On failure the message appears in the same inline
 * banner that input errors use.
 */
package com.lorlavia.activity.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.ForgetPasswordController;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;

import roboguice.activity.RoboActivity;

/**
 * 找回密码第三步
 */
public class ForgetPasswordThirdActivity extends RoboActivity {

	private TextView forget_pass_tv3;
	private EditText forget_pass_et3;
	private CloseToastRunnable closeToast;
	private Context mContext;
	private ProgressDialog progressDialog;
	/**
	 * Same preference file the second step reads, so "userno" stored earlier in the flow is
	 * visible here.
	 */
	private RWSharedPreferences sp;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password_third);
		mContext = this;
		initView();

	}

	private void initView() {

		TitleBar titakeleBar = (TitleBar)findViewById(R.id.lorlavia_titlebar_layout3);
		titakeleBar.setTitle("重置密码（3/3）");
		forget_pass_tv3 = (TextView) findViewById(R.id.forget_pass_tv_show3);
		forget_pass_et3 = (EditText) findViewById(R.id.forget_pass_et_num3);
		closeToast = new CloseToastRunnable();
		sp=new RWSharedPreferences(ForgetPasswordThirdActivity.this, "forgetpassword_choice");

		Button forget_pass_btn_next = (Button) findViewById(R.id.forget_pass_btn_next3);
		forget_pass_btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String password = forget_pass_et3.getText().toString().trim();
				UMengUtils.onEvent(mContext, "WJMMSRXMM_REMEBERCODEBUTTON");
				// Accepts 6 to 16 characters after trimming, with no Chinese characters. On
				// rejection it reuses the banner's current text, which is whatever the layout or a
				// previous message left there.
				if (TextUtils.isEmpty(password)||password.length()>16 ||password.length()<6 || PublicMethod.hasChinese(password)) {
					String msg = forget_pass_tv3.getText().toString();
					toast(msg, 3000);
				} else {
					//重置密码联网
					String userno=sp.getStringValue("userno");
					progressDialog=PublicMethod.creageProgressDialog(ForgetPasswordThirdActivity.this);
					ForgetPasswordController.getPasswordThirdNet(handler,userno, password);
				}

			}
		});

	}

	/**
	 * Every reply closes the progress dialog first, whatever message arrives.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			String error_code = msg.getData().getString("error_code");
			String message = msg.getData().getString("message");
			PublicMethod.closeProgressDialog(progressDialog);
			if ("0000".equals(error_code)) {
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
				// The Thread is only used as a Runnable posted to this Handler. It runs on the
				// main thread after 1500 ms, so the confirmation toast can be seen before the
				// screens close.
				handler.postDelayed(new Thread() {
					@Override
					public void run() {
						// Written before the screens finish, so whichever screen resumes can read
						// the flag.
						sp.putBooleanValue("REVERT_SUCCESS", true);
						// Finishes every screen the manager holds, including the second step. This
						// screen never registers itself, so it finishes separately.
						ForgetPsdActivityManager.getInstance().popAllActivityExceptOne();
						finish();
						overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
					}
				}, 1500);

			}else{
				toast(message, 3000);
			}

		}
	};

	/**
	 * Cancelling the pending close before reposting means only the latest message's delay applies.
	 */
	private void toast(CharSequence toast, long delayMillis) {

		forget_pass_tv3.setText(toast);
		Animation animFadeIn = AnimationUtils.loadAnimation(mContext,
				R.anim.top_in);
		forget_pass_tv3.setAnimation(animFadeIn);
		forget_pass_tv3.setVisibility(View.VISIBLE);
		forget_pass_tv3.setMovementMethod(LinkMovementMethod.getInstance());
		forget_pass_tv3.removeCallbacks(closeToast);
		forget_pass_tv3.postDelayed(closeToast, delayMillis);
	}

	public class CloseToastRunnable implements Runnable {

		@Override
		public void run() {
			Animation animFadeOut = AnimationUtils.loadAnimation(mContext,
					R.anim.top_out);
			forget_pass_tv3.setAnimation(animFadeOut);
			forget_pass_tv3.setVisibility(View.INVISIBLE);
		}

	}

}
