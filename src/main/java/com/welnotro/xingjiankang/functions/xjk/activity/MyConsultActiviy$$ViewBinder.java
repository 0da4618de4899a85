/*
 * Attaches MyConsultActiviy's five view fields to its layout and sends taps on back and share to
 * its onClick; this is the ButterKnife binder for that class. bind finds each view by resource ID
 * and casts it to the field's type, and unbind nulls the same fields. The two list views must be
 * bound before the activity sets them up.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyConsultActiviy$$ViewBinder<T extends MyConsultActiviy> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks the ID, so the
    // layout must contain every view listed here.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // The debouncing listener collapses rapid repeated taps, so onClick runs once per burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624573, "field 'myListView'");
    target.myListView = finder.castView(view, 2131624573, "field 'myListView'");
    view = finder.findRequiredView(source, 2131624652, "field 'diseaseListView'");
    target.diseaseListView = finder.castView(view, 2131624652, "field 'diseaseListView'");
  }

  /**
   * Every field set in bind is cleared here; the two lists must be kept in step.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.myListView = null;
    target.diseaseListView = null;
  }
}
