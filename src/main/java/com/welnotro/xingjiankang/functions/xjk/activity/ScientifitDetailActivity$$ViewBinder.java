/*
 * Binds six views of ScientifitDetailActivity to its fields by resource id: the back label, title,
 * share icon, detail title, icon image and content text, each cast to the field's type.
 * findRequiredView fails with a message naming the field when a view is missing from the source,
 * and unbind sets the same six fields back to null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import butterknife.ButterKnife;

public class ScientifitDetailActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.ScientifitDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.back = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624772, "field 'back'"), 2131624772, "field 'back'");
    target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.share = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    target.detailTitle = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624736, "field 'detailTitle'"), 2131624736, "field 'detailTitle'");
    target.ivIcon = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624737, "field 'ivIcon'"), 2131624737, "field 'ivIcon'");
    target.content = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624303, "field 'content'"), 2131624303, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.detailTitle = null;
    target.ivIcon = null;
    target.content = null;
  }
}
