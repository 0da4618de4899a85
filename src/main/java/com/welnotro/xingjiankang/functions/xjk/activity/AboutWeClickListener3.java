package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to AboutWeActivity.onClick, so a rapid double tap reaches the handler
 * only once.
 */
class AboutWeClickListener3 extends DebouncingOnClickListener {
    final AboutWeActivity$$ViewBinder this$0;
    final AboutWeActivity val$target;

    AboutWeClickListener3(AboutWeActivity$$ViewBinder tempAboutWeActivity$$ViewBinder, AboutWeActivity aboutWeActivity) {
        this.this$0 = tempAboutWeActivity$$ViewBinder;
        this.val$target = aboutWeActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
