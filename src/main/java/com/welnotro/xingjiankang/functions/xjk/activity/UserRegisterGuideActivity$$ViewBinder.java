/*
 * Wires two image views in the guide activity's layout to its onClick method through ButterKnife
 * debouncing click listeners, so taps arriving in quick succession are not delivered twice; bind
 * must run after the layout is inflated, and unbind has nothing to undo.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class UserRegisterGuideActivity$$ViewBinder<T extends UserRegisterGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    // findRequiredView throws if the view is missing, and the description string names this
    // binding in that error.
    view = finder.findRequiredView(source, R.id.iv_doctor, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  /**
   * Only click listeners were set, so there is nothing to release.
   */
  @Override public void unbind(T target) {
  }
}
