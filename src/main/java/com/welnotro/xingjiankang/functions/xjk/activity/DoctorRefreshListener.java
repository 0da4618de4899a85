/*
 * Turns the two pull gestures on SearchDoctorActivity's list into searches. It sets refresh and
 * page first, so DoctorHandler knows whether to replace or append.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull down searches again from page 1 with the current filters; pull up asks for the next page.
 */
class DoctorRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	final SearchDoctorActivity activity;

	DoctorRefreshListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		activity.refresh = true;
		activity.page = 1;
		activity.searchDoctors(1, activity.areaCode, activity.sortType, activity.classifyCode, activity.pageSize, activity.keyword);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		activity.refresh = false;
		// page is raised before the request, and DoctorHandler lowers it again on failure.
		// Example: 2 becomes 3, then back to 2.
		activity.page++;
		activity.searchDoctors(activity.page, activity.areaCode, activity.sortType, activity.classifyCode, activity.pageSize, activity.keyword);
	}
}
