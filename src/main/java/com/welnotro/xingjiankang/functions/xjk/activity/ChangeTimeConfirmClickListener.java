/*
 * Listener for another bound view of ChangeTimeActivity; it keeps the binder and the activity and
 * does nothing itself.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth bound view; the debounced click is forwarded to the same onClick handler on the activity.
 */
class ChangeTimeConfirmClickListener extends DebouncingOnClickListener {

    final ChangeTimeActivity$$ViewBinder binder;
    final ChangeTimeActivity activity;

    ChangeTimeConfirmClickListener(ChangeTimeActivity$$ViewBinder binder, ChangeTimeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounce happens in the base class before this runs; the view id decides the action.
        activity.onClick(view);
    }
}
