/*
 * Forwards view clicks to BuyServiceActivity.onClick, passing the clicked view through unchanged,
 * while the DebouncingOnClickListener base drops clicks that arrive in quick succession.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyServiceClickListener1 extends DebouncingOnClickListener {
    final BuyServiceActivity$$ViewBinder binder;
    final BuyServiceActivity activity;

    BuyServiceClickListener1(BuyServiceActivity$$ViewBinder binder, BuyServiceActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
