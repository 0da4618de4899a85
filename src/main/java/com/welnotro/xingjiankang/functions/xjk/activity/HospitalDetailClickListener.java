/*
 * Debounced click handler from the hospital detail view binder; each click that passes debouncing
 * goes to the hospital detail activity's onClick with its view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalDetailClickListener extends DebouncingOnClickListener {
  final HospitalDetailActivity$$ViewBinder binder;
  final HospitalDetailActivity activity;

  HospitalDetailClickListener(HospitalDetailActivity$$ViewBinder binder,
      HospitalDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
