/*
 * Stores each value picked in the start-hour selector as the fragment's start hour, which is read
 * later when TimeSelectConfirmListener checks the chosen range.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class StartTimeCallback implements OnValueSelectedListener {
  final VisitTimeFragment fragment;

  StartTimeCallback(com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValueSelected(String value) {
        fragment.startHour = value;
  }
}
