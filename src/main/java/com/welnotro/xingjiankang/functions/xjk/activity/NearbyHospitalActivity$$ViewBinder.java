/*
 * Wires NearbyHospitalActivity's fields to views found in the given source and sends clicks on
 * three of them to the activity's onClick. unbind clears the same seven fields. bind must run
 * before the activity touches these fields, and after unbind they read null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NearbyHospitalActivity$$ViewBinder<T extends NearbyHospitalActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for each view that also gets a click listener, so the listener is
    // attached to the same view just cast into the field.
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // Each listener forwards to the single onClick, so the activity has to switch on the view id
    // to tell back, address and share apart.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.title = finder.castView((View) finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624774, "field 'seleceAddress' and method 'onClick'");
    target.seleceAddress = finder.castView(view, 2131624774, "field 'seleceAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131624773, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // vie is stored as a plain View with no cast, matching the View type the activity declares.
    target.vie = (View) finder.findRequiredView(source, 2131624189, "field 'vie'");
    target.frameContent = finder.castView((View) finder.findRequiredView(source, 2131624729, "field 'frameContent'"), 2131624729, "field 'frameContent'");
    target.llyt_loading = finder.castView((View) finder.findRequiredView(source, 2131624384, "field 'llyt_loading'"), 2131624384, "field 'llyt_loading'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to its views, and any later use
    // of them sees null.
    target.back = null;
    target.title = null;
    target.seleceAddress = null;
    target.share = null;
    target.vie = null;
    target.frameContent = null;
    target.llyt_loading = null;
  }
}
