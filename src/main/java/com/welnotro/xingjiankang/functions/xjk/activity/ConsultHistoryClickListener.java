/*
 * Forwards a click on a view bound in the consult history screen to
 * ConsultHistoryActivity.onClick. The ButterKnife base ignores a click that closely follows
 * another.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultHistoryClickListener extends DebouncingOnClickListener {
    final ConsultHistoryActivity$$ViewBinder binder;
    final ConsultHistoryActivity target;

    ConsultHistoryClickListener(ConsultHistoryActivity$$ViewBinder binder, ConsultHistoryActivity consultHistoryActivity) {
        this.binder = binder;
        this.target = consultHistoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
