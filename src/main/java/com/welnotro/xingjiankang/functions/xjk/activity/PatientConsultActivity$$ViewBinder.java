/*
 * Binds five PatientConsultActivity fields to views found in the source and forwards clicks on
 * back and share to the activity's single onClick. unbind nulls the same five fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PatientConsultActivity$$ViewBinder<T extends PatientConsultActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for the two views that both fill a field and get a click listener.
    View view;
    target.llyt_loading = finder.castView((View) finder.findRequiredView(source, 2131624384, "field 'llyt_loading'"), 2131624384, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.title = finder.castView((View) finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    // share gets its own lookup and, like back, sends its clicks to onClick, which picks a branch
    // by the clicked view's id.
    view = finder.findRequiredView(source, 2131624775, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624775, "field 'share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.listview = finder.castView((View) finder.findRequiredView(source, 2131624588, "field 'listview'"), 2131624588, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.llyt_loading = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.listview = null;
  }
}
