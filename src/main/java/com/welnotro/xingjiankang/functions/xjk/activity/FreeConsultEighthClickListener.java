/*
 * Debounced click binding for one FreeConsultActivity view. It drops repeat taps until the main
 * thread re-enables clicks after the current one.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultEighthClickListener extends DebouncingOnClickListener {
    final FreeConsultActivity$$ViewBinder binder;
    final FreeConsultActivity freeConsultActivity;

    FreeConsultEighthClickListener(FreeConsultActivity$$ViewBinder FreeConsultActivity$$ViewBinder, FreeConsultActivity freeConsultActivity) {
        this.binder = FreeConsultActivity$$ViewBinder;
        this.freeConsultActivity = freeConsultActivity;
    }

    @Override
    public void doClick(View view) {
        // Every FreeConsult binding forwards here, so the activity's onClick branches on the view
        // passed in.
        this.freeConsultActivity.onClick(view);
    }
}
