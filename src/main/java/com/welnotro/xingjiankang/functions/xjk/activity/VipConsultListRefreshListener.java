/*
 * Drives paging for VIPConsultListActivity. Pulling down reloads page 1, pulling up requests the
 * next page, and hasMore tells VipConsultListCallback whether to replace or append the results.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class VipConsultListRefreshListener implements PullToRefreshListener<ListView> {
    final VIPConsultListActivity activity;

    VipConsultListRefreshListener(VIPConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageNumber = 1;
        activity.loadConsults(activity.pageNumber);
        // The callback reads hasMore when the response arrives, so it sees the value set right
        // after the request is issued.
        activity.hasMore = true;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // From page 2, a pull-up loads page 3 and marks that page for appending.
        activity.pageNumber++;
        activity.loadConsults(activity.pageNumber);
        activity.hasMore = false;
    }
}
