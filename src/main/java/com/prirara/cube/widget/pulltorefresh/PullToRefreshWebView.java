/*
 * Hosts a WebView in PullToRefreshBase. The final start and end checks forward to
 * isReadyForPullDown and isReadyForPullUp, and createRefreshableView forwards to createWebView, so
 * subclasses change behaviour by overriding those methods.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * Pull-to-refresh WebView. Subclasses may supply their own WebView (createWebView) and their own
 * top/bottom checks (isReadyForPullDown / isReadyForPullUp).
 */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

    public PullToRefreshWebView(Context context) {
        super(context);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshWebView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        return createWebView(context, attrs);
    }

    protected WebView createWebView(Context context, AttributeSet attrs) {
        WebView webView = new WebView(context, attrs);
        // The layout's id stays on this view only.
        webView.setId(View.NO_ID);
        return webView;
    }

    @Override
    protected final boolean isReadyForPullStart() {
        return isReadyForPullDown();
    }

    @Override
    protected final boolean isReadyForPullEnd() {
        return isReadyForPullUp();
    }

    /**
     * At the top of the page.
     */
    protected boolean isReadyForPullDown() {
        return getRefreshableView().getScrollY() == 0;
    }

    /**
     * At the bottom of the page.
     */
    protected boolean isReadyForPullUp() {
        WebView webView = getRefreshableView();
        // getContentHeight is in CSS pixels; multiplying by the zoom scale gives screen pixels,
        // and flooring keeps a fractional height from pushing the limit past what an integer
        // scrollY can reach. Example: content 1000 at scale 1.5 is 1500 pixels, so a 600-pixel
        // view is at the bottom from scrollY 900.
        float exactContentHeight = (float) Math.floor(webView.getContentHeight() * webView.getScale());
        return webView.getScrollY() >= (exactContentHeight - webView.getHeight());
    }
}
