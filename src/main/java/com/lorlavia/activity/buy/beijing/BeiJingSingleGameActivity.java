/*
 * Loads the Beidan win-loss matches of the issue on sale and opens
 * BeijingSingleResultDetailActivity with them. onCreate starts a worker thread that gets the issue
 * from Controller, fetches and parses the matches, and sends one message to CallBackHandler. The
 * handler closes the progress dialog and then either opens the detail screen or shows a message.
 */
package com.lorlavia.activity.buy.beijing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorlavia.activity.LorlaviaBaseActivity;
import com.lorlavia.activity.buy.beijing.bean.PlayMethodEnum;
import com.lorlavia.activity.buy.beijing.bean.SportBallDetailBean;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.bean.BatchBean;
import com.lorlavia.data.net.newtransaction.BeiJingSingleGameInterface;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 北京单场赛事加载界面 (extra "datas" = "bd"): loads the Beidan matches of the issue on sale and
 * opens the prediction pages with them as the "datas" list, then closes itself.
 */
public class BeiJingSingleGameActivity extends LorlaviaBaseActivity {

	/**
	 * These are the message codes passed from the parse step to CallBackHandler.
	 */
	private static final int SUCCESS = 1, FAILD = 2, NO_DATA = 3;

	/**
	 * The handler is created while the activity is constructed on the main thread, so its messages
	 * are handled there.
	 */
	private CallBackHandler handler = new CallBackHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAgainstInformations();
	}

	/**
	 * 获取赛事信息
	 */
	private void getAgainstInformations() {
		showProgressDialog();
		new Thread(new Runnable() {

			@Override
			public void run() {
				String lotno = PlayMethodEnum.WINTIELOSS_PASS.getLotnoString();
				// Without an issue from the server the request asks for the one on sale.
				BatchBean batch = Controller.getInstance(BeiJingSingleGameActivity.this).toNetIssue(lotno);
				// A null batch and a null batchcode both become an empty string.
				String batchcode = batch == null || batch.batchcode == null ? "" : batch.batchcode;
				String returnString = BeiJingSingleGameInterface.getInstance().getAgainstInformations(lotno, batchcode);
				analysisReturnJsonString(returnString);
			}
		}).start();
	}

	/**
	 * 分析返回的Json数据; the message carries the matches in obj on success.
	 */
	private void analysisReturnJsonString(String returnString) {
		// The message is sent after both branches and after a JSON parse failure, so the handler
		// runs for each of these outcomes.
		Message message = handler.obtainMessage();
		try {
			JSONObject returnJsonObject = new JSONObject(returnString);
			String errorCodeString = returnJsonObject.optString("error_code");
			// Both "0000" and "0047" are accepted. Any other code counts as failure, including a
			// missing one, which optString returns as "".
			if (errorCodeString.equals("0000") || errorCodeString.equals("0047")) {
				ArrayList<SportBallDetailBean> list = analysisAgainstInformations(returnJsonObject.optJSONArray("result"));
				message.what = list.isEmpty() ? NO_DATA : SUCCESS;
				message.obj = list;
			} else {
				message.what = FAILD;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			message.what = FAILD;
		}
		message.sendToTarget();
	}

	/**
	 * 解析赛程: one array of matches per day, flattened in order.
	 */
	private ArrayList<SportBallDetailBean> analysisAgainstInformations(JSONArray againstJsonArray) throws JSONException {
		ArrayList<SportBallDetailBean> list = new ArrayList<SportBallDetailBean>();
		// A missing result array yields an empty list, which the caller reports as NO_DATA.
		if (againstJsonArray == null) {
			return list;
		}
		for (int i = 0; i < againstJsonArray.length(); i++) {
			JSONArray againstWithDataJsonArray = againstJsonArray.getJSONArray(i);
			for (int j = 0; j < againstWithDataJsonArray.length(); j++) {
				JSONObject againstJsonObject = againstWithDataJsonArray.getJSONObject(j);
				SportBallDetailBean againstInformation = new SportBallDetailBean();
				// Matches are numbered from 1 across all days. For example, days of 3 and 2
				// matches give indexes 1 to 5.
				againstInformation.index = list.size() + 1;
				// teamId, homeTeam, guestTeam and league are required: getString throws when any
				// is missing, and the whole load fails. The other fields fall back to "".
				againstInformation.teamId = againstJsonObject.getString("teamId");
				againstInformation.dayForamt = againstJsonObject.optString("dayForamt");
				againstInformation.homeTeam = againstJsonObject.getString("homeTeam");
				againstInformation.guestTeam = againstJsonObject.getString("guestTeam");
				againstInformation.league = againstJsonObject.getString("league");
				againstInformation.endTime = againstJsonObject.optString("endTime");
				againstInformation.letPoint = againstJsonObject.optString("sf_letPoint");
				againstInformation.homeRate = againstJsonObject.optString("sf_v3");
				againstInformation.guestRate = againstJsonObject.optString("sf_v0");
				list.add(againstInformation);
			}
		}
		return list;
	}

	private class CallBackHandler extends Handler {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			closeProgressDialog();
			switch (msg.what) {
			case SUCCESS:
				Intent intent = new Intent(mContext, BeijingSingleResultDetailActivity.class);
				intent.putParcelableArrayListExtra("datas", (ArrayList<SportBallDetailBean>) msg.obj);
				startActivity(intent);
				break;
			case FAILD:
				PublicMethod.showMessage(mContext, "网络异常");
				break;
			case NO_DATA:
				PublicMethod.showMessage(mContext, "暂时还没有对阵信息");
				break;
			default:
				break;
			}
			// The activity finishes after every message, including after opening the detail
			// screen, so it does not stay on the back stack.
			finish();
		}
	}
}
