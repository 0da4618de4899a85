/*
 * Forwards a debounced click to the settings activity's onClick. Repeat clicks in quick succession
 * are dropped before doClick runs.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SettingClickListener7 extends DebouncingOnClickListener {
 final SettingActivity$$ViewBinder binder;
 final SettingActivity activity;
     SettingClickListener7(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
