/*
 * Binds two required views from the source, the pull-to-refresh list into myListview and the
 * floating action button into buttonFloatingAction, each cast to its field type; unbind resets
 * both fields to null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PsychologyDoctorFragment$$ViewBinder<T extends PsychologyDoctorFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624548, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624548, "field 'myListview'");
    view = finder.findRequiredView(source, 2131624724, "field 'buttonFloatingAction'");
    target.buttonFloatingAction = finder.castView(view, 2131624724, "field 'buttonFloatingAction'");
  }

  @Override public void unbind(T target) {
    target.myListview = null;
    target.buttonFloatingAction = null;
  }
}
