/*
 * This is a second debounced listener that also calls CommitServiceConsultActivity.onClick(view),
 * so the activity's single handler serves each view this listener is bound to.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitServiceConsultSecondClickListener extends DebouncingOnClickListener {

    final CommitServiceConsultActivity$$ViewBinder binder;
    final CommitServiceConsultActivity activity;

    CommitServiceConsultSecondClickListener(CommitServiceConsultActivity$$ViewBinder binder, CommitServiceConsultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
