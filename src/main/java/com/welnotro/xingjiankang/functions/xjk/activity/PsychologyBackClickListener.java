/*
 * Built from a PsychologyActivity$$ViewBinder and its activity. Each click that passes the
 * debounce goes to PsychologyActivity.onClick along with the clicked view, so the handler can
 * switch on its id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks to the activity's shared onClick, which branches on the view.
 */
class PsychologyBackClickListener extends DebouncingOnClickListener {
  final PsychologyActivity$$ViewBinder binder;
  final PsychologyActivity activity;
  
  PsychologyBackClickListener(PsychologyActivity$$ViewBinder binder, PsychologyActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Runs only once ButterKnife's debounce lets the click through.
    this.activity.onClick(view);
  }
}
