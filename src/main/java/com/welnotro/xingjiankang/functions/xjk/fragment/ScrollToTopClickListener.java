package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;
import android.widget.ListView;

class ScrollToTopClickListener implements View.OnClickListener{
  final PsychologyDoctorFragment fragment;

  ScrollToTopClickListener(PsychologyDoctorFragment fragment){
    super();
    this.fragment = fragment;
  }

    /**
     * Focus is requested from touch first so setSelection(0) still jumps to the top while the list
     * is in touch mode.
     */
    @Override
    public void onClick(View v) {
      // 快速回顶部
      ((ListView) fragment.myListview.getRefreshableView()).requestFocusFromTouch();
      ((ListView) fragment.myListview.getRefreshableView()).setSelection(0);
    }
  }
