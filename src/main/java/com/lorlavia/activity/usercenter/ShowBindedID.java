/*
 * Shows the real name and ID number saved for the account, masked and read-only, and lets the user
 * change the ID only once a phone number is bound. onCreate opens the "addInfo" preference store
 * that every later step reads, fills the fields, then asks the controller whether an identity
 * update is allowed. The handler's answer shows or hides the button. Tapping the button opens the
 * change screen when "mobileid" is stored, and otherwise shows a prompt that leads to phone
 * binding.
 */
package com.lorlavia.activity.usercenter;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.controller.Controller;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.umeng.analytics.MobclickAgent;

/**
 * 显示注册时 绑定 的 真实用户＋ 身份证号
 * 没有绑定手机号码 则点击“ 返回” 提示绑定手机
 *
 */
public class ShowBindedID extends Activity {

	private Context mContext;
	EditText  bindName;
	EditText  bindIdnum;
	TextView remindTitle;
	private String theBindCertid; //已绑定的身份证ID
	private String theBindName; //已经绑定的真实用户姓名
    private RWSharedPreferences rw;
    private ProgressDialog dialog;
	
    private Button btn_ok;    
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_certid);
		mContext = this;
		// rw must exist before initView and initUpdateUserInfoValid run, because both read stored
		// values through it.
		rw = new RWSharedPreferences(this, "addInfo");
        dialog = PublicMethod.creageProgressDialog(this);
		/*
		 * 初始化控件
		 */
		initView();
		
		initUpdateUserInfoValid();
	}
	
	
	private void initView(){
		remindTitle = (TextView) findViewById(R.id.usercenter_bindphoneorid_dialogtitle);
		bindName =  (EditText) findViewById(R.id.et_bindedname);
		bindIdnum = (EditText) findViewById(R.id.et_bindedcertidnum);
        theBindCertid = rw.getStringValue("certid"); //已绑定的身份证ID
        theBindName = rw.getStringValue("name"); //已经绑定的真实用户姓名
        // An empty or missing value leaves its field blank instead of being passed to the masking
        // helpers.
        if(!TextUtils.isEmpty(theBindName)){
        	bindName.setText(PublicMethod.hideUserRealName(theBindName));
        }
        if(!TextUtils.isEmpty(theBindCertid)){
        	bindIdnum.setText(PublicMethod.hideCertificateID(theBindCertid));
        }
        // Disabling both fields means the stored values can only be displayed here, never edited.
        bindName.setEnabled(false);
        bindIdnum.setEnabled(false);
	}

	public void initUpdateUserInfoValid() {
		/**
		 * 改身份确定按钮 显示
		 */
		btn_ok = (Button) findViewById(R.id.btn_bindedidremind_back);
		btn_ok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String mobileid = rw.getStringValue("mobileid");
				if(!TextUtils.isEmpty(mobileid)){
					Intent intent = new Intent(mContext,ChangeIdcardActivity.class);
					startActivity(intent);
					// Finishing swaps this screen for the change screen, so Back does not return
					// here.
					ShowBindedID.this.finish();
				}else{
					//未绑定手机
					showBindPhoneDialog();
				}

			}
		});

		Handler mHandler = new Handler() {
			public void handleMessage(Message msg) {
				// The progress dialog is closed on every reply, before the result is examined, so
				// a reply that fails to parse still dismisses it.
				PublicMethod.closeProgressDialog(dialog);
				try {
					// parseBoolean is true only for "true" in any letter case. An obj of "TRUE"
					// shows the button, while "1" or "false" hides it. A null obj throws, which is
					// caught and leaves the button as the layout set it.
					if (Boolean.parseBoolean(msg.obj.toString())) {
						btn_ok.setVisibility(View.VISIBLE);
					} else {
						btn_ok.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		};
		
		// The request uses what 0 and the stored "userno", and the reply arrives at mHandler
		// above.
		Controller.getInstance(mContext).getValidUpdateIdentify(mHandler, 0, rw.getStringValue("userno"));
	}
	
    //下面是友盟统计时长
    protected void onPause() {
    	super.onPause();
		// Paired with onResume so the analytics agent can time each visit to this screen.
		MobclickAgent.onPause(this);
    }

    protected void onResume() {
    	super.onResume();
		 MobclickAgent.onResume(this);
    }
    
    
    private void showBindPhoneDialog(){
		String title = "温馨提示";
		String message = "为了您的账户安全请先绑定手机";
		BaseDialog bd = new BaseDialog(ShowBindedID.this,title,message) {
			
			@Override
			public void onOkButton() {
				
				// This screen is not finished, so Back from phone binding returns here.
				Intent intent = new Intent(mContext,BindPhonenumActivity.class);
				startActivity(intent);
			}
			
			@Override
			public void onCancelButton() {
				
			}
		};
		bd.createPositiveDialog();
    }
}
