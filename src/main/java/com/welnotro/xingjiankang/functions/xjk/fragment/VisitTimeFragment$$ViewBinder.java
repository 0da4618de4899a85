/*
 * Binds the visit-time fragment's fields to views in its layout and wires up click handling. bind
 * looks up each required view by id, casts it to the field's type and assigns it. The
 * special-setting row and the seven weekday confirm views also get a listener built from this
 * binder and the target. unbind clears the same 26 fields, and the fragment triggers it through
 * ButterKnife.unbind in onDestroyView, so the fields are usable only between bind and unbind.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

public class VisitTimeFragment$$ViewBinder<T extends VisitTimeFragment> implements ViewBinder<T> {
  /**
   * The shared view variable holds each lookup only until it is cast. findRequiredView throws with
   * the quoted description when the id is absent from source, and castView does the same when the
   * view's type does not match the field, so a layout change surfaces as an exception naming the
   * field.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sheding, "field 'sheding'");
    target.sheding = finder.castView(view, R.id.tv_sheding, "field 'sheding'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'content'");
    target.content = finder.castView(view, R.id.ll_content, "field 'content'");
    // Unlike the plain fields, this row and the seven tv_sure_* views are also named as onClick
    // targets, matching the ids listed in the fragment's @OnClick. Each gets its own listener
    // instance that holds this binder and the target.
    view = finder.findRequiredView(source, R.id.ll_special_set, "field 'specialSet' and method 'onClick'");
    target.specialSet = finder.castView(view, R.id.ll_special_set, "field 'specialSet'");
    view.setOnClickListener(new VisitTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mon, "field 'monday'");
    target.monday = finder.castView(view, R.id.tv_mon, "field 'monday'");
    view = finder.findRequiredView(source, R.id.tv_tue, "field 'tuesday'");
    target.tuesday = finder.castView(view, R.id.tv_tue, "field 'tuesday'");
    view = finder.findRequiredView(source, R.id.tv_wed, "field 'wednesday'");
    target.wednesday = finder.castView(view, R.id.tv_wed, "field 'wednesday'");
    view = finder.findRequiredView(source, R.id.tv_thu, "field 'thursday'");
    target.thursday = finder.castView(view, R.id.tv_thu, "field 'thursday'");
    view = finder.findRequiredView(source, R.id.tv_fri, "field 'friday'");
    target.friday = finder.castView(view, R.id.tv_fri, "field 'friday'");
    view = finder.findRequiredView(source, R.id.tv_sat, "field 'sat'");
    target.sat = finder.castView(view, R.id.tv_sat, "field 'sat'");
    view = finder.findRequiredView(source, R.id.tv_sun, "field 'sun'");
    target.sun = finder.castView(view, R.id.tv_sun, "field 'sun'");
    // The weekday confirm views run Monday to Sunday here, the same order as the which values 1 to
    // 7 that the fragment's onClick passes to showTimePicker.
    view = finder.findRequiredView(source, R.id.tv_sure_mon, "field 'mondayTv' and method 'onClick'");
    target.mondayTv = finder.castView(view, R.id.tv_sure_mon, "field 'mondayTv'");
    view.setOnClickListener(new MondayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sure_tue, "field 'tuesdayTv' and method 'onClick'");
    target.tuesdayTv = finder.castView(view, R.id.tv_sure_tue, "field 'tuesdayTv'");
    view.setOnClickListener(new TuesdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sure_wed, "field 'wednesdayTv' and method 'onClick'");
    target.wednesdayTv = finder.castView(view, R.id.tv_sure_wed, "field 'wednesdayTv'");
    view.setOnClickListener(new WednesdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sure_thu, "field 'thursdayTv' and method 'onClick'");
    target.thursdayTv = finder.castView(view, R.id.tv_sure_thu, "field 'thursdayTv'");
    view.setOnClickListener(new ThursdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sure_fri, "field 'fridayTv' and method 'onClick'");
    target.fridayTv = finder.castView(view, R.id.tv_sure_fri, "field 'fridayTv'");
    view.setOnClickListener(new FridayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sure_sat, "field 'satTv' and method 'onClick'");
    target.satTv = finder.castView(view, R.id.tv_sure_sat, "field 'satTv'");
    view.setOnClickListener(new SaturdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sure_sun, "field 'sunTv' and method 'onClick'");
    target.sunTv = finder.castView(view, R.id.tv_sure_sun, "field 'sunTv'");
    view.setOnClickListener(new SundayClickListener(this, target));
    // These seven labels are the ones that refreshDayTime and refreshTimeViews write into.
    view = finder.findRequiredView(source, R.id.tv_time_mon, "field 'mondayTime'");
    target.mondayTime = finder.castView(view, R.id.tv_time_mon, "field 'mondayTime'");
    view = finder.findRequiredView(source, R.id.tv_time_tue, "field 'teueTime'");
    target.teueTime = finder.castView(view, R.id.tv_time_tue, "field 'teueTime'");
    view = finder.findRequiredView(source, R.id.tv_time_wed, "field 'wedTime'");
    target.wedTime = finder.castView(view, R.id.tv_time_wed, "field 'wedTime'");
    view = finder.findRequiredView(source, R.id.tv_time_thu, "field 'thurTime'");
    target.thurTime = finder.castView(view, R.id.tv_time_thu, "field 'thurTime'");
    view = finder.findRequiredView(source, R.id.tv_time_fri, "field 'firTime'");
    target.firTime = finder.castView(view, R.id.tv_time_fri, "field 'firTime'");
    view = finder.findRequiredView(source, R.id.tv_time_sat, "field 'satTime'");
    target.satTime = finder.castView(view, R.id.tv_time_sat, "field 'satTime'");
    view = finder.findRequiredView(source, R.id.tv_time_sun, "field 'sunTime'");
    target.sunTime = finder.castView(view, R.id.tv_time_sun, "field 'sunTime'");
    // The loading layout and the special-date label are bound last; tv_special is the text that
    // onClick parses and onActivityResult overwrites.
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tv_special'");
    target.tv_special = finder.castView(view, R.id.tv_special, "field 'tv_special'");
  }

  /**
   * Sets every field that bind assigned back to null, so the fragment keeps no references to the
   * views of a destroyed layout. The click listeners stay attached to those views and are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.sheding = null;
    target.content = null;
    target.specialSet = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.sat = null;
    target.sun = null;
    target.mondayTv = null;
    target.tuesdayTv = null;
    target.wednesdayTv = null;
    target.thursdayTv = null;
    target.fridayTv = null;
    target.satTv = null;
    target.sunTv = null;
    target.mondayTime = null;
    target.teueTime = null;
    target.wedTime = null;
    target.thurTime = null;
    target.firTime = null;
    target.satTime = null;
    target.sunTime = null;
    target.llyt_loading = null;
    target.tv_special = null;
  }
}
