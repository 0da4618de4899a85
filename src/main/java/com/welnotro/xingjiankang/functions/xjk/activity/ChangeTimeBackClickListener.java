/*
 * Listener for one bound view of ChangeTimeActivity; after the debounce it hands the click to the
 * activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife drops rapid repeat clicks, then this forwards the clicked view to the activity's
 * shared onClick.
 */
class ChangeTimeBackClickListener extends DebouncingOnClickListener {

    final ChangeTimeActivity$$ViewBinder binder;
    final ChangeTimeActivity activity;

    ChangeTimeBackClickListener(ChangeTimeActivity$$ViewBinder binder, ChangeTimeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick receives every bound view and branches on its id.
        activity.onClick(view);
    }
}
