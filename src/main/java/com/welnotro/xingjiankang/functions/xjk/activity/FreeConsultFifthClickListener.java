/*
 * Debounced click binding for one FreeConsultActivity view. Taps arriving while an earlier click
 * is still being handled are discarded.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultFifthClickListener extends DebouncingOnClickListener {
    final FreeConsultActivity$$ViewBinder binder;
    final FreeConsultActivity freeConsultActivity;

    FreeConsultFifthClickListener(FreeConsultActivity$$ViewBinder FreeConsultActivity$$ViewBinder, FreeConsultActivity freeConsultActivity) {
        this.binder = FreeConsultActivity$$ViewBinder;
        this.freeConsultActivity = freeConsultActivity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the view to the shared onClick, which is the same entry point every FreeConsult
        // binding uses.
        this.freeConsultActivity.onClick(view);
    }
}
