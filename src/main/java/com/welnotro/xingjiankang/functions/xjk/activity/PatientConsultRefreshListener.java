/*
 * Maps pull gestures on the consult list to page loads: pulling down reloads page 1, and pulling
 * up increments page and loads the next one. hasMore records which gesture it was, and
 * PatientConsultCallback reads it to choose between rebuilding and appending.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class PatientConsultRefreshListener implements PullToRefreshListener<ListView> {
    final PatientConsultActivity activity;

    PatientConsultRefreshListener(PatientConsultActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        activity.page = 1;
        activity.loadConsults(activity.page);
        activity.hasMore = true;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        activity.page++;
        activity.loadConsults(activity.page);
        activity.hasMore = false;
    }
}
