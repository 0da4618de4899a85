/*
 * Hands debounced clicks on a second view bound by DiseaseDetailActivity$$ViewBinder to the
 * activity's onClick, which branches on the view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseDetailSecondClickListener extends DebouncingOnClickListener {
  final DiseaseDetailActivity$$ViewBinder viewBinder;
  final DiseaseDetailActivity activity;

  DiseaseDetailSecondClickListener(DiseaseDetailActivity$$ViewBinder viewBinder,
      DiseaseDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The Butterknife base class ignores taps that come too quickly after the previous one.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
