/*
 * Connects RankDoctorActivity's layout views to its fields and sends taps on back and share to its
 * onClick. bind finds each id in the source and casts the view into the field. It adds a
 * debouncing click listener only to the two views that have a handler. unbind nulls the same five
 * fields, so the activity stops holding the views.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class RankDoctorActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.RankDoctorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no such id, so an id removed
    // from the layout breaks binding as soon as the screen is bound.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_content, "field 'frag_content'");
    target.frag_content = finder.castView(view, R.id.frag_content, "field 'frag_content'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.frag_content = null;
    target.llyt_loading = null;
  }
}
