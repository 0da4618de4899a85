/*
 * Click handler that brings the psychology doctor list back to its first row.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener{
  final PsychologyDoctorFragment fragment;

  ScrollToTopClickListener(PsychologyDoctorFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onClick(View v) {
      // 快速回顶部
      fragment.myListview.getRefreshableView().requestFocusFromTouch();
      // setSelection(0) jumps straight to the first row without a scroll animation.
      fragment.myListview.getRefreshableView().setSelection(0);
    }
  }
