/*
 * Second step of the password-reset flow: shows where the SMS code went, lets the user type or
 * auto-fill it, and submits it for checking. initView reads the saved account fields from the
 * "forgetpassword_choice" preferences and wires the buttons. Network calls go through
 * ForgetPasswordController and report back to one shared handler, which closes the progress dialog
 * and either moves on to the third step or shows an inline message via toast. An SMS observer
 * registered in onCreate and removed in onDestroy fills the code field from newly arrived inbox
 * messages.
 */
package com.lorlavia.activity.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.ForgetPasswordController;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 找回密码第二步
 */
public class ForgetPasswordSecondActivity extends Activity implements View.OnClickListener{

	
	private TextView forget_pass_tv2;
	private EditText forget_pass_et2;
	private Context mContext;
	private TextView tv_phone;
	/**
	 * Loaded from preferences in initView and passed unchanged to the resend request.
	 */
	private String userno,username,phone;
	RWSharedPreferences rw;
	private TextView tv;
	ProgressDialog progressDialog ;
	CloseToastRunnable closeToast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password_second);
		mContext=this;
		// Registered so the third step can finish this screen through the manager once the
		// password is reset.
		ForgetPsdActivityManager.getInstance().pushActivity(this);
		rw=new RWSharedPreferences(ForgetPasswordSecondActivity.this, "forgetpassword_choice");
		initView();
		// Must exist before registration, since onDestroy unregisters this same instance.
		content=new SmsContent(new Handler());
		//检测短信数据库的变化
		getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, content);
	}

	
	private void initView() {
		
		userno=rw.getStringValue("userno");
		username=rw.getStringValue("username");
		phone= rw.getStringValue("bindPhone");
		TitleBar titakeleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout2);
		titakeleBar.setTitle("重置密码（2/3）");
		tv=(TextView) findViewById(R.id.tv);
		forget_pass_tv2=(TextView) findViewById(R.id.forget_pass_tv_show2);
		tv_phone=(TextView) findViewById(R.id.forget_pass_tv_phone);
		closeToast  = new CloseToastRunnable();
		// With no bound phone, the label switches to a username wording and shows the "sendPhone"
		// extra instead. tv_phone's text is what onClick later submits with the code.
		if(TextUtils.isEmpty(phone)){
			if(getIntent().hasExtra("sendPhone")){
			tv.setText("短信验证码已发送至用户名：");
			tv_phone.setText(getIntent().getStringExtra("sendPhone"));
			}
		}else{
			tv.setText("短信验证码已发送至手机号：");
			tv_phone.setText(phone);
		}
		tv_phone.getPaint().setFakeBoldText(true);
		forget_pass_et2=(EditText) findViewById(R.id.forget_pass_et_num2);
		forget_pass_et2.setInputType(InputType.TYPE_CLASS_NUMBER);
		findViewById(R.id.forget_pass_btn_next2).setOnClickListener(this);	
		ForgetPasswordButton btnTime = (ForgetPasswordButton) findViewById(R.id.forget_pass_btn_time);
		// The countdown starts right away because a code was already requested before this screen
		// opened.
		btnTime.startTimer();
		btnTime.setBtnText("重新发送验证码");
		btnTime.setOnClickTimerListener(new ForgetPasswordButton.OnClickTimerListener() {

			@Override
			public void onClick(View view) {
				UMengUtils.onEvent(mContext, "WJMMSRYZM_RESENDCODEBUTTON");
				progressDialog = PublicMethod
						.creageProgressDialog(mContext);
				// Resend uses the preference values, not the displayed text, and its reply arrives
				// in the shared handler.
				ForgetPasswordController.getPasswordCode(handler,userno,username,phone);
			}
		});
		TextView tv =(TextView) findViewById(R.id.register_free_info2);
		tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UMengUtils.onEvent(mContext, "WJMMSRYZM_NOCODE");
				String title = "收不到验证码";
				String message = "1、您的手机号填写是否有误？\n2、您的手机是否欠费停机了？\n3、请您查看是否被某些管理软件误将短信放到了“垃圾短信”中？\n4、您也可以拨打电话：400-000-0000";
				BaseDialog mdialog = new BaseDialog(ForgetPasswordSecondActivity.this, title, message) {

					@Override
					public void onOkButton() {

					}

					@Override
					public void onCancelButton() {

					}
				};
				mdialog.createForgetPsdToWithShow();
			}
		});
	}
	/**
	 * Both network results land here. Any code other than "0000" counts as failure.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			String error_code = msg.getData().getString("error_code");
			String message = msg.getData().getString("message");
			switch (msg.what) {
			// On failure this branch shows a fixed send-failure text rather than the server
			// message.
			case 103:
				PublicMethod.closeProgressDialog(progressDialog);
				if ("0000".equals(error_code)) {
					toast(message, 1000);
				}else{
					toast("发送失败", 1000);
				}
				break;
			// On success only the next step is opened; this screen stays on the stack until the
			// third step clears it.
			case 101:
				PublicMethod.closeProgressDialog(progressDialog);
				if ("0000".equals(error_code)) {
					Intent intent = new Intent(mContext, ForgetPasswordThirdActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
				}else{
					toast(message, 3000);
				}
				break;
			}
		}
	};
	/**
	 * Inline banner instead of a system toast. Cancelling the pending close before posting a new
	 * one restarts the timer, so an earlier call cannot hide a newer message too soon.
	 */
	private void toast(CharSequence toast,long delayMillis){
		forget_pass_tv2.setText(toast);
		Animation animFadeIn = AnimationUtils.loadAnimation(mContext, R.anim.top_in);
		forget_pass_tv2.setAnimation(animFadeIn);
		forget_pass_tv2.setVisibility(View.VISIBLE);
		forget_pass_tv2.setMovementMethod(LinkMovementMethod.getInstance());
		forget_pass_tv2.removeCallbacks(closeToast);
		forget_pass_tv2.postDelayed(closeToast, delayMillis);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.forget_pass_btn_next2:
			String securityCode=forget_pass_et2.getText().toString().trim();
			// Only an empty (after trim) code is rejected here; length and format are left to the
			// server.
			if(TextUtils.isEmpty(securityCode)){
				toast("验证码不能为空", 2000);
				return ;
			}
			progressDialog = PublicMethod
					.creageProgressDialog(this);
			ForgetPasswordController.getPasswordSecondNet(handler,tv_phone.getText().toString(),securityCode);
			break;

		
		}
		
	}

	/**
	 * Posted by toast to fade the banner out. It is invisible rather than gone, so the layout does
	 * not shift.
	 */
	public class CloseToastRunnable implements Runnable{
		@Override
		public void run() {
			Animation animFadeOut = AnimationUtils.loadAnimation(mContext, R.anim.top_out);
			forget_pass_tv2.setAnimation(animFadeOut);
			forget_pass_tv2.setVisibility(View.INVISIBLE);
		}
		
	}
	private SmsContent content;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//自动获取短信结束应注销监听器
		getContentResolver().unregisterContentObserver(content);
	}
	/**
	 * Delivers onChange on the main-thread Handler passed in onCreate, so it may touch views
	 * directly.
	 */
	class SmsContent extends ContentObserver 
	{
        private Cursor cursor = null;

        public SmsContent(Handler handler) 
        {
                super(handler);
        }

        //当短信息数据库发生改变时会执行该函数
        public void onChange(boolean selfChange) 
        {
                super.onChange(selfChange);
             //读取收件箱中指定号码的短信
                cursor=managedQuery(Uri.parse("content://sms/inbox"), new String[]{"_id","address",
   	                     "read","body"}," address=? and read=?",new String[]
   	                     {"1065507729550000","0"},"_id desc");

                if(cursor!=null)
                {
                   if(cursor.getCount()>0)
                   {
                       ContentValues values = new ContentValues();
                       values.put("read", "1");
                       //每次只取出最新的一条短信
                       cursor.moveToNext();
                       int smsbodyColumn=cursor.getColumnIndex("body");
                       String smsBody =cursor.getString(smsbodyColumn);
                      // If the body has no six-character number, the field is set to the empty
                      // string, clearing anything typed.
                      forget_pass_et2.setText(getNumFromSms(smsBody));
                   }
                }
                // On API 14 and above the cursor is left alone, as managedQuery ties it to the
                // activity's lifecycle.
                if(cursor!=null && android.os.Build.VERSION.SDK_INT<14)
                {
                       cursor.close();
                 }
         }
	}
	
	/**
	 * Scans runs of digits and dots, keeping the last run exactly six characters long, or "" if
	 * none. Example: "Code 123456, valid 5 min" yields runs "123456" and "5", so the result is
	 * "123456". A run like "12.345" also counts.
	 */
	public String getNumFromSms(String s){
		Pattern numberPattern = Pattern.compile("[0-9\\.]+");
		Matcher m = numberPattern.matcher(s);
		String dynamicPassword = "";
		while(m.find()){
			if(m.group().length()==6){
				System.out.print(m.group());
				dynamicPassword = m.group();
			}
		}
		return dynamicPassword;
	}
	

}
