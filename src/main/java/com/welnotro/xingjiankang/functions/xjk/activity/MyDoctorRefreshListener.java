/*
 * Maps pull gestures on the doctor list to page loads: pulling down restarts at page 1, and
 * pulling up increments pageIndex and loads the next page.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class MyDoctorRefreshListener implements PullToRefreshListener<ListView> {
    final MyDoctoryActivity activity;

    MyDoctorRefreshListener(MyDoctoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.pageIndex = 1;
        activity.loadDoctors(activity.pageIndex);
        // MyDoctorCallback reads firstLoad to choose between replacing the list and appending to
        // it, so the flag must be set before the response is handled.
        activity.firstLoad = true;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        activity.pageIndex++;
        activity.loadDoctors(activity.pageIndex);
        activity.firstLoad = false;
    }
}
