/*
 * Connects DiagnosisNoteActivity's view fields to the views in its inflated layout and routes taps
 * on back and vip_tv to the activity's onClick. bind finds each view by id, casts it to the
 * field's type and stores it on the target. unbind clears the same five fields, so the activity
 * stops holding the views. bind has to run before the activity reads any of these fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;

public class DiagnosisNoteActivity$$ViewBinder<T extends DiagnosisNoteActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout that
    // lacks one of these views stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624589, "field 'vip_tv' and method 'onClick'");
    target.vip_tv = finder.castView(view, 2131624589, "field 'vip_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.share = finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    target.listview = finder.castView(finder.findRequiredView(source, 2131624588, "field 'listview'"), 2131624588, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.vip_tv = null;
    target.share = null;
    target.listview = null;
  }
}
