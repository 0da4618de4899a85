/*
 * Drives paging of the complaint list. Pulling down reloads from page 1, and pulling up requests
 * the next page. The page number is kept in the activity's pageIndex.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class ComplaintRefreshListener implements PullToRefreshListener<ListView> {
    final ComplaintActivity activity;

    ComplaintRefreshListener(ComplaintActivity complaintActivity) {
        this.activity = complaintActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.pageIndex = 1;
        this.activity.loadComplaints(this.activity.pageIndex);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, starting from page 1, two pull-ups request pages 2 and then 3.
        this.activity.pageIndex += 1;
        this.activity.loadComplaints(this.activity.pageIndex);
    }
}
