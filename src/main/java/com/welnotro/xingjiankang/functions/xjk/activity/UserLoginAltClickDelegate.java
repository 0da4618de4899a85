/*
 * Passes each debounced click to the login activity's onClick, which decides by view what to do.
 * The binder reference is only held in a field.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards debounced clicks to the activity's click handler. */
class UserLoginAltClickDelegate extends DebouncingOnClickListener {
  final UserLoginActivity$$ViewBinder binder;
  final UserLoginActivity activity;

  UserLoginAltClickDelegate(UserLoginActivity$$ViewBinder binder,
      UserLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
