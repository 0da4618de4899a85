/*
 * Looks up sixteen required views in the source and casts each one into the matching field of
 * OrderPhoneConsultActivity. unbind sets the same sixteen fields back to null. No click listeners
 * are attached here, so any click handling on these views is set up by the activity itself, as
 * showDetail does for commet.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderPhoneConsultActivity$$ViewBinder<T extends OrderPhoneConsultActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    // findRequiredView fails when the view is absent, and castView fails when the found view does
    // not fit the field's type. In both cases the error names the field through the given
    // description string.
    target.back = finder.castView((View) finder.findRequiredView(source, 2131624772, "field 'back'"), 2131624772, "field 'back'");
    target.title = finder.castView((View) finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.userIcon = finder.castView((View) finder.findRequiredView(source, 2131624276, "field 'userIcon'"), 2131624276, "field 'userIcon'");
    target.sex = finder.castView((View) finder.findRequiredView(source, 2131624300, "field 'sex'"), 2131624300, "field 'sex'");
    target.age = finder.castView((View) finder.findRequiredView(source, 2131624301, "field 'age'"), 2131624301, "field 'age'");
    target.llytSex = finder.castView((View) finder.findRequiredView(source, 2131624299, "field 'llytSex'"), 2131624299, "field 'llytSex'");
    target.date = finder.castView((View) finder.findRequiredView(source, 2131624692, "field 'date'"), 2131624692, "field 'date'");
    target.phoneNumber = finder.castView((View) finder.findRequiredView(source, 2131624690, "field 'phoneNumber'"), 2131624690, "field 'phoneNumber'");
    target.consultTimeMoney = finder.castView((View) finder.findRequiredView(source, 2131624717, "field 'consultTimeMoney'"), 2131624717, "field 'consultTimeMoney'");
    target.consultTime = finder.castView((View) finder.findRequiredView(source, 2131624718, "field 'consultTime'"), 2131624718, "field 'consultTime'");
    target.changeTime = finder.castView((View) finder.findRequiredView(source, 2131624719, "field 'changeTime'"), 2131624719, "field 'changeTime'");
    target.phoneToTime = finder.castView((View) finder.findRequiredView(source, 2131624721, "field 'phoneToTime'"), 2131624721, "field 'phoneToTime'");
    target.toDay = finder.castView((View) finder.findRequiredView(source, 2131624722, "field 'toDay'"), 2131624722, "field 'toDay'");
    // changeTime2 is cast to the LinearLayout the activity declares, unlike the TextView fields
    // around it.
    target.changeTime2 = finder.castView((View) finder.findRequiredView(source, 2131624720, "field 'changeTime2'"), 2131624720, "field 'changeTime2'");
    target.retreat = finder.castView((View) finder.findRequiredView(source, 2131624723, "field 'retreat'"), 2131624723, "field 'retreat'");
    // commet is hidden once initData runs, and it is shown only when showDetail finds a stored
    // time later than now.
    target.commet = finder.castView((View) finder.findRequiredView(source, 2131624775, "field 'commet'"), 2131624775, "field 'commet'");
  }

  @Override
  public void unbind(T target) {
    // Setting all sixteen fields to null releases the view references held by the activity.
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
    target.retreat = null;
    target.commet = null;
  }
}
