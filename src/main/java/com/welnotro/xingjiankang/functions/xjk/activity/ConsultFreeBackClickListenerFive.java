package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to ConsultFreeBackActivity.onClick with the clicked view. Rapid repeat
 * taps are dropped before they reach that shared handler.
 */
class ConsultFreeBackClickListenerFive extends DebouncingOnClickListener {
    final ConsultFreeBackActivity$$ViewBinder this$0;
    final ConsultFreeBackActivity val$target;

    ConsultFreeBackClickListenerFive(ConsultFreeBackActivity$$ViewBinder tempConsultFreeBackActivity$$ViewBinder, ConsultFreeBackActivity consultFreeBackActivity) {
        this.this$0 = tempConsultFreeBackActivity$$ViewBinder;
        this.val$target = consultFreeBackActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick(view);
    }
}
