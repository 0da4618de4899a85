/*
 * Debounced click binding for a DoctorMapActivity view. It ignores repeat taps until the current
 * click has been handled.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorMapFirstClickListener extends DebouncingOnClickListener {
    final DoctorMapActivity$$ViewBinder binder;
    final DoctorMapActivity mapActivity;

    DoctorMapFirstClickListener(DoctorMapActivity$$ViewBinder DoctorMapActivity$$ViewBinder, DoctorMapActivity mapActivity) {
        this.binder = DoctorMapActivity$$ViewBinder;
        this.mapActivity = mapActivity;
    }

    @Override
    public void doClick(View view) {
        // Passes the view so one shared onClick serves every bound view.
        this.mapActivity.onClick(view);
    }
}
