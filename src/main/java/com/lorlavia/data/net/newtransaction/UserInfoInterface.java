/*
 * Groups user-related requests to the lottery servlet: checking whether identity details may be
 * changed, listing recent prize winners, fetching an information entry by key, fetching recharge
 * activity, and binding phone or identity data. The first four block the calling thread and return
 * the raw reply string. bindUserInfo instead sends its request on a new thread, parses the reply
 * into a ReturnBean and delivers it through the Handler in the BindUserInfoBean, so its caller is
 * not blocked. getInstance hands out one shared instance.
 */
package com.lorlavia.data.net.newtransaction;

import android.os.Message;
import android.text.TextUtils;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.bean.BindUserInfoBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoInterface {
	
	private static UserInfoInterface instance;
	
	private UserInfoInterface(){}
	
	public static synchronized UserInfoInterface getInstance(){
		if(instance==null){
			instance = new UserInfoInterface();
		}
		return instance;
	}

	/**
	 * 校验用户是否可以修改身份信息
	 * @param userID 用户id
	 * @return String
	 */
	public  String getValidUpdateIdentify(String userID){
		String re = "";
		// Catches all of Exception, unlike getKeyInfo and getChargeActivity, so any failure while
		// building or sending returns "".
		try {
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put(ProtocolManager.COMMAND,"updateUserInfo");
			jsonProtocol.put(ProtocolManager.TYPE, "validUpdateIdentify");
			jsonProtocol.put(ProtocolManager.USERNO, userID);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * 获得最近中奖300以上的用户
	 * @return String
	 */
	public String getRecentPrizeUsers(){
		String re = "";
		try {
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put(ProtocolManager.COMMAND,"ranking");
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, "recentlyPrizeDetail");
			// The prize threshold is fixed here as the string "300" and cannot be set by the
			// caller.
			jsonProtocol.put(ProtocolManager.AMOUNT, "300");
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}
	

	/**
	 * 按关键字获取信息内容
	 * @return keyinfo
	 */
	public String getKeyInfo(String key){
		String re = "";
		try {
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put(ProtocolManager.COMMAND, "information");
			jsonProtocol.put("newsType", "messageContent");
			jsonProtocol.put(ProtocolManager.KEYSTR, key);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * 获取充值活动信息
	 * @return re
	 */
	public String getChargeActivity(String userID){
		String re = "";
		try {
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put(ProtocolManager.COMMAND, "activity");
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, "chargeActivity");
			jsonProtocol.put(ProtocolManager.USERNO, userID);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return re;
	}


	/**
	 * Returns at once. The result arrives later as a Message whose what is infoBean.what and whose
	 * obj is the parsed ReturnBean. infoBean and its handler must be non-null.
	 */
	public void bindUserInfo(final BindUserInfoBean infoBean){
		new Thread(new Runnable() {

			@Override
			public void run() {
				String re = "";
				ReturnBean bean = null;
				try {
					JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
					jsonProtocol.put(ProtocolManager.COMMAND, "updateUserInfo");
					jsonProtocol.put(ProtocolManager.TYPE, "bindUserInfo");
					jsonProtocol.put(ProtocolManager.USERNO, infoBean.userId);
					// The phone pair is sent only when both phone and checkcode are non-empty. For
					// example, a phone with an empty checkcode sends neither field.
					if(!TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.checkcode)){
						jsonProtocol.put("bindPhoneNum", infoBean.phone);
						jsonProtocol.put("securityCode", infoBean.checkcode);
					}
					// The name and certid pair follows the same both-or-nothing rule. If both
					// pairs are skipped, the request carries only the user number.
					if(!TextUtils.isEmpty(infoBean.userName) && !TextUtils.isEmpty(infoBean.cerid)){
						jsonProtocol.put("name", infoBean.userName);
						jsonProtocol.put("certid", infoBean.cerid);
					}
					re = InternetUtils.GetMethodOpenHttpConnectSecurityNew("http://lottery.example/lotserver/Servlet", jsonProtocol.toString());
					bean = JsonUtils.resultData(re, ReturnBean.class);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Runs after the try, so a message is sent even when a JSONException was caught,
				// and obj is then null. obtainMessage sets the handler as the target, so
				// sendToTarget delivers the message to that handler's thread.
				Message msg = infoBean.handler.obtainMessage();
				msg.what = infoBean.what;
				msg.obj = bean;
				msg.sendToTarget();
			}
		}).start();
	
	}
}
