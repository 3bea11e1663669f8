/*
 * Signs the user in with QQ and exchanges the returned openid for an app session. onCreate checks
 * connectivity and starts the QQ SDK login, and BaseUiListener receives the result. weiboToLogin
 * then calls the server on a background thread, stores the returned profile in the "addInfo"
 * preferences, and posts a result code to handler. handler shows the outcome on the UI thread and
 * finishes the activity. A second flow, flagged by CHANGE_IDCARD_ENTRY, only checks that the QQ
 * account matches the stored openid.
 */
package com.lorlavia.activity.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.constant.ChannelConstants;
import com.lorlavia.data.net.newtransaction.LoginAcrossWeibo;
import com.lorlavia.singleton.CallBackSingleton;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicConst;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.ToolsAesCrypt;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 
 *qq登录
 *
 */
public class QQLoginActivity extends Activity{

	ProgressDialog progressDialog;
	Dialog dialog;
	String phonenum;
	private String mobileid;
	private String name;
	private String randomNumber;
	private String message;
	/**
	 * Preferences file "openId", which holds the last QQ openid and the success flag of the
	 * identity-confirmation flow.
	 */
	private RWSharedPreferences rw;
	/**
	 * Preferences file "addInfo", assigned in the login thread on success; handler case 10 relies
	 * on it being set before that message is posted.
	 */
	private RWSharedPreferences shellRW;
	boolean isWifi = false;
	boolean isGPRS = false;
	/**
	 * Set only on server success code "0000", and gates the success broadcast and RESULT_OK in
	 * handler.
	 */
	boolean isLoginSuccess = false;
	Animation shake = null;
	final static int PROGRESS_VALUE = 0; //更新提示框
	


	/**
	 * Stays "0" in this class, so every login clears auto_login and the stored randomNumber.
	 */
	private String isAutoLogin = "0";
	public static final String SUCCESS = "loginsuccess";  //登陆成功
	public static final String UNSUCCESS = "unloginsuccess"; //登录失败
    public String mAppid="YOUR_QQ_APP_ID";  
    Tencent mTencent;
    private String scope = "get_user_info,get_user_profile,add_share,add_topic,list_album,upload_pic,add_album";
    String packageName;
    /**
     * If the user backs out before a login completes, the general login screen is opened in place
     * of this one.
     */
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	if(!PublicConst.islogin){
    		LoginUtils.toLogin(QQLoginActivity.this);
    		QQLoginActivity.this.finish();
    	}
    }
    
	   //用于接收Message，更新ui
		final Handler handler = new Handler(){
			public void handleMessage(Message msg){
				// Every message closes the progress dialog first, and the activity is finished
				// after the switch whatever the code, so each outcome ends this screen.
				PublicMethod.closeProgressDialog(progressDialog);
				switch (msg.what) {
				case 3:
					Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
					break;
				case 6:
					Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
					break;
				case 7:
					Toast.makeText(getBaseContext(),message, Toast.LENGTH_LONG).show();
					break;
					
				case 9:
					Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
					break;
				case 8:
					Toast.makeText(getBaseContext(), "网络异常！", Toast.LENGTH_LONG).show();
					break;
				// Success: records the login way as 4, and only when isLoginSuccess is set
				// broadcasts SUCCESS, marks the app logged in and returns RESULT_OK to the caller.
				case 10:
					shellRW.putIntValue("LAST_LOGIN_WAY", 4); 
					MobclickAgent.onEvent(QQLoginActivity.this, "dengluchenggong");
					shellRW.putIntValue("LAST_LOGIN_WAY", 4);
					if(isLoginSuccess){
						Intent intent = new Intent(SUCCESS);
						sendBroadcast(intent);
						PublicConst.islogin= true;
						QQLoginActivity.this.setResult(RESULT_OK);
					}
					CallBackSingleton.getInstance().getSuccessListener();
					break;
				default:
					break;
				}	
				QQLoginActivity.this.finish();
			}
		};

		/**
		 * 设置jpush别名
		 * @param sAlias
		 */
		private void setJpushAlias(String sAlias) {
			// The alias is the user number, tagged with the single channel cooperation id.
			LinkedHashSet<String> tags = new LinkedHashSet<String>();
			tags.add(ChannelConstants.COOP_ID);
			JPushInterface.setAliasAndTags(QQLoginActivity.this, sAlias, tags);
		}
 
	
	
	/**
	 * Runs the server login off the UI thread and reports through handler: "0000" posts 10,
	 * "070002" posts 7, "4444" posts 3, "0" posts 8, and any other code or any exception posts 9.
	 */
	private void weiboToLogin(final String source, final String openId, final String nickName, final String __stepAuthKey
	){
		progressDialog = PublicMethod.creageProgressDialog(this, false);
		showDialog(PROGRESS_VALUE);
		Thread t = new Thread(new Runnable(){
			public void run(){
				try {
					// The auth key passed in is the package name with its first 14 characters
					// dropped; a shorter string throws and ends as code 9.
					String str = LoginAcrossWeibo.login(source, openId, nickName, __stepAuthKey.substring(14));
					JSONObject json  = new JSONObject(str);
					String error_code = json.getString("error_code");
					// Read before branching so the toast cases 3, 7 and 9 can show the server's
					// own text.
					message = json.getString("message");
					if (error_code.equals("0000")){
						shellRW=new RWSharedPreferences(QQLoginActivity.this, "addInfo");
						mobileid = json.getString("mobileid");
						name=json.getString("name");
						if(isAutoLogin.equals("1")){
							if(json.has("randomNumber")){
								randomNumber = json.getString("randomNumber");
								shellRW.putStringValue("randomNumber", randomNumber);
							}
						}
						else{
							shellRW.putBooleanValue("auto_login", false);	
							shellRW.putStringValue("randomNumber", "");
						}
						String sessionid = json.getString("sessionid");
						String userno = json.getString("userno");	
						String chat_token = ToolsAesCrypt.Encrypt(userno,"CHAT_TOKEN_KEY16");
						String cerdid = json.getString("certid");
						String username = json.getString("userName");
						String accessToken= json.getString("accessToken");
						shellRW.putStringValue("nickname", nickName);
						String email = json.getString("email");
						shellRW.putStringValue("email", email);
						shellRW.putStringValue("sessionid", sessionid);
						shellRW.putStringValue("name", name);
						shellRW.putStringValue("userno", userno);
						shellRW.putStringValue("phonenum", mobileid);
						shellRW.putStringValue("username", username);
						shellRW.putStringValue("mobileid",mobileid);
						shellRW.putStringValue("certid",cerdid);
						shellRW.putStringValue("H5AccessToken",accessToken);
						shellRW.putStringValue("chatToken", chat_token);
						//设置JPush别名
						setJpushAlias(userno);
						isLoginSuccess = true;
						PublicConst.isthirdlogin = true;
						// Posted only after every profile field is written, so readers woken by
						// the success broadcast see the new session.
						Message msg = new Message();
						msg.what = 10;
						handler.sendMessage(msg);
					}
					else if(error_code.equals("070002")) {
						Message msg = new Message();
						msg.what = 7;
						handler.sendMessage(msg);
					}else if(error_code.equals("4444")) {
						Message msg = new Message();
						msg.what = 3;
						handler.sendMessage(msg);
					}else if(error_code.equals("0")){
						
						Message msg = new Message();
						msg.what = 8;
						handler.sendMessage(msg);
					}
					else {
						Message msg = new Message();
						msg.what = 9;
						handler.sendMessage(msg);
					}
				}catch(Exception e){
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					handler.sendMessage(msg);
				}
			}
		});
		t.start();
	}
	
	@Override  
	protected void onCreate(Bundle bundle) {  
		super.onCreate(bundle);
		// Must run before any content is set, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		checkWirelessNetwork();
		mTencent=Tencent.createInstance(mAppid, getApplicationContext());
		rw=new RWSharedPreferences(this, "openId");
		packageName=getPackageName();
		qqoauth();
		MobclickAgent.onEvent(this, "dengluzhuce");
	}  
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}


	private void qqoauth(){
		
		// With no valid session the SDK login UI opens; with a valid one the session is only
		// logged out and no login starts here.
		if(!mTencent.isSessionValid()){
			
        IUiListener listener = new BaseUiListener();
        mTencent.login(this,scope,listener);
		
	}else{
		
			mTencent.logout(this);
	}
}	
    public class BaseUiListener implements IUiListener {
    	    	
		@Override
		public void onComplete(JSONObject response) {
		        doComplete(response);	
		}
		

	/**
	 * In confirmation mode, finishes after writing success true if the new openid equals the
	 * stored one, else false. Otherwise it stores the openid, resets success and starts the server
	 * login with source "qq" and an empty nickname.
	 */
	protected void doComplete(JSONObject values) {
		try {
			if(values.getString("openid")!=null){
			String openid=values.getString("openid");
			
			if(rw.getBooleanValue("CHANGE_IDCARD_ENTRY", false)){
				rw.putBooleanValue("CHANGE_IDCARD_ENTRY", false);
				String qqopenId = rw.getStringValue("openid");
				if(openid.equals(qqopenId)){
					rw.putBooleanValue("success", true);
					Toast.makeText(QQLoginActivity.this, "确认成功", Toast.LENGTH_SHORT).show();
					finish();
				}else{
					Toast.makeText(QQLoginActivity.this, "您的登录信息有误，请重新登录", Toast.LENGTH_SHORT).show();
					rw.putBooleanValue("success", false);
					finish();
				}
			}else{
				rw.putStringValue("openid", openid);
				rw.putBooleanValue("success", false);
				weiboToLogin("qq",openid,"", packageName);
			}
			}else{
				Toast.makeText(QQLoginActivity.this, "qq登陆授权失败", Toast.LENGTH_LONG).show();
				finish();
			}
			
		} catch (JSONException e) {
		
			e.printStackTrace();
		}
		
		}
	
		/**
		 * SDK errors and cancels both end the screen without calling the server.
		 */
		@Override
		public void onError(UiError e) {
			Toast.makeText(getApplicationContext(), "qq登陆授权失败", Toast.LENGTH_LONG).show();
		   finish();
		
		}

		@Override
		public void onCancel() {
			QQLoginActivity.this.finish();
			Toast.makeText(getApplicationContext(), "qq登陆授权取消", Toast.LENGTH_LONG).show();
			
		}}
		
	/**
	 * Shows a dialog when neither Wi-Fi nor mobile data is connected; its button opens the system
	 * wireless settings. The QQ login still proceeds.
	 */
	@SuppressLint("InflateParams")
	private void checkWirelessNetwork(){
		CheckWireless checkWireless=new CheckWireless(this);
		isWifi=checkWireless.getConnectWIFI();
		isGPRS=checkWireless.getConnectGPRS();
		if((!isWifi) && (!isGPRS)){
			dialog=new Dialog (this,R.style.dialog);
			LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.unnetdialog, null);
            dialog.setContentView(view);
            Button ok=(Button)view.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
				}
			});
            dialog.show();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both branches forward the result to the QQ SDK, so every login result reaches
		// BaseUiListener whatever its code.
		switch (resultCode) {
		case RESULT_OK:
			mTencent.onActivityResult(requestCode, resultCode, data);
			break;

		default:
			mTencent.onActivityResult(requestCode, resultCode, data);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


		@Override
		protected void onPause() {
			super.onPause();

			MobclickAgent.onPause(this);
		}
		
		
	
}
