/*
 * Connects the pull-to-refresh scroll view to the doctor fragment: each pull-down gesture calls
 * loadData, and the gesture object itself is ignored.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ScrollView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.ScrollViewRefreshListener;

class DoctorScrollRefreshListener implements ScrollViewRefreshListener<ScrollView> {
    final FragmentDoctor doctorFragment;

    DoctorScrollRefreshListener(FragmentDoctor doctor) {
        this.doctorFragment = doctor;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        doctorFragment.loadData();
    }
}
