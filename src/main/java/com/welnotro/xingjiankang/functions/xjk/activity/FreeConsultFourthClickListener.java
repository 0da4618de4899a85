/*
 * Debounced click binding for one FreeConsultActivity view. A second tap before the first click
 * completes is dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultFourthClickListener extends DebouncingOnClickListener {
    final FreeConsultActivity$$ViewBinder binder;
    final FreeConsultActivity freeConsultActivity;

    FreeConsultFourthClickListener(FreeConsultActivity$$ViewBinder FreeConsultActivity$$ViewBinder, FreeConsultActivity freeConsultActivity) {
        this.binder = FreeConsultActivity$$ViewBinder;
        this.freeConsultActivity = freeConsultActivity;
    }

    @Override
    public void doClick(View view) {
        // Hands the view to the activity's onClick, which all FreeConsult bindings call with their
        // own view.
        this.freeConsultActivity.onClick(view);
    }
}
