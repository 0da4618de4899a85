/*
 * Third debounced relay for RetreatActivity; repeat taps are dropped before doClick forwards the
 * click.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetreatClickListenerC extends DebouncingOnClickListener {
  final RetreatActivity$$ViewBinder binder;
  final RetreatActivity activity;
  
  RetreatClickListenerC(RetreatActivity$$ViewBinder binder, RetreatActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The View is passed through unchanged so the activity can tell this control apart.
    this.activity.onClick(view);
  }
}
