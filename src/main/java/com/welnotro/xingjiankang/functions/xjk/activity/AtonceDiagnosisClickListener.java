/*
 * Butter Knife's DebouncingOnClickListener ignores a repeat click that arrives before it
 * re-enables itself, then calls doClick, which passes the clicked View to
 * AtonceDiagnosisActivity.onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtonceDiagnosisClickListener extends DebouncingOnClickListener {
  final AtonceDiagnosisActivity$$ViewBinder binder;
  final AtonceDiagnosisActivity activity;
  
  AtonceDiagnosisClickListener(AtonceDiagnosisActivity$$ViewBinder binder, AtonceDiagnosisActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The binder is only held here, so the activity's onClick must tell the clicked views apart.
    this.activity.onClick(view);
  }
}
