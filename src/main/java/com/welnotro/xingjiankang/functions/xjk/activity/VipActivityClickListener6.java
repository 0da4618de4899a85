/*
 * Routes clicks to the shared VIPActivity.onClick handler with the clicked view. The base class
 * drops clicks that come too fast after one another.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivityClickListener6 extends DebouncingOnClickListener {
    final VIPActivity$$ViewBinder binder;
    final VIPActivity activity;

    VipActivityClickListener6(VIPActivity$$ViewBinder binder, VIPActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
