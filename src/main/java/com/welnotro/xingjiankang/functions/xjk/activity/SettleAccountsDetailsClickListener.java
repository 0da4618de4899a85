/*
 * Forwards a debounced click to the settlement details activity's onClick.
 * DebouncingOnClickListener ignores a further click arriving in quick succession, so doClick runs
 * once per burst.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettleAccountsDetailsClickListener extends DebouncingOnClickListener {
 final SettleAccountsDetailsActivity$$ViewBinder binder;
 final SettleAccountsDetailsActivity activity;
     SettleAccountsDetailsClickListener(SettleAccountsDetailsActivity$$ViewBinder binder, SettleAccountsDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onClick(view);
    }
}
