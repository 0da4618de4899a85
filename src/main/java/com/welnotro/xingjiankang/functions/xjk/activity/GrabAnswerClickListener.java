/*
 * Debounced click handler from the grab-answer activity's view binder that forwards accepted
 * clicks, with the clicked view, to the activity's onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabAnswerClickListener extends DebouncingOnClickListener {
  final GrabAnswerActivity$$ViewBinder binder;
  final GrabAnswerActivity activity;

  GrabAnswerClickListener(GrabAnswerActivity$$ViewBinder binder,
      GrabAnswerActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
