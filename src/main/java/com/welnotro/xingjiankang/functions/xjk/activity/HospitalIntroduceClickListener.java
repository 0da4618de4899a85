/*
 * Debounced click handler from the hospital introduction view binder that passes each click
 * surviving debouncing, with its view, to the introduction activity's onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalIntroduceClickListener extends DebouncingOnClickListener {
  final HospitalIntroduceActivity$$ViewBinder binder;
  final HospitalIntroduceActivity activity;

  HospitalIntroduceClickListener(HospitalIntroduceActivity$$ViewBinder binder,
      HospitalIntroduceActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
