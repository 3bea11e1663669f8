package com.lorlavia.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

	
	private static final String NAME = "Lorlavia";
	private static SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
	private static Context myContext;
	private static SharedPreferences saveInfo;
	private static SharedPreferences.Editor saveEditor;
	private static final String WEIXIN_OPENID = "openID";
	
	private SharedPreferencesUtil(){
		
	}
	
	/**
	 * Only the first call with a non-null context opens the "Lorlavia" preferences (mode 0,
	 * private). Later contexts replace myContext but do not reopen them.
	 */
	public static SharedPreferencesUtil  getInstance(Context context){
		myContext = context;
		if(saveInfo == null && myContext != null){
			saveInfo = myContext.getSharedPreferences(NAME, 0);
			saveEditor = saveInfo.edit();
		}
		return sharedPreferencesUtil;
	}
	
	/**
	 * Must follow a getInstance call with a non-null context, because the editor is created only
	 * there.
	 */
	public void setOpenID(String openID){
	    saveEditor.putString(WEIXIN_OPENID,openID);
	    saveEditor.commit();
	}
	
	public String getOpenID(){
		// Returns "" when no open id has been saved.
		return saveInfo.getString(WEIXIN_OPENID,"");
	}
	
}
