/*
 * A Guice singleton for the logged-in user. It builds a UserBean from the "addInfo" preferences,
 * checks login state through LoginUtils, and opens the login or registration screen. Only
 * getUserBean and the RWSharedPreferences isLogin overload use the injected context; the other
 * methods work with the Context passed to them.
 */
package com.lorlavia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.activity.usercenter.UserNomalLogin;
import com.lorlavia.model.UserBean;

@Singleton
public class UserUtils {
	
	@Inject
	private Context context;
	
	public UserBean getUserBean(){
		UserBean userBean = new UserBean();
		RWSharedPreferences mSharedPreferences = new RWSharedPreferences(context, "addInfo");
		userBean.sessionId = mSharedPreferences.getStringValue("sessionid");
		userBean.userId = mSharedPreferences.getStringValue("userno");
		// Both the session id and the user number must be non-empty. Otherwise the method returns
		// null and reads no other fields.
		if("".equals(userBean.sessionId) || "".equals(userBean.userId)){
			userBean = null;
		}else{
			userBean.phoneNumber = mSharedPreferences.getStringValue("phonenum");
			userBean.userName = mSharedPreferences.getStringValue("username");
			userBean.nickName = mSharedPreferences.getStringValue("nickname");
			//在线聊天信息
			userBean.token = mSharedPreferences.getStringValue("chatToken");
			userBean.accessToken = mSharedPreferences.getStringValue("H5AccessToken");
		}
		return userBean;
	}
	
	/**
	 * Login state comes from LoginUtils with the injected context and false as its second
	 * argument.
	 */
	public Boolean isLogin(RWSharedPreferences mSharedPreferences){
		return LoginUtils.isLogin(context, false);
	}
	
	public Boolean isLogin(Context context){
		return LoginUtils.isLogin(context, false);
	}
	
	public String getUserId(Context context){
		RWSharedPreferences mSharedPreferences = new RWSharedPreferences(context, "addInfo");
		String sessionId = mSharedPreferences.getStringValue("sessionid");
		// Only the session id gates the result. When it is present the stored user number is
		// returned even if empty; when it is empty the result is null.
		if(!"".equals(sessionId)){
			return mSharedPreferences.getStringValue("userno");
		}else{
			return null;
		}
	}
	
	public void toLogin (Context mContext) {
		LoginUtils.toLogin(mContext);
    }
	
	public void toLogin(Context mContext, int requestCode) {
		LoginUtils.toLogin(mContext, requestCode);
	}
	
	public void toRegister(Context mContext) {
		Intent intent = new Intent(mContext, UserNomalLogin.class);
		// Registration reuses the login activity and is marked only by the "regist" extra.
		intent.putExtra("regist", "regist");
		mContext.startActivity(intent);
	}
	
	/**
	 * mContext must be an Activity, because the result comes back through startActivityForResult.
	 */
	public void toRegister(Context mContext, int requestCode) {
		Intent intent = new Intent(mContext, UserNomalLogin.class);
		intent.putExtra("regist", "regist");
		((Activity) mContext).startActivityForResult(intent, requestCode);
	}
	
	public void loginToast(Context mContext) {
		// Falls back to the fixed default prompt text and shows it through
		// PublicMethod.showMessage.
		loginToast(mContext, "请先登录");
	}
	
	public void loginToast(Context mContext, String message) {
		PublicMethod.showMessage(mContext, message);
	}
}
