/*
 * Passes a debounced click through to the settings activity's onClick, handing over the view so
 * one method handles every bound control.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SettingClickListener8 extends DebouncingOnClickListener {
 final SettingActivity$$ViewBinder binder;
 final SettingActivity activity;
     SettingClickListener8(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
