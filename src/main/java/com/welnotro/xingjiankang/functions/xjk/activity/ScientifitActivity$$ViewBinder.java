/*
 * Binds the back label, search icon, pull-to-refresh list, title and loading layout of
 * ScientifitActivity to its fields by resource id, casting each view to the field's type;
 * findRequiredView fails with a message naming the field when a view is absent. Note that back is
 * a TextView here rather than an ImageView, and unbind clears all five fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import butterknife.ButterKnife;

public class ScientifitActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.ScientifitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.back = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624772, "field 'back'"), 2131624772, "field 'back'");
    target.share = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    target.myListview = (com.prirara.cube.widget.pulltorefresh.PullToRefreshListView) finder.castView(finder.findRequiredView(source, 2131624573, "field 'myListview'"), 2131624573, "field 'myListview'");
    target.title = (android.widget.TextView) finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.loading = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, 2131624384, "field 'loading'"), 2131624384, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.share = null;
    target.myListview = null;
    target.title = null;
    target.loading = null;
  }
}
