/*
 * Connects PhoneConsultConfirmActivity's fields to its layout. bind finds each view by id in
 * source, casts it into the target field of the same name, and gives the clickable ones a listener
 * that forwards the view to target.onClick. The clickable fields are rlFifty, rlHubdred, back,
 * at_one_buy, ivMan, ivWoman and rlyt_time, which line up with the seven cases onClick switches
 * on. unbind nulls all twenty-three fields again.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PhoneConsultConfirmActivity$$ViewBinder<T extends PhoneConsultConfirmActivity> implements ViewBinder<T> {

  /**
   * Every lookup is required: a missing id, or a view whose type does not fit the field, makes
   * bind throw with the quoted description naming the field. The layout must therefore contain all
   * of these views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    // Each of the seven listeners is a DebouncingOnClickListener, which ignores a repeat click
    // that arrives before the previous one is handled and then passes the clicked view to onClick.
    // target is final so these anonymous classes can capture it.
    view = finder.findRequiredView(source, 2131624693, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = finder.castView(view, 2131624693, "field 'rlFifty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624696, "field 'rlHubdred' and method 'onClick'");
    target.rlHubdred = finder.castView(view, 2131624696, "field 'rlHubdred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624298, "field 'doctor_name'");
    target.doctor_name = finder.castView(view, 2131624298, "field 'doctor_name'");
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624703, "field 'at_one_buy' and method 'onClick'");
    target.at_one_buy = finder.castView(view, 2131624703, "field 'at_one_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624691, "field 'timeHouse'");
    target.timeHouse = finder.castView(view, 2131624691, "field 'timeHouse'");
    view = finder.findRequiredView(source, 2131624692, "field 'date_time'");
    target.date_time = finder.castView(view, 2131624692, "field 'date_time'");
    view = finder.findRequiredView(source, 2131624694, "field 'tvFifty'");
    target.tvFifty = finder.castView(view, 2131624694, "field 'tvFifty'");
    view = finder.findRequiredView(source, 2131624695, "field 'cbFifity'");
    target.cbFifity = finder.castView(view, 2131624695, "field 'cbFifity'");
    view = finder.findRequiredView(source, 2131624697, "field 'tvHunder'");
    target.tvHunder = finder.castView(view, 2131624697, "field 'tvHunder'");
    view = finder.findRequiredView(source, 2131624698, "field 'cbHunder'");
    target.cbHunder = finder.castView(view, 2131624698, "field 'cbHunder'");
    view = finder.findRequiredView(source, 2131624689, "field 'line'");
    target.line = finder.castView(view, 2131624689, "field 'line'");
    view = finder.findRequiredView(source, 2131624702, "field 'beizhu'");
    target.beizhu = finder.castView(view, 2131624702, "field 'beizhu'");
    // iv and huanzhe are bound for the activity's use only and get no listener, so tapping them
    // never reaches onClick.
    view = finder.findRequiredView(source, 2131624640, "field 'iv'");
    target.iv = finder.castView(view, 2131624640, "field 'iv'");
    view = finder.findRequiredView(source, 2131624641, "field 'huanzhe'");
    target.huanzhe = finder.castView(view, 2131624641, "field 'huanzhe'");
    view = finder.findRequiredView(source, 2131624642, "field 'ivMan' and method 'onClick'");
    target.ivMan = finder.castView(view, 2131624642, "field 'ivMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624643, "field 'ivWoman' and method 'onClick'");
    target.ivWoman = finder.castView(view, 2131624643, "field 'ivWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView casts to the field's declared type, so the views here must be an EditText for etAge
    // and, further down, a MaterialEditText for phone_number.
    view = finder.findRequiredView(source, 2131624644, "field 'etAge'");
    target.etAge = finder.castView(view, 2131624644, "field 'etAge'");
    view = finder.findRequiredView(source, 2131624302, "field 'time'");
    target.time = finder.castView(view, 2131624302, "field 'time'");
    view = finder.findRequiredView(source, 2131624690, "field 'phone_number'");
    target.phone_number = finder.castView(view, 2131624690, "field 'phone_number'");
    view = finder.findRequiredView(source, 2131624716, "field 'rlyt_time' and method 'onClick'");
    target.rlyt_time = finder.castView(view, 2131624716, "field 'rlyt_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field bound above; the click listeners stay attached to the views and still hold
   * target.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.rlFifty = null;
    target.rlHubdred = null;
    target.doctor_name = null;
    target.back = null;
    target.at_one_buy = null;
    target.share = null;
    target.timeHouse = null;
    target.date_time = null;
    target.tvFifty = null;
    target.cbFifity = null;
    target.tvHunder = null;
    target.cbHunder = null;
    target.line = null;
    target.beizhu = null;
    target.iv = null;
    target.huanzhe = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.time = null;
    target.phone_number = null;
    target.rlyt_time = null;
  }
}
