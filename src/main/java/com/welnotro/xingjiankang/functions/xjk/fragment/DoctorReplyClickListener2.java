/*
 * Connects ButterKnife binding to the doctor reply fragment: the debouncing base class suppresses
 * rapid repeat clicks, then doClick forwards the view.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorReplyClickListener2 extends DebouncingOnClickListener {
    final DoctorReplyFragment$$ViewBinder binder;
    final DoctorReplyFragment fragment;

    DoctorReplyClickListener2(DoctorReplyFragment$$ViewBinder binder, DoctorReplyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Every click is delegated, so the fragment's onClick decides the action from the view.
        fragment.onClick(view);
    }
}
