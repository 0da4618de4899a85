package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.l;

class DiseaseDetailRefreshListener implements l<ListView> {
    final DiseaseDetailActivity activity;

    DiseaseDetailRefreshListener(DiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase<ListView> view) {
        activity.page = 1;
        activity.loadPage(activity.page);

        activity.firstLoad = true;
    }

    @Override
    public void b(PullToRefreshBase<ListView> view) {
        // Requests the next page; firstLoad false makes the callback append its result.
        activity.page++;
        activity.loadPage(activity.page);

        activity.firstLoad = false;
    }
}
