/*
 * Confirms the hours chosen in the popup for the item at the given position, saving and redrawing
 * that item only when the start hour is not after the end hour.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class TimeSelectConfirmListener implements View.OnClickListener {
  final VisitTimeFragment fragment;

  final int position;

  final PopupWindow popupWindow;

  TimeSelectConfirmListener(com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment fragment, PopupWindow popupWindow, int position) {
    this.fragment = fragment;
    this.popupWindow = popupWindow;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The start hour must not be later than the end hour
    if (Integer.valueOf(fragment.startHour) > Integer.valueOf(fragment.endHour)) {
                // The hours are compared as integers, so both strings must hold decimal numbers.
                // For example, start 20 with end 8 lands here and leaves the popup open, while
                // start 9 with end 18, or two equal hours, go to the else branch.
                ToastUtils.showToast(fragment.activity, "亲，时间是不能倒流的哦~~");
            } else {
                // The popup closes first; then the item's time is saved and its shown day time
                // refreshed.
                popupWindow.dismiss();
                fragment.saveVisitTime(position);
                fragment.refreshDayTime(position);
            }
  }
}
