/*
 * Binds MainActivity's toolbar field: bind finds the required view by its numeric id in the source
 * and casts it to Toolbar, and unbind clears the field.
 */
package com.welnotro.xingjiankang.functions.xdd.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xdd.activity.MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the toolbar field if the id is absent.
    view = finder.findRequiredView(source, 2131624423, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624423, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
