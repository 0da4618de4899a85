/*
 * Debounced click handler for a PhoneConsultAndFreeBackActivity view; an accepted tap goes
 * straight to the activity's onClick, while any tap made before clicks are enabled again on the
 * main thread is ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneConsultAndFreeBackClickListener4 extends DebouncingOnClickListener {
  final PhoneConsultAndFreeBackActivity$$ViewBinder binder;
  final PhoneConsultAndFreeBackActivity activity;

  PhoneConsultAndFreeBackClickListener4(PhoneConsultAndFreeBackActivity$$ViewBinder binder, PhoneConsultAndFreeBackActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
