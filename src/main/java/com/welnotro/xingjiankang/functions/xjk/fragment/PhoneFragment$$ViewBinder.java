/*
 * Binds the fragment's required list view by id from the given source and casts it into
 * myListView; unbind sets that field back to null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhoneFragment$$ViewBinder<T extends PhoneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624573, "field 'myListView'");
    target.myListView = finder.castView(view, 2131624573, "field 'myListView'");
  }

  @Override public void unbind(T target) {
    target.myListView = null;
  }
}
