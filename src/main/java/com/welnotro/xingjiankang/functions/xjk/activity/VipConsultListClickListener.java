/*
 * Forwards clicks on a VIPConsultListActivity view to its onClick method with the clicked view,
 * while the debouncing base class discards rapid repeat taps.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipConsultListClickListener extends DebouncingOnClickListener {
    final VIPConsultListActivity$$ViewBinder binder;
    final VIPConsultListActivity activity;

    VipConsultListClickListener(VIPConsultListActivity$$ViewBinder binder, VIPConsultListActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
