/*
 * Debounced click handler for a PhoneDetailActivity view; each accepted tap goes straight to the
 * activity's onClick, and taps arriving before clicks are re-enabled are dropped.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneDetailClickListener extends DebouncingOnClickListener {
  final PhoneDetailActivity$$ViewBinder binder;
  final PhoneDetailActivity activity;

  PhoneDetailClickListener(PhoneDetailActivity$$ViewBinder binder, PhoneDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
