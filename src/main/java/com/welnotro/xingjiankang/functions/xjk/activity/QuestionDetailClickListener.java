/*
 * Forwards debounced clicks to QuestionDetialsActivity.onClick, after Butter Knife has filtered
 * out repeat taps that arrive before clicks are re-enabled.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionDetailClickListener extends DebouncingOnClickListener {
  final QuestionDetialsActivity$$ViewBinder binder;
  final QuestionDetialsActivity activity;
  
  QuestionDetailClickListener(QuestionDetialsActivity$$ViewBinder binder, QuestionDetialsActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The View is passed through unchanged, so the activity's onClick decides what the click does.
    this.activity.onClick(view);
  }
}
