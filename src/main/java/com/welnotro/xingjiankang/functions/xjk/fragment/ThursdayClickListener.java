/*
 * Created by VisitTimeFragment$$ViewBinder for a VisitTimeFragment button; the
 * DebouncingOnClickListener base passes one click, then ignores clicks on every debounced view
 * until a posted runnable enables them again.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands each debounced click to VisitTimeFragment.onClick, which gets the clicked view to tell
 * buttons apart.
 */
class ThursdayClickListener extends DebouncingOnClickListener {
  final VisitTimeFragment$$ViewBinder binder;
  final VisitTimeFragment fragment;

  ThursdayClickListener(VisitTimeFragment$$ViewBinder viewBinder, VisitTimeFragment target) {
    binder = viewBinder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
