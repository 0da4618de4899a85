/*
 * Forwards each click on a view bound for the appeal screen to AppealActivity.onClick, after
 * ButterKnife's debouncing base class drops repeated clicks that come too close together.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealClickListener extends DebouncingOnClickListener {
    final AppealActivity$$ViewBinder binder;
    final AppealActivity activity;

    AppealClickListener(AppealActivity$$ViewBinder binder, AppealActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so onClick decides what to do from the view
        // itself.
        activity.onClick(view);
    }
}
