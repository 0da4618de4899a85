/*
 * Binds the disease-list screen's views to the activity's fields and sends clicks on the error
 * panel, back and vip_tv to the activity's onClick. bind finds each required view, casts it into
 * its field, and attaches a debounced listener to each of the three click sources. unbind clears
 * every field it set. The error panel is kept as a field here because the activity toggles its
 * visibility.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class DiseaseDetailActivity$$ViewBinder<T extends DiseaseDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list and the loading panel are only stored; the activity shows and hides the loading
    // panel itself.
    target.listview = finder.castView(finder.findRequiredView(source, R.id.refresh_listview, "field 'listview'"), R.id.refresh_listview, "field 'listview'");
    target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    // The error panel is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // vip_tv gets a listener but no field, because the activity never changes it.
    view = finder.findRequiredView(source, R.id.vip_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the five fields set in bind.
    target.listview = null;
    target.llyt_loading = null;
    target.llyt_network_error = null;
    target.back = null;
    target.title = null;
  }
}
