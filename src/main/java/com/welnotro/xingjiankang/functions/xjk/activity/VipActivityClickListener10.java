/*
 * Sends clicks through to VIPActivity.onClick, handing over the clicked view. Rapid repeat taps
 * are dropped by DebouncingOnClickListener before doClick runs.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityClickListener10 extends DebouncingOnClickListener {
    final VIPActivity$$ViewBinder binder;
    final VIPActivity activity;

    VipActivityClickListener10(VIPActivity$$ViewBinder binder, VIPActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
