/*
 * Debounced click handler for a PatientDetailActivity view; an accepted tap is handed unchanged to
 * the activity's onClick, while taps before clicks are re-enabled are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientDetailClickListener2 extends DebouncingOnClickListener {
  final PatientDetailActivity$$ViewBinder binder;
  final PatientDetailActivity activity;

  PatientDetailClickListener2(PatientDetailActivity$$ViewBinder binder, PatientDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
