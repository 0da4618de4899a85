/*
 * Debounced click binding for a DoctorMapActivity view. Taps that arrive while a click is still
 * being handled are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorMapSecondClickListener extends DebouncingOnClickListener {
    final DoctorMapActivity$$ViewBinder binder;
    final DoctorMapActivity mapActivity;

    DoctorMapSecondClickListener(DoctorMapActivity$$ViewBinder DoctorMapActivity$$ViewBinder, DoctorMapActivity mapActivity) {
        this.binder = DoctorMapActivity$$ViewBinder;
        this.mapActivity = mapActivity;
    }

    @Override
    public void doClick(View view) {
        // Hands the tapped view to the activity's single onClick(View) that all bound views share.
        this.mapActivity.onClick(view);
    }
}
