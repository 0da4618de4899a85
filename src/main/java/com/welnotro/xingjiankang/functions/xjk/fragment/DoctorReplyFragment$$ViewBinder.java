/*
 * Binds the five required views of DoctorReplyFragment into its fields and gives vip_tv and
 * btn_reply click listeners built from this binder and the target. unbind nulls the fields, and
 * the fragment's load callbacks test for that before touching the list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DoctorReplyFragment$$ViewBinder<T extends DoctorReplyFragment>
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // view is reused so that the same looked-up instance receives both the field and the click
    // listener.
    View view;
    // findRequiredView fails with the description string if the layout lacks the view.
    target.myListView = finder.castView((View) finder.findRequiredView(source, com.welnotro.xingjiankang.R.id.myListView, "field 'myListView'"), com.welnotro.xingjiankang.R.id.myListView, "field 'myListView'");
    view = (View) finder.findRequiredView(source, com.welnotro.xingjiankang.R.id.vip_tv, "field 'vip_tv' and method 'onClick'");
    target.vip_tv = finder.castView(view, com.welnotro.xingjiankang.R.id.vip_tv, "field 'vip_tv'");
    view.setOnClickListener(new DoctorReplyClickListener(this, target));
    target.floot = finder.castView((View) finder.findRequiredView(source, com.welnotro.xingjiankang.R.id.floot, "field 'floot'"), com.welnotro.xingjiankang.R.id.floot, "field 'floot'");
    target.et_reply = finder.castView((View) finder.findRequiredView(source, com.welnotro.xingjiankang.R.id.et_reply, "field 'et_reply'"), com.welnotro.xingjiankang.R.id.et_reply, "field 'et_reply'");
    view = (View) finder.findRequiredView(source, com.welnotro.xingjiankang.R.id.btn_reply, "field 'btn_reply' and method 'onClick'");
    target.btn_reply = finder.castView(view, com.welnotro.xingjiankang.R.id.btn_reply, "field 'btn_reply'");
    view.setOnClickListener(new DoctorReplyClickListener2(this, target));
  }

  /**
   * The click listeners set in bind stay on the views; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.myListView = null;
    target.vip_tv = null;
    target.floot = null;
    target.et_reply = null;
    target.btn_reply = null;
  }
}
