/*
 * Relays debounced clicks from a view bound by DoctorDetailActivity$$ViewBinder to
 * DoctorDetailActivity.onClick, the single handler for that screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDetailShareListener extends DebouncingOnClickListener {
  final DoctorDetailActivity$$ViewBinder viewBinder;
  final DoctorDetailActivity activity;

  DoctorDetailShareListener(DoctorDetailActivity$$ViewBinder viewBinder,
      DoctorDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
