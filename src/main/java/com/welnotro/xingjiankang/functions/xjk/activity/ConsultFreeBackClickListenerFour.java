/*
 * Forwards a click on a view bound in ConsultFreeBackActivity to the activity's onClick, passing
 * the view along.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultFreeBackClickListenerFour extends DebouncingOnClickListener {
    final ConsultFreeBackActivity$$ViewBinder binder;
    final ConsultFreeBackActivity target;

    ConsultFreeBackClickListenerFour(ConsultFreeBackActivity$$ViewBinder binder, ConsultFreeBackActivity consultFreeBackActivity) {
        this.binder = binder;
        this.target = consultFreeBackActivity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base calls doClick only for clicks that do not closely follow another,
        // so quick repeat taps act once.
        this.target.onClick(view);
    }
}
