/*
 * Debounced click handler for a PhoneConsultConfirmActivity view; an accepted tap is passed
 * unchanged to the activity's onClick, while taps arriving before clicks are re-enabled are
 * ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConfirmClickListener4 extends DebouncingOnClickListener {
  final PhoneConsultConfirmActivity$$ViewBinder binder;
  final PhoneConsultConfirmActivity activity;

  PhoneConfirmClickListener4(PhoneConsultConfirmActivity$$ViewBinder binder, PhoneConsultConfirmActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
