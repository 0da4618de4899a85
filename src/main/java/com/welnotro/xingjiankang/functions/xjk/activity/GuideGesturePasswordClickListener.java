/*
 * Debounced click handler from the gesture-password guide's view binder; accepted clicks are
 * passed, with their view, to the guide activity's onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideGesturePasswordClickListener extends DebouncingOnClickListener {
  final GuideGesturePasswordActivity$$ViewBinder binder;
  final GuideGesturePasswordActivity activity;

  GuideGesturePasswordClickListener(
      GuideGesturePasswordActivity$$ViewBinder binder,
      GuideGesturePasswordActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class filters rapid repeat clicks before calling this.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
