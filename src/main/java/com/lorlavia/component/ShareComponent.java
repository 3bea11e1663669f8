/*
 * Offers a dialog of share targets and sends a web page link with its title and summary through
 * the WeChat SDK or the Tencent QQ SDK. The show method builds the target list, and the dialog's
 * click handler routes by the chosen label. QQ_FRIEND goes to shareToQQ, and either WeChat label
 * goes to shareToWeChat, with the moments flag set only for WEIXIN_CIRCLE. Each share creates its
 * SDK client on every call and reports the outcome with a short toast. QQ is offered only when the
 * context is an Activity, because shareToQQ casts it to one.
 */
package com.lorlavia.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * The share panel: a web page (title, content, link) goes to a WeChat friend, the WeChat moments or,
 * from an Activity, a QQ friend. A WeChat-only panel (a link that opens only inside WeChat, such as
 * the red-packet page) leaves QQ out.
 */
public class ShareComponent {

	private static final String WX_APP_ID = "YOUR_WX_APP_ID";
	private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	private static final String WEIXIN_FRIEND = "微信好友";
	private static final String WEIXIN_CIRCLE = "微信朋友圈";
	private static final String QQ_FRIEND = "QQ好友";

	private Context mContext;
	private boolean mIsWeChatOnly;

	private ShareComponent(Context context, boolean isWeChatOnly) {
		mContext = context;
		mIsWeChatOnly = isWeChatOnly;
	}

	public static ShareComponent getInstance(Context context) {
		return getInstance(context, false);
	}

	public static ShareComponent getInstance(Context context, boolean isWeChatOnly) {
		return new ShareComponent(context, isWeChatOnly);
	}

	public void show(String content, String title, String url) {
		show(content, title, url, null);
	}

	/** Opens the panel; logoUrl, if any, is the picture a QQ share shows. */
	public void show(final String content, final String title, final String url, final String logoUrl) {
		// QQ needs an Activity for the cast in shareToQQ, so a plain context or a WeChat-only
		// panel offers just the two WeChat targets.
		final String[] platforms = mIsWeChatOnly || !(mContext instanceof Activity)
				? new String[] { WEIXIN_FRIEND, WEIXIN_CIRCLE }
				: new String[] { WEIXIN_FRIEND, WEIXIN_CIRCLE, QQ_FRIEND };
		new AlertDialog.Builder(mContext).setTitle("分享到")
				.setItems(platforms, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Matching on the label rather than the index keeps the choice right
						// whether the list has two entries or three.
						if (QQ_FRIEND.equals(platforms[which])) {
							shareToQQ(content, title, url, logoUrl);
						} else {
							shareToWeChat(content, title, url, WEIXIN_CIRCLE.equals(platforms[which]));
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	private void shareToWeChat(String content, String title, String url, boolean isTimeline) {
		IWXAPI api = WXAPIFactory.createWXAPI(mContext, WX_APP_ID);
		api.registerApp(WX_APP_ID);
		// Without the WeChat app installed, no request is sent and the user only sees a toast.
		if (!api.isWXAppInstalled()) {
			Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
			return;
		}
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = url;
		WXMediaMessage message = new WXMediaMessage(page);
		message.title = title;
		message.description = content;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The timestamp suffix gives each request its own transaction id.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = message;
		req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		// A false return from sendReq gets the failure toast; no other result is reported here.
		if (!api.sendReq(req)) {
			Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
		}
	}

	private void shareToQQ(String content, String title, String url, String logoUrl) {
		Bundle params = new Bundle();
		// req_type 1 is the QQ SDK's default share type, which uses the title, summary and
		// targetUrl given below.
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", content);
		params.putString("targetUrl", url);
		if (logoUrl != null) {
			params.putString("imageUrl", logoUrl);
		}
		Tencent tencent = Tencent.createInstance(QQ_APP_ID, mContext.getApplicationContext());
		tencent.shareToQQ((Activity) mContext, params, new IUiListener() {
			@Override
			public void onComplete(JSONObject response) {
				Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(UiError error) {
				Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
			}

			// A cancelled share shows nothing.
			@Override
			public void onCancel() {
			}
		});
	}
}
