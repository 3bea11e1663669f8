/*
 * Shows an in-app web page whose address arrives in the "h5url" intent extra, and titles the
 * screen by which of three known pages that address contains. After a page finishes loading, the
 * user's access token is passed into a JavaScript function chosen for that page. Load progress
 * drives the window progress bar and spinner until it reaches 100. Any exception during setup,
 * such as absent extras, is printed, and the screen stays as far as it was built.
 */
package com.lorlavia.activity.buy.guess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.model.UserBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UserUtils;

import roboguice.activity.RoboActivity;

public class RuyiGuessWebActivity extends RoboActivity {
    private String TAG = "RuyiGuessWebActivity";
    @Inject
    private UserUtils userUtils;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window features must be requested before setContentView, because requesting a
        // feature after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.buy_guess_group_web);
        try {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            String url = extras.getString("h5url");
            TitleBar titleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
            // Title matching uses contains, so an address with extra query text still gets its
            // title; an address matching none of the three keeps whatever title the bar already
            // had.
            if (url.contains("http://mobile.lottery.example/html/wcup/persents.html")) {
                titleBar.setTitle("积分抽奖");
            } else if (url
                    .contains("http://mobile.lottery.example/html/wcup/convert.html")) {
                titleBar.setTitle("积分兑换");
            } else if (url
                    .contains("http://mobile.lottery.example/html/wcup/mygoods.html")) {
                titleBar.setTitle("我的奖品");
            }
            getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
                    Window.PROGRESS_VISIBILITY_ON);
            mWebView = (WebView) findViewById(R.id.webview);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            // The spinner and the bar are both shown from the start, and the chrome client below
            // hides them together once progress reaches 100.
            setProgressBarIndeterminateVisibility(true);
            setProgressBarVisibility(true);
            // The token is read once here and captured by the client below, so every later
            // page-finished callback injects this same value.
            final UserBean userBean = userUtils.getUserBean();
            final String accessToken = userBean.accessToken;
            mWebView.loadUrl(url);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    PublicMethod.outLog(TAG, url);
                    // Unlike the title check, this needs an exact match, so the same page reached
                    // with a query string gets a title but no JavaScript call.
                    if (url.equals("http://mobile.lottery.example/html/wcup/persents.html")) {
                        mWebView.loadUrl("javascript:isClientDraw('" + accessToken + "')");
                    } else if (url.equals("http://mobile.lottery.example/html/wcup/convert.html")) {
                        mWebView.loadUrl("javascript:isClientConvert('" + accessToken + "')");
                    } else if (url.equals("http://mobile.lottery.example/html/wcup/mygoods.html")) {
                        mWebView.loadUrl("javascript:isClientGoods('" + accessToken + "')");
                    }
                }
            });
            final Activity activity = this;
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // The window progress scale runs from 0 to 10000, so WebView's 0–100
                    // percentage is multiplied by 100; for example, 50 percent becomes 5000.
                    activity.setProgress(progress * 100);
                    if (progress == 100) {
                        setProgressBarIndeterminateVisibility(false);
                        setProgressBarVisibility(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
