/*
 * Sends clicks on a WebActivity view to WebActivity.onClick with the clicked view, and the
 * DebouncingOnClickListener base ignores taps that arrive in quick succession.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebActivityClickListener extends DebouncingOnClickListener {
    final WebActivity$$ViewBinder binder;
    final WebActivity activity;

    WebActivityClickListener(WebActivity$$ViewBinder binder, WebActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
