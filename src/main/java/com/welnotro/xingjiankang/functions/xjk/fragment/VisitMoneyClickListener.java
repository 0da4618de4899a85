/*
 * Connects ButterKnife binding to the visit-money fragment: clicks are debounced by the base
 * class, then forwarded to the fragment.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitMoneyClickListener extends DebouncingOnClickListener {
    final VisitMoneyFragment$$ViewBinder binder;
    final VisitMoneyFragment fragment;

    VisitMoneyClickListener(VisitMoneyFragment$$ViewBinder binder, VisitMoneyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment chooses the action from the clicked view.
        fragment.onClick(view);
    }
}
