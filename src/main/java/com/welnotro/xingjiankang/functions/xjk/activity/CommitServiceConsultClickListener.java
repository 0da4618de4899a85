/*
 * Forwards debounced clicks to CommitServiceConsultActivity.onClick(view). The activity's handler
 * receives the clicked view and uses it to tell the bound views apart.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitServiceConsultClickListener extends DebouncingOnClickListener {

    final CommitServiceConsultActivity$$ViewBinder binder;
    final CommitServiceConsultActivity activity;

    CommitServiceConsultClickListener(CommitServiceConsultActivity$$ViewBinder binder, CommitServiceConsultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
