/*
 * Binds FragmentStoreCenter's four view fields. bind looks each one up by numeric id in the source
 * and casts it to the field's declared type, and unbind sets all four back to null.
 */
package com.welnotro.xingjiankang.functions.xdd.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.prirara.cube.widget.shadow.UIImageView;

// Generated code from Butter Knife. Do not modify!
public class FragmentStoreCenter$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xdd.fragment.FragmentStoreCenter> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with an exception naming the field when its id is missing from
    // the source, so bind stops at the first absent view and the later fields stay unset.
    view = finder.findRequiredView(source, 2131624321, "field 'titleLeft'");
    target.titleLeft = finder.castView(view, 2131624321, "field 'titleLeft'");
    view = finder.findRequiredView(source, 2131624322, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131624322, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131624323, "field 'titleRight'");
    target.titleRight = finder.castView(view, 2131624323, "field 'titleRight'");
    view = finder.findRequiredView(source, 2131624213, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, 2131624213, "field 'swiperefresh'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.swiperefresh = null;
  }
}
