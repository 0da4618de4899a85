/*
 * Lets page script decide whether the web view may be pulled down or up to refresh. The web view
 * is given a callback object, exposed to page script under the name "ptr". Each readiness check
 * asks the page to run a script function, then returns the matching flag's current value.
 */
package com.prirara.cube.widget.pulltorefresh.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshWebView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 演示自定义WebView刷新视图，通过网页中的js判断是否可以下拉/上拉刷新
 *
 */
public class PullToRefreshWebView2 extends PullToRefreshWebView
{

	@Override
	protected WebView createRefreshableView(Context context, AttributeSet attrs) {
		return createWebView(context, attrs);
	}
	
	public PullToRefreshWebView2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override 
	protected WebView createWebView(Context context, AttributeSet attrs){
		WebView wv = super.createWebView(context, attrs);
		jsInterface = new JsReadyCallback(this);
		// 网页中的ptr对象会访问jsInterface
		wv.addJavascriptInterface(jsInterface, "ptr");
		return wv;
	}
	
	@Override
	protected boolean isReadyForPullDown()
	{
		// 调用webView的js代码判断是否是在网页顶部了
		getRefreshableView()
				.loadUrl("javascript:isReadyForPullDown();");
		// loadUrl only queues the script, so this returns the flag as it stands now, not
		// necessarily the answer to the call just issued.
		return pullDownReady.get();
	}

	@Override
	protected boolean isReadyForPullUp()
	{
		// 调用webView的js代码判断是否是在网页底部了
		getRefreshableView()
				.loadUrl("javascript:isReadyForPullUp();");
		return pullUpReady.get();
	}
	

    /**
     * 注入到网页中供js回调的接口对象
     */
    private JsReadyCallback jsInterface;
    /**
     * Both flags start false, so no pull is reported as ready until something sets them.
     */
    final AtomicBoolean pullDownReady = new AtomicBoolean(false);
    final AtomicBoolean pullUpReady = new AtomicBoolean(false);
}
