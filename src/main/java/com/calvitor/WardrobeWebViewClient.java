/*
 * Keeps every link inside the same WebView by loading the URL itself and returning true. Load
 * errors are received and ignored.
 */
package com.calvitor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WardrobeWebViewClient extends WebViewClient {

    final MyWardrobeActivity activity;

    WardrobeWebViewClient(MyWardrobeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
