/*
 * Pull-to-refresh handler for FreeConsultDetialsActivity. It keeps separate page counters for the
 * doctor and user tabs and uses the one that matches showingDoctor.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;

/**
 * Pull down reloads the showing tab's replies from page 1; pull up loads its next page while
 * there is more.
 */
class RefreshListener2 implements PullToRefreshBase.OnRefreshListener2 {
	final FreeConsultDetialsActivity activity;

	RefreshListener2(FreeConsultDetialsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		if (activity.showingDoctor) {
			activity.doctorPage = 1;
			activity.loadDoctorReplies(1);
		} else {
			activity.userPage = 1;
			activity.loadUserReplies(1);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// hasMore comes from the last page loaded on either tab. Without more data, the pull-up
		// spinner is just stopped.
		if (!activity.hasMore) {
			activity.myListView.onRefreshComplete();
		} else if (activity.showingDoctor) {
			// The pre-increment stores the new page before loading, so a doctorPage of 2 requests
			// page 3.
			activity.loadDoctorReplies(++activity.doctorPage);
		} else {
			activity.loadUserReplies(++activity.userPage);
		}
	}
}
