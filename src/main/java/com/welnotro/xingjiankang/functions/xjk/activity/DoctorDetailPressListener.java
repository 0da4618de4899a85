/*
 * Sends debounced clicks from one more DoctorDetailActivity$$ViewBinder binding to the activity's
 * onClick, which dispatches by view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDetailPressListener extends DebouncingOnClickListener {
  final DoctorDetailActivity$$ViewBinder viewBinder;
  final DoctorDetailActivity activity;

  DoctorDetailPressListener(DoctorDetailActivity$$ViewBinder viewBinder,
      DoctorDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
