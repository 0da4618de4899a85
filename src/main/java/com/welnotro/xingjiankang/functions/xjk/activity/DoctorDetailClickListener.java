/*
 * Forwards debounced clicks from a view bound by DoctorDetailActivity$$ViewBinder to
 * DoctorDetailActivity.onClick, which chooses the action by view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDetailClickListener extends DebouncingOnClickListener {
  final DoctorDetailActivity$$ViewBinder viewBinder;
  final DoctorDetailActivity activity;

  DoctorDetailClickListener(DoctorDetailActivity$$ViewBinder viewBinder,
      DoctorDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
