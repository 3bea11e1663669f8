package com.lorlavia.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.data.net.newtransaction.BindIDInterface;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.data.net.newtransaction.UserInfoInterface;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.controller.bean.BatchBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs server requests off the main thread and hands each reply to a Handler. */
public class Controller {

	private static Controller instance;

	/**
	 * The last bet reply. A later bet replaces it.
	 */
	private JSONObject rtnJSONObject;

	private Controller() {
	}

	/**
	 * There is one instance per process, and the context argument is not kept.
	 */
	public static synchronized Controller getInstance(Context context) {
		if (instance == null) {
			instance = new Controller();
		}
		return instance;
	}

	/** msg.obj is the text that the server keeps under key, or "". */
	public void getKeyInfo(final Handler handler, final int what, final String key) {
		// Each call starts its own thread. The result always comes back through the handler, never
		// on the calling thread.
		new Thread(new Runnable() {
			public void run() {
				send(handler, what, field(UserInfoInterface.getInstance().getKeyInfo(key), "content"));
			}
		}).start();
	}

	/**
	 * Has the server e-mail the user's plans of the lottery (state "1") or stop it ("0"); msg.obj
	 * is the reply text (error_code, message, and the lotno and state it set), "" on failure.
	 */
	public void setOrderEmail(final Handler handler, final String lotno, final String state, final String userno) {
		new Thread(new Runnable() {
			public void run() {
				// This stays "" when the request can't be built, so the handler still gets a
				// message.
				String reply = "";
				try {
					JSONObject request = ProtocolManager.getInstance().getDefaultJsonProtocol();
					request.put(ProtocolManager.COMMAND, "updateUserInfo");
					request.put(ProtocolManager.REQUESTTYPE, "setOrderEmail");
					request.put(ProtocolManager.USERNO, userno);
					request.put(ProtocolManager.LOTNO, lotno);
					request.put("state", state);
					reply = InternetUtils.GetMethodOpenHttpConnectSecurity(request);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Unlike the other calls, this one always sends what = 0.
				send(handler, 0, reply);
			}
		}).start();
	}

	/** msg.obj is the JSON array text of the recent winners ({name, prizeAmt}), or "". */
	public void getRecentPrizeUsers(final Handler handler, final int what) {
		new Thread(new Runnable() {
			public void run() {
				send(handler, what, field(UserInfoInterface.getInstance().getRecentPrizeUsers(), "result"));
			}
		}).start();
	}

	/** msg.obj is "true" when the server lets this user change the bound identity, else "false". */
	public void getValidUpdateIdentify(final Handler handler, final int what, final String userno) {
		new Thread(new Runnable() {
			public void run() {
				// parseBoolean gives false for "" and for any text but "true" (case ignored), so a
				// failed call reads as not allowed.
				send(handler, what, String.valueOf(Boolean.parseBoolean(field(
						UserInfoInterface.getInstance().getValidUpdateIdentify(userno), "result"))));
			}
		}).start();
	}

	/** Texts a code to the phone that is to be bound; msg.obj is the reply (ReturnBean), null on failure. */
	public void sendCheckCode(final Handler handler, final int what, final String phone, String userno) {
		new Thread(new Runnable() {
			public void run() {
				send(handler, what, JsonUtils.resultData(BindIDInterface.getInstance().bindID(phone), ReturnBean.class));
			}
		}).start();
	}

	/**
	 * Sends the bet (command betLot); the reply's error_code and message go to the handler, and
	 * the reply stays readable through getRtnJSONObject.
	 */
	public void doBettingAction(final MyHandler handler, final BetAndGiftPojo betAndGift) {
		sendBet(handler, betAndGift, false);
	}

	/**
	 * Sends a JC or Beijing-single bet (command betLot): bettype "bet" buys it alone, "startcase"
	 * starts a group buy with the pojo's buyAmt, safeAmt, minAmt, betAmount, commisionRation,
	 * visibility and description. Fields the pojo leaves null are not sent. The reply's error_code
	 * and message go to the handler; the reply (orderId, tlotcaseid) stays readable through
	 * getRtnJSONObject.
	 */
	public void doBettingJoinAction(final MyHandler handler, final BetAndGiftPojo betAndGift) {
		sendBet(handler, betAndGift, true);
	}

	private void sendBet(final MyHandler handler, final BetAndGiftPojo betAndGift, final boolean join) {
		new Thread(new Runnable() {
			public void run() {
				JSONObject reply;
				try {
					JSONObject request = ProtocolManager.getInstance().getDefaultJsonProtocol();
					request.put(ProtocolManager.COMMAND, "betLot");
					request.put(ProtocolManager.BETTYPE, betAndGift.getBettype());
					request.put(ProtocolManager.USERNO, betAndGift.getUserno());
					request.put(ProtocolManager.SESSIONID, betAndGift.getSessionid());
					request.put(ProtocolManager.PHONENUM, betAndGift.getPhonenum());
					request.put(ProtocolManager.LOTNO, betAndGift.getLotno());
					request.put(ProtocolManager.BATCHCODE, betAndGift.getBatchcode());
					request.put("batchnum", betAndGift.getBatchnum());
					request.put(ProtocolManager.BETCODE, betAndGift.getBet_code());
					request.put(ProtocolManager.LOTMULTI, betAndGift.getLotmulti());
					request.put(ProtocolManager.AMOUNT, betAndGift.getAmount());
					// A nonzero amt is sent with "00" appended, a hundredfold: amt 2 sends "200".
					// With amt 0, the pojo's oneAmount is sent unchanged.
					request.put(ProtocolManager.ONEAMOUNT, betAndGift.getAmt() != 0 ? betAndGift.getAmt() + "00" : betAndGift.getOneAmount());
					request.put(ProtocolManager.ISSELLWAYS, betAndGift.getIsSellWays());
					request.put("expectPrizeAmt", betAndGift.getPredictMoney());
					// The group-buy fields are added only for doBettingJoinAction. JSONObject.put
					// removes a key whose value is null, which is how null pojo fields stay
					// unsent.
					if (join) {
						request.put("buyAmt", betAndGift.getBuyAmt());
						request.put("safeAmt", betAndGift.getSafeAmt());
						request.put("minAmt", betAndGift.getMinAmt());
						request.put("betAmount", betAndGift.getBetAmount());
						request.put("commisionRation", betAndGift.getCommisionRation());
						request.put("visibility", betAndGift.getVisibility());
						request.put("description", betAndGift.getDescription());
						request.put("isRedPacket", betAndGift.isRedPacket);
					}
					reply = new JSONObject(InternetUtils.GetMethodOpenHttpConnectSecurity(request));
				} catch (JSONException e) {
					// A reply that can't be parsed, including "" from a failed call, becomes an
					// empty object. The handler then gets a null error_code and the network-error
					// message.
					reply = new JSONObject();
				}
				// This is set before the handler is called, so handleMsg can read the whole reply
				// through getRtnJSONObject.
				rtnJSONObject = reply;
				handler.handleMsg(reply.optString("error_code", null), reply.optString("message", "网络异常！"));
			}
		}).start();
	}

	/** The lottery's issue now on sale; null when the server can't tell. */
	public BatchBean toNetIssue(String lotno) {
		BatchBean batch = JsonUtils.resultData(GetLotNohighFrequency.getInstance().getInfo(lotno), BatchBean.class);
		// Only error_code "0000" counts as success. Any other code is treated like no reply.
		return batch != null && "0000".equals(batch.error_code) ? batch : null;
	}

	/** The reply to the last bet. */
	/**
	 * The user's guesses (如意竞猜), a page of maxResult from pageIndex (0 first); msg.obj is the raw
	 * reply: error_code, totalPage and the ItemInfoBean list in result.
	 */
	public void getRuyiGuessList(final Handler handler, final String userno, final int what, final String type,
			final int pageIndex, final String maxResult) {
		new Thread(new Runnable() {
			public void run() {
				JSONObject request = ProtocolManager.getInstance().getDefaultJsonProtocol();
				try {
					request.put(ProtocolManager.COMMAND, "quiz");
					request.put(ProtocolManager.REQUESTTYPE, "partakeQuizList");
					request.put(ProtocolManager.USERNO, userno);
					request.put(ProtocolManager.TYPE, type);
					request.put(ProtocolManager.PAGEINDEX, pageIndex);
					request.put(ProtocolManager.MAXRESULT, maxResult);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// If a put fails, the request still goes out with the keys added so far.
				send(handler, what, InternetUtils.GetMethodOpenHttpConnectSecurityNew(request));
			}
		}).start();
	}

	public JSONObject getRtnJSONObject() {
		return rtnJSONObject;
	}

	/**
	 * This returns "" both for a failed or unreadable reply and for any error_code but "0000", so
	 * callers can't tell the two apart.
	 */
	private static String field(String reply, String key) {
		try {
			JSONObject json = new JSONObject(reply);
			return "0000".equals(json.optString("error_code")) ? json.optString(key) : "";
		} catch (Exception e) {
			return "";
		}
	}

	private static void send(Handler handler, int what, Object obj) {
		// obtainMessage takes a pooled Message, and sendToTarget queues it on the handler's own
		// thread.
		Message msg = handler.obtainMessage(what, obj);
		msg.sendToTarget();
	}
}
