/*
 * Turns the list's pull gestures into page requests for ScientifitActivity. It sets isRefresh and
 * page before calling loadPage, because ScientifitListCallback reads both when the reply arrives.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class ScientifitRefreshListener implements PullToRefreshListener<ListView> {
	final ScientifitActivity activity;

	ScientifitRefreshListener(ScientifitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// isRefresh true makes the callback replace the list rather than append to it.
		activity.isRefresh = true;
		activity.page = 1;
		activity.loadPage(activity.page);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.isRefresh = false;
		// Moves to the next page; the callback steps it back by one if this load fails.
		activity.page++;
		activity.loadPage(activity.page);
	}
}
