/*
 * Debounced click handler for a PhoneConsultActivity view; each accepted tap goes straight to the
 * activity's onClick, and taps arriving before clicks are re-enabled are dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConsultClickListener5 extends DebouncingOnClickListener {
  final PhoneConsultActivity$$ViewBinder binder;
  final PhoneConsultActivity activity;

  PhoneConsultClickListener5(PhoneConsultActivity$$ViewBinder binder, PhoneConsultActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
