/*
 * Debounced click handler for a PhoneConsultAndFreeBackActivity view; each accepted tap is
 * forwarded unchanged to the activity's onClick, and a tap made before clicks are enabled again on
 * the main thread is dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConsultAndFreeBackClickListener1 extends DebouncingOnClickListener {
  final PhoneConsultAndFreeBackActivity$$ViewBinder binder;
  final PhoneConsultAndFreeBackActivity activity;

  PhoneConsultAndFreeBackClickListener1(PhoneConsultAndFreeBackActivity$$ViewBinder binder, PhoneConsultAndFreeBackActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
