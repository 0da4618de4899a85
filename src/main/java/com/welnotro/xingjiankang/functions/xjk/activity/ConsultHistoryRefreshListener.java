package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class ConsultHistoryRefreshListener implements PullToRefreshListener<ListView> {
    final ConsultHistoryActivity this$0;

    ConsultHistoryRefreshListener(ConsultHistoryActivity consultHistoryActivity) {
        this.this$0 = consultHistoryActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // loadHistory takes no argument, so pageIndex must be set before the call. Pull-down
        // resets it to 1.
        this.this$0.pageIndex = 1;
        this.this$0.loadHistory();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up advances the page first, for example 2 becomes 3, even if the previous load
        // failed.
        this.this$0.pageIndex += 1;
        this.this$0.loadHistory();
    }
}
