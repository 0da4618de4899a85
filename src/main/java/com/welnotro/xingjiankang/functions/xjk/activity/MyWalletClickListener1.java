/*
 * Forwards debounced clicks on a bound view of the wallet screen to MyWalletActivity.onClick,
 * which decides from the passed view what action to take.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickListener1 extends DebouncingOnClickListener {
    final MyWalletActivity$$ViewBinder binder;
    final MyWalletActivity activity;

    MyWalletClickListener1(MyWalletActivity$$ViewBinder binder, MyWalletActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
