/*
 * Forwards debounced clicks to QiangDaActivity.onClick, passing the clicked view so the shared
 * handler can switch on its id. It is built from the binder and the activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QiangDaBackClickListener extends DebouncingOnClickListener {
  final QiangDaActivity$$ViewBinder binder;
  final QiangDaActivity activity;
  
  /**
   * Routes debounced clicks to the activity's shared onClick.
   */
  QiangDaBackClickListener(QiangDaActivity$$ViewBinder binder, QiangDaActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // Runs only once ButterKnife's debounce lets the click through.
    this.activity.onClick(view);
  }
}
