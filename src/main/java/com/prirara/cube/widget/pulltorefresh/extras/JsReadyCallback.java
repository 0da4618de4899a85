/*
 * Each call from page script stores the page's flag in the matching field of the
 * PullToRefreshWebView2 this object was built with. WebView invokes JavascriptInterface methods
 * off the main thread.
 */
package com.prirara.cube.widget.pulltorefresh.extras;

import android.webkit.JavascriptInterface;

/**
 * Object the page reaches as "ptr": its scripts report whether the page is at its top or bottom.
 */
public class JsReadyCallback {

    private final PullToRefreshWebView2 view;

    public JsReadyCallback(PullToRefreshWebView2 view) {
        this.view = view;
    }

    @JavascriptInterface
    public void setPullDownReady(boolean ready) {
        view.pullDownReady.set(ready);
    }

    @JavascriptInterface
    public void setPullUpReady(boolean ready) {
        view.pullUpReady.set(ready);
    }
}
