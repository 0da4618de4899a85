/*
 * When the watched view gains focus, the PictureConsultDetailActivity list jumps toward its end,
 * so the latest entries stay visible while the user types.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

class QueueFocusChangeListener implements View.OnFocusChangeListener {
  final PictureConsultDetailActivity activity;
  
  QueueFocusChangeListener(PictureConsultDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // Losing focus does nothing; setSelection gets the value returned by mListView.getBottom().
    if (hasFocus) {
      this.activity.mListView.getRefreshableView().setSelection(this.activity.mListView.getBottom());
    }
  }
}
