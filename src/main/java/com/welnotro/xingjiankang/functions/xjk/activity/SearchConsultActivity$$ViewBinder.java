/*
 * Binds the consult search screen's back, title, share and listview views into a
 * SearchConsultActivity by resource id, with no click handlers. unbind clears the same four
 * fields, so both methods must list the same views.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class SearchConsultActivity$$ViewBinder<T extends SearchConsultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624652, "field 'listview'");
    target.listview = finder.castView(view, 2131624652, "field 'listview'");
  }

  /**
   * Drops the view references set in bind.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.listview = null;
  }
}
