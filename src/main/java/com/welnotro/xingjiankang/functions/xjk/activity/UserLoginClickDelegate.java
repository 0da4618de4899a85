/*
 * Forwards debounced clicks to the login activity's onClick, which chooses the action from the
 * clicked view. The binder passed in is kept but not called here.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards debounced clicks to the activity's click handler. */
class UserLoginClickDelegate extends DebouncingOnClickListener {
  final UserLoginActivity$$ViewBinder binder;
  final UserLoginActivity activity;

  UserLoginClickDelegate(UserLoginActivity$$ViewBinder binder, UserLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
