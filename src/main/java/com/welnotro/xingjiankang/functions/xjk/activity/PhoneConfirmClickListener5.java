/*
 * Debounced click handler for a PhoneConsultConfirmActivity view; every accepted tap is forwarded
 * as is to the activity's onClick, and taps before clicks are re-enabled are dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConfirmClickListener5 extends DebouncingOnClickListener {
  final PhoneConsultConfirmActivity$$ViewBinder binder;
  final PhoneConsultConfirmActivity activity;

  PhoneConfirmClickListener5(PhoneConsultConfirmActivity$$ViewBinder binder, PhoneConsultConfirmActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
