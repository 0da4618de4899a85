/*
 * Third debounced ButterKnife click binding on MapActivity. Accepted clicks go to the activity's
 * shared onClick, which branches on the clicked view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapActivityClickListener3 extends DebouncingOnClickListener {
    final MapActivity$$ViewBinder binder;

    final MapActivity activity;

    MapActivityClickListener3(MapActivity$$ViewBinder binder, MapActivity target) {
        this.binder = binder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
