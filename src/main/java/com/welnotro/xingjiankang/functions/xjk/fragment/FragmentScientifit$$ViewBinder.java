/*
 * Binds FragmentScientifit's header, loading and list views from the inflated layout by resource
 * id, casting each into its field. No click listeners are attached here, since the fragment wires
 * its own. unbind clears the same five fields so the fragment drops its view references once its
 * view is destroyed.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FragmentScientifit$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.fragment.FragmentScientifit> implements ViewBinder<T> {
  /**
   * bind runs inside onCreateView before initView, which dereferences every one of these fields
   * except llyt_loading.
   */
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131624573, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624573, "field 'myListview'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.llyt_loading = null;
    target.myListview = null;
  }
}
