/*
 * A ButterKnife click listener that drops rapid repeat taps and passes the view of each accepted
 * click to AboutWeActivity.onClick. The binder and the activity are fixed when it is constructed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutWeClickListener extends DebouncingOnClickListener {
  final AboutWeActivity$$ViewBinder binder;
  final AboutWeActivity activity;

  AboutWeClickListener(AboutWeActivity$$ViewBinder binder, AboutWeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
