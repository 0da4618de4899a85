/*
 * Sends a debounced click to the settings activity's onClick with the view, so a single handler
 * serves this control and its siblings alike.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SettingClickListener4 extends DebouncingOnClickListener {
 final SettingActivity$$ViewBinder binder;
 final SettingActivity activity;
     SettingClickListener4(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
