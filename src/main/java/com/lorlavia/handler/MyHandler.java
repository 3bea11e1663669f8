package com.lorlavia.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;

/**
 * Turns a server reply code into a callback on the screen: "0000" → errorCode_0000(), "000000" →
 * errorCode_000000(), any other code shows the server's message. It always runs on the main
 * thread, so handleMsg may be called from a worker thread.
 */
public class MyHandler extends Handler {

	private HandlerMsg handlerMsg;
	private Context context;
	private BetAndGiftPojo betAndGift;

	public MyHandler(HandlerMsg handlerMsg) {
		this(handlerMsg, null);
	}

	public MyHandler(HandlerMsg handlerMsg, Context context) {
		// The main looper, whatever thread builds the handler, so callbacks and the Toast run on
		// the main thread.
		super(Looper.getMainLooper());
		this.handlerMsg = handlerMsg;
		this.context = context;
	}

	/** 当前投注的信息 */
	public void setBetAndGift(BetAndGiftPojo betAndGift) {
		this.betAndGift = betAndGift;
	}

	/**
	 * 处理返回码
	 * @param errorCode 返回码, may be null
	 * @param message 返回信息, shown for any code other than "0000" and "000000"
	 */
	public void handleMsg(final String errorCode, final String message) {
		// On the main thread the callback runs before handleMsg returns; from any other thread it
		// is posted and runs later.
		if (Looper.myLooper() == getLooper()) {
			dispatch(errorCode, message);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					dispatch(errorCode, message);
				}
			});
		}
	}

	private void dispatch(String errorCode, String message) {
		// equals on the literal tolerates a null code, which falls to the message branch.
		if ("0000".equals(errorCode)) {
			handlerMsg.errorCode_0000();
		} else if ("000000".equals(errorCode)) {
			handlerMsg.errorCode_000000();
		} else {
			Context ctx = context != null ? context : handlerMsg.getContext();
			// Nothing to show without a context or a message (a failed parse leaves both codes
			// null).
			if (ctx != null && !TextUtils.isEmpty(message)) {
				Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
