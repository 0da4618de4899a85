/*
 * Binds the phone-consult detail screen's views to the activity's fields and sends taps on four of
 * them to its onClick. bind looks up each view by id in source through finder and casts it to the
 * field's type, and unbind clears the same fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PhoneDetailActivity$$ViewBinder<T extends PhoneDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The one lookup serves both the field cast and the click listener. The description string
    // names the field and the method, so a failed required lookup reports both.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // DebouncingOnClickListener filters taps that repeat in quick succession before forwarding to
    // target.onClick. That method tells the four clickable views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single expression.
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    // Same pattern as back: the view becomes the field and also forwards its clicks to onClick.
    view = finder.findRequiredView(source, 2131624719, "field 'change_time' and method 'onClick'");
    target.change_time = finder.castView(view, 2131624719, "field 'change_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624723, "field 'retreat' and method 'onClick'");
    target.retreat = finder.castView(view, 2131624723, "field 'retreat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share = finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    target.userIcon = finder.castView(finder.findRequiredView(source, 2131624276, "field 'userIcon'"), 2131624276, "field 'userIcon'");
    target.sex = finder.castView(finder.findRequiredView(source, 2131624300, "field 'sex'"), 2131624300, "field 'sex'");
    target.age = finder.castView(finder.findRequiredView(source, 2131624301, "field 'age'"), 2131624301, "field 'age'");
    target.date = finder.castView(finder.findRequiredView(source, 2131624692, "field 'date'"), 2131624692, "field 'date'");
    target.phoneNumber = finder.castView(finder.findRequiredView(source, 2131624690, "field 'phoneNumber'"), 2131624690, "field 'phoneNumber'");
    target.consultTime = finder.castView(finder.findRequiredView(source, 2131624718, "field 'consultTime'"), 2131624718, "field 'consultTime'");
    target.consult_time_money = finder.castView(finder.findRequiredView(source, 2131624717, "field 'consult_time_money'"), 2131624717, "field 'consult_time_money'");
    target.phone_to_time = finder.castView(finder.findRequiredView(source, 2131624721, "field 'phone_to_time'"), 2131624721, "field 'phone_to_time'");
    // confirm is the last of the four views routed to onClick; the remaining fields are plain
    // lookups.
    view = finder.findRequiredView(source, 2131624570, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, 2131624570, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.to_day = finder.castView(finder.findRequiredView(source, 2131624722, "field 'to_day'"), 2131624722, "field 'to_day'");
  }

  /**
   * Every field set in bind is nulled here, so the activity stops holding its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.change_time = null;
    target.retreat = null;
    target.share = null;
    target.userIcon = null;
    target.sex = null;
    target.age = null;
    target.date = null;
    target.phoneNumber = null;
    target.consultTime = null;
    target.consult_time_money = null;
    target.phone_to_time = null;
    target.confirm = null;
    target.to_day = null;
  }
}
