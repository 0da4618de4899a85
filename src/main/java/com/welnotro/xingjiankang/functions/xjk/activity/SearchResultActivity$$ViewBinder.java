/*
 * Binds the knowledge search result screen's back, loading panel, share, list and title views into
 * a SearchResultActivity by resource id, with no click handlers. unbind clears the same five
 * fields; a view added to bind needs a matching null there.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624573, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624573, "field 'myListview'");
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
  }

  /**
   * Drops the view references set in bind.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.llyt_loading = null;
    target.share = null;
    target.myListview = null;
    target.title = null;
  }
}
