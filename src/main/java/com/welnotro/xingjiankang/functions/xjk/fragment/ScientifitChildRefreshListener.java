/*
 * Moves FragmentScientifitChild's page counter before each load; ScientifitChildHandler reads the
 * same field on the reply to decide between replacing and appending the list.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Pull-down reloads page 1; pull-up asks for the next page, or ends at once with a toast when
 * the last page is already shown.
 */
class ScientifitChildRefreshListener implements PullToRefreshListener<ListView> {
    final FragmentScientifitChild fragment;

    ScientifitChildRefreshListener(FragmentScientifitChild fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.page = 1;
        fragment.loadPage(fragment.page);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!fragment.hasMore) {
            // No load runs in this branch, so the spinner is ended here or it would keep turning.
            refreshView.onRefreshComplete();
            ToastUtils.showToast(fragment.activity, "暂无更多数据");
        } else {
            // Example: page 2 with hasMore true becomes 3 and loadPage(3) runs; if that load
            // fails, the handler sets page back to 2.
            fragment.page++;
            fragment.loadPage(fragment.page);
        }
    }
}
