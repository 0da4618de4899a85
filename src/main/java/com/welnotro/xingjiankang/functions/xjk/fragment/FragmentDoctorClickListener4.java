/*
 * Forwards a click on a bound view to the fragment's shared onClick, after ButterKnife's
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentDoctorClickListener4 extends DebouncingOnClickListener {
  final FragmentDoctor$$ViewBinder binder;
  final FragmentDoctor fragment;

  FragmentDoctorClickListener4(FragmentDoctor$$ViewBinder viewBinder, FragmentDoctor target) {
    binder = viewBinder;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
