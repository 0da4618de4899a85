/*
 * Connects DiseaseDetail2Activity's six view fields to the views in its layout. bind finds each
 * view by id and casts it into the matching field, and unbind nulls the same fields. Only back
 * gets a click listener, which forwards to the activity's onClick; the other views are bound
 * without listeners.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class DiseaseDetail2Activity$$ViewBinder<T extends DiseaseDetail2Activity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If the view is missing, this fails with the description, so the layout must contain every id
    // used below.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, 2131624773, "field 'share'"), 2131624773, "field 'share'");
    target.diseaseName = finder.castView(finder.findRequiredView(source, 2131624590, "field 'diseaseName'"), 2131624590, "field 'diseaseName'");
    target.diseaseDescribe = finder.castView(finder.findRequiredView(source, 2131624591, "field 'diseaseDescribe'"), 2131624591, "field 'diseaseDescribe'");
    // The binder writes the field disraseAdvice by name, so a rename in the activity must be
    // repeated here.
    target.disraseAdvice = finder.castView(finder.findRequiredView(source, 2131624592, "field 'disraseAdvice'"), 2131624592, "field 'disraseAdvice'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.diseaseName = null;
    target.diseaseDescribe = null;
    target.disraseAdvice = null;
  }
}
