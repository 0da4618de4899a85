/*
 * Receives pull-down and pull-up gestures from HistoryFragment's pull-to-refresh list and keeps a
 * reference to that fragment. Neither callback touches the list, the fragment or the refresh view.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class HistoryRefreshListener implements PullToRefreshListener<ListView>{
    final HistoryFragment historyFragment;

    HistoryRefreshListener(HistoryFragment fragment) {
        historyFragment=fragment;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
