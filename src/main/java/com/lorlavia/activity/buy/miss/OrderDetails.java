/*
 * Shows and submits the order that a buy screen left on LorlaviaApplication: the BetAndGiftPojo
 * and the AddView basket. Both must be set before this activity starts. The multiple field and,
 * when the pojo is a follow-on (isZhui) bet, the issue-count field drive a live total in info. A
 * background request fills in the current issue's batch code. Submit checks the basket and the
 * ranges, optionally confirms through a dialog, fills the pojo from the fields, the basket and the
 * stored login, and hands it to Controller. The reply comes back through handler, and a "0000"
 * reply lands in errorCode_0000, which clears the basket and closes the screen.
 */
package com.lorlavia.activity.buy.miss;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.controller.Controller;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.BatchInfo;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import org.json.JSONObject;

/**
 * The order: the basket and the bet that a buy screen handed over through LorlaviaApplication,
 * with the multiple and, where the bet may follow later issues (追号), the number of issues.
 * Submitting sends the bet to the server for the current issue.
 */
public class OrderDetails extends Activity implements HandlerMsg {

	/** The price of one bet, in yuan, when the bet doesn't name one. */
	private static final int ONE_BET = 2;

	private BetAndGiftPojo pojo;
	private AddView addView;
	private TextView info;
	private EditText beishu;
	private EditText issues;
	/**
	 * Created in send and closed by handler whatever the reply.
	 */
	private ProgressDialog progress;
	/** Closes the progress dialog when any reply comes. */
	private final MyHandler handler = new MyHandler(this) {
		@Override
		public void handleMsg(String errorCode, String message) {
			// Closing is posted so it runs on the handler's thread before the base class handles
			// the reply.
			post(new Runnable() {
				public void run() {
					PublicMethod.closeProgressDialog(progress);
				}
			});
			super.handleMsg(errorCode, message);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_details);
		// The pojo and basket are the ones the buy screen stored just before starting this
		// activity.
		LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
		pojo = app.getPojo();
		addView = app.getAddview();
		info = (TextView) findViewById(R.id.buy_add_dialog_text_info);
		beishu = (EditText) findViewById(R.id.orderdetail_beishu);
		issues = (EditText) findViewById(R.id.orderdetail_zhuihao);
		beishu.setText(pojo.getLotmulti());
		issues.setText(pojo.getBatchnum());
		// Without isZhui the issue field is hidden and issueCount treats it as 1.
		issues.setVisibility(pojo.isZhui() ? View.VISIBLE : View.GONE);
		TextWatcher total = new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				showTotal();
			}
		};
		beishu.addTextChangedListener(total);
		issues.addTextChangedListener(total);
		showTotal();
		findViewById(R.id.orderdetail_basket).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The basket dialog is opened on this screen. Either way of leaving it refreshes
				// the total, because entries may have been removed.
				addView.setContext(OrderDetails.this);
				addView.setOnLeaveListener(new AddView.OnLeaveListener() {
					public void onCancel() {
						showTotal();
					}

					public void onDismiss() {
						showTotal();
					}
				});
				addView.createDialog();
			}
		});
		findViewById(R.id.orderdetail_touzhu).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submit();
			}
		});
		showIssue();
	}

	/** The current issue, which the bet is for. */
	private void showIssue() {
		final TextView title = (TextView) findViewById(R.id.orderdetail_text_title);
		title.setText(PublicMethod.getLotterName(pojo.getLotno()));
		new Thread(new Runnable() {
			public void run() {
				try {
					// Runs off the UI thread. The title and the pojo's batch code are only touched
					// inside runOnUiThread. On any failure the title stays without an issue and
					// the batch code is left as the buy screen set it.
					final BatchInfo batch = BatchInfo.create(new JSONObject(GetLotNohighFrequency.getInstance().getInfo(pojo.getLotno())));
					if (batch != null) {
						runOnUiThread(new Runnable() {
							public void run() {
								// The bet goes out for the issue just fetched, overriding whatever
								// batch code the pojo carried.
								pojo.setBatchcode(batch.batchCode);
								title.setText(PublicMethod.getLotterName(pojo.getLotno()) + " 第" + batch.batchCode + "期");
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/** The number in the field, or 0 when it isn't one. */
	private static int number(EditText field) {
		try {
			// Empty or non-numeric text gives 0, which submit's range checks then reject.
			return Integer.parseInt(field.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private int issueCount() {
		return pojo.isZhui() ? number(issues) : 1;
	}

	private void showTotal() {
		// The basket amount is multiplied in long by the multiple and the issues: 14 yuan, 2
		// times, 3 issues shows 84元.
		info.setText("共" + addView.getAllZhu() + "注 " + number(beishu) + "倍 " + issueCount() + "期，共"
				+ (long) addView.getAllAmt() * number(beishu) * issueCount() + "元");
	}

	private void submit() {
		int multiple = number(beishu);
		// Checked in order, so only the first failing rule is shown: empty basket, multiple
		// outside 1 to 99999, then issues outside 1 to 99.
		if (addView.getSize() == 0) {
			PublicMethod.toast(this, "号码篮为空，请先选号");
		} else if (multiple < 1 || multiple > 99999) {
			PublicMethod.toast(this, "倍数应为1至99999");
		} else if (issueCount() < 1 || issueCount() > 99) {
			PublicMethod.toast(this, "追号期数应为1至99");
		} else if (getIntent().getBooleanExtra("isAlert", false)) {
			new BaseDialog(this, "确认投注", info.getText().toString()) {
				public void onOkButton() {
					send();
				}

				public void onCancelButton() {
				}
			}.createMyDialogWithShow();
		} else {
			send();
		}
	}

	private void send() {
		int multiple = number(beishu);
		// The per-bet price in yuan falls back to 2 when the pojo's amt is 0. It is handed on in
		// fen (times 100) to build the bet code.
		int oneBet = pojo.getAmt() == 0 ? ONE_BET : pojo.getAmt();
		// The bet is the logged-in user's; a high-frequency screen leaves these to the order.
		RWSharedPreferences user = new RWSharedPreferences(this, "addInfo");
		pojo.setUserno(user.getStringValue("userno"));
		pojo.setSessionid(user.getStringValue("sessionid"));
		pojo.setPhonenum(user.getStringValue("phonenum"));
		pojo.setLotmulti(String.valueOf(multiple));
		pojo.setBatchnum(String.valueOf(issueCount()));
		pojo.setZhushu(String.valueOf(addView.getAllZhu()));
		pojo.setBet_code(addView.getTouzhuCode(multiple, oneBet * 100));
		// The amount is in fen: 14 yuan, 2 times, 3 issues gives 14 * 100 * 2 * 3 = 8400.
		pojo.setAmount(String.valueOf((long) addView.getAllAmt() * 100 * multiple * issueCount()));
		// Shown before the request so that handler has a dialog to close.
		progress = PublicMethod.creageProgressDialog(this);
		Controller.getInstance(this).doBettingAction(handler, pojo);
	}

	/** The server took the bet. */
	@Override
	public void errorCode_0000() {
		PublicMethod.toast(this, Controller.getInstance(this).getRtnJSONObject().optString("message"));
		// The basket is emptied so the placed bet isn't offered again.
		addView.clearInfo();
		finish();
	}

	@Override
	public void errorCode_000000() {
	}

	@Override
	public Context getContext() {
		return this;
	}
}
