/*
 * Debounced click binding for another DoctorMapActivity view. Repeat taps are dropped until the
 * main thread re-enables clicks.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorMapFourthClickListener extends DebouncingOnClickListener {
    final DoctorMapActivity$$ViewBinder binder;
    final DoctorMapActivity mapActivity;

    DoctorMapFourthClickListener(DoctorMapActivity$$ViewBinder DoctorMapActivity$$ViewBinder, DoctorMapActivity mapActivity) {
        this.binder = DoctorMapActivity$$ViewBinder;
        this.mapActivity = mapActivity;
    }

    @Override
    public void doClick(View view) {
        // Passes the view so the activity's shared onClick can tell which view was tapped.
        this.mapActivity.onClick(view);
    }
}
