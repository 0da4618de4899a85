/*
 * Debounced click handler built by the consult list's view binder; each click it accepts goes
 * straight to the list activity's onClick with the clicked view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultListClickListener extends DebouncingOnClickListener {
  final FreeConsultListActivity$$ViewBinder binder;
  final FreeConsultListActivity activity;

  FreeConsultListClickListener(FreeConsultListActivity$$ViewBinder binder,
      FreeConsultListActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
