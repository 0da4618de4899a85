/*
 * Relays debounced clicks from a view bound by DiseaseDetailActivity$$ViewBinder to
 * DiseaseDetailActivity.onClick, where the clicked view selects the action.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseDetailClickListener extends DebouncingOnClickListener {
  final DiseaseDetailActivity$$ViewBinder viewBinder;
  final DiseaseDetailActivity activity;

  DiseaseDetailClickListener(DiseaseDetailActivity$$ViewBinder viewBinder,
      DiseaseDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Rapid repeat clicks are filtered by the Butterknife base class before reaching here.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
