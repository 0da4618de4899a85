/*
 * Debounced click handler for a PatientDetailActivity view; each accepted tap goes straight to the
 * activity's onClick, and taps arriving before clicks are re-enabled are dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientDetailClickListener5 extends DebouncingOnClickListener {
  final PatientDetailActivity$$ViewBinder binder;
  final PatientDetailActivity activity;

  PatientDetailClickListener5(PatientDetailActivity$$ViewBinder binder, PatientDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
