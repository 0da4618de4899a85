/*
 * Binds RankHospitalActivity's five view fields from a source view. It attaches separate listener
 * objects to back and share so their clicks reach the activity. bind casts each found view into
 * its field. unbind releases all five references.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RankHospitalActivity$$ViewBinder<T extends RankHospitalActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when a view is missing. Each of these ids must therefore be present,
    // and its view must fit the target field's type when cast.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // The listener carries both this binder and the target activity.
    view.setOnClickListener(new RankHospitalClickListenerA(this, target));
    view = finder.findRequiredView(source, 2131624773, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view.setOnClickListener(new RankHospitalClickListenerB(this, target));
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624729, "field 'frameContent'");
    target.frameContent = finder.castView(view, 2131624729, "field 'frameContent'");
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
  }

  /**
   * Only the fields are nulled. Listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.share = null;
    target.title = null;
    target.frameContent = null;
    target.llyt_loading = null;
  }
}
