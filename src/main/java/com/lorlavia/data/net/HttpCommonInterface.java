/*
 * Issues one-off requests for push and chat server info, match analysis, team icons, group details
 * and logout. Each method fills a RequestParameter with a command and a request type and turns it
 * into a JSON protocol through getCommonRequest. It then adds its own fields and hands the result
 * to InternetUtils.GetMethodOpenHttpConnectSecurityNew. The class is marked as a Guice singleton
 * and holds no state; failures are printed and swallowed, which leaves an empty string as the
 * result.
 */
package com.lorlavia.data.net;

import com.google.inject.Singleton;
import com.lorlavia.model.RequestParameter;
import com.lorlavia.util.ProtocolManager;
import com.lorlavia.util.StringUtils;

import org.json.JSONObject;

/**
 * 统一Android通信协议
 */
@Singleton
public class HttpCommonInterface {

	/**
	 * Starts from ProtocolManager's default protocol and copies the command and request type only
	 * when StringUtils.isNotEmty accepts them. If getting the default protocol throws, this
	 * returns null. Callers then hit a NullPointerException on their first put, and their own
	 * catch turns that into an empty result.
	 */
	public JSONObject getCommonRequest(RequestParameter reqParam){
		JSONObject jsonProtocol = null;
		try {
			jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			if(StringUtils.isNotEmty(reqParam.getCommand())){
				jsonProtocol.put(ProtocolManager.COMMAND, reqParam.getCommand());
			}
			if(StringUtils.isNotEmty(reqParam.getRequestType())){
				jsonProtocol.put(ProtocolManager.REQUESTTYPE, reqParam.getRequestType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonProtocol;
	}
	

    /**
     * 获取XMPP通知推送地址
     * @return
     */
    public String getXmppNotifyServiceInfo(){
    	String result = "";
		try {
			RequestParameter reqParam = new RequestParameter();
			reqParam.setCommand(ConstantsInterface.CHAT_COMMAND);
			reqParam.setRequestType(ConstantsInterface.REQUEST_TYPE_PUSHSERVER);
			JSONObject json = getCommonRequest(reqParam);
			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }
    
    /**
     * 获取XMPP聊天推送地址
     * @return
     */
    public String getXmppChatServiceInfo(){
    	String result = "";
		try {
			RequestParameter reqParam = new RequestParameter();
			reqParam.setCommand(ConstantsInterface.CHAT_COMMAND);
			reqParam.setRequestType(ConstantsInterface.REQUEST_TYPE_ChATSERVER);
			JSONObject json = getCommonRequest(reqParam);
			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }
	
    /**
     * 竞彩数据分析
     * @param event 竞彩场次编号
     * @return
     */
    public String getJCAnalysisData(String event){
    	String result = "";
		try {
			RequestParameter reqParam = new RequestParameter();
			reqParam.setCommand(ConstantsInterface.JC_DATA_ANALYSIS_COMMAND);
			reqParam.setRequestType(ConstantsInterface.REQUEST_TYPE_JC_DATA_ANALYSIS);
			JSONObject json = getCommonRequest(reqParam);
			// Per-call fields such as the match number are put by the caller after
			// getCommonRequest, because the shared builder only knows the command and request
			// type.
			json.put(ProtocolManager.EVENT, event);
			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }
    
    /**
     * 竞彩球队图标
     * @return
     */
    public String getJCTeamIcon(){
    	String result = "";
		try {
			RequestParameter reqParam = new RequestParameter();
			reqParam.setCommand(ConstantsInterface.JC_DATA_ANALYSIS_COMMAND);
			reqParam.setRequestType(ConstantsInterface.REQUEST_TYPE_JC_TEAM_ICON);
			JSONObject json = getCommonRequest(reqParam);
			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }
    
    /**
     * 聊天免登陆 退出
     * @param userno
     * @param accessToken
     */
    public void setAccessTokenLogout(final String userno, final String accessToken){
    	// Runs on a new thread, so the caller returns at once. The response is discarded and any
    	// error is only printed on that thread, so the caller never learns whether logout
    	// succeeded.
    	new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					RequestParameter reqParam = new RequestParameter();
					// Only the command is set here, so whether a request type key appears depends
					// on how getCommonRequest treats the unset value.
					reqParam.setCommand(ConstantsInterface.REQUEST_COMMAND_LOGOUT);
					JSONObject json = getCommonRequest(reqParam);
					json.put(ProtocolManager.USERNO, userno);
					json.put(ProtocolManager.ACCESS_TOKEN, accessToken);
					InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
    	
    }
    
    
    /**
     * 通过群id获取群详情
     * @return
     */
    public String getGroupDetail(String groupId,String userno){
    	String result = "";
		try {
			RequestParameter reqParam = new RequestParameter();
			reqParam.setCommand(ConstantsInterface.REQUEST_COMMAND_GROUP);
			reqParam.setRequestType(ConstantsInterface.REQUEST_TYPE_GROUP_DETAIL);
			JSONObject json = getCommonRequest(reqParam);
			// The group detail request needs both the group id and the caller's user number in
			// addition to the command fields.
			json.put(ProtocolManager.GROUP_ID, groupId);
			json.put(ProtocolManager.USERNO, userno);
			result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }

}
