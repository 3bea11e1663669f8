/*
 * Shows a dialog with a lottery's play introduction. The title is set at once. The content is
 * fetched on a worker thread under the key lotno plus "PlayIntroduction", then set as HTML through
 * the caller's handler.
 */
package com.lorlavia.activity.buy;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.data.net.newtransaction.UserInfoInterface;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PublicMethod;

/** A lottery's play introduction (玩法介绍), the text that the server keeps for it. */
public class BuyGameDialog {

	private final Context context;
	private final String lotno;
	private final Handler handler;

	public BuyGameDialog(Context context, String lotno, Handler handler) {
		this.context = context;
		this.lotno = lotno;
		this.handler = handler;
	}

	public void showDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.buy_group_game_dialog, null);
		((TextView) view.findViewById(R.id.buy_group_game_title)).setText(PublicMethod.getLotterName(lotno) + "玩法介绍");
		final TextView content = (TextView) view.findViewById(R.id.buy_group_game_content);
		// The dialog is shown before the fetch, so its content stays empty until the text arrives.
		// The cancel button only dismisses the dialog.
		final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
		view.findViewById(R.id.buy_group_game_btn_cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		new Thread(new Runnable() {
			public void run() {
				final String text = JsonUtils.readjsonString("content",
						UserInfoInterface.getInstance().getKeyInfo(lotno + "PlayIntroduction"));
				// The posted runnable updates a view, so the handler must run on the main thread.
				handler.post(new Runnable() {
					public void run() {
						content.setText(Html.fromHtml(text));
					}
				});
			}
		}).start();
	}
}
