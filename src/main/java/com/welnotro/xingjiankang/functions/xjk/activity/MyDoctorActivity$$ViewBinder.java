/*
 * Attaches MyDoctorActivity's annotated fields to views in its inflated layout and sends certain
 * clicks to the activity's single onClick method, following the ButterKnife binder pattern. bind
 * finds each view with findRequiredView, which fails with the quoted description if the view is
 * missing, then casts it to the field's declared type. The back, doctor and service-history views
 * share one onClick target. Each of them is wrapped in a DebouncingOnClickListener, which
 * suppresses rapid repeated clicks. unbind nulls the same ten fields so the activity stops holding
 * view references.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyDoctorActivity$$ViewBinder<T extends MyDoctorActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in `view` so the listener below is attached to the same object that
    // is stored in the field.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share = finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624676, "field 'doctor' and method 'onClick'");
    target.doctor = finder.castView(view, 2131624676, "field 'doctor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four fields are declared as plain View, so they are assigned without a castView step;
    // the activity only changes the visibility of analysis2 and analysis3.
    target.analysis = finder.findRequiredView(source, 2131624677, "field 'analysis'");
    target.analysis2 = finder.findRequiredView(source, 2131624678, "field 'analysis2'");
    view = finder.findRequiredView(source, 2131624679, "field 'serviceHistory' and method 'onClick'");
    target.serviceHistory = finder.castView(view, 2131624679, "field 'serviceHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.suggess = finder.findRequiredView(source, 2131624680, "field 'suggess'");
    target.analysis3 = finder.findRequiredView(source, 2131624681, "field 'analysis3'");
    target.frameContent = finder.castView(finder.findRequiredView(source, 2131624682, "field 'frameContent'"), 2131624682, "field 'frameContent'");
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
  }

  /**
   * Clears exactly the fields that bind assigned; the click listeners stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.share = null;
    target.doctor = null;
    target.analysis = null;
    target.analysis2 = null;
    target.serviceHistory = null;
    target.suggess = null;
    target.analysis3 = null;
    target.frameContent = null;
    target.title = null;
  }
}
