/*
 * Maps pull gestures on the detail list to paging. Pulling down restarts at page 1, pulling up
 * moves to the next page, and both then call loadData.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class CaseConsultDetailRefreshListener implements PullToRefreshListener<ListView> {

    final CaseConsultDetailActivity activity;

    CaseConsultDetailRefreshListener(CaseConsultDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        activity.page = 1;
        activity.loadData();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // page is changed before loadData runs, so the new value is already in place when loading
        // starts.
        activity.page++;
        activity.loadData();
    }

}
