/*
 * Attaches MapActivity's view fields to the views of its layout and sends taps on four of them to
 * its onClick method; this is the binder ButterKnife uses for MapActivity. bind finds each view by
 * its resource ID, casts it to the field's type and stores it on the target. unbind clears the
 * same nine fields so the activity no longer holds its views. bind must run before any MapActivity
 * code that reads these fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MapActivity$$ViewBinder<T extends MapActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this ID, so the
    // layout and these IDs must stay in step.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // The debouncing listener collapses rapid repeated taps into one call; all four clickable
    // views share one onClick, which switches on the view ID.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624773, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624594, "field 'name'");
    target.name = finder.castView(view, 2131624594, "field 'name'");
    view = finder.findRequiredView(source, 2131624603, "field 'distance'");
    target.distance = finder.castView(view, 2131624603, "field 'distance'");
    view = finder.findRequiredView(source, 2131624597, "field 'address'");
    target.address = finder.castView(view, 2131624597, "field 'address'");
    view = finder.findRequiredView(source, 2131624189, "field 'view'");
    // A plain View field needs no cast, so the found view is stored as it is.
    target.view = view;
    view = finder.findRequiredView(source, 2131624674, "field 'goThere' and method 'onClick'");
    target.goThere = finder.castView(view, 2131624674, "field 'goThere'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624675, "field 'callPhone' and method 'onClick'");
    target.callPhone = finder.castView(view, 2131624675, "field 'callPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
  }

  /**
   * Each field set in bind is nulled here; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.share = null;
    target.name = null;
    target.distance = null;
    target.address = null;
    target.view = null;
    target.goThere = null;
    target.callPhone = null;
    target.title = null;
  }
}
