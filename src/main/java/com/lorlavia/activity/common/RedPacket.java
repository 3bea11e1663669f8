/*
 * Reads a red-packet server response cached in preferences and, when it reports success, shows a
 * dialog offering to share the packet through a WeChat-authorised link. It also records whether a
 * red packet is still pending.
 */
package com.lorlavia.activity.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.ShareComponent;
import com.lorlavia.model.RedPacketBean;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PreferencesUtils;
import com.lorlavia.util.SharedUtils;

import java.net.URLEncoder;

public class RedPacket {
	
	public static void showRedPacket(final Context context) {

	try {
		// The cached value is the raw JSON under "redPacket"; a missing or malformed value ends in
		// the catch, which swallows it.
		String resultRedPackage = PreferencesUtils.getString(context, "redPacket");
		Loger.e("isRedPacket", resultRedPackage);
		final RedPacketBean redPacketBean = JSON.parseObject(resultRedPackage, RedPacketBean.class);

		if (redPacketBean != null) {
			if (redPacketBean.error_code.equals("0000")) {
				redPacketDialog(context, redPacketBean);
			}

			// "0000" shows the dialog and stores true; "10000" shows nothing and stores false; any
			// other code shows nothing but stores true.
			PreferencesUtils.putBoolean(context, "isRedPacket", !redPacketBean.error_code.equals("10000"));
		}
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	}
	
	/**
	 * Builds a centred, wrap-content dialog that displays the packet count. Cancel only hides it,
	 * and confirm hides it and opens the share sheet.
	 */
	public static void redPacketDialog(final Context context, final RedPacketBean redPacketBean) {
		final Dialog dialog = new Dialog(context, R.style.SpeedDialog);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.red_packet);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		wlp.width = LayoutParams.WRAP_CONTENT;
		wlp.height = LayoutParams.WRAP_CONTENT;
		window.setAttributes(wlp);

		TextView txtRedPacketNum = (TextView) dialog.findViewById(R.id.txt_red_packet);
		txtRedPacketNum.setText("恭喜您获得 " + redPacketBean.parts + " 个红包");
		
		TextView txtCancel = (TextView) dialog.findViewById(R.id.txt_cancel);
		txtCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.hide();
			}
		});
		
		Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);
		btnSure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.hide();
				
				String urlMain = "http://wx.lottery-app.example/clientshare/redbag.html?"
						+ "channl=clientshare&packet_id=" + redPacketBean.id + "&userno="
						+ SharedUtils.addInfo().getString(context, "encryptedUserno");
				
				// The share page URL is percent-encoded as redirect_uri so its own ? and & do not
				// split the outer authorize query.
				String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&"
						+ "redirect_uri=" + URLEncoder.encode(urlMain)
						+ "&response_type=code&scope=snsapi_base&state=1&from=singlemessage&"
						+ "isappinstalled=0#wechat_redirect";
				
				ShareComponent.getInstance(context, true).show(redPacketBean.content, redPacketBean.title, url);
			}
		});
		dialog.show();
	}


	

}
