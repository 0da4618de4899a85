/*
 * Pull-to-refresh handler for the doctor main screen's scroll view. Each pull calls the activity's
 * fetchData without reading the refreshView argument.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ScrollView;

import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

class DoctorMainRefreshListener implements OnRefreshListener<ScrollView> {
    final DoctorMainActivity mainActivity;

    DoctorMainRefreshListener(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        mainActivity.fetchData();
    }
}
