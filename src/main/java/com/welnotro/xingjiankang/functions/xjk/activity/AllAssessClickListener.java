/*
 * ButterKnife click listener for a view bound on AllAssessActivity. The debouncing base class
 * filters rapid repeat clicks, and each accepted click goes to the activity's shared onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllAssessClickListener extends DebouncingOnClickListener {
  final AllAssessActivity$$ViewBinder binder;

  final AllAssessActivity activity;

  AllAssessClickListener(AllAssessActivity$$ViewBinder binder, AllAssessActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
