/*
 * Passes debounced clicks on a view bound by FragmentMe$$ViewBinder to FragmentMe.onClick with the
 * clicked view; quick repeat clicks are dropped first.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeClickBinding3
  extends DebouncingOnClickListener
{
  final FragmentMe$$ViewBinder binder;
  final FragmentMe fragment;
  
  MeClickBinding3(FragmentMe$$ViewBinder binder, FragmentMe fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
