/*
 * Forwards clicks to VIPActivity.onClick with the source view. DebouncingOnClickListener drops
 * further clicks that arrive too soon after one.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityClickListener9 extends DebouncingOnClickListener {
    final VIPActivity$$ViewBinder binder;
    final VIPActivity activity;

    VipActivityClickListener9(VIPActivity$$ViewBinder binder, VIPActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
