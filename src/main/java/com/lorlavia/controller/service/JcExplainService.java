/*
 * Sends team-support and match-analysis requests on worker threads passed to execute, and forwards
 * the results to every JcExplainListener. Each Runnable builds a common request through
 * HttpCommonInterface, adds its fields, sends it with InternetUtils and parses the reply into
 * ReturnBean. Server-side errors and exceptions go to onErrorCallBack from BasicService instead of
 * to the listeners.
 */
package com.lorlavia.controller.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.JcExplainListener;
import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.HttpCommonInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.model.ExplainInfoBean;
import com.lorlavia.model.RequestParameter;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class JcExplainService extends BasicService<JcExplainListener> {
	
	private static final String DEFAULT_ERROR_MSG = "网络异常";
	private static final String DEFUAULT_ERROR_CODE = "-1";
	
	/**
	 * Key under which netWorkGetData sends the event id.
	 */
	private static final String EVENT = "event";
	
	@Inject
	private HttpCommonInterface mHttp;
	
	/**
	 * Listeners get the bean only when onErrorCallBack reports no error; exceptions are
	 * reported through onErrorCallBack.
	 */
	public void supportTeam(final String userno, final String teamid) {
		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					RequestParameter reqParam = new RequestParameter();
					// Errors from this method are reported under "football", the same value used
					// as the request command.
					reqParam.setCommand("football");
					reqParam.setRequestType(ConstantsInterface.REQUEST_TYPE_SUPPORTTEAM);					
					JSONObject json = mHttp.getCommonRequest(reqParam);
					json.put(ProtocolManager.USERNO, userno);
					json.put("id", teamid);
					String result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
					ReturnBean bean = JsonUtils.resultData(result, ReturnBean.class);
					if(!onErrorCallBack(bean)){
						for(JcExplainListener listener : mListeners){
							listener.onSupportTeamCallback(bean);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorCallBack("football", DEFUAULT_ERROR_CODE,
							DEFAULT_ERROR_MSG);
				}
			}
		});
		execute(thread);	
	}
	
	public void getJcExplainData(final String requestType,final String event){
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				ReturnBean bean;
				try {
					bean = netWorkGetData(requestType, event);
					List<ExplainInfoBean> list = null;
					// For "analysis" no list is built, and the whole ReturnBean goes to
					// onGetExplainCallback instead. Other types parse the result before the error
					// code is checked, so a parse failure lands in the catch.
					if(!"analysis".equals(requestType))
						list = JsonUtils.getList(bean.getResult(), ExplainInfoBean.class);				
					if("0000".equals(bean.getError_code())){
						
						for(JcExplainListener listener : mListeners){
							// With code "0000", a requestType other than analysis, letgoals or
							// standards notifies no listener.
							if("analysis".equals(requestType)){
								listener.onGetExplainCallback(bean);
							}else if("letgoals".equals(requestType)){
								listener.onGetAsiaCallback(list);
							}else if("standards".equals(requestType)){
								listener.onGetEuropeCallback(list);
							}
						}
					}else{
						// Server errors keep the server's code and message, while exceptions below
						// use the fixed defaults.
						onErrorCallBack("dataAnalysisJcz", bean.getError_code(), bean.getMessage());
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorCallBack("dataAnalysisJcz", DEFUAULT_ERROR_CODE,
							DEFAULT_ERROR_MSG);
				}
			}
		});
		execute(thread);
	}
	
	/**
	 * Builds the dataAnalysisJcz request from requestType and event, sends it and returns the
	 * parsed bean. A JSONException from put propagates to the caller's catch.
	 */
	private ReturnBean netWorkGetData(String requestType, String event) throws JSONException{
		RequestParameter reqParam = new RequestParameter();
		reqParam.setCommand("dataAnalysisJcz");
		reqParam.setRequestType(requestType);					
		JSONObject json = mHttp.getCommonRequest(reqParam);
		json.put(EVENT, event);
		String result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(json);
		ReturnBean bean = JsonUtils.resultData(result, ReturnBean.class);
		return bean;
	}

}
