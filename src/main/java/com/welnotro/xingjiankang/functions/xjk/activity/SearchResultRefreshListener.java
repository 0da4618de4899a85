/*
 * Turns pull gestures into page requests for SearchResultActivity. It sets isFirstLoad before each
 * request, because SearchResultCallback reads it to decide between building a new adapter and
 * appending to the list.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class SearchResultRefreshListener implements PullToRefreshListener<ListView> {
    final SearchResultActivity activity;

    SearchResultRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.isFirstLoad = true;
        activity.page = 1;
        // Passes the literal 1, the same value just stored in page.
        activity.loadPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.isFirstLoad = false;
        // SearchResultCallback steps page back by one if this load fails.
        activity.page++;
        activity.loadPage(activity.page);
    }
}
