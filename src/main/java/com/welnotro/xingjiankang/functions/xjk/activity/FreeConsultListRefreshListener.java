/*
 * Maps pull gestures on the consult list to paged loads: pull-down restarts at page 1 and marks a
 * first load, and pull-up requests the next page for appending.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class FreeConsultListRefreshListener implements
		PullToRefreshListener<ListView> {
	final FreeConsultListActivity activity;

	FreeConsultListRefreshListener(
			FreeConsultListActivity freeConsultListActivity) {
		this.activity = freeConsultListActivity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.page = 1;
		activity.loadConsults(activity.page);
		// The list callback reads this flag to choose between replacing the list and appending to
		// it.
		activity.isFirstLoad = true;
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.page++;
		activity.loadConsults(activity.page);
		activity.isFirstLoad = false;
	}
}
