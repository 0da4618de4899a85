/*
 * Fills the settlement-details activity's five view fields from the source and sends taps on back
 * to target.onClick through a debounced listener; unbind nulls the same fields. findRequiredView
 * throws on the first id missing from the layout, naming the field in its message, and castView
 * checks each view against the field's declared type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.welnotro.xingjiankang.R;

public class SettleAccountsDetailsActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.SettleAccountsDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    // myListview and llyt_loading get fields only; no listener is attached to them.
    target.myListview = finder.castView(finder.findRequiredView(source, R.id.myListview, "field 'myListview'"), R.id.myListview, "field 'myListview'");
    target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.myListview = null;
    target.llyt_loading = null;
  }
}
