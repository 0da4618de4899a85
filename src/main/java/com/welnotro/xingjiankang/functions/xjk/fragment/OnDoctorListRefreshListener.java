/*
 * Turns DoctorFragment's pull gestures into handler messages, so the actual loading runs later
 * from the handler's queue rather than inside the pull callback.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class OnDoctorListRefreshListener implements PullToRefreshListener<ListView> {
    final DoctorFragment doctorFragment;

    OnDoctorListRefreshListener(DoctorFragment doctorFragment) {
        this.doctorFragment = doctorFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Both directions only post a message. DoctorFragment's handler uses the code, 100 or 200,
        // to tell pull-down from pull-up.
        if (doctorFragment.handler != null) {
            doctorFragment.handler.sendEmptyMessage(100);
        } else {
            // With no handler no message can end the pull, so the refresh indicator is closed at
            // once; pull-up below does the same.
            pullToRefreshBase.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (doctorFragment.handler != null) {
            doctorFragment.handler.sendEmptyMessage(200);
        } else {
            pullToRefreshBase.onRefreshComplete();
        }
    }
}
