/*
 * Forwards a click on a view bound in ComplaintActivity to the activity's onClick. The ButterKnife
 * DebouncingOnClickListener base calls doClick only for clicks that do not closely follow another,
 * so a double tap acts once.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComplaintClickListener extends DebouncingOnClickListener {
    final ComplaintActivity$$ViewBinder binder;
    final ComplaintActivity target;

    ComplaintClickListener(ComplaintActivity$$ViewBinder binder, ComplaintActivity complaintActivity) {
        this.binder = binder;
        this.target = complaintActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
