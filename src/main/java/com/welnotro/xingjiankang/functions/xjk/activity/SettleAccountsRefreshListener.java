/*
 * Drives paging for the SettleAccountsDetailsActivity pull-to-refresh list. A pull-down restarts
 * at page 1, and a pull-up advances the activity's shared pageNo counter. Both then reload through
 * loadSettleDetails.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class SettleAccountsRefreshListener implements PullToRefreshListener<ListView> {
    final SettleAccountsDetailsActivity activity;

    SettleAccountsRefreshListener(SettleAccountsDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting pageNo before loading makes later pull-ups count on from 1, so the next
        // pull-up asks for page 2.
        activity.pageNo = 1;
        activity.loadSettleDetails(activity.pageNo);
    }

    /**
     * 上拉刷新
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Increments before loading, so after page 3 a pull-up asks for page 4; the counter lives
        // on the activity, not in this listener.
        activity.pageNo += 1;
        activity.loadSettleDetails(activity.pageNo);
    }
}
