/*
 * Binds the complaint screen's views to the activity's fields by resource id. Only the back view
 * gets a click listener, which forwards to the activity's onClick. bind must run before those
 * fields are read, and unbind nulls each field it assigned.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class ComplaintActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.ComplaintActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description in the error, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores a rapid second tap, so onBackPressed is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading container is bound only as a field; this binder attaches no behavior to it.
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tousu, "field 'tousu'");
    target.tousu = finder.castView(view, R.id.tousu, "field 'tousu'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    // The view is cast to the field's declared type, a pull-to-refresh list.
    view = finder.findRequiredView(source, R.id.my_listview, "field 'myListview'");
    target.myListview = finder.castView(view, R.id.my_listview, "field 'myListview'");
  }

  /**
   * Clears the same six fields bound above, in the same order.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.llyt_loading = null;
    target.title = null;
    target.tousu = null;
    target.share = null;
    target.myListview = null;
  }
}
