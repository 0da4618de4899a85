/*
 * Pull-to-refresh handler that leaves the loading to the fragment's handler, sending code 100 on
 * pull-down and 200 on pull-up.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class PsychologyDoctorRefreshListener implements PullToRefreshListener<ListView>{

  final PsychologyDoctorFragment fragment;

  PsychologyDoctorRefreshListener(PsychologyDoctorFragment fragment){
    super();
    this.fragment = fragment;
  }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      if (fragment.handler != null) {
        fragment.handler.sendEmptyMessage(100);
      } else {
        // With no handler nothing would load or finish the refresh, so the spinner is stopped at
        // once instead of staying visible.
        refreshView.onRefreshComplete();
      }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      if (fragment.handler != null) {
        fragment.handler.sendEmptyMessage(200);
      } else {
        // Same fallback as the pull-down case.
        refreshView.onRefreshComplete();
      }
    }

  }
