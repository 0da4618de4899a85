/*
 * Routes debounced clicks from another view bound by DoctorDetailActivity$$ViewBinder into the
 * activity's shared onClick handler.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDetailHoldListener extends DebouncingOnClickListener {
  final DoctorDetailActivity$$ViewBinder viewBinder;
  final DoctorDetailActivity activity;

  DoctorDetailHoldListener(DoctorDetailActivity$$ViewBinder viewBinder,
      DoctorDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
