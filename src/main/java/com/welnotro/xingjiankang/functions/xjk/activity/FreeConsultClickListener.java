/*
 * Debounced click handler made by the consult activity's view binder.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeConsultClickListener extends DebouncingOnClickListener {
  final FreeConsultActivity$$ViewBinder binder;
  final FreeConsultActivity activity;

  FreeConsultClickListener(FreeConsultActivity$$ViewBinder binder,
      FreeConsultActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The butterknife base class calls this only for clicks it does not suppress as rapid repeats,
   * and the clicked view is passed straight to the activity.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
