/*
 * Hands each debounced click to ThesisActivity.onClick, which must distinguish the clicked views
 * itself; the binder reference is held but not read in this class.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThesisClickListenerThree extends DebouncingOnClickListener {
    final ThesisActivity$$ViewBinder binder;
    final ThesisActivity activity;

    ThesisClickListenerThree(ThesisActivity$$ViewBinder binder, ThesisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
