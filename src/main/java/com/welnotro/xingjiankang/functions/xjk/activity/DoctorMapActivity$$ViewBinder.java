/*
 * Wires DoctorMapActivity's layout views into its fields and click handlers for ButterKnife. bind
 * looks each id up in source and casts it into the matching target field. For back, share,
 * go_there and call_phone it also attaches a listener object built from this binder and the
 * target. unbind sets the same nine fields back to null, so bind has to run after the layout is
 * set.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

public class DoctorMapActivity$$ViewBinder<T extends DoctorMapActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so every view listed here must
    // exist in the layout; the description string only feeds that error message.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DoctorMapFirstClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DoctorMapSecondClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = (View) finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // This field is declared as a plain View, so it needs no castView call, and it gets no click
    // listener.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    view = (View) finder.findRequiredView(source, R.id.go_there, "field 'goThere' and method 'onClick'");
    target.goThere = finder.castView(view, R.id.go_there, "field 'goThere'");
    view.setOnClickListener(new DoctorMapThirdClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onClick'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view.setOnClickListener(new DoctorMapFourthClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.share = null;
    target.name = null;
    target.distance = null;
    target.address = null;
    target.view = null;
    target.goThere = null;
    target.callPhone = null;
    target.title = null;
  }
}
