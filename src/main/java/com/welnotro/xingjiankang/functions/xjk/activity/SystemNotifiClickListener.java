/*
 * Forwards each debounced click to SystemNotifiActivity.onClick, so every view bound to this
 * listener shares that one handler; the binder reference is stored but not read here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemNotifiClickListener extends DebouncingOnClickListener {
    final SystemNotifiActivity$$ViewBinder binder;
    final SystemNotifiActivity activity;

    SystemNotifiClickListener(SystemNotifiActivity$$ViewBinder binder, SystemNotifiActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
