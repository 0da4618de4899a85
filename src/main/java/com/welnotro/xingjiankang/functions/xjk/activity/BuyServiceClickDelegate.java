/*
 * Hands debounced clicks to the buy-service activity's onClick unchanged, so the activity's
 * view-based dispatch decides what runs. The binder passed in is kept in a field.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards debounced clicks to the activity's click handler. */
class BuyServiceClickDelegate extends DebouncingOnClickListener {
  final BuyServiceActivity$$ViewBinder binder;
  final BuyServiceActivity activity;

  BuyServiceClickDelegate(BuyServiceActivity$$ViewBinder binder, BuyServiceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
