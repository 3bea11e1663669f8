/*
 * Shows a full-screen login screen in one of two layouts, chosen from the "LAST_LOGIN_WAY" value
 * kept in the "addInfo" preferences. One layout is a single quick-login button that repeats the
 * last third-party method; the other is the normal username/password form with third-party icons.
 * Every click goes through onClick, which branches on loginMode; the quick layout can switch to
 * the normal form through findViews, which resets loginMode to 1. A normal login checks the input,
 * asks UserLoginController to log in and waits on the handler: message 104 stores the returned
 * session fields, records the account in history and broadcasts SUCCESS, while 105 shows the
 * error, or a clickable reset prompt once three wrong-password replies have arrived.
 */
package com.lorlavia.activity.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.jpush.android.api.JPushInterface;

import com.elvito.LorlaviaAndroid.R;
import com.elvito.LorlaviaAndroid.wxapi.WXEntryActivity;
import com.lorlavia.activity.usercenter.UserNomalLogin;
import com.lorlavia.common.LoginMode;
import com.lorlavia.component.AccountHistoryComponents;
import com.lorlavia.component.GreenToastComponent;
import com.lorlavia.component.listener.ImageViewOnTouchListener;
import com.lorlavia.component.view.EditTextWithDelete;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.constant.ChannelConstants;
import com.lorlavia.constant.Constants;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.UserLoginController;
import com.lorlavia.model.RecentPrizeBean;
import com.lorlavia.model.UserHistoryBean;
import com.lorlavia.singleton.CallBackSingleton;
import com.lorlavia.util.CacheUitls;
import com.lorlavia.util.DensityUtil;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PreferencesUtils;
import com.lorlavia.util.PublicConst;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.ToolsAesCrypt;
import com.lorlavia.util.UMengUtils;

import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is its own click listener for the views of both layouts, so onClick must tell the
 * layouts apart by loginMode rather than by view id alone.
 */
public class UserLoginActivity extends Activity implements View.OnClickListener{

	private static String TAG = "UserLoginActivity";
	
	private RelativeLayout rlFirstLayout;
	private EditTextWithDelete etUserName;
	private ImageButton ibMoreAccount;
	private EditTextWithDelete etUserPwd;
	private TextView txtSavePwd;
	private TextView txtToast,txtQuickToast;
	private Button btnSure;
	private ViewFlipper flipper;
	private ProgressDialog progressdialog;
	/**
	 * Counts only failures whose message contains the wrong-password text; once it reaches 3,
	 * every later failure shows the reset prompt instead of the server text.
	 */
	private int password_wrong_times = 0;
	/**
	 * shellRW ("addInfo") holds the last login way, account history and session fields; rw
	 * ("forgetpassword_choice") is read only in onResume for the password-reset flag.
	 */
	private RWSharedPreferences shellRW,rw;
	
	//1为普通登录，大于1为第三方快捷登录
	private int loginMode=1;
	//登录成功广播
	public final static String SUCCESS = "loginsuccess";
	
	/**
	 * Built in sureLogin before the request is sent; loginSuccess and saveSuccessInfo read it, so
	 * it must be set before the handler receives a 104 message.
	 */
	UserHistoryBean currentHistoryBean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            init(this);
	}
	
	/**
	 * Holds the activity itself and is set first in init, before any view setup or preference
	 * access uses it.
	 */
	private Context mContext;
	private void init(Context context) {
		mContext = context;
		shellRW = new RWSharedPreferences(mContext, "addInfo");
		rw = new RWSharedPreferences(mContext, "forgetpassword_choice");
		// Values of 2 to 5 map to the quick-login targets in unionLogin; 1 or below selects the
		// normal form.
		loginMode = shellRW.getIntValue("LAST_LOGIN_WAY");
		if (loginMode > 1) {//默认登录，设置上次使用快方登录样式
			findViewsDefault(loginMode);
		}else {//default or normal
			findViews();
		}
	}
	/**
	 * Sets the layout, then stretches the window's attribute width and height to match the parent
	 * so the screen fills the display.
	 */
	public void initDialog(int id){
		setContentView(id);
		getWindow().getAttributes().width = LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().height = LayoutParams.MATCH_PARENT;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}
	public void hideDimss(){
		finish();
	}
	@Override
	public void finish() {
		super.finish();
		// Every close path that goes through finish gets the slide-out-to-bottom transition,
		// including hideDimss and the title bar's back button.
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}
	/**
	 * 设置默认登录的监听事件，动态变换点击登录
	 */
	private void unionLogin() {
		// loginMode 2 opens SinaLoginActivity, 3 opens WXEntryActivity with isweixinlogin true, 4
		// opens QQLoginActivity and 5 opens ZhifubaoLoginActivity; any other value starts nothing
		// but still closes this screen.
		Intent intent=null;
		switch (loginMode) {
		case 2:
			intent = new Intent(mContext, SinaLoginActivity.class);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_SINAWEIBO");
			break;
		case 3:
			intent = new Intent(mContext, WXEntryActivity.class);
			intent.putExtra("isweixinlogin", true);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_WECHAT");
			break;
		case 4:
			intent = new Intent(mContext,QQLoginActivity.class);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_QQ");
			break;
		case 5:
			intent = new Intent(mContext,ZhifubaoLoginActivity.class);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_ZHIFUBAO");
			break;
		}
		hideDimss();
	}

	@Override
	public void onClick(View v) {
		// In quick mode only the quick button and the switch-to-normal text are handled; clicks on
		// any other id do nothing.
		if (loginMode > 1) {
			switch (v.getId()) {
			case R.id.rl_union_login:
				UMengUtils.onEvent(mContext, "QUICKLOGIN_LOGINBUTTON");
				unionLogin();
				break;
			case R.id.txt_union_login_others:
				UMengUtils.onEvent(mContext, "QUICKLOGIN_SWITCHNORMAL");
				// findViews sets loginMode to 1, so every later click is routed to
				// normalLoginClick for the new form.
				findViews();
				break;
			}
		}else {//默认或正常登录
			normalLoginClick(v);
		}
	}

	private void normalLoginClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sure:
			sureLogin();
			break;
		case R.id.ib_more_account:
			UMengUtils.onEvent(mContext, "LOGIN_DOWNARROW");
			AccountHistoryComponents.getInstance(mContext).show(rlFirstLayout);
			break;
		case R.id.txt_save_pwd:
			rememberPwdClick();
			UMengUtils.onEvent(mContext, "LOGIN_SAVEPWD");
			break;
		case R.id.txt_forget_pwd:
			// Passes whatever is currently typed, even an empty string, as the USER_NAME extra.
			String userName = etUserName.getText().toString();
			Intent forgetPasswordFirstActivity = new Intent(mContext, ForgetPasswordFirstActivity.class);
			forgetPasswordFirstActivity.putExtra("USER_NAME", userName);
			startActivity(forgetPasswordFirstActivity);
			UMengUtils.onEvent(mContext, "LOGIN_FORGOTPWD");
			break;
		case R.id.iv_weibo:
			Intent intent = new Intent(mContext, SinaLoginActivity.class);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_SINAWEIBO");
			hideDimss();
			break;
		case R.id.iv_qq:
			intent = new Intent(mContext,QQLoginActivity.class);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_QQ");
			hideDimss();
			break;
		case R.id.iv_weixin:
			intent = new Intent(mContext, WXEntryActivity.class);
			intent.putExtra("isweixinlogin", true);
			mContext.startActivity(intent);
			hideDimss();
			break;
		case R.id.iv_zhifubao:
			intent = new Intent(mContext,ZhifubaoLoginActivity.class);
			mContext.startActivity(intent);
			UMengUtils.onEvent(mContext, "LOGIN_ZHIFUBAO");
			hideDimss();
			break;
		case R.id.txt_register:
			intent = new Intent(mContext,UserNomalLogin.class);
			// The flag goes as the string "true", not a boolean extra.
			intent.putExtra("regist", "true");
			mContext.startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			UMengUtils.onEvent(mContext, "LOGIN_GOREGISTER");
			finish();//finish当前登录页面
			break;
		case R.id.txt_union_login_others:
			findViews();
			break;
		}
	}
	/**
	 * 登录按钮
	 */
	private void sureLogin() {
		// Checks run in order: empty name, empty password, then length outside 6 to 16 inclusive;
		// for example "12345" (5 characters) is rejected and a 16-character password is accepted.
		String userName = etUserName.getText().toString();
		String password = etUserPwd.getText().toString();
		// Written under "user_password" on every press, before validation, so it is stored even
		// when the checks below reject the input.
		shellRW.putStringValue("user_password", etUserPwd.getText().toString());
		// The tag holds the Boolean written by initPwdState and is read back through its string
		// form.
		boolean isSavePwd = Boolean.parseBoolean(txtSavePwd.getTag().toString());
		PublicMethod.hideSoftInput(mContext, btnSure);
		if (TextUtils.isEmpty(userName)) {
			toast("用户名不能为空！");
		}else if (TextUtils.isEmpty(password)) {
			toast("密码不能为空！");
		}else if (password.length() < 6|| password.length() > 16) {
			toast("密码必须为6~16位！");
		}else {
			// The bean is captured before the request, so a later success stores exactly the
			// credentials that were submitted.
			currentHistoryBean = new UserHistoryBean(userName, password, isSavePwd);
			regToLogin(userName, password);
		}
	}

	/**提示框  一个dialog样式
	 * @param toast
	 */
	public void toast(CharSequence toast) {
		// Hides the quick-register banner so that only one message shows at a time.
		txtQuickToast.setVisibility(View.GONE);
		GreenToastComponent.toast(mContext, txtToast, toast);
		
	}
	/**
	 *默认登录，回话失效状态
	 */
	private void findViewsDefault(int loginMode){
		// The quick layout binds none of the normal-form fields such as etUserName, which stay
		// unset until findViews runs.
		initDialog(R.layout.user_login_dialog_default);
		initTitleBar();
		TextView txtUnionLoginTitle = (TextView) findViewById(R.id.txt_union_login_title);
		RelativeLayout  rlUnionLogin = (RelativeLayout) findViewById(R.id.rl_union_login);
		ImageView ivUnionLogin = (ImageView) findViewById(R.id.iv_union_login);
		TextView txtUnionLogin = (TextView) findViewById(R.id.txt_union_login);
		TextView txtUnionLoginOthers = (TextView) findViewById(R.id.txt_union_login_others);
		rlUnionLogin.setOnClickListener(this);
		txtUnionLoginOthers.setOnClickListener(this);
		//设置默认登录文字
		String title1 = "你上次使用的是“%1$s”登录";
		String title2 = "使用%1$s登录";
		String model = LoginMode.value(loginMode);
		txtUnionLoginTitle.setText(String.format(title1, model));
		txtUnionLogin.setText(String.format(title2, model));
		//设置默认登录图片
		ivUnionLogin.setImageResource(LoginMode.image(loginMode));
	}
	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		titleBar.setTitle(R.string.login_str);
		titleBar.setBackButtonResource(R.drawable.denglu_guanbi);
		titleBar.setBackClickListener(new TitleBar.onClickBackListener() {
			@Override
			public void onClick() {
				hideDimss();
			}
		});
	}
	private void findViews() {
		// Reset first so onClick routing matches the layout inflated next.
		loginMode = 1;
		initDialog(R.layout.user_login_dialog);
		initTitleBar();
		rlFirstLayout=(RelativeLayout) findViewById(R.id.rl_first_layout);
		etUserName=(EditTextWithDelete) findViewById(R.id.et_user_name);
		ibMoreAccount=(ImageButton) findViewById(R.id.ib_more_account);
		etUserPwd=(EditTextWithDelete) findViewById(R.id.et_user_pwd);
		txtSavePwd=(TextView) findViewById(R.id.txt_save_pwd);
		txtToast=(TextView) findViewById(R.id.txt_toast);
		txtQuickToast = (TextView) findViewById(R.id.txt_quick_toast);
		// Alpha runs 0 to 255, so 178 gives the banner background about 70% opacity.
		txtQuickToast.getBackground().setAlpha(178);
		TextView txtForgetPwd = (TextView) findViewById(R.id.txt_forget_pwd);
		btnSure=(Button) findViewById(R.id.btn_sure);
		ImageView ivWeibo=(ImageView) findViewById(R.id.iv_weibo);
		ImageView ivQq=(ImageView) findViewById(R.id.iv_qq);
		ImageView ivWeixin=(ImageView) findViewById(R.id.iv_weixin);
		ImageView iv_zhifubao=(ImageView) findViewById(R.id.iv_zhifubao);
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		TextView txtRegister = (TextView) findViewById(R.id.txt_register);
		
		ibMoreAccount.setOnClickListener(this);
		txtSavePwd.setOnClickListener(this);
		txtForgetPwd.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		ivWeibo.setOnClickListener(this);
		ivQq.setOnClickListener(this);
		ivWeixin.setOnClickListener(this);
		iv_zhifubao.setOnClickListener(this);
		txtRegister.setOnClickListener(this);
		ImageViewOnTouchListener ivListener = new ImageViewOnTouchListener();
		ivWeibo.setOnTouchListener(ivListener);
		ivQq.setOnTouchListener(ivListener);
		ivWeixin.setOnTouchListener(ivListener);
		iv_zhifubao.setOnTouchListener(ivListener);
		
		ivWeixin.setVisibility(View.VISIBLE);
		
		
		// Clearing the username with the delete control also clears the password, so a saved
		// password is not left next to a different name.
		etUserName.setDeleteAfterListener(new EditTextWithDelete.EditTextWithDeleteTouchInterface() {
			@Override
			public void deleteAfter() {
				etUserPwd.setText("");
			}
		});
		initFlipper();
		
		// The keyboard's Done action on the password field takes the same path as the login
		// button; returning true consumes the event.
		etUserPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId==EditorInfo.IME_ACTION_DONE) {
					sureLogin();
					return true;
				}
				return false;
			}
		});
		initViewDatas();

		// One-shot flag: the quick-register prompt is shown once and the flag is cleared at once
		// so it does not return on the next visit.
		if (shellRW.getBooleanValue("P_QUICK_REGISTER_LOGIN")) {
			loginErrorToast(true);
			shellRW.putBooleanValue("P_QUICK_REGISTER_LOGIN", false);
		}
	}

	/**
	 * 初始化页面数据，切换账户时使用
	 */
	public void initViewDatas() {
		// Returns early when there is no history; it also does nothing in quick mode, where the
		// edit fields are null.
		List<UserHistoryBean> userHistoryBeans = CacheUitls.getHistoryBeans(shellRW);
		if (userHistoryBeans == null || userHistoryBeans.size() <= 0) {
			return;
		}
		if (etUserName != null && etUserPwd != null ) {
			UserHistoryBean uBean = userHistoryBeans.get(0);
			// The password field is filled only when that account chose to save its password;
			// otherwise it is left as it was.
			if (uBean.isSavePassword) {
				etUserPwd.setText("");
				etUserPwd.append(uBean.password);
			}
			etUserName.setText("");
			etUserName.append(uBean.userName);
			initPwdState(uBean.isSavePassword);
			// With two or more saved accounts, the name field gets a 40dp right margin to make
			// room for the account dropdown button, which is then shown.
			if (userHistoryBeans.size() > 1) {
				setMargin(mContext, etUserName, 40);
				ibMoreAccount.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public static void setMargin(Context context, View v, int value) {
		// The view's layout params must be RelativeLayout.LayoutParams or the cast fails; all four
		// margins are replaced, leaving left, top and bottom at 0.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v
				.getLayoutParams();
		layoutParams.setMargins(0, 0, DensityUtil.dip2px(context, value), 0);
		v.setLayoutParams(layoutParams);
	}
	public void initPwdState(boolean isSavePwd){
		if (isSavePwd) {
			txtSavePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.denglu_bcmima_click,0,0,0);
		}else {
			txtSavePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.denglu_bcmima_nor,0,0,0);
		}
		// The icon and the tag are always updated together; the tag is what sureLogin and
		// rememberPwdClick read back.
		txtSavePwd.setTag(isSavePwd);
	}
	public void rememberPwdClick(){
		boolean isSavePwd = Boolean.parseBoolean(txtSavePwd.getTag().toString());
		initPwdState(!isSavePwd);
	}
	/**
	 * 登录，
	 * @param phonenum
	 * @param password
	 */
	private void regToLogin(String phonenum, String password) {
		// The progress dialog is shown before the request and closed by the handler on any reply,
		// including unknown message codes.
		progressdialog=PublicMethod.creageProgressDialog(mContext);
		UserLoginController.getInstance(mContext).login(handler, phonenum, password);
	}

	/**
	 * Created on the thread that constructs the activity, so replies are handled on the UI thread
	 * and may touch views directly.
	 */
	final Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			PublicMethod.closeProgressDialog(progressdialog);
			switch (msg.what) {
			case 104://登录成功
				loginSuccess(msg.obj.toString());
				break;
			case 105://登录失败
				String prompt = msg.obj.toString();
				//统计密码错误次数
				if (prompt.contains("密码错误")) {
					password_wrong_times ++;
				}
				//当密码错误次数大于等于3次时候，提示重置密码
				if (password_wrong_times >= 3) {
					loginErrorToast(false);
				}else {
					toast(prompt);
				}
				break;
			default:
				break;
			}
		}
	};


	private void saveSuccessInfo(String result){
		try {
			// All required keys are read with getString before any write, so if one is missing a
			// JSONException skips every write below, auto_login included; nickName is optional and
			// isChargeActivity defaults to false.
			JSONObject json = new JSONObject(result);
			String mobileid =json.getString("mobileid");
			String message =json.getString("message");
			String name =json.getString("name");
			String randomNumber =json.getString("randomNumber");
			String sessionid =json.getString("sessionid");
			String userno =json.getString("userno");
			String accessToken =json.getString("accessToken");
			String cerdid =json.getString("certid");
			String username = json.getString("userName");
			String email = json.getString("email");
			String encryptedUserno = json.getString("encrypted_userno");
			//返回的userno进行aes加密
			String chat_token = ToolsAesCrypt.Encrypt(userno,"YOUR_AES_KEY_16B");
			shellRW.putBooleanValue("auto_login",true);//用户登录成功
			shellRW.putStringValue("randomNumber", randomNumber);
			if (json.has("nickName")) {
				shellRW.putStringValue("nickname",json.getString("nickName"));
			}
			shellRW.putStringValue("email", email);
			shellRW.putStringValue("sessionid", sessionid);
			shellRW.putStringValue("name", name);
			shellRW.putStringValue("userno", userno);
			shellRW.putStringValue("encryptedUserno", encryptedUserno);
			// The stored phone number is the name the user typed, not a value from the response.
			shellRW.putStringValue("phonenum", currentHistoryBean.userName);
			shellRW.putStringValue("username", username);
			shellRW.putStringValue("mobileid", mobileid);
			shellRW.putStringValue("certid", cerdid);
			shellRW.putStringValue("H5AccessToken", accessToken);
			shellRW.putStringValue("chatToken", chat_token);
			PreferencesUtils.putBoolean(mContext, "isChargeActivity", json.optBoolean("isChargeActivity", false));
			Loger.e("isChargeActivity",PreferencesUtils.getBoolean(mContext, "isChargeActivity")+"");
			setJpushAlias(userno);

			PublicMethod.showMessage(mContext, message);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setJpushAlias(String userno) {

		try {
			// The user number becomes the push alias, with a single tag taken from
			// ChannelConstants.COOP_ID; exceptions are caught so push setup cannot interrupt the
			// login flow.
			LinkedHashSet<String> tags = new LinkedHashSet<String>();
			tags.add(ChannelConstants.COOP_ID);
			Log.i("Jpush", "我设置了用户别名："+userno+"|"+tags.toString());
			JPushInterface.setAliasAndTags(mContext, userno, tags);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loginSuccess(String result) {
		// Recording way 1 makes the next opening of this screen show the normal form.
		shellRW.putIntValue("LAST_LOGIN_WAY", 1);
		// Session data is saved before the global flags are set and the broadcast is sent, so
		// receivers can already read it.
		saveSuccessInfo(result);
		Constants.hasLogin = true;
		PublicConst.isthirdlogin = false;
		PublicConst.islogin = true;
		setResult(RESULT_OK);
		Intent intent=new Intent(SUCCESS);//发送登录成功广播
		mContext.sendBroadcast(intent);
		// Timestamps the submitted account before it is added to the history cache.
		currentHistoryBean.time = System.currentTimeMillis();
		CacheUitls.addHistoryBeans(currentHistoryBean, shellRW);//添加到缓存
		CallBackSingleton.getInstance().getSuccessListener();//全局回调
		hideDimss();
	}
	
	private void loginErrorToast(boolean isQuickPrompt) {
		// The message is built from three parts, and only the middle part is clickable and opens
		// the forgot-password screen.
		String str1,str2,str3;
		if (isQuickPrompt) {
			str1 = "如果您不记得密码，可以尝试在手机短信中搜索\"如意彩票\"查找或点击\"";
			str2 = "忘记密码";
			str3 = "\"进行重置";
		}else {
			str1 = "用户名或密码错误，你可以点击\"";
			str2 = "忘记密码";
			str3 = "\"找回";
		}
		SpannableStringBuilder style = new SpannableStringBuilder();
		style.append(str1);
		style.append(str2);
		style.append(str3);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				startIntent(ForgetPasswordFirstActivity.class);
			}
		};
		// The span runs from the end of str1 to the end of str2; in the error variant str1 has 15
		// characters and str2 has 4, so it covers 15 to 19.
		style.setSpan(clickableSpan, str1.length(), str1.length() + str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// The quick prompt goes to the banner with -1; the error prompt hides the banner and goes
		// to the main toast view with 5000.
		if (isQuickPrompt) {
			GreenToastComponent.toast(mContext, txtQuickToast, style, -1);
		}else {
			txtQuickToast.setVisibility(View.GONE);
			GreenToastComponent.toast(mContext, txtToast, style, 5000);
		}
	}
	
	public void startIntent(Class<?> cla){
		// Starts the target from mContext with no extras or flags.
		Intent intent = new Intent(mContext,cla);
		mContext.startActivity(intent);
	}
	
	public void initFlipper(){
		flipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
		// Flipping starts at once, and items are added later as each of the two controller replies
		// arrives.
		flipper.startFlipping();
		final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		Controller.getInstance(mContext).getKeyInfo(new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// A non-empty key-info reply adds exactly one flipper line.
				if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
					TextView textView = (TextView) layoutInflater.inflate(R.layout.user_login_viewflipper_item, null);
					textView.setText(msg.obj.toString());
					flipper.addView(textView);
				}
			}
		}, 0, "quickRegisterChargeActivity");
		Controller.getInstance(mContext).getRecentPrizeUsers(new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
					// The reply is parsed into RecentPrizeBean objects, and each bean adds one
					// line built from its name and prize amount.
					List<RecentPrizeBean> lists = JsonUtils.getList(msg.obj.toString(), RecentPrizeBean.class);
					if (lists == null|| lists.size() == 0) {
						return;
					}
					for (RecentPrizeBean recentPrizeBean : lists) {
						TextView textView = (TextView) layoutInflater.inflate(R.layout.user_login_viewflipper_item, null);
						textView.setText(recentPrizeBean.name + "中了"+recentPrizeBean.prizeAmt + "元");
						flipper.addView(textView);
					}
				}
			}
		}, 0);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// When a password reset is flagged, the flag is cleared first so it is handled only once,
		// then that user's saved password is reset and the form reloaded.
		if (rw.getBooleanValue("REVERT_SUCCESS")){
			String username = rw.getStringValue("username");
			rw.putBooleanValue("REVERT_SUCCESS", false);
			CacheUitls.resetHistoryBeansPassword(mContext, username);
			initViewDatas();
		}
	}
	
}
