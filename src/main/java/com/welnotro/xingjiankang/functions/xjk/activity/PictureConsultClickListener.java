package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on the picture consult screen to the activity's onClick.
 */
class PictureConsultClickListener extends DebouncingOnClickListener {
  final PictureConsultDetailActivity$$ViewBinder binder;
  final PictureConsultDetailActivity activity;
  
  PictureConsultClickListener(PictureConsultDetailActivity$$ViewBinder binder, PictureConsultDetailActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // ButterKnife calls this instead of onClick once the debounce passes.
    this.activity.onClick(view);
  }
}
