/*
 * Turns pull gestures on the diagnosis note list into page loads. Pull-down restarts at page 1,
 * pull-up asks for the next page, and each sets firstLoad for DiagnosisNoteLoadCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class DiagnosisNoteRefreshListener implements PullToRefreshListener<ListView> {
    final DiagnosisNoteActivity activity;

    DiagnosisNoteRefreshListener(DiagnosisNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
        activity.page = 1;
        activity.loadPage(activity.page);

        // firstLoad true makes the load callback replace the list rather than append to it.
        activity.firstLoad = true;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
        activity.page++;
        activity.loadPage(activity.page);

        activity.firstLoad = false;
    }
}
