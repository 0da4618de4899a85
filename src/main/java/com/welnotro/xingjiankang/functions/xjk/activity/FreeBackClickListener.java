/*
 * Debounced click binding for a FreeBackActivity view. Repeated taps are ignored until the current
 * click is handled.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeBackClickListener extends DebouncingOnClickListener {
    final FreeBackActivity$$ViewBinder binder;
    final FreeBackActivity freeBackActivity;

    FreeBackClickListener(FreeBackActivity$$ViewBinder FreeBackActivity$$ViewBinder, FreeBackActivity freeBackActivity) {
        this.binder = FreeBackActivity$$ViewBinder;
        this.freeBackActivity = freeBackActivity;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view so the activity's single onClick can branch on it.
        this.freeBackActivity.onClick(view);
    }
}
