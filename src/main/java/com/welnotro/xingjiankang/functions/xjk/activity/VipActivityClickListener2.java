/*
 * Relays clicks to VIPActivity.onClick, passing the clicked view, after the debouncing base class
 * has filtered out rapid repeated presses.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityClickListener2 extends DebouncingOnClickListener {
    final VIPActivity$$ViewBinder binder;
    final VIPActivity activity;

    VipActivityClickListener2(VIPActivity$$ViewBinder binder, VIPActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
