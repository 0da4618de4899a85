/*
 * Finds the required myListview view in source and assigns it to the fragment on bind, and clears
 * that field again on unbind.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DoctorFragment$$ViewBinder<T extends DoctorFragment>
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.myListview = finder.castView((View) finder.findRequiredView(source, com.welnotro.xingjiankang.R.id.myListview, "field 'myListview'"), com.welnotro.xingjiankang.R.id.myListview, "field 'myListview'");
  }

  @Override public void unbind(T target) {
    // DoctorFragment.showDoctors checks this field for null before touching the list.
    target.myListview = null;
  }
}
