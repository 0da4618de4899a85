/*
 * Wires PhoneConsultAndFreeBackActivity's view fields and click handling to a layout. bind looks
 * up each view by resource id in source and casts it into the matching target field. For clickable
 * views it also installs a listener that forwards to target.onClick, where the activity switches
 * on the view id. unbind later nulls the fields so the activity drops its view references, while
 * the listeners stay on the views. Every lookup is required, so a layout lacking any of these ids
 * makes bind throw rather than leave a field null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PhoneConsultAndFreeBackActivity$$ViewBinder<T extends PhoneConsultAndFreeBackActivity> implements ViewBinder<T> {

  /**
   * target and finder are final so the anonymous listeners below can capture them. Each id is
   * passed to both findRequiredView and castView, together with a description that ends up in the
   * error message when the view is missing or has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick, which hands the clicked view to the activity's single onClick
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624298, "field 'doctorName'");
    target.doctorName = finder.castView(view, 2131624298, "field 'doctorName'");
    view = finder.findRequiredView(source, 2131624690, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, 2131624690, "field 'phoneNumber'");
    view = finder.findRequiredView(source, 2131624302, "field 'time'");
    target.time = finder.castView(view, 2131624302, "field 'time'");
    view = finder.findRequiredView(source, 2131624691, "field 'timeHouse'");
    target.timeHouse = finder.castView(view, 2131624691, "field 'timeHouse'");
    view = finder.findRequiredView(source, 2131624692, "field 'date' and method 'onClick'");
    target.date = finder.castView(view, 2131624692, "field 'date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624716, "field 'rlytTime'");
    target.rlytTime = finder.castView(view, 2131624716, "field 'rlytTime'");
    view = finder.findRequiredView(source, 2131624694, "field 'tvFifty'");
    target.tvFifty = finder.castView(view, 2131624694, "field 'tvFifty'");
    view = finder.findRequiredView(source, 2131624695, "field 'cbFifity'");
    target.cbFifity = finder.castView(view, 2131624695, "field 'cbFifity'");
    view = finder.findRequiredView(source, 2131624693, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = finder.castView(view, 2131624693, "field 'rlFifty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624702, "field 'beizhu'");
    target.beizhu = finder.castView(view, 2131624702, "field 'beizhu'");
    view = finder.findRequiredView(source, 2131624689, "field 'line'");
    target.line = finder.castView(view, 2131624689, "field 'line'");
    view = finder.findRequiredView(source, 2131624703, "field 'atOneBuy' and method 'onClick'");
    target.atOneBuy = finder.castView(view, 2131624703, "field 'atOneBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next two get only a click listener and no field, so unbind below has
    // nothing to clear for them; their clicks still reach onClick carrying their own id.
    view = finder.findRequiredView(source, 2131624696, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624642, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624643, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fifteen fields assigned in bind, in the same order; any field read after
   * this is null, while the listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.doctorName = null;
    target.phoneNumber = null;
    target.time = null;
    target.timeHouse = null;
    target.date = null;
    target.rlytTime = null;
    target.tvFifty = null;
    target.cbFifity = null;
    target.rlFifty = null;
    target.beizhu = null;
    target.line = null;
    target.atOneBuy = null;
  }
}
