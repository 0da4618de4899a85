/*
 * Second debounced ButterKnife click binding on MyConsultActiviy. Accepted clicks reach the same
 * shared onClick handler.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyConsultClickListener2 extends DebouncingOnClickListener {
  final MyConsultActiviy$$ViewBinder binder;

  final MyConsultActiviy activity;

  MyConsultClickListener2(MyConsultActiviy$$ViewBinder binder, MyConsultActiviy target) {
    this.binder = binder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
