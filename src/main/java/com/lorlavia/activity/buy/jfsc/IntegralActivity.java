/*
 * Shows a web page inside the app and adds login gating, custom link handling and sharing around
 * it. onCreate reads the intent extras and sets up the WebView, then either opens the login screen
 * (request 1000, answered in onActivityResult) or loads the page and wires the return, refresh and
 * share buttons. Once a page has loaded, injected script hands its head markup to HtmlHandler,
 * which fills the share fields and shows or hides the share button. The share button then builds
 * its link through getUrlWithExtra and addUrlParam.
 */
package com.lorlavia.activity.buy.jfsc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.guess.RuyiGuessActivity;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.component.ShareComponent;
import com.lorlavia.component.listener.ImageViewOnTouchListener;
import com.lorlavia.model.UserBean;
import com.lorlavia.util.FileUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UserUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;

public class IntegralActivity extends RoboActivity {

	private WebView mWebView;
	private String TAG = IntegralActivity.class.getSimpleName();
	private String mUrl;// 要打开的URL
	/**
	 * Compared against the whole URL with equals, so a link carrying a query or trailing slash
	 * does not match and falls through to the html5push parsing.
	 */
	private static final String LORLAVIA_RUI = "lorlavia://sharebuyhall";
	private static final String LORLAVIA_RUI2 = "html5push://RyJc";
	private Activity mContext;
	private boolean mShouldAddToken = false;// 是否应该在打开的URL中加入token
	private boolean mShouldAddUserNo = false;// 是否应该在打开的URL中加入userno
	/**
	 * Read by getUrlWithExtra; if both user number flags are on, the encrypted value wins because
	 * it is put last under the same "userno" key.
	 */
	private boolean mShouldAddEncryptedUserNo = true;// 是否应该在打开的URL中加入UserService中获取的Encrypted（加密的）userno
	private boolean mShouldCatchLorlaviaSchema = true;// 是否应该捕获"lorlavia://sharebuyhall"

	private String mShareContent;
	private String mShareUrl;
	private String mShareTitle;
	private ImageButton integral_return;
	private ImageButton integral_refresh;
	private ImageButton integral_share;
	private boolean mLoginRequire = true;// 是否需要登录, 若需要且未登录,则跳转至登录页.
	@Inject
	private UserUtils userUtils;
	
	/**
	 * 从intent中获取！
	 */
	public static final String INIT_URL = "INTEGRALACTIVITY_INIT_URL";

	/**
	 * Boolean。 是否在点击分享的时候，加上token。<br>
	 * 默认不加。
	 */
	public static final String ADD_TOKEN_FOR_URL = "ADD_TOKEN_FOR_URL";

	/**
	 * Boolean。 是否在点击分享的时候，加上userno。<br>
	 * 默认不加。
	 */
	public static final String ADD_USERNO_FOR_URL = "ADD_USERNO_FOR_URL";

	/**
	 * Boolean。 是否在点击分享的时候，加上UserService中获取的Encrypted（加密的）userno。<br>
	 * 默认加。
	 */
	public static final String ADD_ENCRYPTED_USERNO_FOR_URL = "ADD_ENCRYPTED_USERNO_FOR_URL";

	/**
	 * 从intent中获取。 Boolean。 是否捕获"lorlavia://sharebuyhall"<br>
	 * 默认捕获。
	 */
	public static final String CATCH_LORLAVIA_SCHEMA = "CATCH_LORLAVIA_SCHEMA";

	/**
	 * 从intent中获取。 Boolean。 是否需要登录, 若需要且未登录,则跳转至登录页<br>
	 * 默认需要。
	 */
	public static final String LOGIN_REQUIRED = "LOGIN_REQUIRED";
	
	/**
	 * Every saved logo overwrites this one file, because the output stream is opened without
	 * append.
	 */
	public static final String SHARE_LOGO_NAME = "share_logo_name.png";
	/**
	 * Set by shareFlagDetect; when empty the share button is hidden.
	 */
	private String mShareLogoUrl;
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the call throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS); // 使用进度条
		setContentView(R.layout.buy_jf_integral);
		Intent intent;
		intent = getIntent();
		String url = intent.getStringExtra(INIT_URL);
		// A missing or empty extra falls back to the default shop page.
		mUrl = TextUtils.isEmpty(url) ? 
				"http://iphone.lottery.example/html/mobileshop/index.html" : url;
        Loger.e(mUrl);
        Loger.e(url);
		mShouldCatchLorlaviaSchema = intent.getBooleanExtra(CATCH_LORLAVIA_SCHEMA, true);
		mLoginRequire = intent.getBooleanExtra(LOGIN_REQUIRED, true);
		mContext = this;
		mWebView = (WebView) findViewById(R.id.main_webview_integral);
		mWebView.setScrollBarStyle(0);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setSupportZoom(true);
		// The page's script reaches HtmlHandler.shareFlagDetect through the name given here.
		mWebView.addJavascriptInterface(new HtmlHandler(), "HtmlHandler");
		// When login is needed, nothing is loaded and no button is wired; a successful login makes
		// onActivityResult relaunch this activity with the same intent.
		if(mLoginRequire && !userUtils.isLogin(this)){
			userUtils.toLogin(this, 1000);
		} else {
			webviewShow();
			integral_return = (ImageButton) findViewById(R.id.integral_return);
			integral_refresh = (ImageButton) findViewById(R.id.integral_refresh);
			integral_share = (ImageButton) findViewById(R.id.integral_share);
			integral_return.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mWebView.destroy();
					mContext.finish();
				}
			});
			integral_return.setOnTouchListener(new ImageViewOnTouchListener());
			integral_refresh.setOnTouchListener(new ImageViewOnTouchListener());
			integral_refresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mWebView != null)
						mWebView.reload();
				}
			});
			integral_share.setOnTouchListener(new ImageViewOnTouchListener());
			integral_share.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String url = getUrlWithExtra();
					Log.d(TAG, url);
					ShareComponent.getInstance(mContext).show(mShareContent, mShareTitle, url, mShareLogoUrl);
				}
			});
		}
	}

	private void webviewShow() {
		UserBean userBean = userUtils.getUserBean();
		// The token is captured once, when the client is built, so a login made later is not seen
		// by this client.
		final String accessToken = userBean == null ? null : userBean.accessToken; 
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				mWebView.loadUrl("javascript:window.HtmlHandler.shareFlagDetect"
						+ "(document.getElementsByTagName('head')[0].innerHTML);");
				String host = Uri.parse(mUrl).getHost();
				// The token goes only to pages whose host equals the start URL's host, ignoring
				// case; a different path on that host still qualifies. isClientLogin must be
				// defined by the page itself.
				if (accessToken != null && host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())){
					mWebView.loadUrl("javascript:isClientLogin(\"" + accessToken + "\")");
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d(TAG, url);
				if(mShouldCatchLorlaviaSchema && (LORLAVIA_RUI.equals(url) || LORLAVIA_RUI2.equals(url))){
					Intent intent = new Intent();
					intent.setClass(mContext, RuyiGuessActivity.class);
					startActivity(intent);
					return true;
				}else{
					Loger.e(url);
					String encodeURL = URLDecoder.decode(url);
					Loger.e(encodeURL);
					String[] values = encodeURL.replace("html5push://", "").split("\\?");
					if (values.length > 0) {
						try {
							if (values.length == 2) {
								if (values[0].equals("JC_Z")) {
									JSONObject json = new JSONObject(values[1]);
									String league = json.optString("league"); // 联赛名
									// -1 marks a missing segmentType, so that extra is left out.
									int segmentType = json.optInt("segmentType", -1); // 赛事阶段
									Intent intent = new Intent(mContext, ZqMainActivity.class);
									if (!TextUtils.isEmpty(league))
										intent.putExtra("league", league);
									if (segmentType != -1)
										intent.putExtra("segmenttype", segmentType);
									startActivity(intent);
									return true;
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				// The default returns false, so the WebView loads the URL itself.
				return super.shouldOverrideUrlLoading(view, url);
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				((Activity) mContext).setProgress(progress * 100);
				if (progress == 100) {
					mContext.setProgressBarIndeterminateVisibility(false);
					mContext.setProgressBarVisibility(false);
					// This repeats the head scan from onPageFinished, so shareFlagDetect can run
					// twice for one load.
					mWebView.loadUrl("javascript:window.HtmlHandler.shareFlagDetect"
							+ "(document.getElementsByTagName('head')[0].innerHTML);");
				}
			}
		});

		mWebView.loadUrl(mUrl);
	}
	
	private class HtmlHandler {
		/**
		 * Calls from page script arrive off the UI thread, so the work is posted with
		 * runOnUiThread before touching fields and the share button.
		 */
		public void shareFlagDetect(final String html) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The logo link matches only when id comes before href and both are
					// double-quoted; no match leaves the logo URL empty.
					String regex = "<link\\s+id=\"imgelink\"\\s+href=\"([^\"]*)\"";
					Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(html);
					mShareLogoUrl = matcher.find() ? matcher.group(1) : "";
					if(!TextUtils.isEmpty(mShareLogoUrl)) {
						saveShareLogo();
					}
					// The description is tried with content first, then with name first; if
					// neither matches, the share text is empty.
					regex = "<meta\\s+content=\"([^\"]*)\"\\s+name=\"description\"";
					matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(html);

					boolean found = matcher.find();
					if(!found){
						regex = "<meta\\s+name=\"description\"\\s+content=\"([^\"]*)\"";
						matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(html);
						found = matcher.find();
					}
					mShareContent = found ? matcher.group(1) : "";

					regex = "<title>([^<]*)</title>";
					matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(html);
					mShareTitle = matcher.find() ? matcher.group(1) : "";

					regex = "<meta\\s+name=\"shareUrl\"\\s+content=\"([^\"]*)\"";
					matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(html);
					mShareUrl = matcher.find() ? matcher.group(1) : "";
					// 需要HTML解析一下，例如&amp;替换为&
					mShareUrl = Html.fromHtml(mShareUrl).toString();

					Loger.e(TAG, String.format("%s %s %s", mShareTitle, mShareContent, mShareUrl));
					
					// Only the logo decides whether the button shows, so a page with a title and
					// shareUrl but no logo link cannot be shared.
					if(TextUtils.isEmpty(mShareLogoUrl)){
						integral_share.setVisibility(View.INVISIBLE);
					} else {
						integral_share.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}
	
	private void saveShareLogo(){
		if (!TextUtils.isEmpty(mShareLogoUrl)) {
			Loger.e("图片连接", mShareLogoUrl);
			Target target = new Target() {
				
				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
					FileOutputStream out = null;
					try {
						// PNG is lossless, so the quality argument has no effect; the stream is
						// closed in finally even when writing fails.
						out = new FileOutputStream(FileUtils.createIfNotExist(SHARE_LOGO_NAME));
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
						Loger.e("保存图片成功");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (out != null) {
							try {
								out.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
				
				// A failed download leaves any earlier saved logo in place.
				@Override
				public void onBitmapFailed(Drawable errorDrawable) {
					
				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {
				}
			};
			Picasso.with(mContext).load(mShareLogoUrl).into(target);
		}
	}

	protected String getUrlWithExtra() {
		UserBean userBean = userUtils.getUserBean();
		// The page's shareUrl meta is used when present; otherwise the start URL.
		String url = TextUtils.isEmpty(mShareUrl) ? mUrl : mShareUrl;
		// Without a user, the URL is returned with no parameters added.
		if (userBean == null) {
			Loger.e(TAG, "没有登录的用户");
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			// An exact string match, so the default page with any query or fragment does not get
			// this parameter.
			if(url.equals("http://iphone.lottery.example/html/mobileshop/index.html")){
				params.put("ryc_outerCn", "1110");
			}
			if (mShouldAddUserNo) {
				params.put("userno", userBean.userId == null ? "" : userBean.userId);
			}
			if (mShouldAddToken) {
				params.put("token", userBean.accessToken == null ? "" : userBean.accessToken);
			}
			if (mShouldAddEncryptedUserNo) {
				String eun = new RWSharedPreferences(mContext, "addInfo")
						.getStringValue("encryptedUserno");
				eun = eun == null ? "" : eun;
				params.put("userno", eun);
			}
			url = addUrlParam(url, params);
			Loger.e(url);
		}
		return url;
	}

	/**
	 * Builds k=v pairs joined by '&' with keys and values URL-encoded as UTF-8, then attaches them
	 * by where '?' sits. For example, a.html becomes a.html?userno=7, a.html? becomes
	 * a.html?userno=7, and a.html?x=1 becomes a.html?x=1&userno=7. Pair order follows HashMap
	 * iteration. A null or empty map returns the URL unchanged.
	 */
	protected String addUrlParam(String url, HashMap<String, String> params) {
		if (params != null && !params.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			Set<Map.Entry<String, String>> paramset = params.entrySet();
			Iterator<Map.Entry<String, String>> it = paramset.iterator();
			Map.Entry<String, String> p = it.next();
			try {
				String k = p.getKey();
				String v = p.getValue();
				sb.append(String.format("%s=%s", URLEncoder.encode(k, "utf-8"),
						URLEncoder.encode(v, "utf-8")));
				while (it.hasNext()) {
					p = it.next();
					k = p.getKey();
					v = p.getValue();
					sb.append(String.format("&%s=%s", URLEncoder.encode(k, "utf-8"),
							URLEncoder.encode(v, "utf-8")));
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			int i = url.indexOf("?");
			if (i == -1) {
				sb.insert(0, "?").insert(0, url);
			} else if (i == url.length() - 1) {
				sb.insert(0, url);
			} else {
				sb.insert(0, "&").insert(0, url);
			}
			url = sb.toString();
		}
		return url;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a completed login relaunches; otherwise this activity stays open with no page
		// loaded.
		if (requestCode == 1000 && userUtils.isLogin(this)) {
			startActivity(getIntent());
			finish();
		}
	}

	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		// Back steps through page history first; only with no history left does the default
		// handling close the activity.
		if (mWebView != null && mWebView.canGoBack()) { 
            mWebView.goBack();
            return false;
    	}
		return super.onKeyDown(keyCode, event);
    }
}
