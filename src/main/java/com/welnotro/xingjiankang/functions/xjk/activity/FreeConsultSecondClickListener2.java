/*
 * Second debounced click handler from the consult activity's view binder; like the first, it sends
 * each accepted click, with its view, to the activity's onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultSecondClickListener2 extends DebouncingOnClickListener {
  final FreeConsultActivity$$ViewBinder binder;
  final FreeConsultActivity activity;

  FreeConsultSecondClickListener2(FreeConsultActivity$$ViewBinder binder,
      FreeConsultActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
