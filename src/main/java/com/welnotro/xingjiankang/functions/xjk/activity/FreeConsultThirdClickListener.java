/*
 * Debounced click binding for one FreeConsultActivity view. It swallows taps that come in while a
 * click is still pending.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultThirdClickListener extends DebouncingOnClickListener {
    final FreeConsultActivity$$ViewBinder binder;
    final FreeConsultActivity freeConsultActivity;

    FreeConsultThirdClickListener(FreeConsultActivity$$ViewBinder FreeConsultActivity$$ViewBinder, FreeConsultActivity freeConsultActivity) {
        this.binder = FreeConsultActivity$$ViewBinder;
        this.freeConsultActivity = freeConsultActivity;
    }

    @Override
    public void doClick(View view) {
        // Sends the view to the activity's shared onClick so that one method handles every bound
        // control.
        this.freeConsultActivity.onClick(view);
    }
}
