/*
 * Created by VisitTimeFragment$$ViewBinder for a VisitTimeFragment button; the
 * DebouncingOnClickListener base passes one click, then ignores clicks on every debounced view
 * until a posted runnable enables them again.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder; the fragment's onClick decides what to do from the view it is passed.
 */
class SundayClickListener extends DebouncingOnClickListener {
    final VisitTimeFragment$$ViewBinder binder;
    final VisitTimeFragment fragment;

    SundayClickListener(VisitTimeFragment$$ViewBinder binder, VisitTimeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
