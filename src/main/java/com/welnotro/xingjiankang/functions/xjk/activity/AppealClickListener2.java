/*
 * Passes a debounced click on an AppealActivity view to the activity's onClick; any tap made
 * before clicks are enabled again on the main thread is dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealClickListener2 extends DebouncingOnClickListener {
  final AppealActivity$$ViewBinder binder;
  final AppealActivity activity;

  AppealClickListener2(AppealActivity$$ViewBinder binder, AppealActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
