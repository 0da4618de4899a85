/*
 * Third debounced ButterKnife click binding on MyDoctorActivity. It passes accepted clicks to the
 * shared onClick handler.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDoctorClickListener3 extends DebouncingOnClickListener {
  final MyDoctorActivity$$ViewBinder binder;

  final MyDoctorActivity activity;

  MyDoctorClickListener3(MyDoctorActivity$$ViewBinder binder, MyDoctorActivity target) {
    this.binder = binder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
