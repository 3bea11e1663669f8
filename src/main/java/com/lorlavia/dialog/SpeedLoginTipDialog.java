/*
 * Shows the phone number in 3-4-4 groups, with cancel and OK buttons. For about three seconds
 * after creation, OK is disabled and shows a countdown. A background thread drives the countdown
 * by posting UI updates to a Handler. Once OK is enabled, it opens SpeedLoginDialog with the same
 * password and number, while cancel dismisses this dialog.
 */
package com.lorlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

public class SpeedLoginTipDialog extends Dialog {

	private Activity context;
	/** 密码 */
	private String password;
	/** 手机号码 */
	private String phonenum;
	/** 取消按钮 */
	private Button register_dialog_cancel;
	/** 确定按钮 */
	private Button register_dialog_ok;
	/** 手机显示控件 */
	private TextView register_dialog_phonenum;
	/** 密码显示控件 */
	private TextView register_dialog_password;

	/**
	 * Only the four-argument constructor sets phonenum, and onCreate needs that value.
	 */
	public SpeedLoginTipDialog(Activity context) {
		super(context);
		this.context = context;
	}

	public SpeedLoginTipDialog(Activity context, int theme, String password,
			String phonenum) {
		super(context, theme);
		this.context = context;
		this.password = password;
		this.phonenum = phonenum;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speed_tip_dialog);
		// 这里设置的是XML文件中的id;
		register_dialog_phonenum = (TextView) findViewById(R.id.register_dialog_phonenum);
		// As in SpeedLoginDialog, phonenum needs at least 11 characters or substring throws.
		String strPhone = phonenum.substring(0, 3) + " "
				+ phonenum.substring(3, 7) + " " + phonenum.substring(7, 11);
		register_dialog_phonenum.setText(strPhone);

		register_dialog_cancel = (Button) findViewById(R.id.register_dialog_cancel);
		register_dialog_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		register_dialog_ok = (Button) findViewById(R.id.register_dialog_ok);
		register_dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This dialog stays open underneath; OK in SpeedLoginDialog then finishes the
				// activity.
				Dialog speeddialog = new SpeedLoginDialog(context,
						R.style.SpeedDialog, password, phonenum);
				speeddialog.show();
			}
		});

		// The countdown sleeps on its own thread so that it never blocks the UI thread.
		Thread thread = new Thread(new RemainTiemRunnable());
		thread.start();

	}

	/**
	 * Seconds left on the OK countdown; the worker thread decrements it and the posted UI
	 * runnables read it.
	 */
	private int count = 3;

	private class RemainTiemRunnable implements Runnable {
		/**
		 * Created while the runnable is built inside onCreate, so posted work runs on the UI
		 * thread's looper.
		 */
		final Handler tipcHandler = new Handler();

		@Override
		public void run() {
			boolean isRun = true;
			while (isRun) {
				try {
					// Each tick disables OK and shows the current count. Starting from 3, the
					// labels read 3, 2 and 1, one second apart, and the loop stops when count
					// reaches 0.
					tipcHandler.post(new Runnable() {
						@Override
						public void run() {
							SpeedLoginTipDialog.this.register_dialog_ok
									.setClickable(false);
							SpannableString spanStr = new SpannableString(
									count + "");
							SpeedLoginTipDialog.this.register_dialog_ok
									.setText(spanStr.toString());
						}
					});
					// If sleep is interrupted, the decrement is skipped and the same tick repeats.
					Thread.sleep(1000);
					count--;
					if (count == 0) {
						isRun = false;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// After the loop, OK is clickable again and its label is restored.
			tipcHandler.post(new Runnable() {
				@Override
				public void run() {
					SpeedLoginTipDialog.this.register_dialog_ok
							.setClickable(true);
					SpeedLoginTipDialog.this.register_dialog_ok.setText("确  定");
				}
			});
		}
	}
}
