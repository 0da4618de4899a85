/*
 * Relays a debounced click to the settings activity's onClick. The view is passed so the shared
 * handler can branch on which control fired.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SettingClickListener5 extends DebouncingOnClickListener {
 final SettingActivity$$ViewBinder binder;
 final SettingActivity activity;
     SettingClickListener5(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
