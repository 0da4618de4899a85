/*
 * Turns pull gestures into page requests for SearchConsultActivity. It sets firstLoad and page
 * before loadPage, because SearchConsultCallback reads them to decide between replacing the list
 * and appending to it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class SearchConsultRefreshListener implements PullToRefreshListener<ListView> {
	final SearchConsultActivity activity;

	SearchConsultRefreshListener(SearchConsultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.firstLoad = true;
		// A pull-down always restarts from page 1.
		activity.page = 1;
		activity.loadPage(activity.page);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.firstLoad = false;
		// SearchConsultCallback steps page back by one if this load fails.
		activity.page++;
		activity.loadPage(activity.page);
	}
}
