package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for one bound view into ConsultFreeBackActivity.onClick. The handler
 * receives the view and is shared by seven such listeners.
 */
class ConsultFreeBackClickListenerFour extends DebouncingOnClickListener {
    final ConsultFreeBackActivity$$ViewBinder this$0;
    final ConsultFreeBackActivity val$target;

    ConsultFreeBackClickListenerFour(ConsultFreeBackActivity$$ViewBinder tempConsultFreeBackActivity$$ViewBinder, ConsultFreeBackActivity consultFreeBackActivity) {
        this.this$0 = tempConsultFreeBackActivity$$ViewBinder;
        this.val$target = consultFreeBackActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
