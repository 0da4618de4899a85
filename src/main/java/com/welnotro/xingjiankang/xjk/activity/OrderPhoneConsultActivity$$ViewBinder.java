/*
 * Binds the phone-consultation order screen's views to fields on the activity and routes taps on
 * four of them into its single onClick method. bind looks up each view by resource id in source,
 * casts it to the field's declared type and stores it on target; back, commet, cancelOrder and
 * gotoPay also get a click listener that forwards the tapped view to target.onClick, which tells
 * them apart by view id. unbind clears the same twenty fields, so bind must run before the
 * activity touches any of them.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class OrderPhoneConsultActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.OrderPhoneConsultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses ButterKnife's findRequiredView, which throws with the quoted description when the id is
   * absent from the layout, so a missing view fails here rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores a repeated tap that comes before the previous tap has
    // finished being handled, so a quick double tap on back calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All four click listeners call the same target.onClick with the tapped view; the
          // activity's switch on v.getId() decides what happens.
          target.onClick(p0);

        }
      });
    // Views from here on, until commet, are only stored on the target and get no click handling.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.llyt_sex, "field 'llytSex'");
    target.llytSex = finder.castView(view, R.id.llyt_sex, "field 'llytSex'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.consult_time_money, "field 'consultTimeMoney'");
    target.consultTimeMoney = finder.castView(view, R.id.consult_time_money, "field 'consultTimeMoney'");
    view = finder.findRequiredView(source, R.id.consult_time, "field 'consultTime'");
    target.consultTime = finder.castView(view, R.id.consult_time, "field 'consultTime'");
    view = finder.findRequiredView(source, R.id.change_time, "field 'changeTime'");
    target.changeTime = finder.castView(view, R.id.change_time, "field 'changeTime'");
    view = finder.findRequiredView(source, R.id.phone_to_time, "field 'phoneToTime'");
    target.phoneToTime = finder.castView(view, R.id.phone_to_time, "field 'phoneToTime'");
    view = finder.findRequiredView(source, R.id.to_day, "field 'toDay'");
    target.toDay = finder.castView(view, R.id.to_day, "field 'toDay'");
    view = finder.findRequiredView(source, R.id.change_time_2, "field 'changeTime2'");
    target.changeTime2 = finder.castView(view, R.id.change_time_2, "field 'changeTime2'");
    view = finder.findRequiredView(source, R.id.bt_line, "field 'bt_line'");
    target.bt_line = finder.castView(view, R.id.bt_line, "field 'bt_line'");
    view = finder.findRequiredView(source, R.id.retreat, "field 'retreat'");
    target.retreat = finder.castView(view, R.id.retreat, "field 'retreat'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // commet gets this forwarding listener now, but OrderPhoneConsultActivity.showDetail later
    // replaces it with its own CommentClickListener, so onClick sees commet taps only until the
    // details are shown.
    view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
    target.commet = finder.castView(view, R.id.commet, "field 'commet'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);

        }
      });
    // cancelOrder and gotoPay both forward to onClick, which opens the cancel dialog or the
    // payment screen.
    view = finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onClick'");
    target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);

        }
      });
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onClick'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);

        }
      });
  }

  /**
   * Nulls every field set in bind so the activity stops holding its views; the click listeners
   * stay on the views. Any later call that reaches these fields, such as a late response that
   * updates the screen, would find them null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.userIcon = null;
    target.sex = null;
    target.age = null;
    target.llytSex = null;
    target.date = null;
    target.phoneNumber = null;
    target.consultTimeMoney = null;
    target.consultTime = null;
    target.changeTime = null;
    target.phoneToTime = null;
    target.toDay = null;
    target.changeTime2 = null;
    target.bt_line = null;
    target.retreat = null;
    target.name = null;
    target.commet = null;
    target.cancelOrder = null;
    target.gotoPay = null;
  }
}
