package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity$$ViewBinder;

/**
 * Wires both choice images to the target's onClick.
 */
public class UserRegisterGuideActivity$$ViewBinder<T extends UserRegisterGuideActivity> extends BaseABActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;

    // findRequiredView throws when the id is missing from the layout; the text names the bound
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_doctor, "method 'onClick'");
    view.setOnClickListener(new DoctorClickListener(this,target));

    view = finder.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    view.setOnClickListener(new UserClickListener(this,target));

  }

  /**
   * Only click listeners were set, so nothing beyond the superclass needs releasing.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
