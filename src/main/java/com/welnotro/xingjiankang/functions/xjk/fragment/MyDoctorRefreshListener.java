/*
 * Receives pull-down and pull-up gestures from MyDoctorFragment's pull-to-refresh list while
 * holding that fragment. Both callbacks return without loading data or ending the refresh state.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class MyDoctorRefreshListener implements PullToRefreshListener<ListView>{
final MyDoctorFragment doctorFragment;

     MyDoctorRefreshListener(MyDoctorFragment fragment) {
        doctorFragment=fragment;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
