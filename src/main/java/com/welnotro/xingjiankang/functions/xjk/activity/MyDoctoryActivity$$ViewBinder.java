/*
 * Binds MyDoctoryActivity's four view fields through ButterKnife, finding each as a required view
 * and casting it to its field type. Only the back view gets a click listener, a debouncing one
 * that calls the activity's onClick; title, share and myListView are bound without listeners.
 * unbind nulls all four so the activity drops its view references.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyDoctoryActivity$$ViewBinder<T extends MyDoctoryActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    target.myListView = finder.castView(finder.findRequiredView(source, 2131624573, "field 'myListView'"), 2131624573, "field 'myListView'");
  }

  /**
   * Clears the same four fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.myListView = null;
  }
}
