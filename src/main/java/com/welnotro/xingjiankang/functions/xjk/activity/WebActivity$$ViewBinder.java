/*
 * Butter Knife binder for WebActivity: bind looks up back, title2 and webView in source, casts
 * each into its field and attaches a WebActivityClickListener to back; unbind nulls the same three
 * fields so the activity stops holding its views.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of WebActivity and sends clicks on back to its onClick.
 */
public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // The listener is built with this binder and the target activity, and the same view object
        // also becomes target.back.
        view.setOnClickListener(new WebActivityClickListener(this, target));

        target.title2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title2, "field 'title2'"), R.id.title2, "field 'title2'");
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays on the back view.
        target.back = null;
        target.title2 = null;
        target.webView = null;
    }
}
