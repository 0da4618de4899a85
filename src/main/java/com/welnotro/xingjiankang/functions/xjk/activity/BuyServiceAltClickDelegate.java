/*
 * Passes each click that gets through Butter Knife's debouncing to the buy-service activity's
 * onClick, which picks the action from the clicked view. The binder is only stored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards debounced clicks to the activity's click handler. */
class BuyServiceAltClickDelegate extends DebouncingOnClickListener {
  final BuyServiceActivity$$ViewBinder binder;
  final BuyServiceActivity activity;

  BuyServiceAltClickDelegate(BuyServiceActivity$$ViewBinder binder, BuyServiceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
