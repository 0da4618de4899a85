/*
 * Forwards each click to BuyServiceActivity.onClick through the DebouncingOnClickListener base,
 * which invokes doClick; the binder reference is kept but not read here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyServiceClickListener extends DebouncingOnClickListener {
    final BuyServiceActivity$$ViewBinder binder;
    final BuyServiceActivity activity;

    BuyServiceClickListener(BuyServiceActivity$$ViewBinder binder, BuyServiceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
