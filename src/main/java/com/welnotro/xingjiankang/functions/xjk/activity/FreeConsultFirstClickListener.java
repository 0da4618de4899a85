/*
 * Debounced click binding for one FreeConsultActivity view. Bursts of taps on it produce a single
 * click.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultFirstClickListener extends DebouncingOnClickListener {
    final FreeConsultActivity$$ViewBinder binder;
    final FreeConsultActivity freeConsultActivity;

    FreeConsultFirstClickListener(FreeConsultActivity$$ViewBinder FreeConsultActivity$$ViewBinder, FreeConsultActivity freeConsultActivity) {
        this.binder = FreeConsultActivity$$ViewBinder;
        this.freeConsultActivity = freeConsultActivity;
    }

    @Override
    public void doClick(View view) {
        // Delegates to the activity's shared onClick with the tapped view, so the handling lives
        // in one method.
        this.freeConsultActivity.onClick(view);
    }
}
