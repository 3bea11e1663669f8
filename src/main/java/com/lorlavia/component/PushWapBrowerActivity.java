package com.lorlavia.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lorlavia.activity.buy.guess.RuyiGuessActivity;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.constant.Constants;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboActivity;
import roboguice.util.Ln;

public class PushWapBrowerActivity extends RoboActivity{
	
	private static final String LORLAVIA_RUI = "lorlavia://sharebuyhall";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webview = new WebView(this);
		final PushWapBrowerActivity activity = this;
		// Requested before setContentView, as requestFeature requires.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		webview.getSettings().setJavaScriptEnabled(true);
	    webview.getSettings().setBuiltInZoomControls(true);
		 
		webview.setWebChromeClient(new WebChromeClient() {
			  public void onProgressChanged(WebView view, int progress) {
			     activity.setProgress(progress * 1000);
			   }
			});
			webview.setWebViewClient(new WebViewClient() {
			   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			     Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
			   }
			   @Override
			    public boolean shouldOverrideUrlLoading(WebView view, String url) {
				   	boolean urlResult = true;
			        if(LORLAVIA_RUI.equals(url) || url.equals("html5push://RyJc")){
                        Intent intent = new Intent();
                        intent.setClass(PushWapBrowerActivity.this, RuyiGuessActivity.class);
                        startActivity(intent);
                        finish();
                        return true;
			        }
                    Ln.e(url);
                    // Decoding first lets a percent-encoded JSON body be parsed. After the prefix
                    // is stripped, the text is split on every '?', so the JC_Z route matches only
                    // when exactly one '?' separates the target name from the JSON.
                    String urlString = URLDecoder.decode(url);
					Ln.e(urlString);
                    urlString = urlString.replace("html5push://", "");
                    String[] arr=urlString.split("\\?");
                    if(arr.length>0){
                        try {
                            if(arr.length==2 && arr[0].equals("JC_Z")){
                                JSONObject jsonObject = new JSONObject(arr[1]);
                                String league = jsonObject.optString("league");
                                // -1 marks a missing or non-numeric segmentType, so that extra is
                                // left out; an empty league is likewise skipped.
                                int segmentType = jsonObject.optInt("segmentType",-1);
                                Intent intent = new Intent(PushWapBrowerActivity.this, ZqMainActivity.class);
                                if(!TextUtils.isEmpty(league)){
                                    intent.putExtra("league",league);
                                }
                                if(segmentType != -1){
                                    intent.putExtra("segmenttype",segmentType);
                                }
                                startActivity(intent);
                                finish();
                                return true;
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the URL then falls through to the
                            // default handling.
                            e.printStackTrace();
                        }
                    }
                    // The default WebViewClient returns false, letting the WebView load the URL
                    // itself.
                    urlResult = super.shouldOverrideUrlLoading(view, url);
                    return urlResult;
			    }
			   
			});

		setContentView(webview);
		String requestUrl=getIntent().getStringExtra(Constants.PUSH_PAGE_URL);
		webview.loadUrl(requestUrl);
		
	}
	
	

}
