/*
 * Binds the three header views of RoutePlanActivity, an ImageView, a TextView and an ImageView, by
 * resource id into its fields, casting each to the field's type; findRequiredView fails with a
 * message naming the field if a view is absent, and unbind nulls the same fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import butterknife.ButterKnife;

public class RoutePlanActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.RoutePlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.back = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624772, "field 'back'"), 2131624772, "field 'back'");
    target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.share = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
  }
}
