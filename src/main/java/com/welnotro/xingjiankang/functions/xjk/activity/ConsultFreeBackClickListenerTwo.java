package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder into ConsultFreeBackActivity.onClick. It shares that handler with six
 * sibling listeners, so the view passed in is the only distinction.
 */
class ConsultFreeBackClickListenerTwo extends DebouncingOnClickListener {
    final ConsultFreeBackActivity$$ViewBinder this$0;
    final ConsultFreeBackActivity val$target;

    ConsultFreeBackClickListenerTwo(ConsultFreeBackActivity$$ViewBinder tempConsultFreeBackActivity$$ViewBinder, ConsultFreeBackActivity consultFreeBackActivity) {
        this.this$0 = tempConsultFreeBackActivity$$ViewBinder;
        this.val$target = consultFreeBackActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
