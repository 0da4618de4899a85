/*
 * Forwards debounced clicks on one of CaseConsultDetailActivity's bound views to the activity's
 * onClick, which tells the views apart by id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second bound view, with the same debounced forwarding to the activity's shared onClick handler.
 */
class CaseConsultDetailAskClickListener extends DebouncingOnClickListener {

    final CaseConsultDetailActivity$$ViewBinder binder;
    final CaseConsultDetailActivity activity;

    CaseConsultDetailAskClickListener(CaseConsultDetailActivity$$ViewBinder binder, CaseConsultDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onClick can switch on its id.
        activity.onClick(view);
    }
}
