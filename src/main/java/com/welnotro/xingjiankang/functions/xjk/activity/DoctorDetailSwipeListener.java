/*
 * Delivers debounced clicks from a view bound by DoctorDetailActivity$$ViewBinder to the
 * activity's onClick, which picks the action from the view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDetailSwipeListener extends DebouncingOnClickListener {
  final DoctorDetailActivity$$ViewBinder viewBinder;
  final DoctorDetailActivity activity;

  DoctorDetailSwipeListener(DoctorDetailActivity$$ViewBinder viewBinder,
      DoctorDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
