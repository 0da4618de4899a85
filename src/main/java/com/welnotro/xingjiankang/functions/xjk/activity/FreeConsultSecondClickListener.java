/*
 * Debounced click binding for one FreeConsultActivity view. Repeat taps within the same click
 * cycle are discarded.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultSecondClickListener extends DebouncingOnClickListener {
    final FreeConsultActivity$$ViewBinder binder;
    final FreeConsultActivity freeConsultActivity;

    FreeConsultSecondClickListener(FreeConsultActivity$$ViewBinder FreeConsultActivity$$ViewBinder, FreeConsultActivity freeConsultActivity) {
        this.binder = FreeConsultActivity$$ViewBinder;
        this.freeConsultActivity = freeConsultActivity;
    }

    @Override
    public void doClick(View view) {
        // Calls the activity's single onClick with the view, the same target used by every
        // FreeConsult binding.
        this.freeConsultActivity.onClick(view);
    }
}
