/*
 * Copies each page title reported by the WebView into WebActivity's title2 view, after the default
 * WebChromeClient handling has run.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebActivityChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.activity.title2.setText(title);
    }
}
