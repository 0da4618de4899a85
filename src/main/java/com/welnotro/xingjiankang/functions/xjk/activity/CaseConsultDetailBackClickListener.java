/*
 * Click listener holding the binder and the CaseConsultDetailActivity it serves; it adds no logic
 * of its own.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife binding: the base class drops rapid repeat clicks, then forwards the view to the
 * activity's onClick.
 */
class CaseConsultDetailBackClickListener extends DebouncingOnClickListener {

    final CaseConsultDetailActivity$$ViewBinder binder;
    final CaseConsultDetailActivity activity;

    CaseConsultDetailBackClickListener(CaseConsultDetailActivity$$ViewBinder binder, CaseConsultDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that pass the base class's debounce. The activity's onClick decides
        // from the view id what happens.
        activity.onClick(view);
    }
}
