package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ConsultHistoryActivity.onClick, so a rapid double tap reaches that
 * handler only once.
 */
class ConsultHistoryClickListener extends DebouncingOnClickListener {
    final ConsultHistoryActivity$$ViewBinder this$0;
    final ConsultHistoryActivity val$target;

    ConsultHistoryClickListener(ConsultHistoryActivity$$ViewBinder tempConsultHistoryActivity$$ViewBinder, ConsultHistoryActivity consultHistoryActivity) {
        this.this$0 = tempConsultHistoryActivity$$ViewBinder;
        this.val$target = consultHistoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
