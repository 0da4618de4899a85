/*
 * Another debounced handler from the same gesture-password guide binder that forwards accepted
 * clicks, with their view, to the same onClick method.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideGesturePasswordSecondClickListener extends DebouncingOnClickListener {
  final GuideGesturePasswordActivity$$ViewBinder binder;
  final GuideGesturePasswordActivity activity;

  GuideGesturePasswordSecondClickListener(
      GuideGesturePasswordActivity$$ViewBinder binder,
      GuideGesturePasswordActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Both handlers share one onClick, so the view argument is what identifies which control was
   * clicked.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
