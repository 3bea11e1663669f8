/*
 * Builds a full-screen vertical layout with the shared header above a WebView that fills the
 * remaining space and is found by its ViewIds ID.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewLayout extends LinearLayout {

    public WebViewLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // 1 is LinearLayout.VERTICAL, so the header sits above the WebView.
        setOrientation( 1 );
        setBackgroundColor(Color.parseColor(Colors.fieldset));

        addView(new HeaderView(context));

        WebView webView = new WebView( context );
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        webView.setId(ViewIds.web_view);
        addView( webView );

    }

}
