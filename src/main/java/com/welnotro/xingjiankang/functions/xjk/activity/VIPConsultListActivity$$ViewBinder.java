/*
 * Binds VIPConsultListActivity's five views from the source by id, each as a required lookup that
 * throws when missing. Only back gets a debounced listener, which calls the activity's onClick.
 * unbind resets the same five fields to null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class VIPConsultListActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.VIPConsultListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    // share is bound for display only and takes no click here.
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
    // The list field is a pull-to-refresh wrapper, cast straight from the found view.
    view = finder.findRequiredView(source, 2131624652, "field 'listview'");
    target.listview = finder.castView(view, 2131624652, "field 'listview'");
  }

  /**
   * Clears exactly the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.llyt_loading = null;
    target.listview = null;
  }
}
