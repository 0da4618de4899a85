/*
 * Forwards pull gestures on NearbyHospitaiFragment's list to the fragment's handler, as message
 * 100 for pull-down and 200 for pull-up. Loading is left to the handler.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class NearbyHospitalRefreshListener implements PullToRefreshListener<ListView>{
final NearbyHospitaiFragment hospitalFragment;

     NearbyHospitalRefreshListener(NearbyHospitaiFragment fragment) {
        hospitalFragment=fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With no handler yet, the refresh is ended at once so the list does not stay in its
        // refreshing state.
        if (hospitalFragment.handler != null) {
            hospitalFragment.handler.sendEmptyMessage(100);
        } else {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (hospitalFragment.handler != null) {
            hospitalFragment.handler.sendEmptyMessage(200);
        } else {
            refreshView.onRefreshComplete();
        }
    }
}
