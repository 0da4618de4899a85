package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder into ConsultFreeBackActivity.onClick. It is one of seven feeding that
 * handler, each passing the view that was tapped.
 */
class ConsultFreeBackClickListenerSeven extends DebouncingOnClickListener {
    final ConsultFreeBackActivity$$ViewBinder this$0;
    final ConsultFreeBackActivity val$target;

    ConsultFreeBackClickListenerSeven(ConsultFreeBackActivity$$ViewBinder tempConsultFreeBackActivity$$ViewBinder, ConsultFreeBackActivity consultFreeBackActivity) {
        this.this$0 = tempConsultFreeBackActivity$$ViewBinder;
        this.val$target = consultFreeBackActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
