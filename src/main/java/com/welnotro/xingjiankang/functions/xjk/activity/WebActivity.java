/*
 * Hosts a fixed page in a WebView: getLayoutId supplies the layout, initView enables JavaScript,
 * keeps navigation inside the view, installs WebActivityChromeClient and loads PAGE_URL, and the
 * back button walks the WebView's history before leaving the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;

/**
 * Web page opened by the register banner (AdClickListener starts it with no extras). The page's
 * own title is shown in title2 by WebActivityChromeClient.
 */
public class WebActivity extends BaseActivity {
    /** 注册页面 */
    static final String PAGE_URL = "http://www.health-app.example/shopxx/register.jhtml";

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title2)
    TextView title2;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_web_view;
    }

    /**
     * Nothing to read, because the page address is a constant.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebActivityChromeClient(this));
        webView.loadUrl(PAGE_URL);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // With history, back steps one page; on the first loaded page it falls through to
                // onBackPressed.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                }
                break;
        }
    }
}
