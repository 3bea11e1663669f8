/*
 * Runs the steps of password recovery against ForgetPasswordInterface, each on a new background
 * thread, and reports back through the caller's Handler. Every method follows the same path: call
 * the interface, parse its reply as JSON, copy error_code and message into a Bundle, and post a
 * Message whose what code names the step: 100 first step, 103 resend code, 101 verify code, 102
 * set password. No state is shared between the methods; the order of the steps and the phone or
 * userno passed between them are left to the caller. The Handler handles each reply on its own
 * looper, so UI code can act on it directly.
 */
package com.lorlavia.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorlavia.data.net.newtransaction.ForgetPasswordInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordController {

	/**
	 * 找回密码第一步
	 * 
	 * @param handler
	 * @param phone
	 * @param isFirst
	 */
	public static void getPasswordFirstNet(final Handler handler, final String phone,final boolean isFirst){
		Thread thread = new Thread(){
			public void run() {
				String str = ForgetPasswordInterface.getInstance().forgetPasswordFirstNet(phone,isFirst);
				try {
					JSONObject result = new JSONObject(str);
					Message message = Message.obtain();
					Bundle bundle = new Bundle();
					// A refusal has no "result". If the reply cannot be read, the caller is sent a
					// step-one message with empty fields.
					bundle.putString("error_code", result.getString("error_code"));
					bundle.putString("message", result.getString("message"));
					bundle.putString("result", result.optString("result"));
					message.setData(bundle);
					// The same what code 100 is used for success, refusal and unreadable replies,
					// so the Handler must read error_code to tell them apart.
					message.what = 100;
					handler.sendMessage(message);
				} catch (JSONException e) {
					e.printStackTrace();
					Message message = Message.obtain();
					Bundle bundle = new Bundle();
					// Empty strings rather than absent keys, so Bundle.getString on the receiving
					// side returns "" instead of null.
					bundle.putString("error_code", "");
					bundle.putString("message", "");
					bundle.putString("result", "");
					message.setData(bundle);
					message.what = 100;
					handler.sendMessage(message);
				}
			};
		};
		// start() returns at once; the result only arrives later as a message.
		thread.start();
	}
	/**
	 * 重新获取验证码
	 * @param handler
	 * @param userno
	 * @param username
	 * @param phone
	 */
	public static void getPasswordCode(final Handler handler,final String userno,final String username,final String phone){
		Thread thread = new Thread(){
			public void run() {
				String str =ForgetPasswordInterface.getInstance().forgetPasswordReciveCode(userno,username,phone, false);
				try {
					JSONObject result = new JSONObject(str);
					Message message = Message.obtain();
					Bundle bundle = new Bundle();
					bundle.putString("error_code", result.getString("error_code"));
					bundle.putString("message", result.getString("message"));
					message.setData(bundle);
					message.what = 103;
					handler.sendMessage(message);
				} catch (JSONException e) {
					e.printStackTrace();
					// An empty message carries no Bundle; a Handler calling getData() gets an
					// empty one whose keys return null.
					handler.sendEmptyMessage(103);
				}
			};
		};
		thread.start();
	}
	
	
	/**
	 * 输入验证码，验证有效性。
	 * @param handler
	 * @param phone
	 * @param securityCode
	 */
	public static void getPasswordSecondNet(final Handler handler,final String phone,final String securityCode){
		Thread thread = new Thread(){
			String str = "";
			public void run() {
				str =ForgetPasswordInterface.getInstance().forgetPasswordSecondNet(phone,securityCode);
				try {
					JSONObject result = new JSONObject(str);
					Message message = Message.obtain();
					Bundle bundle = new Bundle();
					bundle.putString("error_code", result.getString("error_code"));
					bundle.putString("message", result.getString("message"));
					message.setData(bundle);
					message.what = 101;
					handler.sendMessage(message);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(101);
				}
			};
		};
		thread.start();
	}
	
	/**
	 * 设置密码
	 * @param handler
	 * @param userno
	 * @param password
	 */
	public static void getPasswordThirdNet(final Handler handler,final String userno,final String password){
		Thread thread = new Thread(new Runnable() {
			
			String str = "";
			@Override
			public void run() {
				// A reply that cannot be parsed still sends 102, with no fields.
				str = ForgetPasswordInterface.getInstance().forgetPasswordThirdNet(userno,password) ;
				try {
					JSONObject result = new JSONObject(str);
					Message message = Message.obtain();
					Bundle bundle = new Bundle();
					bundle.putString("error_code", result.getString("error_code"));
					bundle.putString("message", result.getString("message"));
					message.setData(bundle);
					message.what = 102;
					handler.sendMessage(message);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(102);
				}
			}
		});
		thread.start();
	}
}
