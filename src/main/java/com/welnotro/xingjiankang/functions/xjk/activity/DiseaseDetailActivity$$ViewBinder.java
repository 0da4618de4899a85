/*
 * Connects DiseaseDetailActivity's five view fields to the views in its layout and forwards taps
 * on back and vip_tv to the activity's onClick. bind finds and casts each view by id; unbind nulls
 * the same fields. These fields have to be set before the activity's initData or initView touch
 * them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class DiseaseDetailActivity$$ViewBinder<T extends DiseaseDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // listview and llyt_loading are bound with no listeners; the activity adds its own list
    // listeners in initView.
    target.listview = finder.castView(finder.findRequiredView(source, 2131624588, "field 'listview'"), 2131624588, "field 'listview'");
    target.llyt_loading = finder.castView(finder.findRequiredView(source, 2131624384, "field 'llyt_loading'"), 2131624384, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // Debouncing ignores a tap that comes while an earlier one is still pending, so repeated taps
    // open at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624589, "field 'vip_tv' and method 'onClick'");
    target.vip_tv = finder.castView(view, 2131624589, "field 'vip_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.llyt_loading = null;
    target.back = null;
    target.vip_tv = null;
    target.title = null;
  }
}
