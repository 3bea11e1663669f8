/*
 * Lets a logged-in user buy quiz points with money: the yuan amount typed in the input yields 500
 * points per yuan, and tapping a payment row in the list starts the purchase. Several rows open
 * another payment activity, passing the amount and charge type "1". Alipay quick pay fetches an
 * order on a worker thread, runs PayTask and posts the result to mHandler. Paying from the account
 * balance calls mScoreService.scoreRecharge. Its callback goes through handler, which on success
 * re-queries the user info and shows the success popup once that query returns. The shown balance
 * and score always come from that query's callback.
 */
package com.lorlavia.activity.buy.guess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.elvito.LorlaviaAndroid.wxapi.WXPayEntryActivity;
import com.lorlavia.activity.account.AlipaySecureActivity;
import com.lorlavia.activity.account.PhoneCardRechargeActivity;
import com.lorlavia.activity.account.DallaNexActivity;
import com.lorlavia.activity.account.DallaNexPhoneActivity;
import com.lorlavia.activity.account.YinDNAPayActivity;
import com.lorlavia.activity.account.YinPayActivity;
import com.lorlavia.adapter.RuyiGuessBuyScoreListAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.UserCenterListener;
import com.lorlavia.controller.service.ScoreRechargeService;
import com.lorlavia.controller.service.UserCenterService;
import com.lorlavia.data.net.newtransaction.recharge.AlipayQuickPayInterface;
import com.lorlavia.util.ConvertUtils;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.ProtocolManager;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 如意竞猜购买积分页面
 *
 */
public class RuyiGuessBuyScoreActivity extends RoboActivity implements UserCenterListener, ScoreRechargeService.ScoreRechargeListener{
	
	/**
	 * The activity registers itself as this service's listener in initView and removes itself in
	 * onDestroy, so onScoreRechargeCallback receives the purchase result.
	 */
	@Inject
	private ScoreRechargeService mScoreService;
	
	/**
	 * Replaced by a new adapter on every initListView call, which happens in onCreate and in each
	 * onResume.
	 */
	private RuyiGuessBuyScoreListAdapter mAdapter;
	// 支付宝支付结果消息码
	public static final int RQF_PAY = 1;
	/** 充值方式 */
	private String mChargetype;
	/** 充值金额 */
	private int mAmount;
	@InjectView(R.id.account_rechange_listview)
	private ListView mListView;
	@InjectView(R.id.buy_ruyi_guess_root_layout)
	private View mParentLayout;
	/**
	 * Dim layer made visible while the success popup is open and hidden again when the popup is
	 * dismissed.
	 */
	@InjectView(R.id.ruyi_guess_layer_layout)
	private View mBackgroundLayout;
	@InjectView(R.id.buy_ruyiguess_myscore)
	private TextView mScore;
	/**
	 * Shows the points for the typed amount, amount × 500 (for example 5 → 2500), or stays empty
	 * when the input is not a positive integer.
	 */
	@InjectView(R.id.buy_ruyiguess_buy_score)
	private TextView mGetScore;
	/**
	 * Filled from "bet_balance" of the integration query; the balance payment branch strips "元"
	 * before comparing it with mAmount.
	 */
	@InjectView(R.id.buy_ruyiguess_balance)
	private TextView mBalance;
	/** 充值金额 */
	@InjectView(R.id.buy_ruyiguess_money)
	private EditText mRechargeAmount;
	/** 充值提示框 */
	private ProgressDialog mProgressdialog;
	private Context mContext;
	/** 当前选中的项 */
	private int mCurrSelectid;
	/**
	 * Reads the "addInfo" preferences that hold sessionid, phonenum and userno.
	 */
	private RWSharedPreferences mRW;
	/** sessionid */
	private String mSessionid;
	/** 当前登陆的手机号 */
	private String mPhonenum;
	/**
	 * Refreshed only when a session exists, so after a logout it keeps its previous value.
	 */
	private String mUserNO;
	/** 是否登录 */
	private boolean mIsLogin;
	@Inject
	private UserCenterService mUserService;
	/** 查询积分返回码 */
	private final static int QUERY_INTEGRATION_CODE = 500;
	private final static int SCORE_RECHARGE_CODE = 800;
	/**
	 * Set true only when a balance purchase returns "0000"; the next query result then shows the
	 * popup and clears the flag.
	 */
	private boolean mIsShowPopupWindow = false;
	/**
	 * Points text shown in the success popup; set before a balance or Alipay purchase and cleared
	 * after every query result.
	 */
	private String mBuyScore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_ruyiguess_buy_score);
		// Charge type "1" is sent with the Alipay quick pay order request.
		mChargetype = "1";
		mContext = this;
		// Runs before initView so that queryUserInfo uses the session fields read here; initView
		// still runs even when a login redirect starts.
		checkLogin();
		initView();
	}
	
	/** 检测是否登录 */
	private void checkLogin(){
		mRW = new RWSharedPreferences(this, "addInfo");
		readUserInfo();
		if (!mIsLogin) {
			LoginUtils.toLogin(this, 1000);
		}
	}
	private void readUserInfo() {
		mSessionid = mRW.getStringValue("sessionid");
		mPhonenum = mRW.getStringValue("phonenum");
		// Login is judged solely by a non-empty session id.
		mIsLogin = !TextUtils.isEmpty(mSessionid);
		if (mIsLogin) {
			mUserNO = mRW.getStringValue("userno");
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both listeners are removed so that callbacks no longer reach this destroyed activity.
		mUserService.removeListener(this);
		mScoreService.removeListener(this);
	}
	
	/** 初始化页面 */
	private void initView() {
		mIsShowPopupWindow = false;
		mUserService.addListener(this);
		mScoreService.addListener(this);
		TitleBar title = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		title.setTitle(R.string.buy_ruyi_guess_buy_score);
		// Keeps mGetScore in step with the input; mAmount changes only for positive values, so
		// clearing the field leaves the old mAmount, which scoreRecharge re-parses anyway.
		mRechargeAmount.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				try {
					String text = s.toString();
					// parseInt throws on empty, non-digit or overflowing text, and the catch then
					// clears the points.
					int num = Integer.parseInt(text);
					if (num > 0) {
						mGetScore.setText(new StringBuilder(String.valueOf(num * 500)).toString());
						mAmount = num;
					} else {
						mGetScore.setText("");
					}
				} catch (Exception e) {
					mGetScore.setText("");
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		// The default of 5 makes the watcher show 2500; setSelection(1) puts the cursor after that
		// single character.
		mRechargeAmount.setText("5");
		mRechargeAmount.setSelection(1);
		initListView();
		queryUserInfo();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rereads the preferences so that a login finished on the login screen is picked up before
		// the list and query are refreshed.
		readUserInfo();
		initListView();
		queryUserInfo();
	}
	
	/** 查询用户余额和积分 */
	private void queryUserInfo() {
		// The answer arrives through onQueryintegrationCallback and is applied under
		// QUERY_INTEGRATION_CODE in handler.
		mUserService.queryintegration(mPhonenum, mSessionid,
		        mUserNO);
	}
	
	private void initListView() {
		mAdapter = new RuyiGuessBuyScoreListAdapter(this);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Subtracts the list's header count to turn the row position into an adapter
				// index.
				mCurrSelectid = arg2 - mListView.getHeaderViewsCount();
				try {
					int num = Integer.parseInt(mRechargeAmount.getText().toString());
					if (num > 0) {
						mGetScore.setText(new StringBuilder(String.valueOf(num * 500)).toString());
						mAmount = num;
					}
					// Drops focus and hides the keyboard before a payment screen or dialog opens.
					mRechargeAmount.clearFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mRechargeAmount.getWindowToken(), 0);
				} catch (Exception e) {
					// On a parse failure mAmount is zeroed; scoreRecharge still reads the input
					// again itself.
					mAmount = 0;
				}
				UMengUtils.onEvent(mContext, "click_buy_score_payment", mAdapter.getRechargeName(arg2));
				// Passes the tapped row view, because scoreRecharge reads the payment type from
				// the tag of that row's text view.
				scoreRecharge(arg1);
			}

		});
		mListView.setAdapter(mAdapter);
	}
	
	/**
	 * 根据点击的充值项充值
	 * @param v 点击项
	 */
	private void scoreRecharge(View v) {
		// The yuan amount is re-read from the input; empty text counts as zero and triggers the
		// prompt below.
		if (TextUtils.isEmpty(mRechargeAmount.getText())) {
			mAmount = 0;
		}else{
			mAmount = Integer.parseInt(mRechargeAmount.getText().toString());
		}
		if (mAmount <= 0) {
			showToast("请输入充值金额");
		}else{
			TextView txt = (TextView) v.findViewById(R.id.account_recharge_listview_text);
			if (txt == null) {
				showToast("系统错误");
			}else{
				
				// The tag holds the string resource id of the payment name, and that id chooses
				// the branch below.
				int titleId = (Integer) txt.getTag();
				Intent intent = new Intent();
				// 充值名称
				Class<?> cls = null;
				// Branches that set cls open that activity afterwards; quick pay and balance
				// payment are handled right here and leave cls null.
				switch (titleId) {
				// 充值卡
				case R.string.phone_cards_recharge:
					cls = PhoneCardRechargeActivity.class;
					break;
				// 微信
				case R.string.weixin_save_pay:
					cls = WXPayEntryActivity.class;
					break;
				// 联通充值
				case R.string.dallanex_recharge:
					cls = DallaNexActivity.class;
					break;
				// 联动优势话费快充
				case R.string.dallanex_phone_recharge:
					cls = DallaNexPhoneActivity.class;
					break;
				// 银行卡一键支付
				case R.string.yin_bank_cards_recharge:
					cls = YinPayActivity.class;
					break;
				// 支付宝WAP支付
				case R.string.zhfb_cards_recharge:
					cls = AlipaySecureActivity.class;
					break;
				// 支付宝快捷支付
				case R.string.zhfb_cards_direct_quick_recharge:
					// Reads the amount from the input field itself and converts it to fen.
					getOderInfo();
					break;
				// 星付一键支付
				case R.string.bank_cards_recharge:
					cls = YinDNAPayActivity.class;
					break;
				// 账户 余额购买积分
				case R.string.buy_ruyi_guess_buy_score_balance:
					try {
						// For example "12.5元" becomes 12.5 and is compared with mAmount in yuan;
						// if parsing fails, the error is only logged and the purchase goes on.
						String balance = mBalance.getText().toString().replace("元", "");
						if (ConvertUtils.parseFloat(balance) < mAmount) {
							showToast("您的余额不足，请先充值");
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					PublicMethod.hideSoftInput(mContext, v);
					// For example 5 yuan gives "2500" points here and 500 fen in the request
					// below.
					mBuyScore = new StringBuilder(String.valueOf(mAmount * 500)).toString();
					mProgressdialog = PublicMethod.creageProgressDialog(this);
					// The amount is sent in fen (yuan × 100), and the result comes back via
					// onScoreRechargeCallback.
					mScoreService.scoreRecharge(mUserNO, mAmount * 100);					
					break;
				// 其它
				default:
					break;
				}
				if (null != cls) {
					intent.setClass(this, cls);
					intent.putExtra("isRuyiJIngCai", true);
					// The amount travels as a yuan string, alongside the "isRuyiJIngCai" flag.
					intent.putExtra("amount", new StringBuilder(String.valueOf(mAmount)).toString());
					// 指定为如意竞彩充值
					intent.putExtra(ProtocolManager.CHARGETYPE, "1");
					startActivity(intent);
				}
			}
		
		}
	}
	
	/**
	 * Error code that marks a successful score purchase response.
	 */
	private final static String ERROR_CODE = "0000";
	/**
	 * Handles the Alipay quick pay result on the main thread, after the worker thread in
	 * getOderInfo posts it.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RQF_PAY:
				String result = (String) msg.obj;
				// The result text is read as resultStatus={…};memo={…};result=…, and the code
				// takes the text between each pair of markers.
				String resultStatus = "resultStatus={";
				int iresultStart = result.indexOf(resultStatus);
				iresultStart += resultStatus.length();
				int iresultEnd = result.indexOf("};memo=");
				resultStatus = result.substring(iresultStart, iresultEnd);

				String memo = "memo={";
				int imemoStart = result.indexOf("memo={");
				imemoStart += memo.length();
				int imemoEnd = result.indexOf("};result=");
				memo = result.substring(imemoStart, imemoEnd);
				// Status "9000" counts as success; the popup shows the old score plus the bought
				// points (for example 100 + 2500 = 2600) with the balance as displayed.
				if (resultStatus.equals("9000")) {
					showScoreRchargePopWindow(mBuyScore, mBalance.getText().toString(), 
							new StringBuilder(String.valueOf(Integer.parseInt(mScore.getText().toString()) + Integer.parseInt(mGetScore.getText().toString()))).toString());
					PublicMethod.closeProgressDialog(mProgressdialog);
				} else {
					if (null != memo && !memo.equals("")) {
						Toast.makeText(RuyiGuessBuyScoreActivity.this, memo, Toast.LENGTH_SHORT).show();
					}
					PublicMethod.closeProgressDialog(mProgressdialog);
				}
				break;
			}
		}
	};
	/**
	 * 从支付宝取得订单
	 */
	public void getOderInfo() {
		RWSharedPreferences shellRW = new RWSharedPreferences(this, "addInfo");
		final String userno = shellRW.getStringValue("userno");
		final String phonenum = shellRW.getStringValue("phonenum");
		/** 充值金额 */
		final String accountnumstr = mRechargeAmount.getText().toString();
		// Yuan to fen, for example "5" → "500".
		final String rechargenum = new StringBuilder(String.valueOf(Integer.parseInt(accountnumstr)*100)).toString();
		mBuyScore = mGetScore.getText().toString();

		mProgressdialog = PublicMethod.creageProgressDialog(this);
		// 开启线程取得订单信息
		new Thread(new Runnable() {
			@Override
			public void run() {
				String alipaysecure = AlipayQuickPayInterface.getInstance()
						.alipaySecurePay(rechargenum, userno, phonenum,
								mChargetype);
				try {
					JSONObject json = new JSONObject(alipaysecure);
					String code = json.getString("error_code");
					if (code.equals("0000")) {
						String orderinfo = json.getString("value");
						PayTask alipay = new PayTask(RuyiGuessBuyScoreActivity.this);
						// 调用支付接口
						String result = alipay.pay(orderinfo);
						Message msg = new Message();
						// Value 1 equals RQF_PAY, the case mHandler handles.
						msg.what = 1;
						msg.obj = result;
						mHandler.sendMessage(msg);
					}else{
						// A non-"0000" code only closes the dialog and shows the user no message.
						PublicMethod.closeProgressDialog(mProgressdialog);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					PublicMethod.closeProgressDialog(mProgressdialog);
				}
			}
		}).start();
	}
	
	private void showScoreRchargePopWindow(String score, String balance, String bal_score) {
		View view = getLayoutInflater().inflate(R.layout.buy_ruyiguess_score_success_dialog, null);
		TextView title = (TextView) view.findViewById(R.id.buy_score_success_title);
		title.setText(new StringBuilder(String.valueOf(score)).append("积分购买成功").toString());
		TextView info = (TextView) view.findViewById(R.id.buy_score_success_info);
		info.setText("账户余额：" + balance + "   积分余额：" + bal_score);
		PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// 设置可进行焦点操作
		popupWindow.setFocusable(true);
		// A background is set so that the focusable popup can be dismissed by an outside touch or
		// the back key.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.sharePopAnimation);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mBackgroundLayout.setVisibility(View.GONE);
			}
		});
		// The dim layer is shown first and is hidden again in onDismiss.
		mBackgroundLayout.setVisibility(View.VISIBLE);
		// 显示窗口
		popupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM, 0, 0);
	}
	
	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onBalanceQueryCallback(String result) {}
	@Override
	public void onQueryintegrationCallback(final String result) {
		// Forwards the result to handler, which was created on the main thread, so the views are
		// updated there.
		Message msg = handler.obtainMessage();
		msg.what = QUERY_INTEGRATION_CODE;
		msg.obj = result;
		msg.sendToTarget();
	}
	@Override
	public void onScoreRechargeCallback(final String result) {
		// Cleared here; handler sets it again from the response's error code.
		mIsShowPopupWindow = false;
		Message msg = handler.obtainMessage();
		msg.what = SCORE_RECHARGE_CODE;
		msg.obj = result;
		msg.sendToTarget();
	}
	/** 查询积分及积分充值结果处理 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case QUERY_INTEGRATION_CODE:
				try {
					JSONObject json = new JSONObject(msg.obj.toString());
					String balance = json.getString("bet_balance");
					String score = json.getString("score");
					mBalance.setText(balance);
					mScore.setText(score);
					// The popup appears only after a successful balance purchase, and mBuyScore
					// must still hold its value because it is cleared right after.
					if (mIsShowPopupWindow) {
						showScoreRchargePopWindow(mBuyScore, balance, score);
						mIsShowPopupWindow = false;
					}
					mBuyScore = "";
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				break;
			case SCORE_RECHARGE_CODE:
				try {
					JSONObject result = new JSONObject(msg.obj.toString());
		            String error_code = result.getString("error_code");
		            String res_msg = result.getString("message");
		            // On success the user info is re-queried so that the popup shows the fresh
		            // balance and score.
		            mIsShowPopupWindow = ERROR_CODE.equals(error_code);
		            if (mIsShowPopupWindow) {
		            	queryUserInfo();
		            }else {
		            	showToast(res_msg);
		            }
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					// The progress dialog closes whether the purchase succeeded, failed or could
					// not be parsed.
					PublicMethod.closeProgressDialog(mProgressdialog);
				}
				break;
			}
		}
	};
}
