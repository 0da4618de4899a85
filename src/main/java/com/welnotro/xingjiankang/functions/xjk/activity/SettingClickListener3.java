/*
 * Routes a debounced click to the settings activity's onClick. The clicked view goes along so the
 * shared handler can pick the matching action.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SettingClickListener3 extends DebouncingOnClickListener {
 final SettingActivity$$ViewBinder binder;
 final SettingActivity activity;
     SettingClickListener3(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
