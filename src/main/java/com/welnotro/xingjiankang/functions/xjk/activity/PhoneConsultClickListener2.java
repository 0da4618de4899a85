/*
 * Debounced click handler for a PhoneConsultActivity view; an accepted tap is handed unchanged to
 * the activity's onClick, while taps before clicks are re-enabled are ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConsultClickListener2 extends DebouncingOnClickListener {
  final PhoneConsultActivity$$ViewBinder binder;
  final PhoneConsultActivity activity;

  PhoneConsultClickListener2(PhoneConsultActivity$$ViewBinder binder, PhoneConsultActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
