/*
 * Maps pull gestures on the disease list to page loads. Pull-down resets to page 1, and pull-up
 * advances one page. Each sets firstLoad, which DiseaseDetailLoadCallback reads.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class DiseaseDetailRefreshListener implements PullToRefreshListener<ListView> {
    final DiseaseDetailActivity activity;

    DiseaseDetailRefreshListener(DiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
        activity.page = 1;
        activity.loadPage(activity.page);

        // With firstLoad true the load callback rebuilds the adapter instead of appending.
        activity.firstLoad = true;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
        activity.page++;
        activity.loadPage(activity.page);

        activity.firstLoad = false;
    }
}
