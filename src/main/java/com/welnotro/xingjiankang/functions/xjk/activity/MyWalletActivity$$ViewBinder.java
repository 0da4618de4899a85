/*
 * Binds MyWalletActivity's seven view fields through ButterKnife and attaches debouncing click
 * listeners that call the activity's onClick. Three views get listeners: back, details and one
 * more view that has no field. title, share, peopleNumber, tvYue and money are only bound and
 * cast. unbind clears the seven fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    // details is found once and used both for the field and for its click listener.
    view = finder.findRequiredView(source, 2131624684, "field 'details' and method 'onClick'");
    target.details = finder.castView(view, 2131624684, "field 'details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peopleNumber = finder.castView(finder.findRequiredView(source, 2131624685, "field 'peopleNumber'"), 2131624685, "field 'peopleNumber'");
    target.tvYue = finder.castView(finder.findRequiredView(source, 2131624686, "field 'tvYue'"), 2131624686, "field 'tvYue'");
    target.money = finder.castView(finder.findRequiredView(source, 2131624281, "field 'money'"), 2131624281, "field 'money'");
    // This view gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624687, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.details = null;
    target.peopleNumber = null;
    target.tvYue = null;
    target.money = null;
  }
}
