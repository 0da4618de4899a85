/*
 * Pages the consult history list. Pulling down resets pageIndex to 1, pulling up increments it,
 * and both then reload.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class ConsultHistoryRefreshListener implements PullToRefreshListener<ListView> {
    final ConsultHistoryActivity activity;

    ConsultHistoryRefreshListener(ConsultHistoryActivity consultHistoryActivity) {
        this.activity = consultHistoryActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.pageIndex = 1;
        // Unlike the complaint list, loadHistory gets no page argument; the page number changes
        // only in the activity's pageIndex.
        this.activity.loadHistory();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.pageIndex += 1;
        this.activity.loadHistory();
    }
}
