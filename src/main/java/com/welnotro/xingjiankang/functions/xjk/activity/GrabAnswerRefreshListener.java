/*
 * Turns pull gestures on the grab-answer list into paged loads: pull-down reloads page 1 as a
 * first load, and pull-up increments page and loads it for appending.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.ListView;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListener;

class GrabAnswerRefreshListener implements PullToRefreshListener<ListView> {
	final GrabAnswerActivity activity;

	GrabAnswerRefreshListener(GrabAnswerActivity grabAnswerActivity) {
		this.activity = grabAnswerActivity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.page = 1;
		activity.loadAnswers(1);
		activity.isFirstLoad = true;

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// For example, after page 2 a pull-up requests page 3 with isFirstLoad false.
		activity.page++;
		activity.loadAnswers(activity.page);
		activity.isFirstLoad = false;
	}
}
