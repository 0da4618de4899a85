/*
 * Binds RankDoctorActivity's five view fields from a source view and attaches click listeners to
 * back and share. bind finds each view by id, casts it into the matching target field, and sets a
 * listener where a field also has an onClick. unbind nulls the same five fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RankDoctorActivity$$ViewBinder<T extends RankDoctorActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing, so all five views
    // must exist in the layout being bound.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // Each listener instance gets this binder and the target, so clicks can reach the activity's
    // onClick.
    view.setOnClickListener(new RankDoctorClickListenerA(this, target));
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view.setOnClickListener(new RankDoctorClickListenerB(this, target));
    view = finder.findRequiredView(source, 2131624729, "field 'frag_content'");
    target.frag_content = finder.castView(view, 2131624729, "field 'frag_content'");
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
  }

  /**
   * Only the field references are cleared. The click listeners set on the views stay attached to
   * them.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.frag_content = null;
    target.llyt_loading = null;
  }
}
