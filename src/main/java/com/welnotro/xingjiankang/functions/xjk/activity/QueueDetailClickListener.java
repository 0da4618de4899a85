/*
 * Debounced click relay for QueueAasDetailActivity: doClick passes the clicked View to its
 * onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueueDetailClickListener extends DebouncingOnClickListener {
  final QueueAasDetailActivity$$ViewBinder binder;
  final QueueAasDetailActivity activity;
  
  QueueDetailClickListener(QueueAasDetailActivity$$ViewBinder binder, QueueAasDetailActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    // The binder field is kept but not read; dispatching by view happens in the activity.
    this.activity.onClick(view);
  }
}
