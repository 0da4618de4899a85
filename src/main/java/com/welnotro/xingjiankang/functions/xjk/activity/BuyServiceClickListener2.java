/*
 * Passes clicks on to BuyServiceActivity.onClick with the clicked view, so one activity method
 * serves several views; the debouncing base class filters out rapid repeated taps.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyServiceClickListener2 extends DebouncingOnClickListener {
    final BuyServiceActivity$$ViewBinder binder;
    final BuyServiceActivity activity;

    BuyServiceClickListener2(BuyServiceActivity$$ViewBinder binder, BuyServiceActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
