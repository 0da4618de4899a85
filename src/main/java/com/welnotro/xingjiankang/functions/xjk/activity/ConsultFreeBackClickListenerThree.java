package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ConsultFreeBackActivity.onClick. Seven listeners like this one all
 * feed the same handler with their own view.
 */
class ConsultFreeBackClickListenerThree extends DebouncingOnClickListener {
    final ConsultFreeBackActivity$$ViewBinder this$0;
    final ConsultFreeBackActivity val$target;

    ConsultFreeBackClickListenerThree(ConsultFreeBackActivity$$ViewBinder tempConsultFreeBackActivity$$ViewBinder, ConsultFreeBackActivity consultFreeBackActivity) {
        this.this$0 = tempConsultFreeBackActivity$$ViewBinder;
        this.val$target = consultFreeBackActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
