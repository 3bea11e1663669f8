/*
 * Runs football lottery requests for match lists, live scores, followed-match scores, news, score
 * details, technical statistics and match analysis, each on its own worker thread passed to
 * execute. Each Runnable fetches a response through a network helper and parses it into ReturnBean
 * or a model bean with JsonUtils. It then calls a public update method that forwards the parsed
 * data to every JCListener in mListeners. Some paths send nothing when parsing fails, and others
 * report failures through onErrorCallBack. A listener cannot assume it will always get an answer.
 */
package com.lorlavia.controller.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.controller.listerner.JCListener;
import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.HttpCommonInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.newtransaction.QueryJcInfoInterface;
import com.lorlavia.data.net.newtransaction.ScoreInfoInterface;
import com.lorlavia.data.net.newtransaction.ScoreListInterface;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.model.JCNewsBean;
import com.lorlavia.model.RequestParameter;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ZqCurrentscoreBean;
import com.lorlavia.model.ZqTechniqueCountBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.ProtocolManager;

import java.util.List;

import org.json.JSONObject;

@Singleton
public class JCService extends BasicService<JCListener> {

	
	@Inject
	protected HttpCommonInterface mHttpCommonInterface;


	private static final String DEFAULT_ERROR_MSG = "网络异常";
	private static final String DEFAULT_ERROR_CODE = "-1";
	/**
	 * getRecommendNewsList reports every failure with this code instead of the server's own code,
	 * so callers can pick out news-list errors.
	 */
	public static final String GET_NEWS_ERROR_CODE = "-2";
	
	//获取对阵数据
	public void requestJCAgainstData(final String type,final String pointsType){
		// This try only covers building and submitting the thread; anything thrown later inside
		// run() does not reach these catch blocks.
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String json = QueryJcInfoInterface.getInstance().queryJcInfo(type, pointsType);
					// An empty response or one that does not parse into a ReturnBean produces no
					// onUpdateAgainstData callback at all.
					if (!TextUtils.isEmpty(json)) {
						//将json字符串变为实体对象ReturnBean
						ReturnBean txbean = JsonUtils.resultData(json, ReturnBean.class);
						if(txbean!=null){
							//将json字符串变为实体对象BEAN
							List<List<JCAgainstDataBean>> list = JsonUtils.getExpandList(txbean.getResult(),JCAgainstDataBean.class);
							updateAgainstData(list, txbean);
						}
					}
				}
			});
			execute(thread);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateAgainstData(List<List<JCAgainstDataBean>> list, ReturnBean txbean) {
		for(JCListener listener : mListeners){
			listener.onUpdateAgainstData(list, txbean);	
		}
	}

	/**
	 * Unlike requestJCAgainstData, the response is not checked for emptiness before parsing. Only
	 * a null ReturnBean stops the callback.
	 */
	public void requestJcCurrentScoreNet(final String type) {
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String json = ScoreListInterface.getCurrentScore(type);  
					ReturnBean txbean = JsonUtils.resultData(json, ReturnBean.class);
					if (txbean != null) {
						List<List<JCCurrentScoreDataBean>> list = JsonUtils.getExpandList(txbean.getResult(),JCCurrentScoreDataBean.class);
						// type is echoed back so a listener can match this answer to the type it
						// asked for.
						updateCurrentScoreData(list, txbean.getError_code(), type);
					}
				}
			});
			execute(thread);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void requestJcCurrentScoreGuanZhu(final String event){
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String result = ScoreListInterface.getCurrentScoreGuanZhu(event);
					ReturnBean txbean = JsonUtils.resultData(result, ReturnBean.class);
					// A response that does not parse produces no callback, not even an error code.
					if (txbean == null) {
						return;
					}
					List<JCCurrentScoreDataBean> list = null;
					// Any code other than "0000" reaches listeners with a null list.
					if("0000".equals(txbean.getError_code())){
						if (txbean != null) {
							// Parsed as a flat list, unlike the grouped lists built in
							// requestJcCurrentScoreNet.
							list = JsonUtils.getList(txbean.getResult(),JCCurrentScoreDataBean.class);						
							updateJcCurrentScoreGuanZhu(list, txbean.getError_code());
						}
					}else{
						// The list is still null here, so listeners must accept a null list with
						// "9999" or another error code.
						updateJcCurrentScoreGuanZhu(list, txbean.getError_code());
					}
				}
			});
			execute(thread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void updateJcCurrentScoreGuanZhu(List<JCCurrentScoreDataBean> list, String errorCode) {
		for(JCListener listener : mListeners){
			listener.onUpdateCurrentScoreGuanZHu(list, errorCode);//数据更新后接口回调
		}
	}
	
	/**
	 * The int type is not sent to the server. It only labels the listener callback and, as a
	 * string, the error callback.
	 */
	public void getRecommendNewsList(final int type, final int pageindex, final String maxresult, final String event){
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					RequestParameter params = new RequestParameter();
					params.setCommand(ConstantsInterface.JINGCAIINFO_COMMAND);
					params.setRequestType("newsList");
					JSONObject jsonProtocol = mHttpCommonInterface.getCommonRequest(params);
					// event is added only when non-empty, so null or "" leaves EVENT out of the
					// request.
					if(!TextUtils.isEmpty(event)){
						jsonProtocol.put(ProtocolManager.EVENT,  event);
					}
					jsonProtocol.put(ProtocolManager.TYPE,  "1");
					jsonProtocol.put(ProtocolManager.PAGEINDEX,  pageindex);
					jsonProtocol.put(ProtocolManager.MAXRESULT,  maxresult);
					String result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
					ReturnBean bean = JsonUtils.resultData(result, ReturnBean.class);
					if("0000".equals(bean.getError_code())){
						JSONObject jsonobject = new JSONObject(result);
						// totalPage is read from the top level of the raw response, not from the
						// ReturnBean result, and must be a numeric string. For example "5" gives
						// 5, while a missing or non-numeric value throws and is handled by the
						// catch below.
						int totalPage = Integer.valueOf(jsonobject.getString("totalPage"));
						List<JCNewsBean> list = JsonUtils.getList(bean.getResult(), JCNewsBean.class);
						for(JCListener listener : mListeners){
							listener.onGetNewsListCallback(list, type, totalPage);
						}
						
					}else{
						// A code other than "0000" is replaced by GET_NEWS_ERROR_CODE, and only
						// the server's message is kept.
						onErrorCallBack(String.valueOf(type),GET_NEWS_ERROR_CODE, bean.getMessage());
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception, including a failed network call or parse, is reported with
					// the fixed network-error message.
					onErrorCallBack(String.valueOf(type), GET_NEWS_ERROR_CODE, DEFAULT_ERROR_MSG);
				}
			}
		});
		execute(thread);
	}
	
	public void getRecommendNewsContent(final String newsId){
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					RequestParameter params = new RequestParameter();
					params.setCommand(ConstantsInterface.JINGCAIINFO_COMMAND);
					params.setRequestType(ConstantsInterface.REQUEST_TYPE_CONTENT);
					JSONObject jsonProtocol = mHttpCommonInterface.getCommonRequest(params);
					// The news id is sent under "id", and this request has no paging fields.
					jsonProtocol.put("id",  newsId);
					String result = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
					ReturnBean bean = JsonUtils.resultData(result, ReturnBean.class);
					if("0000".equals(bean.getError_code())){
						JCNewsBean infoEntity = JsonUtils.resultData(bean.getResult(), JCNewsBean.class);
						for(JCListener listener : mListeners){
							listener.onGetNewsContentCallback(infoEntity);
						}
					}else{
						// Failures here use the bean and no-argument overloads of onErrorCallBack
						// rather than an explicit code.
						onErrorCallBack(bean);
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorCallBack();
				}

			}
		});
		execute(thread);
	}

	/**
	 * 获取即时比分详情
	 * @param event
	 */
	public void getScoreInfoNet(final String event) {
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String result = ScoreInfoInterface.getScore(event, "immediateScoreDetail"); 
					// The result is parsed straight into ZqCurrentscoreBean without the ReturnBean
					// wrapper used by the other score calls. A null parse sends nothing.
					ZqCurrentscoreBean zqCurrentscoreBean = JsonUtils.resultData(result, ZqCurrentscoreBean.class);
					if (zqCurrentscoreBean!=null) {
						updateCurrentScoreDetail(zqCurrentscoreBean);
					}
				}
			});
			execute(thread);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public void zqTechniqueCountData(final String event){
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String json = ScoreInfoInterface.getCurrentScoreCountData(event); 
					ReturnBean txbean = JsonUtils.resultData(json, ReturnBean.class);
					if (txbean != null) {
						// Only "0000" reaches listeners; "0047" and every other code produce no
						// callback.
						if("0000".equals(txbean.getError_code())){
							ZqTechniqueCountBean zqCount = JsonUtils.resultData(txbean.getResult(), ZqTechniqueCountBean.class);
							updateTechniqueCountData(zqCount, txbean.getError_code());
						}else if("0047".equals(txbean.getError_code())){

						}
					}
				}
			});
			execute(thread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void updateTechniqueCountData(ZqTechniqueCountBean ZqTechniqueCountBean, String error_code) {
		for(JCListener listener : mListeners){
			listener.onUpdateTechniqueCountData(ZqTechniqueCountBean, error_code);
		}
	}
	
	public void updateCurrentScoreDetail(ZqCurrentscoreBean zqCurrentscoreBean) {
		for(JCListener listener : mListeners){
			listener.onUpdateCurrentScoreDetail(zqCurrentscoreBean);
		}
	}
	
	public void updateCurrentScoreData(List<List<JCCurrentScoreDataBean>> list, String errorCode, String type) {
		for(JCListener listener : mListeners){
			listener.onUpdateCurrentScoreData(list, errorCode, type);
			Loger.e("eeeeee__" + mListeners.size());
		}
	}

	/**
	 * holder, info and mLotno play no part in the request. They are carried through unchanged so
	 * each listener receives them alongside the analysis.
	 */
	public void requestJCAnalysisData(final String event,final CommonViewHolder.JCZQChildViewHolder holder,final JCAgainstDataBean info, final String mLotno) {
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String json = mHttpCommonInterface.getJCAnalysisData(event);
					JCAnalysisBean analysisBean = null;
					if (!TextUtils.isEmpty(json)) {
						ReturnBean txbean = JsonUtils.resultData(json, ReturnBean.class);
						if(txbean != null && !TextUtils.isEmpty(txbean.getResult())){
							analysisBean = JsonUtils.resultData(txbean.getResult(),JCAnalysisBean.class);
						}
					}
					// Listeners are called even when analysisBean is null, for example after an
					// empty response or an empty result string.
					updateAnalysisData(info, analysisBean, holder, mLotno);
				}
			});
			execute(thread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void updateAnalysisData(JCAgainstDataBean info, JCAnalysisBean analysisBean, CommonViewHolder.JCZQChildViewHolder holder, String mLotno) {
		for(JCListener listener : mListeners){
			listener.onUpdateAnalysisData(info, analysisBean, holder, mLotno);
		}
	}
}
