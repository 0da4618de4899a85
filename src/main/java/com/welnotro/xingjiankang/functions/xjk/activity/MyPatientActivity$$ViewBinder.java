/*
 * Binds MyPatientActivity's container, its two consultation radio buttons, and its back and share
 * views through ButterKnife. Every view except the container gets a debouncing click listener that
 * calls the same onClick method on the activity. The activity then tells the sources apart by view
 * id. unbind nulls all five fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyPatientActivity$$ViewBinder<T extends MyPatientActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // continer is bound without a listener; the activity adds its fragments into it.
    target.continer = finder.castView(finder.findRequiredView(source, 2131624683, "field 'continer'"), 2131624683, "field 'continer'");
    view = finder.findRequiredView(source, 2131624622, "field 'phone_consult' and method 'onClick'");
    target.phone_consult = finder.castView(view, 2131624622, "field 'phone_consult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624779, "field 'picture_consult' and method 'onClick'");
    target.picture_consult = finder.castView(view, 2131624779, "field 'picture_consult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In this binder share does get a click listener, and the activity opens another screen from
    // it.
    view = finder.findRequiredView(source, 2131624773, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the five fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.continer = null;
    target.phone_consult = null;
    target.picture_consult = null;
    target.back = null;
    target.share = null;
  }
}
