/*
 * Debounced click binding for a DoctorMapActivity view. Bursts of taps collapse into a single
 * call.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorMapThirdClickListener extends DebouncingOnClickListener {
    final DoctorMapActivity$$ViewBinder binder;
    final DoctorMapActivity mapActivity;

    DoctorMapThirdClickListener(DoctorMapActivity$$ViewBinder DoctorMapActivity$$ViewBinder, DoctorMapActivity mapActivity) {
        this.binder = DoctorMapActivity$$ViewBinder;
        this.mapActivity = mapActivity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the view to the activity's shared onClick, which receives the tapped view.
        this.mapActivity.onClick(view);
    }
}
