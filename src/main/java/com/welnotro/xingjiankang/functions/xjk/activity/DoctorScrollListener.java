/*
 * Hides the search box's soft keyboard as soon as the results list starts moving.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.AbsListView;

/**
 * Scrolling the results puts the keyboard away.
 */
class DoctorScrollListener implements AbsListView.OnScrollListener {
	final SearchDoctorActivity activity;

	DoctorScrollListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any non-idle state, touch scrolling or a fling, triggers it; the scroll position itself
		// does not matter, so onScroll stays empty.
		if (scrollState != SCROLL_STATE_IDLE) {
			SearchDoctorActivity.HideKeyboard(activity.etSearchInputKeyword);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
