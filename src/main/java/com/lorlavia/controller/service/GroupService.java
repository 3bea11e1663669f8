/*
 * Group features over the network: joining, leaving, listing and searching groups, reading one
 * group's details, guess lists and score lists, and checking a score switch setting. Each public
 * method wraps one request in a job for the inherited pool. That job calls a request helper,
 * parses the reply into a ReturnBean with JsonUtils, and on success loops over every
 * IGroupListener with a callback specific to the result. Failures go to the inherited error
 * callback, but the methods differ in which cases they report and in whether listeners still hear
 * about refusals. The pool runs up to five jobs at once, so results of separate calls can arrive
 * in any order.
 */
package com.lorlavia.controller.service;

import android.text.TextUtils;

import com.google.inject.Inject;
import com.lorlavia.controller.listerner.IGroupListener;
import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.GroupGuessInterface;
import com.lorlavia.data.net.GroupsInterface;
import com.lorlavia.data.net.HttpCommonInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.JoinGroupInterface;
import com.lorlavia.data.net.ScoreInterface;
import com.lorlavia.model.GroupBean;
import com.lorlavia.model.ItemInfoBean;
import com.lorlavia.model.RequestParameter;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ScoreBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class GroupService extends BasicService<IGroupListener> {

	/**
	 * Supplied by Guice injection, so the service must come from the injector for group,
	 * getGroupGuess, searchGroup, exitGroup and checkScoreEnable to work.
	 */
	@Inject
	protected HttpCommonInterface mHttpCommonInterface;

	/**
	 * 加入分组
	 * 
	 * @param userId
	 * @param gBean
	 */
	public void joinGroup(final String userId, final GroupBean gBean) {
		// The Thread is never started; the pool calls its run method on one of its own workers, so
		// it serves only as a Runnable, here and in every other method.
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// gBean must not be null; a null one throws here, and the catch reports that
					// as the 9999 network error.
					String result = JoinGroupInterface.getInstance().joinGroup(userId, gBean.id, gBean.pwd);
					ReturnBean returnBean = JsonUtils.resultData(result, ReturnBean.class);
					// A refusal, such as a wrong group password, goes to the listeners as well as to
					// the error callback; a reply that can't be read goes to the error callback alone.
					onErrorCallBack(returnBean);
					if (returnBean != null) {
						for (IGroupListener listener : mListeners) {
							listener.onJoinGroupCallback(returnBean, gBean);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorCallBack();
				}
			}
		});
		execute(t);
	}

	/**
	 * 返回分组列表
	 * 
	 * @param maxResult
	 * @param pageIndex
	 * @param type
	 * @param userId
	 */
	public void groups(final int maxResult, final int pageIndex, final int type, final String userId, final int cmdType) {
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String result = GroupsInterface.getInstance().groups(maxResult, pageIndex, type, userId);
					ReturnBean returnBean = JsonUtils.resultData(result, ReturnBean.class);
					if (returnBean != null) {
						ArrayList<GroupBean> gBeans;
						// Success with a non-empty result parses the list, and code "0047" is
						// treated as an empty list so listeners are still called with zero groups.
						// Every other outcome, including success with an empty result, goes to the
						// error callback and no listener is called.
						if ("0000".equals(returnBean.getError_code()) && !TextUtils.isEmpty(returnBean.getResult())) {
							gBeans = (ArrayList<GroupBean>) JsonUtils.getList(returnBean.getResult(), GroupBean.class);
						} else if ("0047".equals(returnBean.getError_code())) {
							gBeans = new ArrayList<GroupBean>();
						} else {
							onErrorCallBack();
							return;
						}
						// 回调时将type的0和1互换
						int scoreType = (type == 0) ? 1 : 0;
						// Only type 0 becomes 1; every other type becomes 0, not just 1, so type 2
						// arrives as scoreType 0. cmdType is passed through untouched so a
						// listener can tell which call produced the list.
						for (IGroupListener listener : mListeners) {
							listener.onGroupsCallback(gBeans, returnBean, scoreType, cmdType);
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
		execute(thread);
	}

	/**
	 * 获取积分列表
	 * 
	 * @param maxResult
	 * @param pageIndex
	 * @param userId
	 */
	public void scores(final int maxResult, final int pageIndex, final String userId) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String result = ScoreInterface.getInstance().scoreList(userId, maxResult, pageIndex);
					ReturnBean returnBean = JsonUtils.resultData(result, ReturnBean.class);
					boolean isError = onErrorCallBack(returnBean);
					// A missing or non-"0000" reply has already been reported by onErrorCallBack.
					// Success with an empty result calls neither the listeners nor the error
					// callback.
					if (!isError && returnBean != null) {
						if (!TextUtils.isEmpty(returnBean.getResult())) {
							ArrayList<ScoreBean> socres = (ArrayList<ScoreBean>) JsonUtils.getList(
									returnBean.getResult(), ScoreBean.class);
							for (IGroupListener listener : mListeners) {
								listener.onScoreListCallback(socres, returnBean);
							}
						}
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
	 * 获取分组竞猜列表
	 * 
	 * @param userId
	 * @param zdId
	 * @param maxResult
	 * @param pageIndex
	 */
	public void groupGuessList(final String userId, final String zdId, final int maxResult, final int pageIndex) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String result = GroupGuessInterface.getInstance().groupGuessList(userId, zdId, maxResult, pageIndex);
					ReturnBean returnBean = JsonUtils.resultData(result, ReturnBean.class);
					boolean isError = onErrorCallBack(returnBean);
					// Same pattern as scores: an empty result on success ends the job without any
					// callback.
					if (!isError && returnBean != null) {
						if (!TextUtils.isEmpty(returnBean.getResult())) {
							ArrayList<ItemInfoBean> list = (ArrayList<ItemInfoBean>) JsonUtils.getList(
									returnBean.getResult(), ItemInfoBean.class);
							for (IGroupListener listener : mListeners) {
								listener.onGroupGuessListCallback(list, returnBean);
							}
						}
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
	 * 获取分组详情
	 * 
	 * @param zdId
	 * @param userId
	 */
	public void group(final String userId, final String zdId) {
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// Arguments go in as zdId first and then userId, the reverse of this method's
					// parameters.
					String result = mHttpCommonInterface.getGroupDetail(zdId, userId);

					ReturnBean returnBean = JsonUtils.resultData(result, ReturnBean.class);
					boolean isError = onErrorCallBack(returnBean);
					if (!isError && returnBean != null) {
						if (!TextUtils.isEmpty(returnBean.getResult())) {
							// On success the result holds a single group object, parsed straight
							// into a GroupBean rather than a list.
							GroupBean gBean = JsonUtils.resultData(returnBean.getResult(), GroupBean.class);
							for (IGroupListener listener : mListeners) {
								listener.onGroupBeanCallback(gBean);
							}
						}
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
	 * 获取已参与的竞猜列表
	 * 
	 * @param userno
	 * @param maxresult
	 * @param pageindex
	 */
	public void getGroupGuess(final String userno, final String maxresult, final int pageindex) {
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// The request is the shared common request plus user, page size and page
					// index; pageindex goes in as an int while maxresult stays a string.
					RequestParameter requestParameter = new RequestParameter();
					requestParameter.setCommand(ConstantsInterface.REQUEST_COMMAND_GROUP);
					requestParameter.setRequestType(ConstantsInterface.REQUEST_TYPE_PARTAKEQUIZLIST);
					JSONObject requestParam = mHttpCommonInterface.getCommonRequest(requestParameter);
					requestParam.put(ProtocolManager.USERNO, userno);
					requestParam.put(ProtocolManager.MAXRESULT, maxresult);
					requestParam.put(ProtocolManager.PAGEINDEX, pageindex);
					String resultStr = InternetUtils.GetMethodOpenHttpConnectSecurityNew(requestParam);
					ReturnBean returnBean = JsonUtils.resultData(resultStr, ReturnBean.class);
					// Any parsed reply goes to listeners unfiltered, even one carrying an error
					// code, so they must check error_code themselves.
					if (returnBean != null) {
						for (IGroupListener listener : mListeners) {
							listener.onGetGroupGuessCallback(returnBean);
						}
					} else {
						// returnBean is null on this branch, so this reports the 9999 network
						// error.
						onErrorCallBack(returnBean);
					}
				} catch (Exception e) {
					// Unlike the other jobs, an exception here is only logged, and neither the
					// listeners nor the error callback hear of it.
					e.printStackTrace();
				}
			}
		});
		execute(t);
	}

	/**
	 * 搜索分组
	 * 
	 * @param cmdType
	 * @param maxResult
	 * @param pageIndex
	 * @param groupName
	 * @param userno
	 */
	public void searchGroup(final int cmdType, final int maxResult, final int pageIndex, final String groupName, final String userno) {
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					RequestParameter requestParameter = new RequestParameter();
					requestParameter.setCommand(ConstantsInterface.REQUEST_COMMAND_GROUP);
					requestParameter.setRequestType(ConstantsInterface.REQUEST_TYPE_LIST);
					JSONObject requestParam = mHttpCommonInterface.getCommonRequest(requestParameter);
					requestParam.put(ProtocolManager.USERNO, userno);
					requestParam.put(ProtocolManager.MAXRESULT, maxResult);
					requestParam.put(ProtocolManager.PAGEINDEX, pageIndex);
					// A null or empty groupName sends TYPE "0" and no NAME; otherwise only NAME is
					// sent.
					if (TextUtils.isEmpty(groupName)) {
						requestParam.put(ProtocolManager.TYPE, "0");
					} else {
						requestParam.put(ProtocolManager.NAME, groupName);
					}
					String resultStr = InternetUtils.GetMethodOpenHttpConnectSecurityNew(requestParam);
					ReturnBean returnBean = JsonUtils.resultData(resultStr, ReturnBean.class);
					// As in getGroupGuess, listeners get any parsed reply whatever its error code,
					// along with the caller's cmdType.
					if (returnBean != null) {
						for (IGroupListener listener : mListeners) {
							listener.onSearchGroupCallback(cmdType, returnBean);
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
		execute(t);
	}

	/**
	 * 退出分组
	 * 
	 * @param userno
	 * @param groupid
	 */
	public void exitGroup(final String userno, final String groupid) {
		Thread t = new Thread() {
			public void run() {
				try {
					RequestParameter requestParameter = new RequestParameter();
					requestParameter.setCommand(ConstantsInterface.REQUEST_COMMAND_GROUP);
					requestParameter.setRequestType(ConstantsInterface.REQUEST_TYPE_QUITGROUP);
					JSONObject requestParam = mHttpCommonInterface.getCommonRequest(requestParameter);
					requestParam.put(ProtocolManager.USERNO, userno);
					requestParam.put("id", groupid);
					String resultStr = InternetUtils.GetMethodOpenHttpConnectSecurityNew(requestParam);
					ReturnBean returnBean = JsonUtils.resultData(resultStr, ReturnBean.class);
					if (returnBean != null) {
						for (IGroupListener listener : mListeners) {
							listener.onExitGroupCallback(returnBean);
						}
					} else {
						// returnBean is null on this branch, so this reports the 9999 network
						// error.
						onErrorCallBack(returnBean);
					}
				} catch (Exception e) {
					e.printStackTrace();
					onErrorCallBack();
				}
			};
		};
		execute(t);
	}

	/**
	 * Sent as keyStr to select which setting the information request returns.
	 */
	public static final String KEYSTR = "scoreChargeOnOff";

	/**
	 * 校验积分终端状态
	 */
	public void checkScoreEnable() {
		Thread t = new Thread() {
			public void run() {
				try {
					RequestParameter requestParameter = new RequestParameter();
					requestParameter.setCommand(ConstantsInterface.INFORMATION_COMMAND);
					JSONObject requestParam = mHttpCommonInterface.getCommonRequest(requestParameter);
					requestParam.put("newsType", ConstantsInterface.REQUEST_TYPE_MESSAGECONTENT);
					requestParam.put("keyStr", KEYSTR);
					String resultStr = InternetUtils.GetMethodOpenHttpConnectSecurityNew(requestParam);
					// The reply must be JSON with an integer content field; a missing field or a
					// reply that is not JSON throws and falls to the catch.
					if (!TextUtils.isEmpty(resultStr)) {
						JSONObject jsonObject = new JSONObject(resultStr);
						int content = jsonObject.getInt("content");
						onCheckScoreEnable(content);
					} else { // 没有返回值或返回值为空，按1处理
						onCheckScoreEnable(1);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Errors here never reach the error callback; listeners receive 1 instead, the
					// same value used for an empty reply.
					onCheckScoreEnable(1);
				}
			}
		};
		execute(t);
	}

	/**
	 * 回调积分终端开关状态
	 * 
	 * @param checkflag
	 */
	private void onCheckScoreEnable(int checkflag) {
		for (IGroupListener listener : mListeners) {
			listener.onCheckScoreEnableCallback(checkflag);
		}
	}

}
