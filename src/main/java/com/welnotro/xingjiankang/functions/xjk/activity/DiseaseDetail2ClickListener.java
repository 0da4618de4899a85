/*
 * Passes debounced clicks from a view bound by DiseaseDetail2Activity$$ViewBinder to
 * DiseaseDetail2Activity.onClick, which decides the action for that view.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseDetail2ClickListener extends DebouncingOnClickListener {
  final DiseaseDetail2Activity$$ViewBinder viewBinder;
  final DiseaseDetail2Activity activity;

  DiseaseDetail2ClickListener(DiseaseDetail2Activity$$ViewBinder viewBinder,
      DiseaseDetail2Activity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The Butterknife base class swallows quick repeat clicks, so this runs once per burst.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
