package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands each click on a bound consult-screen view to PatientConsultActivity.onClick; ButterKnife's
 * debouncing base class drops clicks arriving too soon after another.
 */
class PatientConsultClickListener2 extends DebouncingOnClickListener {
    final PatientConsultActivity$$ViewBinder binder;
    final PatientConsultActivity activity;

    PatientConsultClickListener2(PatientConsultActivity$$ViewBinder binder, PatientConsultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
