/*
 * Stores each value picked in the end-hour selector as the fragment's end hour, which
 * TimeSelectConfirmListener later parses and compares with the start hour.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.welnotro.xingjiankang.functions.xjk.widget.OnValueSelectedListener;

class EndTimeCallback implements OnValueSelectedListener {
  final VisitTimeFragment fragment;

  EndTimeCallback(com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onValueSelected(String value) {
        fragment.endHour = value;
  }
}
