/*
 * Closes the given popup window on click without saving anything, unlike
 * TimeSelectConfirmListener, which dismisses only after the chosen hours pass its check.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
  final VisitTimeFragment fragment;

  final PopupWindow popupWindow;

  PopupDismissListener(com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment fragment, PopupWindow popupWindow) {
    this.fragment = fragment;
    this.popupWindow = popupWindow;
  }

  @Override
  public void onClick(View v) {
        popupWindow.dismiss();
  }
}
