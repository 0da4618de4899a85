/*
 * Forwards each click on its bound view to AboutWeActivity.onClick(view) through butterknife's
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutWeClickListener2 extends DebouncingOnClickListener {

    final AboutWeActivity$$ViewBinder binder;
    final AboutWeActivity activity;

    AboutWeClickListener2(AboutWeActivity$$ViewBinder binder, AboutWeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
