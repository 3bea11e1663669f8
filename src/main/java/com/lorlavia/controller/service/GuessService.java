package com.lorlavia.controller.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.lorlavia.controller.listerner.GuessListener;
import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.GroupGuessInterface;
import com.lorlavia.data.net.HttpCommonInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.model.RequestParameter;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONObject;

/**
 * 竞猜: a group's guess subjects with their options, and a guess on one of them. One instance, so
 * that the subject list's adapter and the group page hear the same replies.
 */
@Singleton
public class GuessService extends BasicService<GuessListener> {

	private static final String REQUEST_TYPE_ADDQUIZ = "addQuiz";

	@Inject
	protected HttpCommonInterface mHttpCommonInterface;

	/**
	 * 获取扎堆竞猜题目: the raw reply (result = subjects with options) goes to
	 * onGetGuessSubjectCallback with the flag.
	 */
	public void getGuessSubjectList(final String userNo, final String groupId, final int flag) {
		execute(new Runnable() {
			@Override
			public void run() {
				// The reply is passed on unread, so listeners must cope with an empty or error
				// reply themselves.
				String result = GroupGuessInterface.getInstance().groupGuessList(userNo, groupId, 0, 0);
				for (GuessListener listener : mListeners) {
					listener.onGetGuessSubjectCallback(result, flag);
				}
			}
		});
	}

	/**
	 * 竞猜: stakes score points on the option of the subject, in the group. The reply goes to
	 * onAddGuessItemToGroupCallback, or the error callback when there is none.
	 */
	public void addGuessItemToGroup(final String userNo, final String groupId, final String guessId,
			final String optionId, final String score, final String subjectId, final String title) {
		execute(new Runnable() {
			@Override
			public void run() {
				try {
					RequestParameter requestParameter = new RequestParameter();
					requestParameter.setCommand(ConstantsInterface.REQUEST_COMMAND_GROUP);
					requestParameter.setRequestType(REQUEST_TYPE_ADDQUIZ);
					// The common request carries the group command and the addQuiz type; the guess
					// fields are added on top of it.
					JSONObject requestParam = mHttpCommonInterface.getCommonRequest(requestParameter);
					requestParam.put(ProtocolManager.USERNO, userNo);
					requestParam.put("id", groupId);
					requestParam.put("quizId", guessId);
					requestParam.put("optionId", optionId);
					requestParam.put("score", score);
					String resultStr = InternetUtils.GetMethodOpenHttpConnectSecurityNew(requestParam);
					ReturnBean returnBean = JsonUtils.resultData(resultStr, ReturnBean.class);
					// subjectId is never sent to the server. It only comes back to the listeners
					// along with groupId, so they can find the subject.
					if (returnBean != null) {
						for (GuessListener listener : mListeners) {
							listener.onAddGuessItemToGroupCallback(returnBean, groupId, subjectId);
						}
					} else {
						onErrorCallBack();
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorCallBack();
				}
			}
		});
	}
}
