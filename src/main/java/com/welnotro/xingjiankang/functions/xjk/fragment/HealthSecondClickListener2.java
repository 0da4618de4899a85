/*
 * Forwards clicks on a view bound by FragmentHealth$$ViewBinder to FragmentHealth.onClick with the
 * clicked view; DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthSecondClickListener2
  extends DebouncingOnClickListener
{
  final FragmentHealth$$ViewBinder binder;
  final FragmentHealth health;
  
  HealthSecondClickListener2(FragmentHealth$$ViewBinder binder, FragmentHealth health)
  {
    this.binder = binder;
    this.health = health;
  }
  
  @Override
  public void doClick(View view)
  {
    this.health.onClick(view);
  }
}
