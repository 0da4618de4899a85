/*
 * Hands clicks to VIPActivity.onClick along with the clicked view. DebouncingOnClickListener keeps
 * quick double taps from calling it twice.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityClickListener12 extends DebouncingOnClickListener {
    final VIPActivity$$ViewBinder binder;
    final VIPActivity activity;

    VipActivityClickListener12(VIPActivity$$ViewBinder binder, VIPActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
