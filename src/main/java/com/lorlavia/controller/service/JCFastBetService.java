/*
 * Fetches fast-bet analysis data and team-icon JSON on worker threads passed to execute, then
 * hands each result to every registered JCFastBetListener. Each request method wraps a call to
 * HttpCommonInterface in a Runnable. That Runnable calls the matching onUpdate method, which loops
 * over mListeners, so listeners are invoked from inside the Runnable rather than from the
 * requesting call.
 */
package com.lorlavia.controller.service;

import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.JCFastBetListener;
import com.lorlavia.data.net.HttpCommonInterface;
import com.lorlavia.model.JCAnalysisBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;

@Singleton
public class JCFastBetService extends BasicService<JCFastBetListener> {

	@Inject
	protected HttpCommonInterface mHttpCommonInterface;
	
	public void requestFastBetDeatilData(final String event){
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					String result = mHttpCommonInterface.getJCAnalysisData(event);
					// The bean stays null unless the response is non-empty, parses into a
					// ReturnBean and that bean has a non-empty result. Listeners are still
					// notified in every case, with a null error code when the outer parse fails.
					JCAnalysisBean analysisBean = null;
					ReturnBean txbean = null;
					if (!TextUtils.isEmpty(result)) {
						txbean = JsonUtils.resultData(result, ReturnBean.class);
						if(txbean != null && !TextUtils.isEmpty(txbean.getResult())){
							analysisBean = JsonUtils.resultData(txbean.getResult(),JCAnalysisBean.class);
						}
					}
					onUpdateFastBetData(analysisBean, txbean != null ? txbean.getError_code() : null);
				}
			});
			execute(thread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void requestFastBetTeamIcon(){
		try {
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					// The JSON string goes to listeners unparsed and unchecked.
					String json = mHttpCommonInterface.getJCTeamIcon();
					onUpdateFastBetTeamIcon(json);
				}
			});
			execute(thread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onUpdateFastBetData(JCAnalysisBean analysisBean, String error_code) {
		for(JCFastBetListener listener : mListeners){
			listener.onUpdateFastBetData(analysisBean, error_code);
		}
	}
	
	public void onUpdateFastBetTeamIcon(String json) {
		for(JCFastBetListener listener : mListeners){
			listener.onUpdateFastBetTeamIcon(json);
		}		
	}
	
	
}
