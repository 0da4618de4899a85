/*
 * Used as a popup dismiss listener in SearchDoctorActivity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.widget.PopupWindow;

/**
 * Closing the popup clears the filter tab highlight.
 */
class ClassifyDismissListener implements PopupWindow.OnDismissListener {
	final SearchDoctorActivity activity;

	ClassifyDismissListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Runs however the popup closes, whether by an item tap or by touching outside.
		activity.resetFilterSelection();
	}
}
