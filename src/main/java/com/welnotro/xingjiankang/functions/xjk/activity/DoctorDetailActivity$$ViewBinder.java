/*
 * Connects DoctorDetailActivity to its inflated layout. bind looks up each view by id in source
 * through the ButterKnife Finder, casts it to the type of the matching activity field and stores
 * it there. For seven of the views it also attaches a click listener that forwards to the
 * activity's single onClick. unbind undoes only the field part by setting those fields back to
 * null, so the click listeners stay on the views; bind has to run after the layout exists.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T may be DoctorDetailActivity or any subclass, so this binder serves any subtype, writing into
 * the fields declared on DoctorDetailActivity.
 */
public class DoctorDetailActivity$$ViewBinder<T extends DoctorDetailActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws, naming the quoted field or method, when the
   * id is absent from source. A layout missing any one of these ids stops binding at that point
   * and leaves the later fields unset. The local view is reused for every step, so each listener
   * must be attached right after its own lookup and before view is reassigned.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    // castView casts to the declared type of target.title, and a view of another type makes it
    // fail. The description is passed again so that failure names the field.
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624608, "field 'allAssess' and method 'onClick'");
    target.allAssess = finder.castView(view, 2131624608, "field 'allAssess'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. doClick hands the clicked view to onClick, which picks the
    // action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // share is only stored; no listener is attached to it here, so tapping it does not reach
    // onClick through this binder.
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624072, "field 'icon'");
    target.icon = finder.castView(view, 2131624072, "field 'icon'");
    view = finder.findRequiredView(source, 2131624594, "field 'name'");
    target.name = finder.castView(view, 2131624594, "field 'name'");
    view = finder.findRequiredView(source, 2131624621, "field 'vip_consult' and method 'onClick'");
    target.vip_consult = finder.castView(view, 2131624621, "field 'vip_consult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624595, "field 'prefossion'");
    target.prefossion = finder.castView(view, 2131624595, "field 'prefossion'");
    view = finder.findRequiredView(source, 2131624596, "field 'autho'");
    target.autho = finder.castView(view, 2131624596, "field 'autho'");
    view = finder.findRequiredView(source, 2131624597, "field 'address'");
    target.address = finder.castView(view, 2131624597, "field 'address'");
    view = finder.findRequiredView(source, 2131624603, "field 'distance'");
    target.distance = finder.castView(view, 2131624603, "field 'distance'");
    view = finder.findRequiredView(source, 2131624598, "field 'popularity'");
    target.popularity = finder.castView(view, 2131624598, "field 'popularity'");
    view = finder.findRequiredView(source, 2131624607, "field 'patient_assess'");
    target.patient_assess = finder.castView(view, 2131624607, "field 'patient_assess'");
    view = finder.findRequiredView(source, 2131624599, "field 'hospital'");
    target.hospital = finder.castView(view, 2131624599, "field 'hospital'");
    view = finder.findRequiredView(source, 2131624600, "field 'hospitalName' and method 'onClick'");
    target.hospitalName = finder.castView(view, 2131624600, "field 'hospitalName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624602, "field 'addressFlat'");
    target.addressFlat = finder.castView(view, 2131624602, "field 'addressFlat'");
    view = finder.findRequiredView(source, 2131624604, "field 'special'");
    target.special = finder.castView(view, 2131624604, "field 'special'");
    view = finder.findRequiredView(source, 2131624605, "field 'specialZoom'");
    target.specialZoom = finder.castView(view, 2131624605, "field 'specialZoom'");
    // The synopsis lookup must succeed like all the others even though its field is never written
    // to by onClick; binding stops here if the id is missing.
    view = finder.findRequiredView(source, 2131623942, "field 'synopsis'");
    target.synopsis = finder.castView(view, 2131623942, "field 'synopsis'");
    view = finder.findRequiredView(source, 2131624618, "field 'myLine'");
    target.myLine = finder.castView(view, 2131624618, "field 'myLine'");
    view = finder.findRequiredView(source, 2131624622, "field 'phone_consult' and method 'onClick'");
    target.phone_consult = finder.castView(view, 2131624622, "field 'phone_consult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624619, "field 'select_he' and method 'onClick'");
    target.select_he = finder.castView(view, 2131624619, "field 'select_he'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624620, "field 'bt_line'");
    target.bt_line = finder.castView(view, 2131624620, "field 'bt_line'");
    view = finder.findRequiredView(source, 2131624606, "field 'expTv1'");
    target.expTv1 = finder.castView(view, 2131624606, "field 'expTv1'");
    view = finder.findRequiredView(source, 2131624609, "field 'pingjia1'");
    target.pingjia1 = finder.castView(view, 2131624609, "field 'pingjia1'");
    view = finder.findRequiredView(source, 2131624610, "field 'pingjia2'");
    target.pingjia2 = finder.castView(view, 2131624610, "field 'pingjia2'");
    view = finder.findRequiredView(source, 2131624611, "field 'pingjia3'");
    target.pingjia3 = finder.castView(view, 2131624611, "field 'pingjia3'");
    view = finder.findRequiredView(source, 2131624613, "field 'evaluate1'");
    target.evaluate1 = finder.castView(view, 2131624613, "field 'evaluate1'");
    view = finder.findRequiredView(source, 2131624614, "field 'evaluate2'");
    target.evaluate2 = finder.castView(view, 2131624614, "field 'evaluate2'");
    view = finder.findRequiredView(source, 2131624616, "field 'evaluate3'");
    target.evaluate3 = finder.castView(view, 2131624616, "field 'evaluate3'");
    view = finder.findRequiredView(source, 2131624617, "field 'evaluate4'");
    target.evaluate4 = finder.castView(view, 2131624617, "field 'evaluate4'");
    // The two evaluate containers are stored as fields only; their visibility is left to the
    // activity and the layout.
    view = finder.findRequiredView(source, 2131624612, "field 'llyt_evaluate'");
    target.llyt_evaluate = finder.castView(view, 2131624612, "field 'llyt_evaluate'");
    view = finder.findRequiredView(source, 2131624615, "field 'llyt_evaluate_2'");
    target.llyt_evaluate_2 = finder.castView(view, 2131624615, "field 'llyt_evaluate_2'");
    view = finder.findRequiredView(source, 2131624303, "field 'content'");
    target.content = finder.castView(view, 2131624303, "field 'content'");
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
    // This view is bound only for its click handler, so no field receives it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131624601, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the activity no longer holds references to its views. The
   * listeners attached in bind are not removed. Calling bind again looks up all the views anew and
   * overwrites these fields.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.allAssess = null;
    target.back = null;
    target.share = null;
    target.icon = null;
    target.name = null;
    target.vip_consult = null;
    target.prefossion = null;
    target.autho = null;
    target.address = null;
    target.distance = null;
    target.popularity = null;
    target.patient_assess = null;
    target.hospital = null;
    target.hospitalName = null;
    target.addressFlat = null;
    target.special = null;
    target.specialZoom = null;
    target.synopsis = null;
    target.myLine = null;
    target.phone_consult = null;
    target.select_he = null;
    target.bt_line = null;
    target.expTv1 = null;
    target.pingjia1 = null;
    target.pingjia2 = null;
    target.pingjia3 = null;
    target.evaluate1 = null;
    target.evaluate2 = null;
    target.evaluate3 = null;
    target.evaluate4 = null;
    target.llyt_evaluate = null;
    target.llyt_evaluate_2 = null;
    target.content = null;
    target.llyt_loading = null;
  }
}
